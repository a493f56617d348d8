/*
 * Shows a paged list of items awaiting audit for the logged-in agent, and lets the user pass or
 * reject the checked ones in one batch. getList posts the agent number and current page, replacing
 * the adapter's data on page 1 and appending on later pages. It runs on every resume, on
 * pull-to-refresh with page reset to 1, and on load-more with page incremented. Row checkboxes,
 * select-all and submit all act on the adapter's items and their checked flags. Submit asks for
 * reject or pass in a bottom sheet; sumit then sends the checked rows and reloads page 1 when the
 * server reports success.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ZjAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ZjBean;
import com.xy.hqk.entity.ZjDto;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.AutoSwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 增机审核界面
 */
public class ZjActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_all)
    CheckBox ll_all;
    @BindView(R.id.rl_refresh)
    AutoSwipeRefreshLayout rl_refresh;
    private ZjAdapter zjAdapter;
    private String mInType;
    private String auditingType = "pass";
    /**
     * One request object is reused by every submission. The bottom sheet sets its auditing type,
     * and sumit overwrites its agent number and row list each time.
     */
    private ZjDto zjDto = new ZjDto();
    /**
     * Collects posbNum values of checked rows with no duplicates. Only unchecking select-all
     * empties it.
     */
    private ArrayList<String> passList = new ArrayList<>();
    /**
     * One-based page for getList. Pull-to-refresh and a successful submit reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zj);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here loads the list on first display and again each time the screen returns to
        // the foreground.
        getList();
    }

    @Override
    public void initView() {
        mTopTitle.setText("增机审核");
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes getList replace the adapter data instead of appending to it.
                page = 1;
                getList();
            }
        });
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);

        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zjAdapter = new ZjAdapter(R.layout.zj_item, new ArrayList<>());
        // The adapter shows this layout when its data is empty, for example when page 1 returns no
        // rows.
        View empty = View.inflate(mContext, R.layout.empty_layout, null);
        zjAdapter.setEmptyView(empty);
        zjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Recounts every loaded row with its checked flag set instead of keeping a
                    // running total, so the label follows the data.
                    case R.id.cb_check:
                        List<ZjBean.ResponseBean> data1 = zjAdapter.getData();
                        int num = 0;
                        for (ZjBean.ResponseBean responseBean : data1) {
                            if (responseBean.isChecked()) {
                                num++;
                            }
                        }
                        tv_number.setText("已择：" + num);
                        break;
                }
            }
        });
        rl_list.setAdapter(zjAdapter);
        zjAdapter.setOnLoadMoreListener(this, rl_list);
        ll_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking marks every loaded row, so three rows give a count of 3; rows appended
                // later are not touched by this listener. Unchecking clears every flag and empties
                // passList.
                if (isChecked) {
                    List<ZjBean.ResponseBean> data = zjAdapter.getData();
                    for (ZjBean.ResponseBean responseBean : data) {
                        responseBean.setChecked(true);
                        if (!passList.contains(responseBean.getPosbNum())) {
                            passList.add(responseBean.getPosbNum());
                        }
                    }
                    tv_number.setText("已选：" + data.size());
                    // The flags are changed directly on the data objects, so the adapter must be
                    // told to redraw.
                    zjAdapter.notifyDataSetChanged();
                } else {
                    List<ZjBean.ResponseBean> data = zjAdapter.getData();
                    for (ZjBean.ResponseBean responseBean : data) {
                        responseBean.setChecked(false);
                    }
                    zjAdapter.notifyDataSetChanged();
                    passList.clear();
                    tv_number.setText("已选：0");
                }
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the sheet opens, each checked row's posbNum is added to passList if it is
                // not already there.
                List<ZjBean.ResponseBean> data = zjAdapter.getData();
                for (ZjBean.ResponseBean responseBean : data) {
                    if (responseBean.isChecked() && !passList.contains(responseBean.getPosbNum())) {
                        passList.add(responseBean.getPosbNum());
                    }
                }


                new QMUIBottomSheet.BottomListSheetBuilder(ZjActivity.this)
                        .addItem("批量驳回")
                        .addItem("批量通过")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                //0驳回 1通过
                                switch (position) {
                                    case 0:
                                        zjDto.setAuditingType("reject");
                                        break;
                                    case 1:
                                        zjDto.setAuditingType("pass");
                                        break;
                                }
                                sumit();
                            }
                        })
                        .build()
                        .show();

            }
        });
    }

    /**
     * Sends every row checked at this moment, copying only id, mercNum and posbNum, together with
     * the auditing type already on zjDto. With nothing checked, the row list sent is empty.
     */
    private void sumit() {
        getTipDialog().show();
        // The agent number comes from the stored "user" value, defaulting to empty.
        zjDto.setAgentNum(BaseApplication.get("user", ""));
        List<ZjBean.ResponseBean> data = zjAdapter.getData();
        ArrayList<ZjDto.ResponseBean> mList = new ArrayList<>();
        for (ZjBean.ResponseBean responseBean : data) {
            if (responseBean.isChecked()) {
                ZjDto.ResponseBean responseBean1 = new ZjDto.ResponseBean();
                responseBean1.setId(responseBean.getId());
                responseBean1.setMercNum(responseBean.getMercNum());
                responseBean1.setPosbNum(responseBean.getPosbNum());
                mList.add(responseBean1);
            }
        }
        zjDto.setResponse(mList);
        // The whole DTO becomes JSON and is sent through Des3Util.encode as the requestData form
        // field.
        String string = new Gson().toJson(zjDto);
        LogUtils.d(string);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/addPosBatchAuditing.action")
                    .params("requestData", Des3Util.encode(string));
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String data = Des3Util.decode(responseData);
                        JSONObject jsonObject1 = new JSONObject(data);
                        String code = jsonObject1.getString("code");
                        // On code "0000" the list reloads from page 1, so the adapter shows the
                        // server's current first page. The server's msg is toasted on success and
                        // failure alike.
                        if (code.equals("0000")) {
                            page = 1;
                            getList();
                        }
                        ToastUtil.ToastShort(ZjActivity.this, new JSONObject(data).getString("msg"));
                        LogUtils.d(data);
                    } catch (Exception e) {
                        // A reply that cannot be decoded or parsed is only printed, and the dialog
                        // has already been dismissed above.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // On a network or HTTP failure the tip dialog is handed to showErr.
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    /**
     * Empty, because the requests on this screen are sent directly from getList and sumit.
     */
    @Override
    public void requestData(int what, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mActivity, JSONObject object, int flag, String... params) throws IOException, JSONException {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }


    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this when the list is scrolled to its end. The incremented page makes
        // getList append the result.
        page++;
        getList();
    }


    /**
     * Fetches one page for the agent, with the page number sent as a string; page 2, for example,
     * becomes "2".
     */
    public void getList() {
        getTipDialog().show();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("agentNum", BaseApplication.get("user", ""));
        stringStringHashMap.put("page", "" + page);
        String string = new Gson().toJson(stringStringHashMap);
        LogUtils.d(string);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/addPosAuditingList.action")
                    .params("requestData", Des3Util.encode(string));
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    // The refresh spinner is stopped on both success and error, so a
                    // pull-to-refresh does not keep spinning.
                    rl_refresh.setRefreshing(false);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = jsonObject.getString("responseData");
                        String data = Des3Util.decode(responseData);
                        ZjBean zjBean = new Gson().fromJson(data, ZjBean.class);
                        ArrayList<ZjBean.ResponseBean> response1 = zjBean.getResponse();

                        // Later pages are appended and the load-more state is marked complete. An
                        // empty page then ends load-more, so no further pages are requested.
                        if (page == 1) {
                            zjAdapter.setNewData(response1);
                        } else {
                            zjAdapter.addData(response1);
                            zjAdapter.loadMoreComplete();
                            if (response1.isEmpty()) {
                                zjAdapter.loadMoreEnd();
                            }
                        }
                        LogUtils.d(data);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    rl_refresh.setRefreshing(false);
                    showErr(getTipDialog());
                }
            });
        } catch (Exception e) {
            // A failure while building or encoding the request is only printed.
            e.printStackTrace();
        }
    }
}
