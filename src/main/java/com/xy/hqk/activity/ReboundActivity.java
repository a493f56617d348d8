/*
 * Shows the current agent's POS terminals with repeated bindings and lets the user unbind one
 * after a confirmation dialog. onCreate binds the views, initView wires the adapter, search box
 * and intent extras, and getAgentList then fetches the list; the search action and load-more both
 * run getAgentList again using the page field. When started with type "2", requestData loads one
 * terminal into a detail panel, and its submit button finds the matching list row and passes it to
 * reboudPos. Every request turns a map into JSON, encodes it with Des3Util as the "requestData"
 * form field, decodes the reply's "responseData" field and treats code "0000" as success.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ReboundListAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ReboundBean;
import com.xy.hqk.entity.ReboundItemBean;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested, which fetches the next page.
 */
public class ReboundActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.rl_hd)
    RelativeLayout mRlHd;
    @BindView(R.id.tv_sblx)
    TextView mTvSblx;
    @BindView(R.id.rl_sb)
    RelativeLayout mRlSb;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_cs)
    RelativeLayout mRlCs;
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.rl_xh)
    RelativeLayout mRlXh;
    @BindView(R.id.tv_xh)
    TextView mTvXh;
    @BindView(R.id.rl_sn)
    RelativeLayout mRlSn;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.rl_zh)
    RelativeLayout mRlZh;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.tv_jhzt)
    TextView mTvJhzt;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.iv_yes)
    ImageView mIvYes;
    @BindView(R.id.tv_yes)
    TextView mTvYes;
    @BindView(R.id.ll_yes)
    LinearLayout mLlYes;
    @BindView(R.id.iv_no)
    ImageView mIvNo;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;
    /**
     * Created in initView with an empty list; getAgentList replaces its rows on each successful
     * response, and reboudPos and the submit button read rows from it by index.
     */
    ReboundListAdapter reboundListAdapter;
    /**
     * Holds the terminal number for requestData, its only reader; it is set from the "sn" extra
     * or, after each edit, from the search text with all spaces removed.
     */
    public String posNum = "";
    private String mInType;
    /**
     * One-based page number sent by getAgentList; a search and a successful unbind reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;
    private String checkData = "";
    /**
     * The first record returned by requestData; the submit button compares its posNum against the
     * list rows to find the row to unbind.
     */
    private ReboundBean.ResponseBean mResponseBean;
    /**
     * Either "no" or "yes", switched by the ll_no and ll_yes options and sent as isJoinEvent with
     * every unbind request.
     */
    public String isJoinEvent = "no";
    private String mEventNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebound);
        // Views must be bound before initView touches them, and initView must run before
        // getAgentList, which reads the search box and fills the adapter.
        ButterKnife.bind(this);
        initView();
        getAgentList();
    }


    /**
     * Posts the agent number, the search text and the page number, then on a "0000" reply puts the
     * returned rows into the adapter; any other code is shown as a toast.
     */
    private void getAgentList() {
        // Only the first page shows the blocking tip dialog; a load-more request runs without it,
        // although every success still dismisses it.
        if (page == 1) {
            getTipDialog().show();
        }
        Map<String,String> map=new HashMap<>();
        // Uses the stored "num" value as agentNum, while the unbind and detail requests send the
        // stored "user" value.
        map.put("agentNum",BaseApplication.get("num",""));
        // The filter comes straight from the search box, so an empty box sends an empty posNum.
        map.put("posNum",mEtSearch.getText().toString().trim());
        map.put("page","" + page);
        String jsonData=new Gson().toJson(map);
        LogUtils.d(jsonData);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/getRepeatedBindingList.action")
                    .params("requestData", Des3Util.encode(jsonData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            ReboundActivity.this.getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject=new JSONObject(s);
                                String jsonData=jsonObject.getString("responseData");
                                String parseData=Des3Util.decode(jsonData);
                                LogUtils.d(parseData);
                                ReboundItemBean agentManageBean =new Gson().fromJson(parseData, ReboundItemBean.class);
                                // Each reply replaces the shown rows rather than being appended,
                                // and loadMoreEnd marks loading as finished for the adapter.
                                if (agentManageBean.getCode().equals("0000")) {
                                    reboundListAdapter.setNewData(agentManageBean.getResponse());
                                    reboundListAdapter.loadMoreEnd();
                                } else {
                                    ToastUtil.ToastShort(mContext, agentManageBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                               ToastUtil.ToastShort(mContext,"数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Dismissal is wrapped so that a failure while closing the dialog only
                            // gets logged instead of escaping the network callback.
                            try {
                                 ReboundActivity.this.getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext,"服务器异常");
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }

                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);
        mTopTitle.setText("机具解绑");
        // A terminal number passed in the "sn" extra fills the search box, so the first
        // getAgentList call is already filtered by it.
        String sn = getIntent().getStringExtra("sn");
        mEtSearch.setText(sn);
        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ArrayList<ReboundItemBean.ResponseBean> data = new ArrayList<>();
        reboundListAdapter = new ReboundListAdapter(R.layout.rebound_item, data);
        // The empty view is shown whenever the adapter has no rows, including before the first
        // reply arrives.
        View empty = View.inflate(mContext, R.layout.empty_view, null);
        reboundListAdapter.setEmptyView(empty);
        reboundListAdapter.setOnLoadMoreListener(this, rl_list);
        reboundListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // A tap on a row body opens the unbind history with an empty businessType, while a
                // tap on its unbind control opens the confirmation for that row.
                if (view.getId() == R.id.ll_item) {
                    Intent intent = new Intent(mContext, ReboundHistoryActivity.class);
                    intent.putExtra("businessType", "");
                    startActivity(intent);
                } else if (view.getId() == R.id.ll_rebound) {
                    reboudPos(position);

                }

            }
        });
        rl_list.setAdapter(reboundListAdapter);
//搜索监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload, starting again from page 1;
                // returning false lets the default editor handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    checkData = mEtSearch.getText().toString().trim();
                    getAgentList();
                }
                return false;
            }
        });
        // The watcher is added after the prefill above, so that setText does not set posNum; the
        // type "2" branch below sets it directly.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removes every space, not only at the ends: typing "12 34 56" gives posNum
                // "123456".
                posNum = editable.toString().trim().replaceAll(" ", "");
            }
        });
        mInType = getIntent().getStringExtra("type");
        // mInType is checked for null first, so starting without a "type" extra just skips the
        // single-terminal lookup.
        if (mInType != null && mInType.equals("2")) {
            posNum = getIntent().getStringExtra("sn");
            try {
                // requestData ignores both its arguments, so 0 and "" carry no meaning here.
                requestData(0, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for confirmation and, if the user agrees, sends an unbind request built from the
     * adapter row at position, then reloads the list on success.
     */
    public void reboudPos(final int position) {
        ColorDialog mDialog = new ColorDialog(mContext);
        mDialog.setTitle("POS解绑");
        mDialog.setContentText("确定要提交吗？")
                .setAnimationEnable(true)
                .setColor(ContextCompat.getColor(this, R.color.white)).setCancelable(true);
        mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        getTipDialog().show();
                        HashMap<String, String> params = new HashMap<>();
                        // The row is read when the user confirms, not when the dialog opens, and
                        // this local hides the field of the same name.
                        ReboundItemBean.ResponseBean mResponseBean = reboundListAdapter.getData().get(position);
                        params.put("agentNum", BaseApplication.get("user", ""));
                        params.put("posNum", mResponseBean.getPosNum());
                        params.put("mercNum", mResponseBean.getMercNum());
                        params.put("posbNum", mResponseBean.getPosbNum());
                        params.put("eventNum", mResponseBean.getEventNum());
                        params.put("posMold", mResponseBean.getPosMold());
                        params.put("isJoinEvent", isJoinEvent);

                        try {
                            // Only the exact value "false" is passed on as-is; any other value
                            // becomes "true", and a null status throws inside equals and is sent
                            // as "false".
                            String status = mResponseBean.getStatus();
                            if (status.equals("false")) {
                                params.put("status", status);
                            } else {
                                params.put("status", "true");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            params.put("status", "false");
                        }
                        String jsonData=new Gson().toJson(params);
                        LogUtils.d(jsonData);
                        try {
                            OkGo.post(URLManager.BASE_URL + "pmsmercposremove/commitPos.action")
                                    .params("requestData", Des3Util.encode(jsonData))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            getTipDialog().dismiss();
                                            try {
                                                JSONObject obj = new JSONObject(s);
                                                String responseData = obj.getString("responseData");
                                                String parseData = Des3Util.decode(responseData);
                                                LogUtils.d(parseData);
                                                JSONObject jsonObject = new JSONObject(parseData);
                                                // On success the message is shown, the page is reset
                                                // and the list is reloaded.
                                                if (jsonObject.getString("code").equals("0000")) {
                                                    ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                                    page=1;
                                                    // Clearing the box also fires the watcher, so posNum
                                                    // becomes "", and getAgentList then requests the
                                                    // unfiltered list.
                                                    mEtSearch.setText("");
                                                    getAgentList();
                                                } else {
                                                    // A rejected unbind shows the server's message in an
                                                    // alert dialog rather than a toast.
                                                    ErrorDialogUtil.showAlertDialog(mContext,jsonObject.getString("msg"));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            // Network failures pass the tip dialog to the shared
                                            // showErr handler.
                                            showErr(getTipDialog());
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();


    }

    @Override
    public void requestData(int requestCode, String... data) throws Exception {
        getTipDialog().show();
        HashMap<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("posNum", posNum);

        String jsonData=new Gson().toJson(params);
        LogUtils.d(jsonData);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/getRepeatedBindingList.action")
                    .params("requestData", Des3Util.encode(jsonData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String jsonData = jsonObject.getString("responseData");
                                ReboundBean reboundBean = new Gson().fromJson(Des3Util.decode(jsonData), ReboundBean.class);
                                System.out.println(Des3Util.decode(jsonData));
                                if (reboundBean.getCode().equals("0000")) {
                                    if (reboundBean.getResponse().size() != 0) {
                                        // Only the first record is used, even if the reply holds
                                        // several.
                                        mResponseBean = reboundBean.getResponse().get(0);
                                        mLlItem.setVisibility(View.VISIBLE);
                                        mBtSubmit.setVisibility(View.VISIBLE);
                                        String posOrigin = mResponseBean.getPosOrigin();
                                        // Activity and status rows are shown only for this exact
                                        // origin text; any other origin hides them.
                                        if (posOrigin.equals("自投活动机")) {
                                            mRlHd.setVisibility(View.VISIBLE);
                                            mRlHd.setVisibility(View.VISIBLE);
                                            mRlTime.setVisibility(View.VISIBLE);
                                            mRlStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlHd.setVisibility(View.GONE);
                                            mRlStatus.setVisibility(View.GONE);
                                            mRlHd.setVisibility(View.GONE);
                                            mRlTime.setVisibility(View.GONE);
                                        }
                                        //厂商
                                        try {
                                            mTvCs.setText(mResponseBean.getPosVendorName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //型号
                                        try {
                                            mTvXh.setText(mResponseBean.getPosModel());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //sn码
                                        try {
                                            mTvSn.setText(mResponseBean.getPosNum());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //活动类型
                                        try {
                                            // Combines the two event names as "name(child)": for
                                            // example "A" and "B" show "A(B)", and a null child
                                            // shows "A(null)" through string concatenation.
                                            mTvHdlx.setText(mResponseBean.getEventName()+"("+mResponseBean.getChildEventName()+")");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //设备类型
                                        mTvSblx.setText(posOrigin);
                                        //激活状态
                                        if (mResponseBean.getStatus().equals("false")) {
                                            mTvJhzt.setText("未激活");
                                            mRlTime.setVisibility(View.GONE);
                                        } else {
                                            mRlTime.setVisibility(View.VISIBLE);
                                            mTvJhzt.setText("已激活");
                                        }
                                        //激活时间
                                        try {
                                            mTvTime.setText(mResponseBean.getEndTime());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //机构
                                        try {
                                            mTvJg.setText(mResponseBean.getAgentName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        mLlItem.setVisibility(View.GONE);
                                        mBtSubmit.setVisibility(View.GONE);
                                        ToastUtil.ToastShort(mContext, "未查询到数据");
                                    }
                                } else {
                                    // A non-"0000" code hides the panel and submit button in the
                                    // same way as an empty result, and shows the server's message.
                                    mLlItem.setVisibility(View.GONE);
                                    mBtSubmit.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(mContext, reboundBean.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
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
    }

    /**
     * Left empty; each request here handles its reply in its own callback.
     */
    @Override
    public void processBusinessWork(Activity mContext, JSONObject obj, int requestCode, String... payMethod) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        // Returns false for the base class's filter check.
        return false;
    }

    @Override
    public Dialog getDialog() {
        // Supplies no dialog to the base class; this screen uses getTipDialog and ColorDialog
        // instead.
        return null;
    }

    @OnClick({R.id.ll_no, R.id.ll_yes, R.id.bt_submit, R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, 2131232135})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no:
                // The two options act as a pair: each branch sets its own option to the title
                // color with a checked icon and puts the other back to grey and unchecked.
                mTvNo.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                isJoinEvent = "no";
                mIvNo.setImageResource(R.drawable.checked_blue);
                mTvYes.setTextColor(ContextCompat.getColor(mContext, R.color.grey));
                mIvYes.setImageResource(R.drawable.iv_uncheck);
                break;
            case R.id.ll_yes:
                isJoinEvent = "yes";
                mTvYes.setTextColor(ContextCompat.getColor(mContext, R.color.title));
                mIvYes.setImageResource(R.drawable.checked_blue);
                mTvNo.setTextColor(ContextCompat.getColor(mContext, R.color.grey));
                mIvNo.setImageResource(R.drawable.iv_uncheck);
                break;
            case R.id.top_back_btn:
                finish();
                break;

            case R.id.top_back_tv:
                finish();
                break;

            case R.id.top_right_btn:
                // Opens the unbind history without a businessType extra, unlike a row tap, which
                // passes an empty one.
                startActivity(new Intent(mContext, ReboundHistoryActivity.class));
                break;
            case R.id.bt_submit:
                // Scans all loaded rows for the detail record's posNum: with no match nothing
                // happens, and with two matching rows two confirmation dialogs open.
                for (int i = 0; i < reboundListAdapter.getData().size(); i++) {
                    if (reboundListAdapter.getData().get(i).getPosNum().equals(mResponseBean.getPosNum())) {
                        reboudPos(i);
                    }
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getAgentList();
    }

}
