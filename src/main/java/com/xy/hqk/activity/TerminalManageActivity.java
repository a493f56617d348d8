/*
 * Shows POS terminals sorted into three expandable groups (not bound, bound, activated) under a
 * row of summary counts, plus a filter panel that slides down from the top bar. getData fills the
 * counts when the screen resumes and when the filter is confirmed. Expanding a group calls
 * getList, which fetches that group's terminals using the same filter fields. The filter is held
 * in instance strings that pickers, dialogs and the agent tree write and both requests read. Most
 * requests send Gson JSON through Des3Util.encode as "requestData" and decode the reply's
 * "responseData" before parsing.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.multilevel.treelist.Node;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.SimpleTreeRecyclerAdapter;
import com.xy.hqk.adapter.TerminalManageAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ActiveListBean;
import com.xy.hqk.entity.AllAgentBean;
import com.xy.hqk.entity.ChangShangBean;
import com.xy.hqk.entity.EventListBean;
import com.xy.hqk.entity.TerminalManageListBean;
import com.xy.hqk.entity.TypeBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.DockingExpandableListView;
import com.xy.hqk.view.IDockingHeaderUpdateListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机具管理
 * TerminalManageActivity
 */

public class TerminalManageActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    @BindView(R.id.business_list)
    DockingExpandableListView mBusinessList;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.ll_fl_down)
    LinearLayout mLlFlDown;
    @BindView(R.id.view_mong)
    View mViewMong;
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    @BindView(R.id.smart_select)
    TextView mSmartSelect;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_in_end)
    TextView mTvEndtime;
    @BindView(R.id.tv_active_start)
    TextView tvActiveStart;
    @BindView(R.id.tv_active_end)
    TextView tvActiveEnd;
    @BindView(R.id.tv_sn)
    EditText mTvSn;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.terminal_status)
    TextView mTerminalStatus;
    @BindView(R.id.search_view)
    EditText et_agent;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;

    @BindView(R.id.rl_zdrk)
    RelativeLayout rlZdrk;
    @BindView(R.id.rl_zdck)
    RelativeLayout rlZdck;
    @BindView(R.id.rl_rkcx)
    RelativeLayout rlRkcx;
    @BindView(R.id.rl_cxcx)
    RelativeLayout rlCxcx;
    @BindView(R.id.active_type)
    TextView mActiveType;
    @BindView(R.id.terminal_type)
    TextView terminalType;
    @BindView(R.id.busi_type)
    TextView busiType;
    @BindView(R.id.agent_type)
    TextView agentType;

    /**
     * Filter values shared by getData and getList. Empty strings mean "no filter"; the reset
     * button puts them back to these values.
     */
    private String mEndTime = "";
    /**
     * Start date from the tv_data picker. It is sent twice in each request, as both startTime and
     * startStorageTime; mEndTime pairs with it the same way.
     */
    private String mSenddate = "";
    private String sActiveStart = "";
    private String sActiveEnd = "";
    private String mSelAgentNum = "";
    /**
     * Holds the label picked in the smart_select dialog. Only the exact text "直营终端" is sent as
     * agentBelongTo "directly"; any other label, such as "全部终端", is sent as "undirectly".
     */
    private String mercBelongTo = "直营终端";
    private String routeType = "";
    /**
     * Sent as "flag" in both terminal requests and never changed in this class.
     */
    private String mFlag = "main";
    /**
     * Vendor number set by the busi_type dialog. It is sent as posVendorNum in both terminal
     * requests and as merc and posVendorNum when fetching models.
     */
    private String posVendorNum;
    private TerminalManageAdapter mAdapter;
    private String mTerminalType = "";
    /**
     * Label list reused by parseType and parseChang. Each clears it before filling it, so the
     * dialog's index "which" lines up with the parsed response list.
     */
    List<String> strings = new ArrayList<>();
    private String mPosModel = "";
    private String mPosVendorNum = "";
    /**
     * Rows for the group that is open now. getList replaces this reference with the server's list,
     * so the adapter holds whichever list was last passed to setList.
     */
    private List<TerminalManageListBean.ResponseBean.PosDetailsBean> dataList;
    private String mEventNum;
    private String posType = "";
    /**
     * Agent hierarchy from findAgents. It is cached after the first good reply, so later taps on
     * tv_agent only toggle the tree without asking the server again.
     */
    private AllAgentBean mAllAgentBean;
    /**
     * Flat tree nodes built by showTreeView from mAllAgentBean. The search button filters them,
     * and setAgent restores the full list.
     */
    private List<Node> mDatas;
    private SimpleTreeRecyclerAdapter mAgentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_manage);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Sets up the expandable list and its docking header. Group contents are loaded only when a
     * group is clicked, so nothing is fetched here.
     */
    @Override
    public void initView() {
        Map<String, String> params = new HashMap<>();
        mTopTitle.setText("机具明细");
        top_right_btn.setVisibility(View.VISIBLE);
        top_right_btn.setBackgroundResource(R.drawable.iv_select);
        mBusinessList.setGroupIndicator(null);
        mBusinessList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dataList = new ArrayList<>();
        mAdapter = new TerminalManageAdapter(mContext, mBusinessList);
        // Starts with an empty list for group 0, so the adapter has a list before any group is
        // opened.
        mAdapter.setList(dataList, 0);
        mBusinessList.setAdapter(mAdapter);
        mBusinessList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView view, View v, int groupPosition, long id) {
                // Returning true at the end consumes the click, so expanding and collapsing happen
                // only here and the default toggle cannot run a second time.
                if (view.isGroupExpanded(groupPosition)) {
                    view.collapseGroup(groupPosition);
                } else {
                    // Clears the old rows and points the adapter at this group before the request
                    // goes out. Without this, the newly opened group would show the previous
                    // group's terminals until getList's reply arrives.
                    dataList.clear();
                    mAdapter.setList(dataList, groupPosition);
                    mAdapter.notifyDataSetChanged();
                    getList(groupPosition);
                    // Expands at once. The rows arrive later in getList's callback, which calls
                    // setList and notifyDataSetChanged with the same groupPosition.
                    view.expandGroup(groupPosition);
                }
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        if (view.isGroupExpanded(groupPosition)) {
                            view.collapseGroup(i);
                        }
                    }
                }
                return true;
            }
        });
        ImageView iv_arrow;
        // Header view pinned by DockingExpandableListView at the top while the list scrolls. It is
        // inflated with the list as parent but not attached (false), so the list owns its
        // placement.
        final View headerview = getLayoutInflater().inflate(R.layout.manage_group_view_item, mBusinessList, false);
        iv_arrow = headerview.findViewById(R.id.iv_arrow);

        mBusinessList.setDockingHeader(headerview, new IDockingHeaderUpdateListener() {
            @Override
            public void onUpdate(View headerView, int groupPosition, boolean isExpanded) {
                ImageView manage_parent = headerView.findViewById(R.id.manage_parent);
                TextView title = headerView.findViewById(R.id.title);
                TextView hint = headerView.findViewById(R.id.hint);
                switch (groupPosition) {
                    case 0:
                        manage_parent.setImageResource(R.drawable.iv_terminal_unband);
                        title.setText("未绑定");
                        hint.setText("未绑定用户的终端");
                        break;
                    case 1:
                        manage_parent.setImageResource(R.drawable.iv_terminal_band);
                        title.setText("已绑定");
                        hint.setText("已绑定用户的终端");
                        break;
                    case 2:
                        manage_parent.setImageResource(R.drawable.iv_terminal_active);
                        title.setText("已激活(活动机)");
                        hint.setText("已激活的活动机");
                        break;
                }
                if (isExpanded) {
                    iv_arrow.setImageResource(R.drawable.arrow_bottom_blue);
                } else {
                    iv_arrow.setImageResource(R.drawable.arrow_right_blue);
                }
            }
        });
    }

    /**
     * 刷新统计数据并收起所有分组
     */
    @Override
    protected void onResume() {
        // Reloads the counts every time the screen comes back, for example after returning from
        // the stock screens opened below. It also collapses every group so that no list stays open
        // with rows loaded under an older filter; a group refetches when it is opened again.
        super.onResume();
        getData();
        try {
            // mAdapter is created in initView from onCreate, which runs before onResume, so the
            // group count is available here.
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mBusinessList.collapseGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取列表
     * TerminalManageActivity
     */

    private void getList(final int groupPosition) {
        // The progress dialog is dismissed in both onSuccess and onError.
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("flag", mFlag);
        // Group position picks posType: 0 "notBound", 1 "bound", 2 "activated". The value is put
        // into params on the posType line below, before the status switch further down can change
        // the field.
        switch (groupPosition) {
            case 0:
                posType = "notBound";
                break;
            case 1:
                posType = "bound";
                break;
            case 2:
                posType = "activated";
                break;
        }
        params.put("posType", posType);
        params.put("startTime", mSenddate);
        params.put("endTime", mEndTime);
        params.put("routeType", routeType);
        params.put("startActivateDate", sActiveStart);
        params.put("endActivateDate", sActiveEnd);
        params.put("startStorageTime", mSenddate);
        params.put("endStorageTime", mEndTime);
        params.put("posmold", mTerminalType);
        params.put("posNum", mTvSn.getText().toString().trim());//机具编号
        params.put("posVendorNum", posVendorNum);//厂商编号
        params.put("posModel", mPosModel);//机具型号
        params.put("eventNum", mEventNum);//活动编号

        // The status picker stores only its label, so the label is mapped here to a code and then
        // to a word. These case strings must match the picker's labels exactly.
        String status = mTerminalStatus.getText().toString();
        switch (status) {
            case "全部":
                status = "3";
                break;
            case "未绑定":
                status = "0";
                break;
            case "已绑定":
                status = "1";
                break;
            case "已激活":
                status = "2";
                break;
        }
        // This switch has no default, so posType keeps the group's value when the status label is
        // blank, as it is after a reset. Example: group 1 opened with blank status sends posType
        // "bound" and posStatus "bound"; the same group with status "全部" sends posType "bound" and
        // posStatus "".
        switch (status) {
            case "0":
                posType = "notBound";
                break;
            case "1":
                posType = "bound";
                break;
            case "2":
                posType = "activated";
                break;
            case "3":
                posType = "";
                break;

        }
        params.put("posStatus", posType);

        if (mercBelongTo.equals("直营终端")) {
            params.put("agentBelongTo", "directly");
        } else {
            params.put("agentBelongTo", "undirectly");
        }
        // Sends the agent number shown in mTvAgent, which setAgent fills with the number part of
        // the picked tree label.
        params.put("selAgentNum", mTvAgent.getText().toString());
        String data = new Gson().toJson(params);
        LogUtils.d(data);
        try {
            // The whole filter map travels as one encoded form field, "requestData". The reply is
            // JSON whose "responseData" string is decoded back into JSON below.
            PostRequest task = OkGo.post(URLManager.BASE_URL + "pmsposinfo/getAllPos.action")
                    .params("requestData", Des3Util.encode(data));

            task.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject object = new JSONObject(s);
                        String response1 = object.getString("responseData");
                        String data = Des3Util.decode(response1);
                        LogUtils.d(data);
                        JsonUtil.e("tag----------------", data);
                        TerminalManageListBean lb = new Gson().fromJson(data, TerminalManageListBean.class);
                        // "0000" is the success code used by every reply in this class.
                        if (lb.getCode().equals("0000")) {
                            dataList.clear();
                            // Uses the server's list from here on; the clear just above empties
                            // the previous list object, not this one.
                            dataList = lb.getResponse().getPosDetails();
                            // An empty result is replaced by one entry whose posNum is "0000", so
                            // the open group holds one row instead of none. How that row is drawn
                            // is up to TerminalManageAdapter.
                            if (dataList.size() == 0) {
                                TerminalManageListBean.ResponseBean.PosDetailsBean pdb = new TerminalManageListBean.ResponseBean.PosDetailsBean();
                                pdb.setPosNum("0000");
                                dataList.add(pdb);
                            }
                            mAdapter.setList(dataList, groupPosition);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // On a non-success code the group is given a fresh empty list and the
                            // server's msg is shown.
                            mAdapter.setList(new ArrayList<TerminalManageListBean.ResponseBean.PosDetailsBean>(), groupPosition);
                            mAdapter.notifyDataSetChanged();
                            ToastUtil.ToastShort(mContext, lb.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // org.json throws this message when the reply has no "responseData" key.
                        // That case is shown to the user as the account being logged in elsewhere;
                        // other parse errors are only printed.
                        if ("No value for responseData".equals(e.getMessage())) {
                            ToastUtil.ToastShort(mContext, "账号已在别处登录");
                        }
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the summary counts for the current filter and writes them into the header TextViews.
     * It builds the same parameter map as getList, but without a group-based posType.
     */
    private void getData() {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("flag", mFlag);
        params.put("startTime", mSenddate);
        params.put("endTime", mEndTime);
        params.put("routeType", routeType);
        params.put("startActivateDate", sActiveStart);
        params.put("endActivateDate", sActiveEnd);
        params.put("startStorageTime", mSenddate);
        params.put("endStorageTime", mEndTime);
        params.put("posmold", mTerminalType);
        params.put("posNum", mTvSn.getText().toString().trim());//机具编号
        params.put("posVendorNum", posVendorNum);//厂商编号
        params.put("posModel", mPosModel);//机具型号
        params.put("eventNum", mEventNum);//活动编号

        String status = mTerminalStatus.getText().toString();
        // Starts at "3", so a blank or unknown status label ends up as posStatus "" (no status
        // filter). Unlike getList, the default branch below sets the value in every case.
        String ssss = "3";
        switch (status) {
            case "全部":
                ssss = "3";
                break;
            case "未绑定":
                ssss = "0";
                break;
            case "已绑定":
                ssss = "1";
                break;
            case "已激活":
                ssss = "2";
                break;
        }
        switch (ssss) {
            case "0":
                posType = "notBound";
                break;
            case "1":
                posType = "bound";
                break;
            case "2":
                posType = "activated";
                break;
            case "3":
                posType = "";
                break;
            default:
                posType = "";
                break;
        }
        params.put("posStatus", posType);

        if (mercBelongTo.equals("直营终端")) {
            params.put("agentBelongTo", "directly");
        } else {
            params.put("agentBelongTo", "undirectly");
        }
        params.put("selAgentNum", mTvAgent.getText().toString());
        LogUtils.d(params.toString());
        String data = new Gson().toJson(params);
        try {
            PostRequest task = OkGo.post(URLManager.BASE_URL + "pmsposinfo/posManage.action")
                    .params("requestData", Des3Util.encode(data));
            task.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject object = new JSONObject(s);
                        String data = Des3Util.decode(object.getString("responseData"));
                        LogUtils.d(data);
                        JSONObject reBean = new JSONObject(data);
                        String code = reBean.getString("code");
                        if (code.equals("0000")) {
                            JSONObject resp = reBean.getJSONObject("response");
                            // Total count is shown as sent. The four other counts get the unit "台"
                            // added; a missing key throws JSONException and leaves the old text in
                            // place.
                            mTvTotal.setText(resp.getString("totalPosCount"));
                            mTvOther.setText(resp.getString("zbj") + "台");
                            mTvCollect.setText(resp.getString("ztsmj") + "台");
                            mTvCommon.setText(resp.getString("zthdj") + "台");
                            tvSelf.setText(resp.getString("zbjhde") + "台");
                        } else {
                            ToastUtil.ToastShort(mContext, reBean.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the model list for the chosen vendor and shows it as a single-choice dialog. A pick
     * sets mPosModel and the agent_type label. It is called from the agent_type request's success
     * callback with already decoded JSON.
     */
    private void parseType(String s) {
        TypeBean bean = new Gson().fromJson(s, TypeBean.class);
        if (bean.getCode().equals("0000")) {
            strings.clear();
            final List<TypeBean.ResponseBean> response = bean.getResponse();
            for (TypeBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosModel());
            }
            Dialog info = StytledDialog.showIosSingleChoose(this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int which) {
                    // "which" indexes response directly, because strings was filled from response
                    // in the same order with nothing in front.
                    mPosModel = response.get(which).getPosModel();
                    agentType.setText(mPosModel);
                }

                @Override
                public void onBottomBtnClick() {

                }
            });
            info.show();
        } else {
            ToastUtil.ToastShort(this, bean.getMsg());
        }
        // Dismisses the progress dialog on both the success and the error-code paths. A Gson or
        // null failure above skips this line, and the caller's catch then handles it.
        getTipDialog().dismiss();
    }

    /**
     * Parses the vendor list and shows it as a single-choice dialog. Picking a vendor stores its
     * name and number and clears the chosen model.
     */
    private void parseChang(String s) {
        getTipDialog().dismiss();
        ChangShangBean changShangBean = new Gson().fromJson(s, ChangShangBean.class);
        if (changShangBean.getCode().equals("0000")) {
            strings.clear();
            final List<ChangShangBean.ResponseBean> response = changShangBean.getResponse();
            for (ChangShangBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosVendorName());
            }
            Dialog info = StytledDialog.showIosSingleChoose(this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int which) {
                    busiType.setText(response.get(which).getPosVendorName());
                    posVendorNum = response.get(which).getPosVendorNum();
                    // A model belongs to one vendor (the model request sends posVendorNum), so
                    // switching vendor drops the old model to keep the pair consistent.
                    mPosModel = "";
                    agentType.setText("");
                }

                @Override
                public void onBottomBtnClick() {

                }
            });
            info.show();
        } else {
            ToastUtil.ToastShort(this, changShangBean.getMsg());
        }
    }

    @Override
    public void requestData(int flag, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject requestJson, int taskId, String... businessParams) throws IOException, JSONException {

    }

    /**
     * Requests on this screen go through OkGo callbacks in this class, so the BaseActivity hooks
     * above are left empty.
     */
    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }


    /**
     * Slides the filter panel up by its own height over 500 ms and hides the dimming views. The
     * panel's visibility is set to GONE before the animation starts, and the listener turns the
     * list and the filter button back on.
     */
    public void exitAnim() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);
        mHiddenAction.setFillAfter(true);
        mViewMong.setVisibility(View.GONE);
        mLlSearch.setVisibility(View.GONE);
        mBottomMong.setVisibility(View.GONE);
        mLlSearch.startAnimation(mHiddenAction);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Brings the filter button back to its enabled icon. The slide-in listener greyed
                // it out and disabled it while the panel was open.
                top_right_btn.setEnabled(true);
                top_right_btn.setBackgroundResource(R.drawable.iv_select);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation removes the fillAfter transform so the hidden panel does
                // not stay offset.
                mLlSearch.clearAnimation();
                mBusinessList.setClickable(true);
                mBusinessList.setFocusable(true);
                mBusinessList.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * One handler for every clickable view on the screen. Pickers only write the filter fields;
     * nothing is requested again until tv_confirm or a group expansion.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, R.id.tv_confirm, R.id.rl_zdrk, R.id.rl_zdck, R.id.rl_rkcx, R.id.rl_cxcx, R.id.tv_reset, R.id.tv_data, R.id.tv_in_end, R.id.tv_agent, R.id.smart_select, R.id.active_type, R.id.tv_active_start, R.id.tv_active_end, R.id.terminal_type, R.id.terminal_status, R.id.busi_type, R.id.agent_type, R.id.docking_agent_info, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
                // 收起所有分组
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mBusinessList.collapseGroup(i);
                }

                // Slides the panel from one panel height above its place (-1.0 of its own height)
                // down to its place over 500 ms. exitAnim runs the reverse movement.
                TranslateAnimation mShowAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                mShowAction.setDuration(500);
                mShowAction.setFillAfter(true);
                mViewMong.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.VISIBLE);
                mBottomMong.setVisibility(View.VISIBLE);
                mLlSearch.startAnimation(mShowAction);

                mShowAction.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // While the panel is open the list and the filter button are disabled.
                        // exitAnim's listener turns them back on.
                        mBusinessList.setClickable(false);
                        mBusinessList.setFocusable(false);
                        mBusinessList.setEnabled(false);
                        top_right_btn.setEnabled(false);
                        top_right_btn.setBackgroundResource(R.drawable.iv_select_grey);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mLlSearch.clearAnimation();
                        // mTopRightTv is made non-clickable at the end of the slide-in;
                        // onBackPressed sets it clickable again when it closes the panel.
                        mTopRightTv.setClickable(false);
                        mTopRightTv.setFocusable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.tv_confirm:
                // Confirm closes the panel and refreshes only the counts. Group rows come from
                // getList the next time a group is expanded.
                exitAnim();
                getData();
                break;
            case R.id.tv_reset:
                // Puts every filter field and its label back to the state at startup, with
                // mercBelongTo back to "直营终端". No request is sent; the counts change only after
                // confirm.
                mTvAgent.setText("");
                mTvSn.setText("");
                mSenddate = "";
                mTvData.setText("");
                mEndTime = "";
                mTvEndtime.setText("");
                sActiveStart = "";
                sActiveEnd = "";
                mActiveType.setText("");
                mercBelongTo = "直营终端";
                tvActiveStart.setText("");
                tvActiveEnd.setText("");
                routeType = "";
                mSmartSelect.setText("");
                terminalType.setText("");
                mTerminalStatus.setText("");
                busiType.setText("");
                mPosVendorNum = "";
                posVendorNum = "";
                mPosModel = "";
                agentType.setText("");
                mEventNum = "";
                mTerminalType = "";
                break;
            case R.id.tv_data:
                // Date-only picker: the boolean array turns on year, month and day and turns off
                // hour, minute and second. It opens on today. The chosen date, formatted by
                // getTime, fills both the label and mSenddate.
                TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvData.setText(time);
                        mSenddate = time;
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar instances = Calendar.getInstance();
                pvTimes.setDate(instances);
                pvTimes.show();
                break;
            case R.id.tv_in_end:
                // End date for the start date picked under tv_data. It uses the same
                // year/month/day picker and writes mEndTime, which is sent as both endTime and
                // endStorageTime.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        mTvEndtime.setText(time);
                        mEndTime = time;
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            // Loads the event list (request type "3") and shows the event names. Picking one shows
            // its name and stores its number in mEventNum for the terminal requests.
            case R.id.active_type:
                getTipDialog().show();
                HashMap<String, String> atypes = new HashMap<>();
                atypes.put("agentNum", BaseApplication.get("user", ""));
                atypes.put("type", "3");
                String atype = new Gson().toJson(atypes);
                LogUtils.d(atype);
                try {
                    PostRequest task = OkGo.post(URLManager.BASE_URL + "pmsevent/searchEvent.action")
                            .params("requestData", Des3Util.encode(atype));
                    task.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                String responseData = object.getString("responseData");
                                String data = Des3Util.decode(responseData);
                                LogUtils.d(data);
                                JSONObject da = new JSONObject(data);
                                EventListBean alb = new Gson().fromJson(data, EventListBean.class);
                                if (alb.getCode().equals("0000")) {
                                    final List<EventListBean.ResponseBean> response1 = alb.getResponse();
                                    // A null or empty event list shows a "no data" toast instead
                                    // of an empty dialog.
                                    if (response1 != null && response1.size() != 0) {
                                        final List<String> list = new ArrayList<>();
                                        for (int i = 0; i < response1.size(); i++) {
                                            list.add(response1.get(i).getEventName());
                                        }
                                        Dialog info = StytledDialog.showIosSingleChoose(mContext, list, true, true, new MyItemDialogListener() {
                                            @Override
                                            public void onItemClick(String text, int which) {
                                                // "which" indexes response1 directly, because the
                                                // name list was built from it in order with nothing
                                                // added in front.
                                                mActiveType.setText(text);
                                                mEventNum = response1.get(which).getEventNum();
                                            }

                                            @Override
                                            public void onBottomBtnClick() {

                                            }
                                        });
                                        info.show();
                                    } else {
                                        ToastUtil.ToastShort(mContext, "没有查询到数据");
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, alb.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_active_start:
                // Activation date range, sent as startActivateDate and endActivateDate. It uses
                // the same date-only picker as the storage dates.
                TimePickerView pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = TerminalManageActivity.this.getTime(date);
                        tvActiveStart.setText(time);
                        sActiveStart = time;
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                Calendar instances1 = Calendar.getInstance();
                pvTime1.setDate(instances1);
                pvTime1.show();
                break;
            case R.id.tv_active_end:
                TimePickerView pvTime2 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = TerminalManageActivity.this.getTime(date);
                        tvActiveEnd.setText(time);
                        sActiveEnd = time;
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;

            case R.id.smart_select:
                // This local list hides the field of the same name, so the shared strings used by
                // parseType and parseChang is not changed here.
                List<String> strings = new ArrayList<>();
                strings.add("直营终端");
                strings.add("全部终端");
                Dialog info = StytledDialog.showIosSingleChoose(this, strings, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mSmartSelect.setText(text);
                        // The label itself becomes mercBelongTo, which the requests compare with
                        // "直营终端" to choose directly or undirectly.
                        mercBelongTo = text;
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                });
                info.show();
                break;
            case R.id.rl_zdrk:
                startActivity(new Intent(mContext, AgentInActivity.class));
                break;
            case R.id.rl_zdck:
                startActivity(new Intent(mContext, AgentStockActivity.class));
                break;
            case R.id.rl_rkcx:
                startActivity(new Intent(mContext, AgentCancelActivity.class));
                break;
            case R.id.rl_cxcx:
                startActivity(new Intent(mContext, StockCancelActivity.class));
                break;
            // Stores only the label. getData and getList turn "全部", "未绑定", "已绑定" and "已激活" into
            // posStatus values when they build their requests.
            case R.id.terminal_status:
                List<String> status = new ArrayList<>();
                status.add("全部");
                status.add("未绑定");
                status.add("已绑定");
                status.add("已激活");
                Dialog info3 = StytledDialog.showIosSingleChoose(this, status, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mTerminalStatus.setText(text);
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                });
                info3.show();
                break;
            // Loads the terminal kinds and shows them with "全部" added at the top. A pick stores
            // the key (or "" for "全部") in mTerminalType, sent as posmold.
            case R.id.terminal_type:
                getTipDialog().show();
                HashMap<String, String> params = new HashMap<>();
                params.put("agentNum", BaseApplication.get("user", ""));
                params.put("page", "2");
                String data = new Gson().toJson(params);
                LogUtils.d(data);
                try {
                    PostRequest task = OkGo.post(URLManager.BASE_URL + "pmsposinfo/getPosType.action")
                            .params("requestData", Des3Util.encode(data));
                    task.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                String responseData = object.getString("responseData");
                                String data = Des3Util.decode(responseData);
                                LogUtils.d(data);
                                ActiveListBean lb = new Gson().fromJson(data, ActiveListBean.class);
                                if (lb.getCode().equals("0000")) {
                                    final List<ActiveListBean.ResponseBean> response1 = lb.getResponse();
                                    if (response1 != null && response1.size() != 0) {
                                        List<String> list = new ArrayList<>();
                                        // Because "全部" is at index 0, each server entry sits one
                                        // place lower in the dialog than in response1; the click
                                        // handler below subtracts 1.
                                        list.add("全部");
                                        for (int i = 0; i < response1.size(); i++) {
                                            list.add(response1.get(i).getValue());
                                        }
                                        Dialog info = StytledDialog.showIosSingleChoose(mContext, list, true, true, new MyItemDialogListener() {
                                            @Override
                                            public void onItemClick(String text, int which) {
                                                terminalType.setText(text);
                                                if (text.equals("全部")) {
                                                    mTerminalType = "";
                                                } else {
                                                    // Example: picking the third label (which = 2) reads
                                                    // response1.get(1), the second server entry.
                                                    mTerminalType = response1.get(which - 1).getKey();
                                                }
                                                mActiveType.setText("");//切换机具型号后，活动设置为空
                                                mEventNum = "";
                                            }

                                            @Override
                                            public void onBottomBtnClick() {

                                            }
                                        });
                                        info.show();
                                    } else {
                                        ToastUtil.ToastShort(mContext, "没有查询到数据");
                                    }
                                } else {
                                    ToastUtil.ToastShort(mContext, lb.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Loads the vendor list with flag "1" and passes the decoded JSON to parseChang. That
            // method dismisses the progress dialog again, and the JSONException branch here also
            // dismisses it.
            case R.id.busi_type:
                getTipDialog().show();
                HashMap<String, String> param = new HashMap<>();
                param.put("flag", "1");
                param.put("agentNum", BaseApplication.get("user", ""));
                String data1 = new Gson().toJson(param);
                try {
                    PostRequest task = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action")
                            .params("requestData", Des3Util.encode(data1));
                    task.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            System.out.println(s);
                            getTipDialog().dismiss();

                            try {
                                JSONObject object = new JSONObject(s);
                                String response1 = object.getString("responseData");
                                String data = Des3Util.decode(response1);
                                LogUtils.d(data);
                                parseChang(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getTipDialog().dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.agent_type:
                // Models are listed per vendor, so the request is blocked until busiType shows a
                // chosen vendor name.
                if (busiType.getText().toString().equals("")) {
                    ToastUtil.ToastShort(this, "请先选择厂商");
                    break;
                }
                getTipDialog().show();
                Map<String, String> typep = new HashMap<>();
                // The chosen vendor number goes in both "merc" and "posVendorNum"; mercNum is sent
                // empty.
                typep.put("merc", posVendorNum);
                typep.put("mercNum", "");
                typep.put("posVendorNum", posVendorNum);
                typep.put("agentNum", BaseApplication.get("user", ""));
                String typeP = new Gson().toJson(typep);
                LogUtils.d(typeP);
                try {
                    PostRequest task2 = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optinPosType.action")
                            .params("requestData", Des3Util.encode(typeP));
                    task2.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                String response1 = object.getString("responseData");
                                String data = Des3Util.decode(response1);
                                LogUtils.d(data);
                                parseType(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                getTipDialog().dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens the agent tree, or closes it if it is already showing (showTreeView toggles on
            // the tree's visibility). The hierarchy is fetched once and kept in mAllAgentBean.
            case R.id.tv_agent:
                if (mAllAgentBean == null) {
                    getTipDialog().show();
                    // This request sends agentNum as a plain form field. The reply is checked with
                    // JsonUtil.checkCode and parsed without Des3Util decoding, unlike the other
                    // requests here.
                    PostRequest task = OkGo.post(URLManager.BASE_URL + "posptransinfo/findAgents.action");
                    task.params("agentNum", BaseApplication.get("user", ""));
                    task.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.d(s);
                            getTipDialog().dismiss();
                            if (!JsonUtil.checkCode(s)) {
                                ErrorDialogUtil.showDialog(TerminalManageActivity.this.mContext, JsonUtil.getMsg(s));
                            } else {
                                mAllAgentBean = new Gson().fromJson(s, AllAgentBean.class);
                                showTreeView();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "获取失败");
                        }
                    });
                } else {
                    showTreeView();
                }
                break;
            // Filters the agent tree by the typed text. Names that contain it are copied into new
            // flat nodes and replace the tree's contents. setAgent later puts the full mDatas
            // back.
            case R.id.search_btn:
                try {
                    // If the tree has never been built, mDatas is null. The loop then throws, and
                    // the catch below only prints the error.
                    List<Node> SearchData = new ArrayList<>();
                    // 去匹配是否有相互符合的字段
                    for (Node datum : mDatas) {
                        int id = 0;
                        if (datum.getName().contains(et_agent.getText().toString())) {
                            Node node = new Node(id++, 1, datum.getName());
                            SearchData.add(node);
                            System.out.println(datum.getName());
                        }
                    }
                    mAgentAdapter.addDataAll(SearchData, 10);
                    mAdapter.notifyDataSetChanged();
                    mTreeList.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Toggles the agent tree panel. When the tree is hidden, it rebuilds mDatas from the first
     * top-level agent, attaches a fresh adapter and shows the tree with its search bar in place of
     * the filter rows. When the tree is showing, it hides it and brings the filter rows back. A
     * non-"0000" code or an empty response does nothing.
     */
    private void showTreeView() {
        if (mAllAgentBean.getCode().equals("0000")) {
            if (mTreeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> dd = mAllAgentBean.getResponse();

                if (dd.size() != 0) {
                    mDatas = new ArrayList<>();

                    // Node ids are assigned in depth-first order: the root is id 1 with parent -1,
                    // and id2 counts up from 2 for each descendant. Example: a root whose first
                    // child has one child, followed by a second child, gives (1,-1), (2,1), (3,2),
                    // (4,1). Each label is "name-number".
                    int id = 1;
                    int id2 = 1;
                    int pid = -1;
                    // Only dd.get(0) and its descendants become nodes; any other top-level entries
                    // in the response are not added.
                    mDatas.add(new Node(id, pid, dd.get(0).getAgentName() + "-" + dd.get(0).getAgentNum()));
                    List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children = dd.get(0).getChildren();
                    if (!(children == null)) {
                        pid = id;
                        for (int i = 0; i < children.size(); i++) {
                            id2++;
                            mDatas.add(new Node(id2, pid, children.get(i).getAgentName() + "-" + children.get(i).getAgentNum()));
                            // pid2 and the later pid3 to pid6 save the id of the node just added,
                            // so its children can point back to it as their parent.
                            int pid2 = id2;
                            List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> children1 = children.get(i).getChildren();
                            if (children1 == null || children1.size() == 0)
                                continue;
                            for (int i1 = 0; i1 < children1.size(); i1++) {
                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanX = children1.get(i1);
                                id2++;
                                mDatas.add(new Node(id2, pid2, childrenBeanX.getAgentName() + "-" + childrenBeanX.getAgentNum()));
                                int pid3 = id2;
                                if (childrenBeanX.getChildren() == null || childrenBeanX.getChildren().size() == 0) {
                                    continue;
                                }
                                for (int i2 = 0; i2 < childrenBeanX.getChildren().size(); i2++) {
                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBean = childrenBeanX.getChildren().get(i2);
                                    id2++;
                                    mDatas.add(new Node(id2, pid3, childrenBean.getAgentName() + "-" + childrenBean.getAgentNum()));
                                    int pid4 = id2;
                                    if (childrenBean.getChildren() == null || childrenBean.getChildren().size() == 0)
                                        continue;
                                    for (int i3 = 0; i3 < childrenBean.getChildren().size(); i3++) {
                                        id2++;
                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX1 = childrenBean.getChildren().get(i3);
                                        mDatas.add(new Node(id2, pid4, childrenBeanX1.getAgentName() + "-" + childrenBeanX1.getAgentNum()));
                                        int pid5 = id2;
                                        if (childrenBeanX1.getChildren() != null && childrenBeanX1.getChildren().size() != 0) {
                                            for (int i4 = 0; i4 < childrenBeanX1.getChildren().size(); i4++) {
                                                id2++;
                                                mDatas.add(new Node(id2, pid5, childrenBeanX1.getChildren().get(i4).getAgentName() + "-" + childrenBeanX1.getChildren().get(i4).getAgentNum()));
                                                int pid6 = id2;
                                                List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1> children2 = childrenBeanX1.getChildren().get(i4).getChildren();
                                                if (children2 == null || children2.size() == 0)
                                                    continue;
                                                for (int i5 = 0; i5 < children2.size(); i5++) {
                                                    id2++;
                                                    // From this level down, every node takes pid6 as its
                                                    // parent. So the seventh to tenth levels of the
                                                    // hierarchy all hang directly under the sixth-level
                                                    // node instead of under each other.
                                                    mDatas.add(new Node(id2, pid6, children2.get(i5).getAgentName() + "-" + children2.get(i5).getAgentNum()));
                                                    if (children2.get(i5).getChildren() == null || children2.get(i5).getChildren().size() == 0)
                                                        continue;
                                                    for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2 child : children2.get(i5).getChildren()) {
                                                        id2++;
                                                        mDatas.add(new Node(id2, pid6, child.getAgentName() + "-" + child.getAgentNum()));
                                                        if (child.getChildren() == null || child.getChildren().size() == 0)
                                                            continue;
                                                        for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3 childChild : child.getChildren()) {
                                                            id2++;
                                                            mDatas.add(new Node(id2, pid6, childChild.getAgentName() + "-" + childChild.getAgentNum()));
                                                            if (childChild.getChildren() == null || childChild.getChildren().size() == 0)
                                                                continue;
                                                            for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4 childChildChild : childChild.getChildren()) {
                                                                id2++;
                                                                mDatas.add(new Node(id2, pid6, childChildChild.getAgentName() + "-" + childChildChild.getAgentNum()));
                                                                if (childChildChild.getChildren() == null || childChildChild.getChildren().size() == 0)
                                                                    continue;
                                                                for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4.ChildrenBean5 childChildChildChild : childChildChild.getChildren()) {
                                                                    id2++;
                                                                    mDatas.add(new Node(id2, pid6, childChildChildChild.getAgentName() + "-" + childChildChildChild.getAgentNum()));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    LinearLayoutManager managerlv = new LinearLayoutManager(mContext);
                    mTreeList.setLayoutManager(managerlv);
                    // The 10 passed here is the same value passed to addDataAll in search and
                    // setAgent. The two drawables are the tree's open and closed icons.
                    mAgentAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
                    mTreeList.setAdapter(mAgentAdapter);
                    // The adapter reports a picked node label back through setAgent on this
                    // activity.
                    mAgentAdapter.setAgentTextListener(this);
                    mTreeList.setVisibility(View.VISIBLE);
                    rl_search.setVisibility(View.VISIBLE);
                    mLlFlDown.setVisibility(View.GONE);
                }
            } else {
                mTreeList.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);
                mLlFlDown.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setAgent(String agent) {
        mSelAgentNum = agent.split("-")[1];
        mTvAgent.setText(mSelAgentNum);
        mTreeList.setVisibility(View.GONE);
        rl_search.setVisibility(View.GONE);
        mLlFlDown.setVisibility(View.VISIBLE);
        et_agent.setText("");
        // Clears the search box and puts back the full node list, so the next opening does not
        // show an old search result.
        mAgentAdapter.addDataAll(mDatas, 10);
    }

    @Override
    public void onBackPressed() {
        if (mLlSearch.getVisibility() == View.VISIBLE) {
            exitAnim();
            mTopRightTv.setClickable(true);
            mTopRightTv.setFocusable(true);
        } else {
            super.onBackPressed();
        }
    }
}
