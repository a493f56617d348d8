package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.raltedex.lib.switchbutton.FSwitchButton;
import com.raltedex.lib.switchbutton.SwitchButton;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentDetailBean;
import com.xy.hqk.entity.AgentOutBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;
import com.zxing.activity.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//机具明细 选中终端后 下装确认 界面

public class AgentOutConfirmActivity extends BaseActivity {

    private static final int SCAN_CODE = 1;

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
    @BindView(R.id.business_lic_num_tag)
    TextView businessLicNumTag;
    @BindView(R.id.business_lic_name_tag)
    TextView businessLicNameTag;
    @BindView(R.id.business_registration_number_tag)
    TextView businessRegistrationNumberTag;
    @BindView(R.id.depart_name)
    TextView departName;
    @BindView(R.id.reg_addr_tag)
    TextView regAddrTag;
    @BindView(R.id.agent_property)
    TextView agentProperty;
    @BindView(R.id.business_address_tag)
    TextView businessAddressTag;
    @BindView(R.id.machine_type)
    TextView machineType;
    @BindView(R.id.tv_ywzdh)
    TextView tvYwzdh;
    @BindView(R.id.buniss_svn)
    TextView businessSvn;
    @BindView(R.id.tv_zdcs)
    TextView tvZdcs;
    @BindView(R.id.agent_firm)
    TextView agentFirm;
    @BindView(R.id.tv_xzlx)
    TextView tvXzlx;
    @BindView(R.id.agent_type)
    TextView agentType;
    @BindView(R.id.tv_sblx)
    TextView tvSblx;
    @BindView(R.id.terminal_type)
    TextView terminalType;
    @BindView(R.id.tv_zdsnh)
    TextView tvZdsnh;
    @BindView(R.id.agent_sn)
    TextView agentSn;
    @BindView(R.id.scan)
    TextView scan;
    @BindView(R.id.fswitch)
    FSwitchButton fswitch;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.tv_jjyj)
    TextView tvJjyj;
    @BindView(R.id.machine_deposit)
    TextView machineDeposit;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_merc_num)
    TextView tvMercNum;
    @BindView(R.id.tv_merc_name)
    TextView tvMercName;

    private String posVendorNum;
    private String mMercNum;
    private long mMercId;
    private String scanApplyfor = "off";
    private List<AgentOutBean.ResponseBean> mMercs;
    private List<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_out_confirm);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        topTitle.setText("确认下装");
        Intent intent = getIntent();
        posVendorNum = intent.getStringExtra("posVendorNum");
        agentFirm.setText(intent.getStringExtra("chang"));
        agentType.setText(intent.getStringExtra("xzlx"));
        terminalType.setText(intent.getStringExtra("sblx"));
        agentSn.setText(intent.getStringExtra("sn"));
        rlSwitch.setVisibility(View.GONE);

        topBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fswitch.setChecked(true, true, true);
        fswitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton view) {
                scanApplyfor = isChecked ? "on" : "off";
            }
        });
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, CaptureActivity.class), SCAN_CODE);
            }
        });
        machineDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strings.clear();
                strings.add("200");
                strings.add("300");
                StytledDialog.showIosSingleChoose(mContext, strings, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        machineDeposit.setText(text);
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                });
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    requestData(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CODE && resultCode == RESULT_OK && data != null) {
            agentSn.setText(data.getStringExtra("result").trim());
            if (!TextUtils.isEmpty(mMercNum)) {
                try {
                    requestData(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void requestData(int type, String... params) throws Exception {
        Map<String, String> map = new HashMap<>();
        String url;
        if (type == 0) {
            url = "pmsmerchantpos/childmercposList.action";
            map.put("username", BaseApplication.get("user", ""));
        } else if (type == 1) {
            url = "pmsmerchantpos/childmercposData.action";
            map.put("id", params[0]);
            map.put("username", BaseApplication.get("user", ""));
        } else if (type == 2) {
            url = "pmsposcodesystem/isOpenScan.action";
            map.put("posNum", agentSn.getText().toString());
            map.put("mercNum", mMercNum);
            map.put("posVendorNum", posVendorNum);
        } else {
            if (TextUtils.isEmpty(mMercNum)) {
                ToastUtil.ToastShort(mContext, "请先选择用户");
                return;
            }
            if (agentSn.getText().toString().equals("")) {
                ToastUtil.ToastShort(mContext, "终端SN不能为空");
                return;
            }
            url = "pmsmerchantpos/commitData.action";
            map.put("snNum", agentSn.getText().toString().trim());
            map.put("mercId", mMercId + "");
            map.put("yajin", machineDeposit.getText().toString());
            map.put("agentNum", BaseApplication.get("user", ""));
            map.put("scanApplyfor", scanApplyfor);
        }
        LogUtils.d(map.toString());
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + url).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    processBusinessWork(mContext, new JSONObject(s), type);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "获取失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showErr(getTipDialog());
            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {
        String code = json.getString("code");
        if (type == 2) {
            if (code.equals("0000")) {
                rlSwitch.setVisibility(View.VISIBLE);
                scanApplyfor = fswitch.isChecked() ? "on" : "off";
            } else {
                rlSwitch.setVisibility(View.GONE);
                scanApplyfor = "off";
            }
            return;
        }
        if (!code.equals("0000")) {
            ErrorDialogUtil.showDialog(mContext, json.getString("msg"));
            return;
        }
        Gson gson = new Gson();
        if (type == 0) {
            mMercs = gson.fromJson(json.toString(), AgentOutBean.class).getResponse();
            showMercs();
        } else if (type == 1) {
            AgentDetailBean.ResponseBean bean = gson.fromJson(json.toString(), AgentDetailBean.class).getResponse().get(0);
            mMercNum = bean.getMercNum();
            mMercId = bean.getMercId();
            tvMercNum.setText(mMercNum);
            tvMercName.setText(bean.getMercName());
            departName.setText(bean.getDepartmentName());
            agentProperty.setText(bean.getPropertyName());
            machineType.setText(bean.getAllotvalue());
            businessSvn.setText(bean.getPosbNum() + "");
            try {
                requestData(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AgentOutActivity.shouldRresh = true;
            ToastUtil.ToastShort(mContext, json.getString("msg"));
            finish();
        }
    }

    private void showMercs() {
        if (mMercs.size() == 0) {
            ToastUtil.ToastShort(mContext, "未查询到数据");
            return;
        }
        strings.clear();
        for (AgentOutBean.ResponseBean merc : mMercs) {
            strings.add(merc.getMercNum() + "-" + merc.getMercName());
        }
        StytledDialog.showIosSingleChoose(mContext, strings, true, true, new MyItemDialogListener() {
            @Override
            public void onItemClick(String text, int position) {
                try {
                    requestData(1, mMercs.get(position).getId() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        });
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.tv_merc_num, R.id.tv_merc_name})
    public void onViewClicked(View view) {
        try {
            requestData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
