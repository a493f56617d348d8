package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.ExbandBean;
import com.xy.hqk.entity.IndustryNumResponseDTO;
import com.xy.hqk.entity.LiquidationTypeRequestDTO;
import com.xy.hqk.entity.LiquidationTypeResponseDTO;
import com.xy.hqk.entity.NewFeeBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;
import com.xy.hqk.view.ExbandFeeDialog;
import com.xy.hqk.view.FeeDialog;
import com.xy.hqk.view.MinDialog;
import com.xy.hqk.view.NatureFeeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

//收单支付（聚合入网）：清算类型、行业、活动与刷卡费率；确定后回到入网页
public class CollectSDActivity extends BaseActivity {
    public static boolean isADD = false;
    public static String jjk_fee = "";  //借记卡
    public static String jjk_fee_top = ""; //封顶
    public static String djk_fee = "";   //贷记卡
    public static String mHuodong = "";
    public static String double_fee = ""; //双免
    public static String naturebusiness = ""; //清算类型
    public static String mcc_cd = "";
    public static String mEventNum = "";
    public static String mChildEventNum = "";
    public static String mT0Fee = "";
    public static String mValue = "";
    public static String mHuodongType = "";
    public static String mHangye = "";

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.tv_qianyue)
    TextView mTvQianyue;
    @BindView(R.id.liquidation_type)
    TextView mLiquidationType;
    @BindView(R.id.tv_liquidation_type)
    TextView mTvLiquidationType;
    @BindView(R.id.rl_qingsuan)
    RelativeLayout mRlQingsuan;
    @BindView(R.id.industry_number)
    TextView mIndustryNumber;
    @BindView(R.id.et_industry_number)
    TextView mEtIndustryNumber;
    @BindView(R.id.rela_industry_number)
    RelativeLayout mRelaIndustryNumber;
    @BindView(R.id.ll_qianyue_content)
    LinearLayout mLlQianyueContent;
    @BindView(R.id.category_type)
    TextView mCategoryType;
    @BindView(R.id.tv_category_type)
    TextView mTvCategoryType;
    @BindView(R.id.rela_category_type)
    RelativeLayout mRelaCategoryType;
    @BindView(R.id.rela_huodong_type)
    TextView mRelaHuodongType;
    @BindView(R.id.rela_b_type)
    RelativeLayout mRelaBType;
    @BindView(R.id.debit_cards_fees)
    TextView mDebitCardsFees;
    @BindView(R.id.tv_djk)
    TextView tv_djk;
    @BindView(R.id.tv_jjk_top)
    TextView tv_jjk_top;
    @BindView(R.id.debit_card_fees)
    TextView mDebitCardFees;
    @BindView(R.id.tv_jjk)
    TextView tv_jjk;
    @BindView(R.id.fujiafei)
    TextView mFujiafei;
    @BindView(R.id.et_fujiefei)
    EditText mEtFujiefei;
    @BindView(R.id.rl_fujiafei)
    RelativeLayout mRlFujiafei;
    @BindView(R.id.view_daij)
    View mViewDaij;
    @BindView(R.id.et_double_daijika)
    TextView mEtDoubleDaijika;
    @BindView(R.id.et_double_jiejika_top)
    TextView mEtDoubleJiejikaTop;
    @BindView(R.id.double_jiejika)
    TextView mDoubleJiejika;
    @BindView(R.id.double_use_cost)
    TextView mDoubleUseCost;
    @BindView(R.id.double_rl_t0)
    RelativeLayout mDoubleRlT0;
    @BindView(R.id.ll_feilv)
    LinearLayout mLlFeilv;

    private List<LiquidationTypeResponseDTO> mClearTypes;
    private List<IndustryNumResponseDTO> mIndustries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_sd);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("收单支付");
        mTvLiquidationType.setText(mValue);
        mEtIndustryNumber.setText(mHangye);
        mRelaHuodongType.setText(mHuodong);
        tv_jjk.setText(jjk_fee);
        tv_jjk_top.setText(jjk_fee_top);
        tv_djk.setText(djk_fee);
        mEtDoubleDaijika.setText(double_fee);
        mDoubleUseCost.setText(mT0Fee);
        mDoubleRlT0.setVisibility(naturebusiness.equals("T0") ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.rl_qingsuan, R.id.rela_industry_number, R.id.rela_b_type,
            R.id.tv_djk, R.id.tv_jjk_top, R.id.tv_jjk, R.id.et_double_daijika, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.rl_qingsuan:
                lookUp("pmsdictionaryusers/findByclear.action", true);
                break;
            case R.id.rela_industry_number:
                lookUp("pmsmcc/findByMCC.action", false);
                break;
            case R.id.rela_b_type:
                getEvents();
                break;
            case R.id.tv_jjk:
                getFee("commonly", "1", "");
                break;
            case R.id.tv_jjk_top:
                if (TextUtils.isEmpty(jjk_fee)) {
                    ToastUtil.ToastShort(mContext, "请先选择借记卡费率");
                } else {
                    getFee("commonly", "2", jjk_fee);
                }
                break;
            case R.id.tv_djk:
                getFee("commonly", "3", jjk_fee);
                break;
            case R.id.et_double_daijika:
                getFee("wrnt", "1", "");
                break;
            case R.id.bt_submit:
                if (TextUtils.isEmpty(naturebusiness)) {
                    ToastUtil.ToastShort(mContext, "请选择清算类型");
                } else if (TextUtils.isEmpty(mcc_cd)) {
                    ToastUtil.ToastShort(mContext, "请选择行业编码");
                } else if (TextUtils.isEmpty(jjk_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择借记卡费率");
                } else if (TextUtils.isEmpty(jjk_fee_top)) {
                    ToastUtil.ToastShort(mContext, "请选择借记卡封顶");
                } else if (TextUtils.isEmpty(djk_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择贷记卡费率");
                } else if (TextUtils.isEmpty(double_fee)) {
                    ToastUtil.ToastShort(mContext, "请选择双免费率");
                } else {
                    isADD = true;
                    finish();
                }
                break;
        }
    }

    //清算类型或行业列表（代理入网页也用）
    private void lookUp(String path, final boolean clearType) {
        getTipDialog().show();
        String jsonParamsString = "";
        if (clearType) {
            LiquidationTypeRequestDTO requestDTO = new LiquidationTypeRequestDTO();
            requestDTO.setType("clear_type");
            jsonParamsString = new Gson().toJson(new BaseRequestBean<>(requestDTO));
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, URLManager.BASE_URL + path, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                try {
                    JSONObject json = new JSONObject(responseInfo.result);
                    if (!json.getString("code").equals("0000")) {
                        ErrorDialogUtil.showAlertDialog(mContext, json.getString("msg"));
                        return;
                    }
                    String list = json.getJSONObject("response").getJSONArray("list").toString();
                    if (clearType) {
                        mClearTypes = FastJsonUtils.getList(list, LiquidationTypeResponseDTO.class);
                        showClearTypes();
                    } else {
                        mIndustries = FastJsonUtils.getList(list, IndustryNumResponseDTO.class);
                        showIndustries();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "服务器异常");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    private void showClearTypes() {
        NatureFeeDialog dialog = new NatureFeeDialog(mContext);
        dialog.setTitle("清算类型");
        dialog.setData(mClearTypes);
        dialog.setMessageListener(new NatureFeeDialog.MessageListener() {
            @Override
            public void Yes(String key) {
                naturebusiness = key;
                mValue = key;
                mTvLiquidationType.setText(key);
                mT0Fee = key.equals("T0") ? "0.02" : "0";
                mDoubleUseCost.setText(mT0Fee);
                mDoubleRlT0.setVisibility(key.equals("T0") ? View.VISIBLE : View.GONE);
            }

            @Override
            public void No() {
            }
        });
        dialog.show();
    }

    private void showIndustries() {
        List<String> names = new ArrayList<>();
        for (IndustryNumResponseDTO industry : mIndustries) {
            names.add(industry.getMcccode() + "-" + industry.getJylb());
        }
        MinDialog dialog = new MinDialog(mContext);
        dialog.setTitle("行业编码");
        dialog.setData(names);
        dialog.setMessageListener(new MinDialog.MessageListener() {
            @Override
            public void Yes(String value, int position) {
                mcc_cd = mIndustries.get(position).getMcccode();
                mHangye = value;
                mEtIndustryNumber.setText(value);
            }

            @Override
            public void No() {
            }
        });
        dialog.show();
    }

    private void getEvents() {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("num", ""));
        params.put("mercType", "oneYard");
        try {
            OkGo.post(URLManager.BASE_URL + "pmsevent/getPmsEventList.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(params)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                final ExbandBean bean = new Gson().fromJson(decode, ExbandBean.class);
                                if (!bean.getCode().equals("0000") || bean.getResponse().isEmpty()) {
                                    ErrorDialogUtil.showAlertDialog(mContext, "未查询到活动类型");
                                    return;
                                }
                                ExbandFeeDialog dialog = new ExbandFeeDialog(mContext);
                                dialog.setTitle("活动类型");
                                dialog.setData(bean.getResponse());
                                dialog.setMessageListener(new ExbandFeeDialog.MessageListener() {
                                    @Override
                                    public void onItemChoiced(int parentPosition, int childPosition) {
                                        ExbandBean.ResponseBean event = bean.getResponse().get(parentPosition);
                                        ExbandBean.ResponseBean.EventChildListBean child = event.getEventChildList().get(childPosition);
                                        mHuodong = event.getEventName() + "(" + child.getChildEventName() + ")";
                                        mEventNum = event.getEventNum();
                                        mChildEventNum = child.getChildEventNum();
                                        mHuodongType = child.getChildEventNum();
                                        mRelaHuodongType.setText(mHuodong);
                                    }
                                });
                                dialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "服务器异常");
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

    //代理可给的费率：借记卡费率(type 1)、借记卡封顶(2)、贷记卡费率(3)；双免(wrnt)
    private void getFee(final String productType, final String type, String debitCardFee) {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("productType", productType);
        params.put("type", type);
        params.put("agentNum", BaseApplication.get("user", ""));
        params.put("mercType", "oneYard");
        params.put("debitCardFee", debitCardFee);
        params.put("debitProfitMax", jjk_fee_top);
        params.put("eventNum", mEventNum);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsagentinfo/mercUpdataFindAgentFeeList.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(params)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                NewFeeBean bean = new Gson().fromJson(decode, NewFeeBean.class);
                                if (!bean.getCode().equals("0000")) {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                    return;
                                }
                                List<String> fees = type.equals("1") ? bean.getResponse().getdebitCardFee()
                                        : type.equals("2") ? bean.getResponse().getDebitCardFixed()
                                        : bean.getResponse().getCreditCardFee();
                                if (fees == null || fees.isEmpty()) {
                                    ToastUtil.ToastShort(mContext, "没有查询到数据");
                                    return;
                                }
                                FeeDialog dialog = new FeeDialog(mContext);
                                dialog.setTitle(productType.equals("wrnt") ? "双免费率"
                                        : type.equals("1") ? "借记卡费率" : type.equals("2") ? "借记卡封顶" : "贷记卡费率");
                                dialog.setData(fees);
                                dialog.setMessageListener(new FeeDialog.MessageListener() {
                                    @Override
                                    public void Yes(String fee, int position) {
                                        if (productType.equals("wrnt")) {
                                            double_fee = fee;
                                            mEtDoubleDaijika.setText(fee);
                                        } else if (type.equals("1")) {
                                            jjk_fee = fee;
                                            tv_jjk.setText(fee);
                                        } else if (type.equals("2")) {
                                            jjk_fee_top = fee;
                                            tv_jjk_top.setText(fee);
                                        } else {
                                            djk_fee = fee;
                                            tv_djk.setText(fee);
                                        }
                                    }

                                    @Override
                                    public void No() {
                                    }
                                });
                                dialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "服务器异常");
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

    @Override
    public void requestData(int actionId, String... params) throws Exception {
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) {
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
