/*
 * Lists a user's terminals. Each row shows the POS number and the per-transaction and per-day
 * limits, and an add button with info text appears on the last row only. Confirming the button's
 * dialog posts the first list item's user number, user id and POS amount, plus the stored agent
 * number, while a shared loading dialog is shown. The reply's msg is toasted, and a code of 0000
 * fires the registered ReloadData callback so the owner can refetch. The list reference given at
 * construction is kept as is.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AddBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAdapter extends RecyclerView.Adapter<AddAdapter.MyHolder> {

    Context context;

    private List<AddBean.Response1Bean> response;

    public AddAdapter(Context context, List<AddBean.Response1Bean> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.sign_item, null, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The suffixes mark the per-transaction and per-day limits; for example, a single maximum
        // of 5000 shows as "5000/笔".
        AddBean.Response1Bean beanBean = response.get(position);
        holder.mNumber.setText(beanBean.getPosNum());
        holder.mBi.setText(beanBean.getT0singleMaxAmt() + "/笔");
        holder.mDay.setText(beanBean.getT0dayMaxAmt() + "/日");
        // Only the final position shows the add controls. The else branch matters because a
        // recycled row may still be VISIBLE from an earlier last position.
        if (position == response.size() - 1){
            holder.bt_add.setVisibility(View.VISIBLE);
            holder.mInfo.setVisibility(View.VISIBLE);
        } else {
            holder.bt_add.setVisibility(View.GONE);
            holder.mInfo.setVisibility(View.GONE);
        }
        // The listener is set on every row, but only the last row's button is visible to tap.
        holder.bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ColorDialog dialog = new ColorDialog(context);
                dialog.setTitle("用户增机");
                dialog.setContentText("确定要增机吗？");
                dialog.setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(context,R.color.white))
                        .setCancelable(true);
                dialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(final ColorDialog dialog) {
                        // The confirm dialog is closed before the loading dialog appears, so only
                        // one dialog is on screen.
                        dialog.dismiss();
                        getTipDialog().show();
                        // Parameters come from response.get(0), whatever row was tapped. agentNum
                        // is read from the application store under the key user, with an empty
                        // default.
                        OkGo.post(URLManager.BASE_URL + "pmsposmodel/confirmIncrease.action")
                                .params("mercNum", response.get(0).getMercNum())
                                .params("mercId", response.get(0).getMercId())
                                .params("posAmount", response.get(0).getPosAmount())
                                .params("agentNum", BaseApplication.get("user", ""))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        LogUtils.d(s);
                                        // The loading dialog is dismissed before parsing, so it
                                        // closes even when parsing fails.
                                        getTipDialog().dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            ToastUtil.ToastShort(context, jsonObject.getString("msg"));
                                            // Only 0000 counts as success. reloadData is optional
                                            // and is skipped when unset.
                                            if(jsonObject.getString("code").equals("0000")){
                                                if(reloadData != null){
                                                    reloadData.onReload();
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // Malformed JSON, or a missing msg or code key, lands
                                            // here and shows a generic failure toast.
                                            e.printStackTrace();
                                            ToastUtil.ToastShort(context, "操作失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        // A network or HTTP error only closes the loading dialog;
                                        // no message is shown.
                                        getTipDialog().dismiss();
                                    }
                                });
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Set by the owner to refresh after a successful add; it may stay null.
     */
    private ReloadData reloadData;
    public void setReloadData(ReloadData reloadData){
        this.reloadData = reloadData;
    }

    public interface ReloadData{
        void onReload();
    }
    @Override
    public int getItemCount() {
        return response.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fswitch)
        FSwitchButton mSwitch;
        @BindView(R.id.number)
        TextView mNumber;
        @BindView(R.id.info)
        TextView mInfo;
        @BindView(R.id.bi)
        TextView mBi;
        @BindView(R.id.day)
        TextView mDay;
        @BindView(R.id.bt_add)
        Button bt_add;
        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // INVISIBLE hides the switch but keeps its space in the layout. Both limit texts are
            // forced visible for this list.
            mSwitch.setVisibility(View.INVISIBLE);
            mBi.setVisibility(View.VISIBLE);
            mDay.setVisibility(View.VISIBLE);
        }
    }
    private QMUITipDialog tipDialog;

    /**
     * Lazily builds one loading dialog per adapter and reuses it, so the show in the confirm
     * handler and the dismiss in the callbacks act on the same instance.
     */
    public QMUITipDialog getTipDialog(){
        if(tipDialog==null){
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }
}
