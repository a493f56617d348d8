/*
 * Queries POS terminals that are not, or falsely, activated. The screen has two modes: a merchant
 * list filtered by status category, and a list of lower-level agents. getInfo, getList and
 * getAgentList each turn a parameter map into JSON with Gson, encrypt it with Des3Util.encode into
 * a "requestData" form field, and in the OkGo callback decrypt "responseData" and parse it into a
 * bean. A code of "0000" counts as success. The shared fields selectType, acType, page and
 * agentPage decide what each request asks for. Click handlers change these fields and reset the
 * page to 1 before reloading.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.multilevel.treelist.Node;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.FakeAdapter;
import com.xy.hqk.adapter.FakeAgentAdapter;
import com.xy.hqk.adapter.SimpleTreeRecyclerAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AllAgentBean;
import com.xy.hqk.entity.FakeAgentBean;
import com.xy.hqk.entity.FakeListBean;
import com.xy.hqk.entity.FakeTotalBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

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
 * 功能: 未/伪激活查询
 */
public class FakeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SimpleTreeRecyclerAdapter.AgentTextListener {
    /**
     * End date of the merchant filter, sent as "endDate" by getList. It is filled from the picker
     * opened by the tv_in_end case and cleared by reset.
     */
    @BindView(R.id.tv_in_end)
    TextView mTvEndtime;
    /**
     * The five counters show the summary figures from getInfo in merchant mode. Tapping one
     * selects that status category: count0 is notActive, count1 notFreeze, count2
     * examineAccomplish, count3 inAssessment, and count4 notExamine.
     */
    @BindView(R.id.count0)
    TextView count0;
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.count3)
    TextView count3;
    @BindView(R.id.count4)
    TextView count4;
    /**
     * Remark lines from the most recent successful getList response. Each response replaces the
     * list rather than adding to it. The top_right_btn case reads it to fill a bottom sheet, so it
     * is empty until the first list load succeeds.
     */
    private List<String> remarkList = new ArrayList<>();
    /**
     * Selection markers under the five counters. Each counter case makes exactly one marker
     * VISIBLE and the other four INVISIBLE, so the row keeps its layout.
     */
    @BindView(R.id.angle0)
    LinearLayout angle0;
    @BindView(R.id.angle1)
    LinearLayout angle1;
    @BindView(R.id.angle2)
    LinearLayout angle2;
    @BindView(R.id.angle3)
    LinearLayout angle3;
    @BindView(R.id.angle4)
    LinearLayout angle4;
    /**
     * Captions under the five counters. The selected caption takes the title colour and the rest
     * take gray1, matching the counter colours.
     */
    @BindView(R.id.tag0)
    TextView tag0;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.tag2)
    TextView tag2;
    @BindView(R.id.tag3)
    TextView tag3;
    @BindView(R.id.tag4)
    TextView tag4;
    /**
     * Two-way toggle. Tapping either button gives it the order_bg style and gives the other the
     * unselected style.
     */
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_down)
    TextView tv_down;
    /**
     * Total merchant count reported by the server in the list response, not the number of rows
     * loaded so far.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Notice shown only while the notFreeze category (count1) is selected. Every other counter
     * case hides it.
     */
    @BindView(R.id.tv_warn)
    TextView tv_warn;
    /**
     * Merchant filter panel, toggled by iv_filter. While it is open, the back key closes it
     * instead of leaving the screen.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.et_belong)
    EditText et_belong;
    @BindView(R.id.et_direct)
    EditText et_direct;
    /**
     * Merchant search text, sent as "mercSelect" by getList. An empty field sends an empty string.
     */
    @BindView(R.id.tv_sn)
    EditText tv_sn;
    /**
     * Three-way toggle. Each case restyles the tapped button as chosen and the other two as
     * unselected.
     */
    @BindView(R.id.tv_already)
    TextView tv_already;
    @BindView(R.id.tv_checking)
    TextView tv_checking;
    @BindView(R.id.tv_fake)
    TextView tv_fake;
    /**
     * One-based page of the merchant list. Page 1 replaces the adapter data and shows the blocking
     * dialog; higher pages add rows. Every filter or category change resets it to 1 before calling
     * getList.
     */
    private int page = 1;
    /**
     * One-based page of the agent list, used the same way as page but only by getAgentList and its
     * load-more listener.
     */
    private int agentPage = 1;
    private FakeAdapter fakeAdapter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.iv_filter_belong)
    ImageView iv_filter_belong;
    /**
     * Shows how many agent rows the adapter holds after each agent response. The count grows as
     * more pages load.
     */
    @BindView(R.id.tv_agent_count)
    TextView tv_agent_count;
    /**
     * Start date of the merchant filter, sent as "startDate". It is filled from the mTvData picker
     * and cleared by reset.
     */
    @BindView(R.id.mTvData)
    TextView mTvData;
    @BindView(R.id.mTopTitle)
    TextView mTopTitle;
    @BindView(R.id.mTopBackBtn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.mTopBackTv)
    ImageView mTopBackTv;
    @BindView(R.id.mTopRightBtn)
    ImageView mTopRightBtn;
    /**
     * Mode tabs. tv_direct selects merchant mode and tv_belong selects agent mode; ll_direct_info
     * and ll_belong_info swap visibility to match.
     */
    @BindView(R.id.tv_direct)
    TextView tv_direct;
    @BindView(R.id.tv_belong)
    TextView tv_belong;
    @BindView(R.id.ll_direct)
    LinearLayout ll_direct;
    @BindView(R.id.ll_belong)
    LinearLayout ll_belong;
    @BindView(R.id.ll_direct_info)
    LinearLayout ll_direct_info;
    @BindView(R.id.ll_belong_info)
    LinearLayout ll_belong_info;
    /**
     * Agent filter panel, toggled by iv_filter_belong. Unlike ll_search, the back key does not
     * close it.
     */
    @BindView(R.id.ll_search_belong)
    LinearLayout ll_search_belong;
    /**
     * Agent number filter, sent as "selectAgentNum" by getAgentList. It is also filled by setAgent
     * when a node is chosen in the tree.
     */
    @BindView(R.id.tv_agent)
    EditText tv_agent;
    /**
     * Summary counters for agent mode. getInfo fills them in the same order as count0 to count4
     * when selectType is "agent".
     */
    @BindView(R.id.agent_1)
    TextView agent_1;
    @BindView(R.id.agent_2)
    TextView agent_2;
    @BindView(R.id.agent_3)
    TextView agent_3;
    @BindView(R.id.agent_4)
    TextView agent_4;
    @BindView(R.id.agent_5)
    TextView agent_5;
    @BindView(R.id.rl_list_belong)
    RecyclerView rl_list_belong;
    /**
     * Either "merc" or "agent". It is sent to the summary endpoint and decides which counter row
     * getInfo writes to, so the tab cases set it before any request.
     */
    private String selectType = "merc";
    /**
     * Status category sent by getList. Only the five counter cases change it, and it starts as
     * notActive to match the initially selected count0.
     */
    private String acType = "notActive";
    private FakeAgentAdapter fakeAgentAdapter;
    /**
     * Tree of agents for picking a filter value. showTreeView shows or hides it, and setAgent
     * hides it after a pick.
     */
    @BindView(2131232022)
    RecyclerView treeList;
    /**
     * Source data for showTreeView. Its code must be "0000" and its response non-empty for a tree
     * to be built.
     */
    private AllAgentBean mAllAgentBean;
    /**
     * Flat list of tree nodes, each linked to its parent by id and parent id. showTreeView
     * rebuilds it on every show.
     */
    private List<Node> mDatas;
    private SimpleTreeRecyclerAdapter mAdapter;

    /**
     * Views must be bound before initView, which reads them. initView must run before getList,
     * because getList's callback writes to fakeAdapter. getInfo and getList then run at the same
     * time, each showing the tip dialog and each dismissing it in its own callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        getInfo();
        getList();
    }

    /**
     * Loads the summary counts for the current selectType. It runs on start, on the merchant tab,
     * and after every successful agent list response.
     */
    private void getInfo() {
        getTipDialog().show();
        String url = URLManager.BASE_URL + "datamanager/posActiveSelectSubtotal.action";
        Map<String, String> map = new HashMap<>();
        // This request takes agentNum from the stored "user" value, while the two list requests
        // use "num".
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("selectType", selectType);
        String gson = new Gson().toJson(map);
        LogUtils.d(gson);
        try {
            OkGo.<String>post(url).params("requestData", Des3Util.encode(gson)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(responseData);
                        // Two checks are applied in turn: JsonUtil.checkCode, which shows an error
                        // dialog with the server message, and then the bean's own "0000" code,
                        // which shows a toast with the bean's message instead.
                        if (!JsonUtil.checkCode(responseData)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(responseData));
                        } else {
                            FakeTotalBean fakeTotalBean = new Gson().fromJson(responseData, FakeTotalBean.class);
                            if (fakeTotalBean.getCode().equals("0000")) {
                                // The same five response fields go to the merchant row or the
                                // agent row, depending on selectType at the time the response
                                // arrives.
                                if (selectType.equals("merc")) {
                                    count0.setText(fakeTotalBean.getResponse().getNotActive());
                                    count1.setText(fakeTotalBean.getResponse().getNotFreeze());
                                    count2.setText(fakeTotalBean.getResponse().getExamineAccomplish());
                                    count3.setText(fakeTotalBean.getResponse().getInAssessment());
                                    count4.setText(fakeTotalBean.getResponse().getNotExamine());
                                } else {
                                    agent_1.setText(fakeTotalBean.getResponse().getNotActive());
                                    agent_2.setText(fakeTotalBean.getResponse().getNotFreeze());
                                    agent_3.setText(fakeTotalBean.getResponse().getExamineAccomplish());
                                    agent_4.setText(fakeTotalBean.getResponse().getInAssessment());
                                    agent_5.setText(fakeTotalBean.getResponse().getNotExamine());
                                }
                            } else {
                                ToastUtil.ToastShort(mContext, fakeTotalBean.getMsg());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A network or server failure shows a toast and closes the dialog. No counters are
                // changed.
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtil.ToastShort(mContext, "服务器异常");
                    getTipDialog().dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one page of merchants for the current category, dates and search text, using page to
     * choose between replacing and adding rows.
     */
    private void getList() {
        // Only the first page shows the blocking dialog. Later pages rely on the adapter's
        // load-more footer, so scrolling is not interrupted.
        if (page == 1) {
            getTipDialog().show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("selectType", selectType);
        map.put("acType", acType);
        // Sent as a string, like every other value in the map, because the map is typed String to
        // String.
        map.put("page", page + "");
        map.put("mercSelect", tv_sn.getText().toString());
        map.put("startDate", mTvData.getText().toString());
        map.put("endDate", mTvEndtime.getText().toString());
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "datamanager/posActiveList.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(responseData);
                        FakeListBean fakeListBean = new Gson().fromJson(responseData, FakeListBean.class);
                        if (fakeListBean.getCode().equals("0000")) {
                            List<FakeListBean.ResponseBean.PosActiveListBean> list = fakeListBean.getResponse().getPosActiveList();
                            // Page 1 replaces the rows, which also empties the list when the
                            // filter matches nothing. A later page adds its rows and ends the
                            // loading state. An empty later page, for example page 3 returning [],
                            // also calls loadMoreEnd so no further pages are requested.
                            if (page == 1) {
                                fakeAdapter.setNewData(list);
                            } else {
                                fakeAdapter.addData(list);
                                fakeAdapter.loadMoreComplete();
                                if (list.isEmpty()) {
                                    fakeAdapter.loadMoreEnd();
                                }
                            }
                            tv_count.setText(fakeListBean.getResponse().getPosActiveCount() + "");
                            // Replaced on every successful page, including load-more pages, so the
                            // remarks always come from the latest response.
                            remarkList = fakeListBean.getResponse().getRemarkList();
                        } else {
                            ToastUtil.ToastShort(mContext, fakeListBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    try {
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                        // A failed later page is undone so the next load-more asks for the same
                        // page again. For example, if page 2 becomes 3 and the request fails, page
                        // goes back to 2 and the footer shows the retry state. A failed first page
                        // keeps page at 1.
                        if (page > 1) {
                            page--;
                            fakeAdapter.loadMoreFail();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets up both lists with vertical layouts, empty-state views and load-more listeners. Neither
     * list fetches data here.
     */
    @Override
    public void initView() {
        mTopTitle.setText("未/伪激活查询");
        List<FakeListBean.ResponseBean.PosActiveListBean> datas = new ArrayList<>();
        rl_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fakeAdapter = new FakeAdapter(R.layout.fake_item, datas);
        // The child-click listener for merchant rows is registered but does nothing.
        fakeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        View empty = View.inflate(mContext, R.layout.empty_view, null);
        fakeAdapter.setEmptyView(empty);
        // The activity itself is the merchant load-more listener, so scrolling to the end calls
        // onLoadMoreRequested below.
        fakeAdapter.setOnLoadMoreListener(this, rl_list);
        rl_list.setAdapter(fakeAdapter);
        rl_list_belong.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fakeAgentAdapter = new FakeAgentAdapter(R.layout.fake_agent_item, new ArrayList<FakeAgentBean.ResponseBean>());
        // Tapping a child view of an agent row opens FakeDetailActivity, passing that row's agent
        // number under "agentNum". The position indexes the adapter's current data.
        fakeAgentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, FakeDetailActivity.class);
                intent.putExtra("agentNum", fakeAgentAdapter.getData().get(position).getAgentNum());
                startActivity(intent);
            }
        });
        View view1 = View.inflate(mContext, R.layout.empty_view, null);
        fakeAgentAdapter.setEmptyView(view1);
        // Advances agentPage before requesting. getAgentList's onError rolls it back if that page
        // fails.
        fakeAgentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                agentPage++;
                getAgentList();
            }
        }, rl_list_belong);
        rl_list_belong.setAdapter(fakeAgentAdapter);
    }

    /**
     * Back first closes the open merchant filter and resets both filter icons. Only when that
     * panel is already hidden does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (ll_search.getVisibility() == View.VISIBLE) {
            iv_filter_belong.setImageResource(R.drawable.shaixuan);
            iv_filter.setImageResource(R.drawable.shaixuan);
            ll_search.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * BaseActivity hook. Here it only shows the tip dialog, since this screen's requests go
     * through OkGo directly.
     */
    @Override
    public void requestData(int type, String... values) throws IOException {
        getTipDialog().show();
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int type, String... values) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Flattens the nested agent hierarchy into Node entries and toggles the tree. If the tree is
     * hidden, the list is rebuilt and shown; otherwise it is hidden. Each node gets the next value
     * of a running id counter in depth-first order, and its parent id is the id just given to the
     * enclosing node. For example, root A with child B, B's child D and A's second child C gives
     * A=1 (parent -1), B=2 (parent 1), D=3 (parent 2), and C=4 (parent 1).
     */
    private void showTreeView() {
        if (mAllAgentBean.getCode().equals("0000")) {
            if (treeList.getVisibility() == View.GONE) {
                List<AllAgentBean.ResponseBean> list = mAllAgentBean.getResponse();
                // An empty response returns before mDatas is replaced, so the tree stays hidden
                // and any earlier node list is kept.
                if (list.size() == 0) {
                    return;
                } else {
                    mDatas = new ArrayList<>();
                }
                int id0 = 1;
                int pid0 = -1;
                // Only the first top-level entry becomes the root, with id 1 and parent -1. Labels
                // are "name-number", the format setAgent splits.
                mDatas.add(new Node(id0, pid0, list.get(0).getAgentName() + "-" + list.get(0).getAgentNum()));
                List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> firstList = list.get(0).getChildren();
                // With no children, the tree holds just the root node.
                if (firstList != null) {
                    pid0 = 1;
                    for (int i = 0; i < firstList.size(); i++) {
                        id0++;
                        mDatas.add(new Node(id0, pid0, firstList.get(i).getAgentName() + "-" + firstList.get(i).getAgentNum()));
                        // Captured right after this node takes its id, so every child in the inner
                        // loop points back to it even though id0 keeps growing.
                        int pid1 = id0;
                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> secondList = firstList.get(i).getChildren();
                        if (secondList == null || secondList.size() == 0) {
                            continue;
                        } else {
                            for (int i2 = 0; i2 < secondList.size(); i2++) {
                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX secondObj = secondList.get(i2);
                                id0++;
                                mDatas.add(new Node(id0, pid1, secondObj.getAgentName() + "-" + secondObj.getAgentNum()));
                                int pid2 = id0;
                                if (secondObj.getChildren() == null || secondObj.getChildren().size() == 0) {
                                    continue;
                                } else {
                                    for (int i3 = 0; i3 < secondObj.getChildren().size(); i3++) {
                                        AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX thirdObj = secondObj.getChildren().get(i3);
                                        id0++;
                                        mDatas.add(new Node(id0, pid2, thirdObj.getAgentName() + "-" + thirdObj.getAgentNum()));
                                        int pid3 = id0;
                                        if (thirdObj.getChildren() == null || thirdObj.getChildren().size() == 0) {
                                            continue;
                                        } else {
                                            for (int i4 = 0; i4 < thirdObj.getChildren().size(); i4++) {
                                                id0++;
                                                AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX forObj = thirdObj.getChildren().get(i4);
                                                mDatas.add(new Node(id0, pid3, forObj.getAgentName() + "-" + forObj.getAgentNum()));
                                                int pid4 = id0;
                                                if (forObj.getChildren() == null || forObj.getChildren().size() == 0) {
                                                    continue;
                                                } else {
                                                    for (int i5 = 0; i5 < forObj.getChildren().size(); i5++) {
                                                        // Pre-increment gives this node the next id, the
                                                        // same way the id0++ lines above do before adding.
                                                        mDatas.add(new Node(++id0, pid4, forObj.getChildren().get(i5).getAgentName() + "-" + forObj.getChildren().get(i5).getAgentNum()));
                                                        int pid5 = id0;
                                                        List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1> fifObj = forObj.getChildren().get(i5).getChildren();
                                                        if (fifObj == null || fifObj.size() == 0) {
                                                            continue;
                                                        } else {
                                                            for (int i6 = 0; i6 < fifObj.size(); i6++) {
                                                                id0++;
                                                                mDatas.add(new Node(id0, pid5, fifObj.get(i6).getAgentName() + "-" + fifObj.get(i6).getAgentNum()));
                                                                if (fifObj.get(i6).getChildren() == null || fifObj.get(i6).getChildren().size() == 0) {
                                                                    continue;
                                                                } else {
                                                                    for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2 child : fifObj.get(i6).getChildren()) {
                                                                        id0++;
                                                                        mDatas.add(new Node(id0, pid5, child.getAgentName() + "-" + child.getAgentNum()));
                                                                        if (child.getChildren() == null || child.getChildren().size() == 0) {
                                                                            continue;
                                                                        } else {
                                                                            for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3 childChild : child.getChildren()) {
                                                                                id0++;
                                                                                mDatas.add(new Node(id0, pid5, childChild.getAgentName() + "-" + childChild.getAgentNum()));
                                                                                if (childChild.getChildren() == null || childChild.getChildren().size() == 0) {
                                                                                    continue;
                                                                                } else {
                                                                                    for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4 childChildChild : childChild.getChildren()) {
                                                                                        id0++;
                                                                                        mDatas.add(new Node(id0, pid5, childChildChild.getAgentName() + "-" + childChildChild.getAgentNum()));
                                                                                        if (childChildChild.getChildren() == null || childChildChild.getChildren().size() == 0) {
                                                                                            continue;
                                                                                        } else {
                                                                                            for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4.ChildrenBean5 childChildChildChild : childChildChild.getChildren()) {
                                                                                                id0++;
                                                                                                mDatas.add(new Node(id0, pid5, childChildChildChild.getAgentName() + "-" + childChildChildChild.getAgentNum()));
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

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A fresh adapter is built on each show. Registering the activity as the
                // AgentTextListener routes a node choice to setAgent.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                treeList.setLayoutManager(layoutManager);
                mAdapter = new SimpleTreeRecyclerAdapter(treeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
                treeList.setAdapter(mAdapter);
                mAdapter.setAgentTextListener(FakeActivity.this);
                treeList.setVisibility(View.VISIBLE);
            } else {
                treeList.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Takes the text after the first hyphen of a "name-number" label as the agent filter. For
     * example, "Alpha-1001" puts "1001" in tv_agent. A name that contains a hyphen yields the
     * wrong segment, and a label with no hyphen throws an ArrayIndexOutOfBoundsException. Picking
     * does not run a search; the confirm button does that.
     */
    @Override
    public void setAgent(String val) {
        String[] values = val.split("-");
        tv_agent.setText(values[1]);
        treeList.setVisibility(View.GONE);
    }

    /**
     * One handler for every bound click. Cases restyle the tapped control and, where a query value
     * changes, reset the page and reload.
     */
    @OnClick({R.id.mTopBackBtn, R.id.tv_in_end, R.id.count0, R.id.count1, R.id.count2, R.id.count3, R.id.count4, R.id.tv_down, R.id.tv_up, R.id.mTvData, R.id.tv_confirm, R.id.iv_filter, R.id.tv_reset, R.id.mTopRightBtn, R.id.tv_already, R.id.tv_fake, R.id.tv_checking, R.id.iv_filter_belong, R.id.tv_reset_belong, R.id.tv_confirm_belong, R.id.tv_direct, R.id.tv_belong, R.id.tv_agent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each counter case follows the same pattern: show its marker, highlight its number
            // and caption, set acType to its category, reset page to 1 and fetch the first page.
            // The old rows stay visible until the new response replaces them.
            case R.id.count0:
                angle0.setVisibility(View.VISIBLE);
                angle1.setVisibility(View.INVISIBLE);
                angle2.setVisibility(View.INVISIBLE);
                angle3.setVisibility(View.INVISIBLE);
                angle4.setVisibility(View.INVISIBLE);
                count0.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                count1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag0.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tag1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_warn.setVisibility(View.GONE);
                page = 1;
                acType = "notActive";
                getList();
                break;
            case R.id.count1:
                angle1.setVisibility(View.VISIBLE);
                angle0.setVisibility(View.INVISIBLE);
                angle2.setVisibility(View.INVISIBLE);
                angle3.setVisibility(View.INVISIBLE);
                angle4.setVisibility(View.INVISIBLE);
                count1.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                count0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag1.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tag0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                // count1 is the only category that shows the warning text.
                tv_warn.setVisibility(View.VISIBLE);
                page = 1;
                acType = "notFreeze";
                getList();
                break;
            case R.id.count2:
                angle2.setVisibility(View.VISIBLE);
                angle1.setVisibility(View.INVISIBLE);
                angle3.setVisibility(View.INVISIBLE);
                angle4.setVisibility(View.INVISIBLE);
                angle0.setVisibility(View.INVISIBLE);
                count2.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                count1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag2.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tag1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_warn.setVisibility(View.GONE);
                page = 1;
                acType = "examineAccomplish";
                getList();
                break;
            case R.id.count3:
                angle1.setVisibility(View.INVISIBLE);
                angle2.setVisibility(View.INVISIBLE);
                angle3.setVisibility(View.VISIBLE);
                angle4.setVisibility(View.INVISIBLE);
                angle0.setVisibility(View.INVISIBLE);
                count1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count3.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                count4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag3.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tag4.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_warn.setVisibility(View.GONE);
                page = 1;
                acType = "inAssessment";
                getList();
                break;
            case R.id.count4:
                angle1.setVisibility(View.INVISIBLE);
                angle2.setVisibility(View.INVISIBLE);
                angle3.setVisibility(View.INVISIBLE);
                angle0.setVisibility(View.INVISIBLE);
                angle4.setVisibility(View.VISIBLE);
                count0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                count4.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tag0.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag1.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag2.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag3.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tag4.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                tv_warn.setVisibility(View.GONE);
                page = 1;
                acType = "notExamine";
                getList();
                break;
            // These toggles change only the button styles. No request is made.
            case R.id.tv_down:
                tv_down.setBackgroundResource(R.drawable.order_bg);
                tv_down.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_up.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_up.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                break;
            case R.id.tv_up:
                tv_up.setBackgroundResource(R.drawable.order_bg);
                tv_up.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_down.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_down.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                break;
            case R.id.tv_already:
                tv_already.setBackgroundResource(R.drawable.order_bg);
                tv_already.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_fake.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_fake.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_checking.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_checking.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                break;
            case R.id.tv_fake:
                tv_fake.setBackgroundResource(R.drawable.order_bg);
                tv_fake.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_already.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_already.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_checking.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_checking.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                break;
            case R.id.tv_checking:
                tv_checking.setBackgroundResource(R.drawable.order_bg);
                tv_checking.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_already.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_already.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                tv_fake.setBackgroundResource(R.drawable.order_unselect_bg);
                tv_fake.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                break;
            // Opens a year-month-day picker, starting at today, for the start date. The chosen
            // date is formatted by getTime and written to mTvData. The list is not reloaded until
            // confirm is tapped.
            case R.id.mTvData:
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvData.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            // Same picker for the end date, writing to mTvEndtime.
            case R.id.tv_in_end:
                TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvEndtime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                Calendar calendars = Calendar.getInstance();
                pvTimes.setDate(calendars);
                pvTimes.show();
                break;
            // Clears the dates, the two text fields and the merchant search, closes the panel, and
            // reloads the first page. The cleared filters are sent as empty strings.
            case R.id.tv_reset:
                ll_search.setVisibility(View.GONE);
                mTvData.setText("");
                mTvEndtime.setText("");
                et_belong.setText("");
                et_direct.setText("");
                tv_sn.setText("");
                iv_filter.setImageResource(R.drawable.shaixuan);
                page = 1;
                getList();
                break;
            // Closes the panel and reloads page 1 with whatever the filter fields currently hold.
            case R.id.tv_confirm:
                iv_filter.setImageResource(R.drawable.shaixuan);
                ll_search.setVisibility(View.GONE);
                page = 1;
                getList();
                break;
            case R.id.top_back_btn:
                finish();
                break;
            // Toggles the agent filter panel, with the icon showing whether it is open.
            case R.id.iv_filter_belong:
                if (ll_search_belong.getVisibility() == View.VISIBLE) {
                    ll_search_belong.setVisibility(View.GONE);
                    iv_filter_belong.setImageResource(R.drawable.shaixuan);
                } else {
                    ll_search_belong.setVisibility(View.VISIBLE);
                    iv_filter_belong.setImageResource(R.drawable.shaixuan_select);
                }
                break;
            case R.id.iv_filter:
                if (ll_search.getVisibility() == View.VISIBLE) {
                    ll_search.setVisibility(View.GONE);
                    iv_filter.setImageResource(R.drawable.shaixuan);
                } else {
                    ll_search.setVisibility(View.VISIBLE);
                    iv_filter.setImageResource(R.drawable.shaixuan_select);
                }
                break;
            // Clears the agent number filter and reloads the first agent page, which also
            // refreshes the agent counters through getInfo.
            case R.id.tv_reset_belong:
                tv_agent.setText("");
                ll_search_belong.setVisibility(View.GONE);
                iv_filter_belong.setImageResource(R.drawable.shaixuan);
                agentPage = 1;
                getAgentList();
                break;
            // Reloads page 1 of the agent list with the current tv_agent text.
            case R.id.tv_confirm_belong:
                ll_search_belong.setVisibility(View.GONE);
                iv_filter_belong.setImageResource(R.drawable.shaixuan);
                agentPage = 1;
                getAgentList();
                break;
            // Builds a bottom sheet whose header lists each remark from the last list response as
            // its own TextView. The header view is inflated fresh on every tap, so remarks are not
            // duplicated. Tapping an item dismisses the sheet.
            case R.id.top_right_btn:
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.direct_detail, null, false);
                LinearLayout ll_items = view1.findViewById(R.id.ll_items);
                for (String s : remarkList) {
                    TextView textView = new TextView(mContext);
                    textView.setPadding(2, 2, 2, 2);
                    textView.setText(s);
                    ll_items.addView(textView);
                }
                builder.addHeaderView(view1);
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                }).build().show();
                break;
            // Switches to merchant mode. selectType must be "merc" before getInfo runs, so the
            // counts land in count0 to count4. Only the summary is refreshed; the merchant list
            // keeps its last loaded rows.
            case R.id.tv_direct:
                ll_direct.setBackground(ContextCompat.getDrawable(mContext, R.drawable.direct_select_bg));
                tv_direct.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                ll_belong.setBackground(ContextCompat.getDrawable(mContext, R.drawable.direct_unselect_bg));
                tv_belong.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                ll_direct_info.setVisibility(View.VISIBLE);
                ll_belong_info.setVisibility(View.GONE);
                selectType = "merc";
                page = 1;
                getInfo();
                break;
            // Switches to agent mode and loads the agent list. The agent counters are filled
            // afterwards, because a successful getAgentList response calls getInfo with selectType
            // already set to "agent".
            case R.id.tv_belong:
                ll_direct.setBackground(ContextCompat.getDrawable(mContext, R.drawable.direct_unselect_bg));
                tv_direct.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                ll_belong.setBackground(ContextCompat.getDrawable(mContext, R.drawable.direct_select_bg));
                tv_belong.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                ll_belong_info.setVisibility(View.VISIBLE);
                ll_direct_info.setVisibility(View.GONE);
                selectType = "agent";
                page = 1;
                getAgentList();
                break;
            default:
                break;
        }
    }

    /**
     * Loads one page of lower-level agents filtered by tv_agent, replacing rows on page 1 and
     * adding them on later pages.
     */
    private void getAgentList() {
        if (agentPage == 1) {
            getTipDialog().show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("page", agentPage + "");
        map.put("selectAgentNum", tv_agent.getText().toString());
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "datamanager/lowerLevelAgentPosActiveData.action").params("requestData", Des3Util.encode(json)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(responseData);
                        // Runs before the response is checked, so every successful agent response,
                        // including load-more pages, triggers a fresh summary request.
                        getInfo();
                        FakeAgentBean fakeAgentBean = new Gson().fromJson(responseData, FakeAgentBean.class);
                        if (fakeAgentBean.getCode().equals("0000")) {
                            List<FakeAgentBean.ResponseBean> list = fakeAgentBean.getResponse();
                            // Same rules as the merchant list: replace on the first page, add and
                            // finish loading on later pages, and stop paging when a later page
                            // comes back empty.
                            if (agentPage == 1) {
                                fakeAgentAdapter.setNewData(list);
                            } else {
                                fakeAgentAdapter.addData(list);
                                fakeAgentAdapter.loadMoreComplete();
                                if (list.isEmpty()) {
                                    fakeAgentAdapter.loadMoreEnd();
                                }
                            }
                            // Counts the rows the adapter now holds. For example, two full pages
                            // of 20 rows show 40.
                            tv_agent_count.setText(fakeAgentAdapter.getData().size() + "");
                        } else {
                            ToastUtil.ToastShort(mContext, fakeAgentBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    try {
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                        // Rolls agentPage back after a failed later page, so retrying the load
                        // asks for that same page again.
                        if (agentPage > 1) {
                            agentPage--;
                            fakeAgentAdapter.loadMoreFail();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merchant load-more callback. It advances page and fetches the next page; if that request
     * fails, getList's onError steps page back.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }
}
