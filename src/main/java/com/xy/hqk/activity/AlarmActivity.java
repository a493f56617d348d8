/*
 * Shows a paged list of warning records from the server and a filter panel for narrowing that
 * list. The panel filters by POS number, a date and an agent, and the agent is picked from a tree.
 * onCreate binds the views, sets up the list in initView and loads page 1 through getList.
 * Load-more raises page and calls getList again, which appends the rows. Confirm and reset set
 * page back to 1. The agent hierarchy is fetched once into mAllAgentBean and then flattened by
 * showTreeView into mDatas, a flat list of id and parent-id nodes. The tree adapter shows those
 * nodes, and setAgent writes the chosen agent number back into the filter.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AddAdapter;
import com.xy.hqk.adapter.AlarmAdapter;
import com.xy.hqk.adapter.SimpleTreeRecyclerAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AlarmBean;
import com.xy.hqk.entity.AllAgentBean;
import com.xy.hqk.entity.TreeListBean;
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
 * Implements three callbacks: the list adapter calls onLoadMoreRequested when the user scrolls to
 * the end, the tree adapter calls setAgent when a node is chosen, and onReload serves
 * AddAdapter.ReloadData.
 */
public class AlarmActivity extends BaseActivity implements AddAdapter.ReloadData, BaseQuickAdapter.RequestLoadMoreListener, SimpleTreeRecyclerAdapter.AgentTextListener {



    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    /**
     * One-based page number sent with every list request; it is raised before a load-more request
     * and lowered again when that request fails.
     */
    private int page = 1;
    private AlarmAdapter alarmAdapter;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Bound to the tv_out_time view; only the pickers and the reset case touch it, and getList
     * does not send it.
     */
    @BindView(R.id.tv_out_time)
    TextView mTvData;
    /**
     * Bound to the tv_in_end view; its text is sent as selectDate, so an empty field sends an
     * empty date.
     */
    @BindView(R.id.tv_in_end)
    TextView mTvEndtime;
    /**
     * Holds only the agent number cut from the chosen tree label by setAgent, and its text is sent
     * as selectAgentNum.
     */
    @BindView(R.id.tv_agent)
    TextView tv_agent;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_alarm);
        // Views must be bound before initView and getList run, since both read the bound fields.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        // The first load runs with page still 1, so it shows the tip dialog and replaces the
        // adapter data.
        getList();
    }

    /**
     * Sends the current filter fields and page to the list endpoint and puts the decoded rows into
     * alarmAdapter, replacing them on page 1 and appending them on later pages.
     */
    private void getList() {
        // Only the first page shows the blocking dialog; later pages rely on the adapter's
        // load-more footer instead.
        if (page == 1)
        getTipDialog().show();
        Map<String,String>params=new HashMap<>();
        // The logged-in agent number comes from the stored "num" value, while the other fields are
        // read straight from the filter views at call time.
        params.put("agentNum", BaseApplication.get("num",""));
        params.put("posNum",mEtSearch.getText().toString());
        params.put("selectDate",mTvEndtime.getText().toString());
        params.put("selectAgentNum",tv_agent.getText().toString());
        params.put("page",""+page);
        // The map goes out as one JSON string, passed through Des3Util.encode, in a single form
        // field named requestData.
        String json=new Gson().toJson(params);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL+"datamanager/posActiveCountDown.action")
                    .params("requestData",Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String json, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // The reply wraps its payload in a responseData string that must
                                // be decoded before Gson can map it to AlarmBean; a missing key or
                                // bad payload throws into the catch below.
                                JSONObject jsonObject=new JSONObject(json);
                                String responseData = jsonObject.getString("responseData");
                                String decode=Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                AlarmBean alarmBean=new Gson().fromJson(decode,AlarmBean.class);
                                // Only code "0000" counts as success; any other code shows the
                                // server's msg as a toast.
                                if (alarmBean.getCode().equals("0000")){
                                    List<AlarmBean.ResponseBean.CountDownListBean> countDownList = alarmBean.getResponse().getCountDownList();
                                    // Page 1 replaces everything, so a new filter result never
                                    // mixes with rows from an earlier query.
                                    if(page==1){
                                        alarmAdapter.setNewData(countDownList);
                                    }else {
                                        alarmAdapter.addData(countDownList);
                                        alarmAdapter.loadMoreComplete();
                                        // An empty later page means the server has no more rows,
                                        // so the adapter stops asking for more; an empty first
                                        // page shows the empty view set in initView instead.
                                        if (countDownList.isEmpty()){
                                            alarmAdapter.loadMoreEnd();
                                        }
                                    }
                                    tv_count.setVisibility(View.VISIBLE);
                                    try {
                                        // The total counts rows loaded so far, not a server total:
                                        // after two pages of 10 rows it shows 20.
                                        tv_count.setText("共计"+alarmAdapter.getData().size()+"个结果");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    // A failed load-more undoes the page increment, so the next
                                    // scroll asks for the same page again: a failure on page 3
                                    // drops page back to 2, and the retry requests 3.
                                    if (page > 1) { page--; alarmAdapter.loadMoreFail(); }
                                    ToastUtil.ToastShort(mContext,alarmBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parsing and decoding failures take the same rollback as a server
                                // error code, so the page count stays in step with the rows
                                // actually loaded.
                                if (page > 1) { page--; alarmAdapter.loadMoreFail(); }
                                ToastUtil.ToastShort(mContext,"数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            try {
                                getTipDialog().dismiss();
                                // A network error also rolls back the page; page 1 has nothing to
                                // undo and only shows the toast.
                                if (page > 1) { page--; alarmAdapter.loadMoreFail(); }
                                ToastUtil.ToastShort(mContext,"服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open filter panel and restores the plain filter icon; the activity
        // finishes only when the panel is already hidden.
        if (ll_search.getVisibility() == View.VISIBLE) {
            ll_search.setVisibility(View.GONE);
            mTopRightBtn.setImageResource(R.drawable.shaixuan);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void initView() {
        mTopTitle.setText("未/伪激活预警");
        rl_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The empty view is shown by the adapter whenever its data list is empty, including after
        // a first page with no rows.
        alarmAdapter = new AlarmAdapter(R.layout.change_business_item, new ArrayList<>());View inflate = View.inflate(mContext, R.layout.empty_view, null);
        alarmAdapter.setEmptyView(inflate);
        // Binding load-more to rl_list makes the adapter call onLoadMoreRequested when the end of
        // that list is reached.
        alarmAdapter.setOnLoadMoreListener(this,rl_list);
        rl_list.setAdapter(alarmAdapter);
        // Toggles the filter panel, and the icon swaps between the selected and plain images so it
        // always matches the panel's state.
        mTopRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_search.getVisibility() == View.VISIBLE) {
                    ll_search.setVisibility(View.GONE);
                    mTopRightBtn.setImageResource(R.drawable.shaixuan);
                } else {
                    ll_search.setVisibility(View.VISIBLE);
                    mTopRightBtn.setImageResource(R.drawable.shaixuan_select);
                }
            }
        });
    }

    @Override
    public void requestData(int i, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int i, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void onReload() {
        try {
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles clicks for the ids listed in the annotation. iv_delete has a case but is not in that
     * list.
     */
    @OnClick({R.id.top_back_btn, R.id.tv_confirm,R.id.tv_agent, R.id.tv_out_time,R.id.tv_in_end, 2131232234, 2131232242})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_out_time:
                // Picker limited to year, month and day, because the boolean array switches off
                // the hour, minute and second wheels; the chosen date is formatted by getTime into
                // the field.
                TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvData.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false).build();
                // Each picker opens at the current date rather than at the date already in the
                // field.
                Calendar instance = Calendar.getInstance();
                pvTime.setDate(instance);
                pvTime.show();
                break;

            // Same picker as above, but the result goes into mTvEndtime, whose text getList sends
            // as selectDate.
            case R.id.tv_in_end:
                TimePickerView pvTimes = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        mTvEndtime.setText(time);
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
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
            // Clears every filter field and resets page to 1 before reloading, so the list returns
            // to the unfiltered first page and the panel closes.
            case 2131232234:
                mTvData.setText("");
                mTvEndtime.setText("");
                mEtSearch.setText("");
                tv_agent.setText("");
                page=1;
                mTopRightBtn.setImageResource(R.drawable.shaixuan);
                ll_search.setVisibility(View.GONE);
                getList();
                break;
            // Applies the current filters from page 1; the panel closes and its icon resets just
            // as the back button does.
            case R.id.tv_confirm:
                page=1;
                mTopRightBtn.setImageResource(R.drawable.shaixuan);
                ll_search.setVisibility(View.GONE);
                getList();
                break;
            case 2131232242:
                // 按输入内容筛选代理商
                try {
                    // Rebuilds the tree contents from the entries of mDatas whose label contains
                    // the typed text. If the tree has not been built yet, mAdapter is null and the
                    // catch absorbs the failure.
                    List<Node> searchData = new ArrayList<>();
                    for (Node mData : mDatas) {
                        int id = 0;
                        // Matching is a plain substring test on the "name-number" label, so typing
                        // part of an agent number also matches, and empty text matches every node.
                        if (mData.getName().contains(et_agent.getText().toString())) {
                            // Every match gets id 0 and parent 1, so the results appear as a flat
                            // list rather than keeping their places in the hierarchy.
                            Node node = new Node<>(id, 1, mData.getName());
                            searchData.add(node);
                            System.out.println(mData.getName());
                        }
                    }
                    // Replaces the adapter's nodes with the matches, passing the same 10 the
                    // adapter was built with; setAgent later restores the full mDatas list.
                    mAdapter.addDataAll(searchData, 10);
                    mAdapter.notifyDataSetChanged();
                    treeList.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_agent:
                // The agent hierarchy is requested only while no result has been stored, so after
                // the first successful fetch each tap reuses mAllAgentBean and just toggles the
                // tree.
                if (mAllAgentBean ==null&&treeListBean==null){
                    getTipDialog().show();
                    //获取代理关系
                    OkGo.<String>post(URLManager.BASE_URL+"posptransinfo/findAgents.action")
                            .params("agentNum",BaseApplication.get("user",""))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String json, Call call, Response response) {
                                    LogUtils.d(json);
                                    getTipDialog().dismiss();
                                    // On a failing code the error dialog is shown and
                                    // mAllAgentBean stays null, so the next tap tries the request
                                    // again.
                                    boolean b=JsonUtil.checkCode(json);
                                    if (!b){
                                        ErrorDialogUtil.showDialog(mContext,JsonUtil.getMsg(json));
                                    }else {
                                        mAllAgentBean =new Gson().fromJson(json,AllAgentBean.class);
                                        showTreeView();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext,"获取失败");
                                }
                            });


                }else {
                    showTreeView();
                }
                break;
        }
    }
    /**
     * Cached agent hierarchy from the last successful fetch; showTreeView reads it and nothing
     * here clears it.
     */
    private AllAgentBean mAllAgentBean;
    private void breakData(List<TreeListBean.ResponseBean.ChildrenBean> children, int pId, int id) {
        for (int i = 0; i <children.size() ; i++) {
            int level = pId;
            pId++;
            mDatas.add(new Node(pId,level,children.get(i).getAgentName()+"-"+children.get(i).getAgentNum()));
            if (children.get(i).getChildren()==null||children.get(i).getChildren().size()==0){
                continue;
            }else {
                breakData(children.get(i).getChildren(),pId,level);
            }
        }
    }

    /**
     * Tree adapter created by showTreeView; the search case and setAgent both use it, so they
     * depend on the tree having been shown once.
     */
    private SimpleTreeRecyclerAdapter mAdapter;
    /**
     * Flat node list built from the hierarchy; showTreeView replaces it on each build, and the
     * search and setAgent read it afterwards.
     */
    private List<Node> mDatas = new ArrayList<Node>();

    public void getD(List<TreeListBean.ResponseBean.ChildrenBean> children, int level, int pid) {

        for (int i = 0; i < children.size(); i++) {
            level++;
            mDatas.add(new Node(level, pid,children.get(i).getAgentName()+"-"+children.get(i).getAgentNum()));
            if (children.get(i).getChildren()==null||children.get(i).getChildren().size()==0){
                continue;
            }else {
                int pip=level;
                System.out.println(pip);
                level++;
                getD(children.get(i).getChildren(),level,pip);
            }
        }


    }

    @BindView(R.id.treeList)
    RecyclerView treeList;
    @BindView(R.id.et_agent)
    EditText et_agent;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    private TreeListBean treeListBean;
    /**
     * Toggles the agent tree. When it is hidden, the method flattens the cached hierarchy into
     * nodes, builds a new adapter and shows the tree with its search box. When it is visible, it
     * hides both.
     */
    private void showTreeView() {
        // A stored reply whose code is not "0000" leaves the tree untouched, so the tap does
        // nothing.
        if (mAllAgentBean.getCode().equals("0000")) {
            int id=1;
            if (treeList.getVisibility()==View.GONE){
                List<AllAgentBean.ResponseBean> childrenBeanList = mAllAgentBean.getResponse();
                // Only the first element of the response is used as the root; an empty response
                // returns without showing anything.
                if (childrenBeanList.size() == 0) {
                    return;
                }else {
                    mDatas =new ArrayList<>();
                    // The root gets id 1 and parent -1; every other node carries the id of the
                    // node it sits under as its second argument, and each label is "name-number".
                    mDatas.add(new Node(1,-1, childrenBeanList.get(0).getAgentName()+"-"+childrenBeanList.get(0).getAgentNum()));
                    List<AllAgentBean.ResponseBean.ChildrenBeanXXXX> children = childrenBeanList.get(0).getChildren();
                    if (children!=null){
                        int pid=1;
                        for (int i = 0; i <children.size() ; i++) {
                            // Ids are handed out from one counter in depth-first order, so a
                            // node's children follow it directly. Example: root 1, first child 2
                            // (parent 1), its child 3 (parent 2), then the second child 4 (parent
                            // 1).
                            id++;
                            mDatas.add(new Node(id,pid,children.get(i).getAgentName()+"-"+children.get(i).getAgentNum()));
                            // Each levelN variable keeps the id of the node just added, so the
                            // nested loop below can give its children that id as their parent.
                            int level=id;
                            List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX> children1 = children.get(i).getChildren();
                            if (children1==null||children1.size()==0){
                                continue;
                            }else {
                                for (int j = 0; j <children1.size() ; j++) {
                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX childrenBeanXXX = children1.get(j);
                                    id++;
                                    mDatas.add(new Node(id,level,childrenBeanXXX.getAgentName()+"-"+childrenBeanXXX.getAgentNum()));
                                    int level2=id;
                                    if (childrenBeanXXX.getChildren()==null||childrenBeanXXX.getChildren().size()==0){
                                        continue;
                                    }else {
                                        for (int k = 0; k < childrenBeanXXX.getChildren().size(); k++) {
                                            AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX childrenBean = childrenBeanXXX.getChildren().get(k);
                                            id++;
                                            mDatas.add(new Node(id,level2,childrenBean.getAgentName()+"-"+childrenBean.getAgentNum()));
                                            int level3=id;
                                            if (childrenBean.getChildren()==null||childrenBean.getChildren().size()==0){
                                                continue;
                                            }else {
                                                for (int l = 0; l < childrenBean.getChildren().size(); l++) {
                                                    id++;
                                                    AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBean.getChildren().get(l);
                                                        mDatas.add(new Node(id,level3,childrenBeanX.getAgentName()+"-"+childrenBeanX.getAgentNum()));
                                                        int level4=id;
                                                    if (childrenBeanX.getChildren()==null||childrenBeanX.getChildren().size()==0){
                                                        continue;
                                                    }else {
                                                        for (int i1 = 0; i1 < childrenBeanX.getChildren().size(); i1++) {
                                                            id++;
                                                            mDatas.add(new Node(id,level4,
                                                                    childrenBeanX.getChildren().get(i1).getAgentName()+"-"+childrenBeanX.getChildren().get(i1).getAgentNum()));
                                                            int level5=id;
                                                            List<AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1> children2 = childrenBeanX.getChildren().get(i1).getChildren();
                                                            if (children2==null||children2.size()==0){
                                                                continue;
                                                            }else {
                                                                for (int i2 = 0; i2 < children2.size(); i2++) {
                                                                    id++;
                                                                    mDatas.add(new Node(id,level5,children2.get(i2).getAgentName()+"-"+children2.get(i2).getAgentNum()));
                                                                    int level6=id;
                                                                    if (children2.get(i2).getChildren()==null||children2.get(i2).getChildren().size()==0){
                                                                        continue;
                                                                    }else {
                                                                        for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2 child : children2.get(i2).getChildren()) {
                                                                            id++;
                                                                            mDatas.add(new Node(id,level6,child.getAgentName()+"-"+child.getAgentNum()));
                                                                            int level7=id;
                                                                            if (child.getChildren()==null||child.getChildren().size()==0){
                                                                                continue;
                                                                            }else {
                                                                                for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3 child3 : child.getChildren()) {
                                                                                    id++;
                                                                                    mDatas.add(new Node(id,level7,child3.getAgentName()+"-"+child3.getAgentNum()));
                                                                                    int level8=id;
                                                                                    if (child3.getChildren()==null||child3.getChildren().size()==0){
                                                                                        continue;
                                                                                    }else {
                                                                                        for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4 child4 : child3.getChildren()) {
                                                                                            id++;
                                                                                            mDatas.add(new Node(id,level8,child4.getAgentName()+"-"+child4.getAgentNum()));
                                                                                            int level9=id;
                                                                                            if (child4.getChildren()==null||child4.getChildren().size()==0){
                                                                                                continue;
                                                                                            }
                                                                                            // This is the innermost loop, so nodes reach at most
                                                                                            // ten levels below the root; children of these nodes
                                                                                            // are not read.
                                                                                            for (AllAgentBean.ResponseBean.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.ChildrenBean1.ChildrenBean2.ChildrenBean3.ChildrenBean4.ChildrenBean5 child5 : child4.getChildren()) {
                                                                                                id++;
                                                                                                mDatas.add(new Node(id,level9,child5.getAgentName()+"-"+child5.getAgentNum()));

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
                    LinearLayoutManager decoration = new LinearLayoutManager(mContext);
                    treeList.setLayoutManager(decoration);
                    // The adapter gets the freshly built mDatas, the value 10 and the two tree
                    // icons; it is rebuilt each time the tree is opened from hidden.
                    mAdapter = new SimpleTreeRecyclerAdapter(treeList,mContext, mDatas, 10,R.drawable.tree_ex,
                            R.drawable.tree_ec);
                    treeList.setAdapter(mAdapter);
                    // Registering this activity makes node choices arrive in setAgent.
                    mAdapter.setAgentTextListener(this);
                    treeList.setVisibility(View.VISIBLE);
                    rl_search.setVisibility(View.VISIBLE);

                }

            }else {
                // The second tap on the agent field closes the tree and its search box without
                // rebuilding anything.
                treeList.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Raising page before the request is what getList's failure paths undo, keeping page equal to
     * the last loaded page.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    public void setAgent(String agent) {
        // Labels have the form "name-number", so the second part of the split is the agent number
        // shown in the filter field.
        String[] split = agent.split("-");
        tv_agent.setText(split[1]);
        treeList.setVisibility(View.GONE);
        rl_search.setVisibility(View.GONE);
        et_agent.setText("");
        // Restores the full node list in case a search had narrowed it, so the next opening shows
        // the whole hierarchy.
        mAdapter.addDataAll(mDatas,10);
    }
}
