/*
 * Lets the user pick a receiving agent and confirm moving the terminal numbers passed in through
 * the intent to that agent. The agent list is fetched from the server only on the first tap of the
 * agent field, through requestData(0), and is then shown in a ListView that opens and closes like
 * a dropdown. Tapping a row records toAgentNum. Submit goes through requestData(1), which
 * validates the input and asks for confirmation in a ColorDialog before posting. On a "0000"
 * result it sets the reload flag of one fragment, chosen by the "type" extra, and closes the
 * activity. Requests and responses are wrapped with Des3Util both ways, and Back closes an open
 * list before it leaves the screen.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.StockComfirmBean;
import com.xy.hqk.entity.StockConfirmBean;
import com.xy.hqk.fragment.StockPutFragmet;
import com.xy.hqk.fragment.StockSaleFragmet;
import com.xy.hqk.fragment.StockSelfFragmet;
import com.xy.hqk.fragment.StockSelfTwoFragmet;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StockConfirmActivity extends BaseActivity {


    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.agent_list)
    ListView mAgentList;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    /**
     * Display rows "agentNum-agentName", in the same order as mResponse1, so one list position
     * indexes both. The adapter is built on this same list object, so it must be changed in place
     * and never replaced.
     */
    private List<String> mData = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * Terminal numbers from the "data" extra; null if that extra is absent. Its size is shown as
     * the count, and the whole list is sent on submit.
     */
    private ArrayList<String> mPosList;
    /**
     * Set only by tapping a list row; while it is null or empty, submit is refused.
     */
    private String toAgentNum;
    /**
     * Null until an agent request returns "0000"; onViewClicked uses null to choose between
     * fetching and just toggling the list.
     */
    private List<StockConfirmBean.ResponseBean> mResponse1;
    /**
     * The "type" extra; after a successful submit it picks which fragment's reload flag is set,
     * and any value other than "0" to "3" sets none.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_confirm);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("确认出库");
        mType = getIntent().getStringExtra("type");
        // The row position indexes mResponse1 directly because mData was filled from it in the
        // same order; choosing a row also collapses the list.
        mAgentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAgentList.setVisibility(View.GONE);
                mIvArrow.setImageResource(R.drawable.arrow_drop_top);
                mTvAgent.setText(mResponse1.get(position).getAgentName());
                toAgentNum = mResponse1.get(position).getAgentNum();
            }
        });
        // For example, a list of three terminal numbers shows "3"; with no extra the count view
        // keeps its layout text.
        mPosList = (ArrayList<String>) getIntent().getSerializableExtra("data");
        if (mPosList != null) {
            mTvNum.setText(mPosList.size() + "");
        }

    }


    @Override
    public void requestData(int i, String... strings) throws Exception {
        switch (i) {
            case 0:
                // The progress dialog is dismissed in onSuccess or handed to showErr in onError.
                getTipDialog().show();
                Map<String, String> map = new HashMap<>();
                // The body is the JSON {"agentNum": the stored "num" value}, Des3-encoded and sent
                // as the single form field requestData.
                map.put("agentNum", BaseApplication.get("num", ""));
                String json = new Gson().toJson(map);
                OkGo.post(URLManager.BASE_URL + "pmsposinfo/selectOutLibAgent.action")
                        .params("requestData", Des3Util.encode(json))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                JSONObject jsonObject;
                                try {
                                    // The response is JSON whose responseData field holds the
                                    // Des3-encoded payload; any parse or decode failure is only
                                    // printed, and the list stays as it was.
                                    jsonObject = new JSONObject(s);
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    StockConfirmBean bean = new Gson().fromJson(decode, StockConfirmBean.class);
                                    if (bean.getCode().equals("0000")) {
                                        mResponse1 = bean.getResponse();
                                        // This runs only while mResponse1 was null, so mData
                                        // normally starts empty here. For example, agent number
                                        // A01 named X becomes the row "A01-X".
                                        for (StockConfirmBean.ResponseBean responseBean : mResponse1) {
                                            mData.add(responseBean.getAgentNum() + "-" + responseBean.getAgentName());
                                        }
                                        // The list starts hidden, so this first toggle opens it.
                                        setList();
                                    } else {
                                        ToastUtil.ToastShort(mContext, bean.getMsg());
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


                break;
            default:
                // Checks run in order (agent chosen, then at least one terminal); the first one
                // that fails shows its toast and nothing is sent.
                if (TextUtils.isEmpty(toAgentNum)) {
                    ToastUtil.ToastShort(mContext, "请先选择代理");
                } else if (mPosList == null || mPosList.size() == 0) {
                    ToastUtil.ToastShort(mContext, "数量不能为空");
                } else {
                    // The request is made only from the positive button; the negative button just
                    // closes the dialog.
                    final ColorDialog mDialog = new ColorDialog(this);
                    mDialog.setTitle("终端出库");
                    mDialog.setContentText("确定要终端出库吗？")
                            .setAnimationEnable(true)
                            .setColor(ContextCompat.getColor(this, R.color.white))
                            .setCancelable(false);
                    mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                            getTipDialog().show();
                            // The payload holds the own agent number, the chosen receiving agent
                            // and the full terminal list, serialized by Gson and Des3-encoded like
                            // the agent request.
                            StockComfirmBean bean = new StockComfirmBean();
                            bean.setAgentNum(BaseApplication.get("num", ""));
                            bean.setToAgentNum(toAgentNum);
                            bean.setPosNumList(mPosList);
                            String json = new Gson().toJson(bean);
                            LogUtils.d(json);
                            try {
                                OkGo.post(URLManager.BASE_URL + "pmsposinfo/stackOut.action")
                                        .params("requestData", Des3Util.encode(json))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                getTipDialog().dismiss();
                                                try {
                                                    JSONObject jsonObject;
                                                    String decode = null;
                                                    System.out.println(decode);
                                                    try {
                                                        jsonObject = new JSONObject(s);
                                                        String responseData = jsonObject.getString("responseData");
                                                        decode = Des3Util.decode(responseData);
                                                        // The decoded payload is read as plain JSON, because
                                                        // only its code and msg fields are needed.
                                                        JSONObject object = new JSONObject(decode);
                                                        if (object.getString("code").equals("0000")) {
                                                            ToastUtil.ToastShort(mContext, object.getString("msg"));
                                                            // Sets a static flag so the matching fragment
                                                            // reloads when shown again: "0" uses
                                                            // StockSelfTwoFragmet, "1" StockSelfFragmet, "2"
                                                            // StockPutFragmet and "3" StockSaleFragmet.
                                                            switch (mType) {
                                                                case "0":
                                                                    StockSelfTwoFragmet.isReloadData = true;
                                                                    break;
                                                                case "1":
                                                                    StockSelfFragmet.isReloadData = true;
                                                                    break;
                                                                case "2":
                                                                    StockPutFragmet.isReloadData = true;
                                                                    break;
                                                                case "3":
                                                                    StockSaleFragmet.isReloadData = true;
                                                                    break;
                                                            }
                                                            finish();
                                                        } else {
                                                            // Any other code shows the server message in an
                                                            // alert and keeps the activity open, so the user can
                                                            // submit again.
                                                            ErrorDialogUtil.showAlertDialog(mContext, object.getString("msg"));
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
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
                        }
                    }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                        @Override
                        public void onClick(ColorDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();

                }
                break;
        }

    }

    /**
     * Toggles the list and its arrow, showing arrow_drop_down when the list is open and
     * arrow_drop_top when it is closed. The adapter is created on the first call; later calls only
     * notify it, since mData is the same backing list.
     */
    private void setList() {
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
        } else {
            mAgentList.setVisibility(View.VISIBLE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_down);
        }
        if (mAdapter == null) {
            mAdapter = new ArrayAdapter<>(mContext, R.layout.simple_list_item_custom, mData);
            mAgentList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Left empty: responses are handled in the callbacks inside requestData instead.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject responseData, int i, String... strings) throws IOException, JSONException {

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
     * The agent field fetches the list once and after that only toggles it; submit goes to
     * requestData(1). Exceptions from either call are only printed.
     */
    @OnClick({R.id.top_back_btn, R.id.tv_agent, R.id.bt_submit})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_agent:
                if (mResponse1 == null) {
                    try {
                        requestData(0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setList();
                }
                break;
            case R.id.bt_submit:
                try {
                    requestData(1, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first Back closes an open dropdown, and the next one leaves the screen.
        if (mAgentList.getVisibility() == View.VISIBLE) {
            mAgentList.setVisibility(View.GONE);
            mIvArrow.setImageResource(R.drawable.arrow_drop_top);
        } else {
            super.onBackPressed();
        }

    }
}
