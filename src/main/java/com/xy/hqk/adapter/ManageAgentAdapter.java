/*
 * Shows a list of ManageAgentBean.ResponseBean records as RecyclerView rows, and posts a record to
 * the server when its row's submit button is used and the user confirms. onBindViewHolder fills
 * the texts, shows or hides the rl_end, rl_jihuo, rl_huodong and rl_money rows from posMold and
 * status, and derives an isJoinEvent flag that the click handler reuses. A click on a "zthdj"
 * record with an active status first fetches an event list so the user can pick one; any other
 * click goes straight to cancelAgent, which asks for confirmation and then posts. Both requests
 * share one loading dialog, send a Gson JSON map encoded with Des3Util, and decode an encoded
 * responseData field from the reply. A successful submit calls the onRefreshData callback.
 */
package com.xy.hqk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentAllBean;
import com.xy.hqk.entity.EventListBean;
import com.xy.hqk.entity.ManageAgentBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.MinDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class ManageAgentAdapter extends RecyclerView.Adapter<ManageAgentAdapter.MyHolder> {
    public Context mContext;
    /**
     * Held by reference, so getItemCount and binding see whatever the caller later puts into this
     * list.
     */
    private List<ManageAgentBean.ResponseBean> data;
    private ItemClickListener mItemClickListener;
    /**
     * Created lazily by getTipDialog and shared by both network requests.
     */
    private QMUITipDialog tipDialog;
    /**
     * Optional; when it is null, a successful submit only shows a toast.
     */
    private onRefreshData onRefreshData;
    /**
     * Decides whether rows get a submit button. It must be non-null, because contains is called on
     * it for every bind.
     */
    private final String businessType;

    public ManageAgentAdapter(Context mContext, List<ManageAgentBean.ResponseBean> data,String businessType) {
        this.mContext = mContext;
        this.data = data;
        this.businessType = businessType;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder myHolder = new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.manage_agent_item, null, false));
        return myHolder;
    }

    public interface ItemClickListener {
        void onClick(int pos, List<AgentAllBean.ResponseBean> responseBeans);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, @SuppressLint("RecyclerView") int position) {
        // Assigned exactly once in each branch so the click listener can capture it. It is "yes"
        // only for posMold "zthdj" with a status other than "false". For example, "zthdj" with
        // "true" gives "yes", "zthdj" with "false" gives "no", and any other posMold gives "no".
        final String finalIsJoinEvent;
        final ManageAgentBean.ResponseBean responseBean = data.get(position);
        // Calls equals on the getter results, so posMold (and status in this branch) must be
        // non-null.
        if (responseBean.getPosMold().equals("zthdj")) {
            // Only the exact string "false" counts as inactive; any other status string takes the
            // active branch.
            if (responseBean.getStatus().equals("false")) {
                finalIsJoinEvent = "no";
                holder.rl_end.setVisibility(View.GONE);
                holder.mTvStatus.setText("未激活");
                holder.rl_money.setVisibility(View.GONE);
            } else {
                finalIsJoinEvent = "yes";
                holder.rl_money.setVisibility(View.VISIBLE);
                holder.tv_money.setText(responseBean.getTransAmount());
                holder.mTvStatus.setText("已激活");
                holder.rl_end.setVisibility(View.VISIBLE);
                holder.mTvEndTime.setText(responseBean.getEndTime());
            }
            // Both rows are visible for every "zthdj" record whatever its status. The else branch
            // hides them again, because holders are reused between positions.
            holder.rl_jihuo.setVisibility(View.VISIBLE);
            holder.rl_huodong.setVisibility(View.VISIBLE);
            holder.mTvFrim.setText(responseBean.getPosVendorName());
            holder.mTvModel.setText(responseBean.getPosModel());
            holder.mTvSn.setText(responseBean.getPosNum());
            //活动名称（活动小类）
            holder.mSportType.setText(responseBean.getEventName() + " (" + responseBean.getChildEventName() + ")");
            holder.mDeviceType.setText(responseBean.getPosOrigin());

        } else {
            holder.rl_money.setVisibility(View.GONE);
            finalIsJoinEvent = "no";
            holder.mTvFrim.setText(responseBean.getPosVendorName());
            holder.mTvModel.setText(responseBean.getPosModel());
            holder.mTvSn.setText(responseBean.getPosNum());
            holder.mDeviceType.setText(responseBean.getPosOrigin());
            holder.rl_end.setVisibility(View.GONE);
            holder.rl_jihuo.setVisibility(View.GONE);
            holder.rl_huodong.setVisibility(View.GONE);
        }
        System.out.println("businessType----------------"+ businessType);
        // A substring match: any businessType containing 直营 shows the button. Both branches set
        // visibility because a recycled holder keeps its previous state.
        if (businessType.contains("直营")){
            holder.mBtSubmit.setVisibility(View.VISIBLE);
        }else {
            holder.mBtSubmit.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind and replaces the previous one, so it always
        // captures this position's record and flag.
        holder.mBtSubmit.setOnClickListener(new View.OnClickListener() {
            // Holds the event number most recently picked in the event dialog.
            private String mEventNum;
            @Override
            public void onClick(View v) {
                // The same condition that makes the flag "yes". Only those records go through the
                // event-selection step.
                if (responseBean.getPosMold().equals("zthdj") && !responseBean.getStatus().equals("false")) {

                    getTipDialog().show();
                    HashMap<String, String> map = new HashMap<>();
                    // The agent number is read from BaseApplication under the key "user", with ""
                    // as the default.
                    map.put("agentNum", BaseApplication.get("user", ""));
                    map.put("type", "2");
                    Gson gson = new Gson();
                    final String s = gson.toJson(map);
                    LogUtils.d(s);
                    try {
                        // The whole JSON map is encoded and sent as the single form field
                        // requestData.
                        PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsevent/searchEvent.action")
                                .params("requestData", Des3Util.encode(s));
                        postRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // The loading dialog is dismissed before parsing, so it closes
                                // even if the reply cannot be parsed.
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject1 = new JSONObject(s);
                                    String responseData = jsonObject1.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);

                                    Gson gson =new Gson();
                                    EventListBean eventListBean = gson.fromJson(decode, EventListBean.class);
                                    // "0000" is treated as success; any other code shows the
                                    // server's msg as a toast.
                                    if (eventListBean.getCode().equals("0000")){

                                        final List<EventListBean.ResponseBean>  eventResponses =  eventListBean.getResponse();
                                        // With a null or empty list, the user sees a toast and
                                        // nothing is submitted.
                                        if (eventResponses == null || eventResponses.size()==0){
                                            ToastUtil.ToastShort(mContext, "没有查询到数据");
                                            return;
                                        }else {
                                            final MinDialog mMinDialog = new MinDialog(mContext);
                                            mMinDialog.setTitle("活动类型");
                                            List<String> list =  new ArrayList<>();
                                            // Names are added in list order, so the position
                                            // returned by the dialog indexes straight back into
                                            // eventResponses.
                                            for (int i = 0; i <eventResponses.size(); i++) {
                                                list.add(eventResponses.get(i).getEventName());
                                            }
                                            mMinDialog.setData(list);
                                            mMinDialog.setMessageListener(new MinDialog.MessageListener() {
                                                @Override
                                                public void Yes(String value, int position) {

                                                    // Uses the picked position to get that event's
                                                    // number, then asks for confirmation with it as
                                                    // joinEventNum.
                                                    mEventNum = eventResponses.get(position).getEventNum();

                                                    cancelAgent(mEventNum,finalIsJoinEvent,responseBean);
                                                }

                                                @Override
                                                public void No() {

                                                }

                                            });
                                            mMinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {

                                                }
                                            });
                                            mMinDialog.show();
                                        }
                                    }else {
                                        ToastUtil.ToastShort(mContext, eventListBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    // Parse or decode failures are only logged; the loading dialog
                                    // has already been dismissed.
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                getTipDialog().dismiss();
                                // A failed request closes the loading dialog and shows a toast.
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Records that skip event selection are submitted with an empty joinEventNum.
                    cancelAgent("",finalIsJoinEvent,responseBean);
                }
            }
        });

    }

    /**
     * Nothing is sent until the positive button is pressed. num is sent as joinEventNum and
     * isJoinEvent as given, while the other fields come from responseBean.
     */
    private void cancelAgent(final String num, final String isJoinEvent, final ManageAgentBean.ResponseBean responseBean) {
        final ColorDialog mDialog = new ColorDialog(mContext);
        mDialog.setTitle("POS解绑");
        mDialog.setContentText("确定要提交吗？")
                .setAnimationEnable(true)
                .setColor(ContextCompat.getColor(mContext, R.color.white))
                .setCancelable(true);
        mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                // Closes the confirmation dialog before showing the loading dialog, so only one
                // dialog is shown at a time.
                dialog.dismiss();
                getTipDialog().show();
                HashMap<String, String> map = new HashMap<>();
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("posNum", responseBean.getPosNum());
                map.put("mercNum", responseBean.getMercNum());
                map.put("posbNum", responseBean.getPosbNum());
                map.put("posOrigin", responseBean.getPosOrigin());
                map.put("isJoinEvent", isJoinEvent);
                // The record's own eventNum is sent separately from the newly picked joinEventNum.
                map.put("eventNum", responseBean.getEventNum());
                map.put("joinEventNum",num);
                map.put("posMold", responseBean.getPosMold());
                try {
                    // Normalises status: "false" passes through, and any other value becomes
                    // "true" (for example "1" is sent as "true"). If reading or comparing throws,
                    // for instance on a null status, "false" is sent.
                    String status = responseBean.getStatus();
                    if (status.equals("false")){
                        map.put("status", status);
                    }else {
                        map.put("status", "true");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    map.put("status", "false");
                }
                Gson gson = new Gson();
                final String s = gson.toJson(map);
                LogUtils.d(s);
                try {
                    PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsmercposremove/commitPos.action")
                            .params("requestData", Des3Util.encode(s));
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject1 = new JSONObject(s);
                                String responseData = jsonObject1.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                // The decoded reply is read as a plain JSONObject with code and
                                // msg fields, not as a bean.
                                JSONObject jsonObject = new JSONObject(decode);
                                    // On "0000" the server msg is shown as a toast and the list
                                    // owner is asked to refresh. On any other code the msg is
                                    // shown in an alert dialog.
                                    if(jsonObject.getString("code").equals("0000")){
                                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                        if (onRefreshData!=null)
                                            onRefreshData.onFresh();
                                    }else {
                                        ErrorDialogUtil.showAlertDialog(mContext,jsonObject.getString("msg"));
                                    }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On a network error the loading dialog is only dismissed; no message
                            // is shown here.
                            getTipDialog().dismiss();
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

    /**
     * 回调刷新
     */
    public void setonRefreshData(onRefreshData onRefreshData){
        // Replaces any earlier callback; passing null turns off refresh after a successful submit.
        this.onRefreshData = onRefreshData;
    }
    /**
     * 回调刷新
     */
    public interface onRefreshData{
        public void onFresh();
    }

    /**
     * 初始化Dialog
     */
    public QMUITipDialog getTipDialog() {
        // Builds the dialog on first use only. Every later call returns the same instance, so the
        // show and dismiss calls in both requests act on one dialog.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            // The user cannot close it by touching outside or pressing back; only the request
            // callbacks dismiss it.
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    @Override
    public int getItemCount() {
        // data must be non-null here.
        return data.size();
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Its package-private fields are filled by ButterKnife through
     * ManageAgentAdapter$MyHolder_ViewBinding.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_frim)
        TextView mTvFrim;
        @BindView(R.id.tv_model)
        TextView mTvModel;
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.device_type)
        TextView mDeviceType;
        @BindView(R.id.sport_type)
        TextView mSportType;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.bt_submit)
        Button mBtSubmit;
        @BindView(R.id.ll_content)
        LinearLayout mLlContent;
        @BindView(R.id.rl_end)
        RelativeLayout rl_end;
        @BindView(R.id.rl_jihuo)
        RelativeLayout rl_jihuo;
        @BindView(R.id.rl_huodong)
        RelativeLayout rl_huodong;
        @BindView(R.id.rl_money)
        RelativeLayout rl_money;
        @BindView(R.id.tv_money)
        TextView tv_money;

        public MyHolder(View itemView) {
            super(itemView);
            // Runs the binding constructor, which throws if the item layout lacks any of the
            // annotated ids.
            ButterKnife.bind(this, itemView);
        }

    }
}
