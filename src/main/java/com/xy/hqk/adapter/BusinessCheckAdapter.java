/*
 * Shows audit records for POS terminals in a RecyclerView and lets the user pass or reject each
 * one against the server. setData supplies the list, and onBindViewHolder fills each row and wires
 * its two buttons. Both buttons send the same Des3-encoded POST to the auditing endpoint,
 * differing only in auditingStatus and auditingDescribe. One lazily built loading dialog, returned
 * by getTipDialog, is shared by all rows: it is shown before each request and dismissed in both
 * callbacks. When the server returns code "0000", the optional RefreshData listener is notified so
 * the owner can reload.
 */
package com.xy.hqk.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BusinessCheckBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.MessageDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class BusinessCheckAdapter extends RecyclerView.Adapter<BusinessCheckAdapter.MyViewHolder> {
    /**
     * Backing list, set only through setData. getItemCount and onBindViewHolder read it directly,
     * so it must be set before the adapter is attached.
     */
    private List<BusinessCheckBean.ResponseBean> response;
    private Context context;
    /**
     * Optional owner callback. It may stay null, and the success handlers check for that before
     * calling it.
     */
    private RefreshData refreshData;
    /**
     * Created on first use by getTipDialog and then reused by every row and request.
     */
    private  QMUITipDialog tipDialog;
public BusinessCheckAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.check_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Binds one record. Rows are recycled, so each visibility and text has to be set on every
     * bind, not only when it differs from the layout default.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //设置数据
        final BusinessCheckBean.ResponseBean responseBean = response.get(position);
        String posOrigin = responseBean.getPosOrigin();
        // posOrigin and status are compared with equals outside any try, so a null in either field
        // throws here. The other text fields are each wrapped in their own try block.
        if (posOrigin.equals("自投活动机")) {
            holder.mRlHd.setVisibility(View.VISIBLE);
            holder.mRlHd.setVisibility(View.VISIBLE);
            holder.mRlTime.setVisibility(View.VISIBLE);
            holder.mRlStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mRlHd.setVisibility(View.GONE);
            holder.mRlStatus.setVisibility(View.GONE);
            holder.mRlHd.setVisibility(View.GONE);
            holder.mRlTime.setVisibility(View.GONE);
        }
        try {
            holder.mTvCs.setText(responseBean.getPosVendorName());
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            holder.mTvXh.setText(responseBean.getPosModel());

        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            holder.mTvSn.setText(responseBean.getPosNum());
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            // Renders as "event (child event)". For example, event A with child B shows "A (B)".
            holder.mTvHdlx.setText(responseBean.getEventName() + " (" + responseBean.getChildEventName() + ")");
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Unlike the other texts, this is set outside a try block; posOrigin was already read
        // above.
        holder.mTvSblx.setText(posOrigin);
        // 判断解绑的状态是否为激活
        if (responseBean.getStatus().equals("false")) {
            holder.mTvJhzt.setText("未激活");
            holder.mRlTime.setVisibility(View.GONE);
            holder.rl_join.setVisibility(View.GONE);
        } else {
            holder.rl_join.setVisibility(View.VISIBLE);
            holder.tv_join.setText(responseBean.getIsContinue());
            holder.mRlTime.setVisibility(View.VISIBLE);
            holder.mTvJhzt.setText("已激活");
        }
        try {
            holder.mTvTime.setText(responseBean.getEndTime());
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            holder.mTvJg.setText(responseBean.getAgentName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener captures the responseBean bound at this moment. A recycled row gets a new
        // listener on its next bind, which replaces this one.
        holder.mBtPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDialog mDialog = new ColorDialog(context);
                mDialog.setTitle("解绑审核");
                mDialog.setContentText("确定要通过吗？")
                        .setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(context, R.color.white))
                        .setCancelable(false);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(final ColorDialog dialog) {
                        // The confirm dialog is closed before the loading dialog appears, so only
                        // one of them is on screen at a time.
                        dialog.dismiss();
                        getTipDialog().show();
                        // The request body is these fields serialised to JSON by Gson, then
                        // encoded with Des3Util and sent as the single requestData form field. A
                        // pass always sends auditingStatus "true" with an empty description.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("agentNum", BaseApplication.get("user",""));
                        params.put("posbNum", responseBean.getPosbNum());
                        params.put("posNum", responseBean.getPosNum());
                        params.put("removeNum", responseBean.getRemoveNum());
                        params.put("auditingStatus","true");
                        params.put("auditingDescribe","");
                        Gson gson = new Gson();
                        String s1 = gson.toJson(params);
                        System.out.println(s1);
                        try {
                            // Encoding or request setup errors are only printed. In that case the
                            // loading dialog shown above is not dismissed by this block.
                            OkGo.post(URLManager.BASE_URL + "pmsmercposremoveauditing/auditingPos.action")
                                    .params("requestData", Des3Util.encode(s1))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            getTipDialog().dismiss();
                                            try {
                                                // The reply is a JSON object whose responseData
                                                // string is Des3-decoded into a second JSON object
                                                // carrying code and msg.
                                                JSONObject jo2 = new JSONObject(s);
                                                String responseDATA = jo2.getString("responseData");
                                                String decode = Des3Util.decode(responseDATA);
                                                LogUtils.d(decode);
                                                JSONObject jo3 = new JSONObject(decode);
                                                // Only code "0000" counts as success. The list is
                                                // refreshed before the toast, and any other code
                                                // shows the server's msg in an error dialog.
                                                if (jo3.getString("code").equals("0000")) {
                                                    if (refreshData != null) {
                                                        refreshData.onRefreshData();
                                                    }
                                                    ToastUtil.ToastShort(context, jo3.getString("msg"));
                                                } else {
                                                    ErrorDialogUtil.showAlertDialog(context,jo3.getString("msg"));
                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            getTipDialog().dismiss();
                                           ToastUtil.ToastShort(context,"服务器异常");
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        holder.mBtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MessageDialog messageDialog = new MessageDialog(context);
                messageDialog.setTitle("请填写驳回原因");
                messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                messageDialog.setMessageListener(new MessageDialog.MessageListener() {
                    @Override
                    public void Yes(String msg, MessageDialog messageDialog) {
                        // An empty reason only shows a toast and leaves the input dialog open, so
                        // the user can type one and press confirm again.
                        if (TextUtils.isEmpty(msg)) {
                                ToastUtil.ToastShort(context,"请填写驳回原因");
                        } else {

                            getTipDialog().show();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("agentNum", BaseApplication.get("user",""));
                            params.put("posbNum", responseBean.getPosbNum());
                            params.put("posNum", responseBean.getPosNum());
                            params.put("removeNum", responseBean.getRemoveNum());
                            // A rejection sends auditingStatus "false" and carries the typed
                            // reason as auditingDescribe. Everything else matches the pass
                            // request.
                            params.put("auditingStatus","false");
                            params.put("auditingDescribe",msg);
                            Gson gson = new Gson();
                            String s1 = gson.toJson(params);
                            System.out.println(s1);
                            try {
                                OkGo.post(URLManager.BASE_URL + "pmsmercposremoveauditing/auditingPos.action")
                                        .params("requestData", Des3Util.encode(s1))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                getTipDialog().dismiss();
                                                try {
                                                    JSONObject jo2 = new JSONObject(s);
                                                    String responseDATA = jo2.getString("responseData");
                                                    String decode = Des3Util.decode(responseDATA);
                                                    LogUtils.d(decode);
                                                    JSONObject jo3 = new JSONObject(decode);
                                                    if (jo3.getString("code").equals("0000")) {
                                                        if (refreshData != null) {
                                                            refreshData.onRefreshData();
                                                        }
                                                        ToastUtil.ToastShort(context, jo3.getString("msg"));
                                                    } else {
                                                        ErrorDialogUtil.showAlertDialog(context,jo3.getString("msg"));
                                                    }
                                                } catch (Exception e) {

                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                getTipDialog().dismiss();
                                                ToastUtil.ToastShort(context,"服务器异常");
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The input dialog closes after the call is handed to OkGo, without
                            // waiting for the server's answer. The loading dialog then stays up
                            // until a callback dismisses it.
                            messageDialog.dismiss();
                        }
                    }
                    @Override
                    public void No() {
                    }
                });
                messageDialog.show();
            }
        });
    }

    /**
     * Can be called at any time. Later successful audits use whichever listener is set when their
     * response arrives.
     */
    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * The list is stored as given. The caller has to tell the adapter that the data changed for
     * rows to redraw.
     */
    public void setData(List<BusinessCheckBean.ResponseBean> response) {
        this.response = response;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, because the list is read without a null check.
        return response.size();
    }

    /**
     * Built once with the adapter's context. Touch-outside and back-key cancellation are turned
     * off, so the dialog stays until a request callback dismisses it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }
    //得到每个item数据，找到给控件赋值
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cs)
        TextView mTvCs;
        @BindView(R.id.rl_cs)
        RelativeLayout mRlCs;
        @BindView(R.id.tv_xh)
        TextView mTvXh;
        @BindView(R.id.rl_xh)
        RelativeLayout mRlXh;
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.rl_sn)
        RelativeLayout mRlSn;
        @BindView(R.id.tv_sblx)
        TextView mTvSblx;
        @BindView(R.id.rl_sb)
        RelativeLayout mRlSb;
        @BindView(R.id.tv_hdlx)
        TextView mTvHdlx;
        @BindView(R.id.rl_hd)
        RelativeLayout mRlHd;
        @BindView(R.id.tv_jhzt)
        TextView mTvJhzt;
        @BindView(R.id.rl_status)
        RelativeLayout mRlStatus;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.rl_time)
        RelativeLayout mRlTime;
        @BindView(R.id.tv_jg)
        TextView mTvJg;
        @BindView(R.id.rl_zh)
        RelativeLayout mRlZh;
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;
        @BindView(R.id.bt_reject)
        Button mBtReject;
        @BindView(R.id.bt_pass)
        Button mBtPass;
        @BindView(R.id.rl_join)
        RelativeLayout rl_join;
        @BindView(R.id.tv_join)
        TextView tv_join;
        MyViewHolder(View itemView) {
            super(itemView);
            //初始化
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Notified only after a pass or reject returns code "0000".
     */
    public interface RefreshData {
        void onRefreshData();
    }
    ;
}
