/*
 * Shows the detail of one record, identified by the externalId extra of the launching Intent. It
 * posts an encoded request carrying that id and the stored user value, then fills the bound texts
 * and a list of posList entries from the decoded reply. onCreate inflates the layout, binds the
 * views through ButterKnife and then calls initView, which both sets up the screen and starts the
 * request. The StringCallback later writes into the same bound views and reads mMoney and mTitle.
 * Both back controls close the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AdvanceDetailMoneyAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AdvanceDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvanceDetailMoneyActivity extends BaseActivity{
    /**
     * Filled by ButterKnife.bind in onCreate, which needs these fields to be non-private; they are
     * usable only after that call.
     */
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_top_money)
    TextView tvTopMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_headbank)
    TextView tvHeadbank;
    @BindView(R.id.tv_headbranch)
    TextView tvHeadbranch;
    @BindView(R.id.pos_list)
    RecyclerView rlPosList;

    /**
     * Taken from the "money" extra before the request is sent, so the callback can show it with a
     * plus sign, e.g. "12.50" becomes "+12.50"; a missing extra shows as "+null".
     */
    private String mMoney;
    /**
     * Taken from the "title" extra; shown in the toolbar and also handed to the list adapter.
     */
    private String mTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before bind, since binding looks views up in the inflated
        // layout, and bind must run before initView, which uses the bound fields.
        setContentView(R.layout.activity_advance_detail_money);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String externalId = intent.getStringExtra("externalId");
        mTitle = intent.getStringExtra("title");
        topTitle.setText(mTitle);
        rlPosList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Nested scrolling is turned off so the list does not dispatch its own scrolling to a
        // scrolling parent.
        rlPosList.setNestedScrollingEnabled(false);
        mMoney = intent.getStringExtra("money");
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("externalId",externalId);
        map.put("agentNum", BaseApplication.get("user",""));
        // The two-entry map is turned into JSON, encoded with Des3Util and sent as the single
        // requestData form parameter.
        String data = new Gson().toJson(map);
        try {
            OkGo.<String>post(URLManager.BASE_URL+ "advance/advanceDatils.action").params("requestData", Des3Util.encode(data))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            // Dismissed first so the dialog closes even when the parsing below
                            // throws.
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // The body must be a JSON object whose responseData string is
                                // decoded with Des3Util before Gson reads it; a missing key throws
                                // and is caught below.
                                String result = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(result);
                                JsonUtil.i("---",decode);
                                AdvanceDetailBean advanceDetailBean = new Gson().fromJson(decode, AdvanceDetailBean.class);
                                // Only a code equal to "0000" fills the screen; any other code
                                // shows the reply's msg as a toast, and a null code throws into
                                // the catch.
                                if(advanceDetailBean.getCode().equals("0000")){
                                    AdvanceDetailBean.ResponseBean response1 = advanceDetailBean.getResponse();
                                    tvTopMoney.setText("+"+mMoney);
                                    tvStatus.setText(response1.getStatus());
                                    tvRequestTime.setText(response1.getCreateTime());
                                    tvCard.setText(response1.getAccountNo());
                                    tvName.setText(response1.getAccountName());
                                    tvHeadbank.setText(response1.getHeadBankname());
                                    tvHeadbranch.setText(response1.getBankName());

                                    AdvanceDetailMoneyAdapter advanceDetailAmountAdapter = new AdvanceDetailMoneyAdapter(mContext);
                                    List<AdvanceDetailBean.ResponseBean.PosListBean> posListBeanList = response1.getPosList();
                                    // An empty posList hides the RecyclerView and leaves it
                                    // without an adapter; a null list throws into the catch, so
                                    // the texts set above stay but a toast is shown.
                                    if(posListBeanList.size() == 0){
                                       rlPosList.setVisibility(View.GONE);
                                    }else {
                                        rlPosList.setVisibility(View.VISIBLE);
                                        advanceDetailAmountAdapter.setData(posListBeanList);
                                        advanceDetailAmountAdapter.setTitle(mTitle);
                                        rlPosList.setAdapter(advanceDetailAmountAdapter);
                                    }
                                }else {
                                    ToastUtil.ToastShort(mContext,advanceDetailBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext,"数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Dismissing the dialog and showing the toast are wrapped so that an
                            // exception from either is only printed.
                            try {
                                getTipDialog().dismiss();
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




    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        // The arrow image and its container both close the screen, so either id ends in finish().
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
        }
    }

    @Override
    public void requestData(int i, String... strings) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int i, String... strings) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
