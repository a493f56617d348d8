package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ChangShangBean;
import com.xy.hqk.entity.EventListBean;
import com.xy.hqk.entity.TypeBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//终端入库：按首个SN与数量批量入库
public class InDialogActivity extends BaseActivity {

    ImageView mTopBackTv;
    LinearLayout mTopBackBtn;
    TextView mTopTitle;
    ImageView mTopRightBtn;
    TextView mTopRightTv;
    Toolbar mToolbar;
    TextView mAgentChang;
    TextView mAgentType;
    TextView mTvZdss;
    TextView tv_machine;
    TextView tv_date;
    TextView mTvHdlx;
    RelativeLayout mRlHdlx;
    TextView mBusinessRegistrationNumber;
    TextView mAgentBelong;
    TextView tv_is_tie;
    TextView tv_dangqi;
    TextView tv_fee;
    LinearLayout ll_tie;
    EditText mAgentSn;
    EditText mAgentNum;
    Button mBtYes;

    private static final List<String> MOLDS = Arrays.asList("zbj", "zbjhde", "zthdj", "ztsmj");
    private static final List<String> MOLD_NAMES = Arrays.asList("自备机", "自备活动机", "自投活动机", "自投售卖机");
    private String mPosVendorNum = "";
    private String mPosModel = "";
    private String mPosMold = "";
    private String mEventNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_dialog);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端入库");
        mAgentBelong.setText(BaseApplication.get("num", ""));
        tv_date.setText(getTime(new Date()));
    }

    //发送请求，解密后的应答交给 onReply
    private void post(String path, Map<String, String> map, final int type) {
        getTipDialog().show();
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + path)
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String res = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(res);
                                processBusinessWork(mContext, new JSONObject(res), type, res);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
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

    @Override
    public void requestData(int type, String... strings) throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        switch (type) {
            case 0:
                map.put("flag", "1");
                post("pmsmerchantpos/optionmerc.action", map, type);
                break;
            case 1:
                map.put("merc", mPosVendorNum);
                map.put("mercNum", "");
                map.put("posVendorNum", mPosVendorNum);
                post("pmsmerchantpos/optinPosType.action", map, type);
                break;
            case 2:
                map.put("type", "3");
                post("pmsevent/searchEvent.action", map, type);
                break;
            default:
                map.put("posVendorNum", mPosVendorNum);
                map.put("posModel", mPosModel);
                map.put("posMold", mPosMold);
                map.put("eventNum", mEventNum);
                map.put("inDate", tv_date.getText().toString());
                map.put("posNum", mAgentSn.getText().toString().trim());
                map.put("count", mAgentNum.getText().toString().trim());
                post("pmsposinfo/stackIn.action", map, type);
                break;
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseJson, int type, String... strings) throws IOException, JSONException {
        if (!responseJson.getString("code").equals("0000")) {
            ErrorDialogUtil.showAlertDialog(mContext, responseJson.getString("msg"));
            return;
        }
        final List<String> names = new ArrayList<>();
        switch (type) {
            case 0:
                final List<ChangShangBean.ResponseBean> vendors = new Gson().fromJson(strings[0], ChangShangBean.class).getResponse();
                for (ChangShangBean.ResponseBean vendor : vendors) {
                    names.add(vendor.getPosVendorName());
                }
                choose(names, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mAgentChang.setText(text);
                        mPosVendorNum = vendors.get(which).getPosVendorNum();
                        mPosModel = "";
                        mAgentType.setText("");
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                });
                break;
            case 1:
                for (TypeBean.ResponseBean model : new Gson().fromJson(strings[0], TypeBean.class).getResponse()) {
                    names.add(model.getPosModel());
                }
                choose(names, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mAgentType.setText(text);
                        mPosModel = text;
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                });
                break;
            case 2:
                final List<EventListBean.ResponseBean> events = new Gson().fromJson(strings[0], EventListBean.class).getResponse();
                for (EventListBean.ResponseBean event : events) {
                    names.add(event.getEventName());
                }
                choose(names, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int which) {
                        mTvHdlx.setText(text);
                        mEventNum = events.get(which).getEventNum();
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                });
                break;
            default:
                ToastUtil.ToastShort(mContext, responseJson.getString("msg"));
                AgentInActivity.isRefresh = true;
                finish();
                break;
        }
    }

    private void choose(List<String> names, MyItemDialogListener listener) {
        if (names.size() == 0) {
            ToastUtil.ToastShort(mContext, "没有查询到数据");
        } else {
            StytledDialog.showIosSingleChoose(mContext, names, true, true, listener).show();
        }
    }

    @Override
    public boolean filter() {
        if (TextUtils.isEmpty(mPosVendorNum)) {
            ToastUtil.ToastShort(mContext, "终端厂商不能为空");
        } else if (TextUtils.isEmpty(mPosModel)) {
            ToastUtil.ToastShort(mContext, "终端型号不能为空");
        } else if (TextUtils.isEmpty(mPosMold)) {
            ToastUtil.ToastShort(mContext, "终端属性不能为空");
        } else if (mRlHdlx.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEventNum)) {
            ToastUtil.ToastShort(mContext, "活动类型不能为空");
        } else if (TextUtils.isEmpty(mAgentSn.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "SN号不能为空");
        } else if (TextUtils.isEmpty(mAgentNum.getText().toString().trim())) {
            ToastUtil.ToastShort(mContext, "数量不能为空");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.top_back_tv:
                case R.id.top_back_btn:
                    finish();
                    break;
                case R.id.agent_chang:
                    requestData(0);
                    break;
                case R.id.agent_type:
                    if (TextUtils.isEmpty(mPosVendorNum)) {
                        ToastUtil.ToastShort(mContext, "请先选择厂商");
                    } else {
                        requestData(1);
                    }
                    break;
                case R.id.tv_zdss:
                    choose(MOLD_NAMES, new MyItemDialogListener() {
                        @Override
                        public void onItemClick(String text, int which) {
                            mTvZdss.setText(text);
                            mPosMold = MOLDS.get(which);
                            boolean event = mPosMold.equals("zbjhde") || mPosMold.equals("zthdj");
                            mRlHdlx.setVisibility(event ? View.VISIBLE : View.GONE);
                            if (!event) {
                                mEventNum = "";
                                mTvHdlx.setText("");
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    });
                    break;
                case R.id.rl_hdlx:
                    requestData(2);
                    break;
                case R.id.tv_date:
                    TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tv_date.setText(getTime(date));
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setLabel("年", "月", "日", "", "", "")
                            .isCenterLabel(false).build();
                    pvTime.setDate(Calendar.getInstance());
                    pvTime.show();
                    break;
                case R.id.bt_yes:
                    if (filter()) {
                        requestData(3);
                    }
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
