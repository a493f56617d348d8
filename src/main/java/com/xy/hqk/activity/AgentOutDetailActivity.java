/*
 * Shows one merchant record, fetched by the intent's id, and lets the user choose a terminal
 * vendor, then a type, then a serial number and a deposit, before posting the set to the server.
 * Each choice loads its options from the server and shows them in a single-choice dialog built
 * from the shared strings list. Picking a vendor clears the type and serial, and picking a type
 * clears the serial. The type and serial pickers will not open until the field before them has
 * text. Picking a serial also asks the server whether the scan switch row applies, which sets
 * scanApplyfor for the final submit. One lazily built loading dialog covers every request.
 */
package com.xy.hqk.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.raltedex.lib.switchbutton.SwitchButton;
import com.google.gson.Gson;
import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentDetailBean;
import com.xy.hqk.entity.AgentSnBean;
import com.xy.hqk.entity.ChangShangBean;
import com.xy.hqk.entity.TypeBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields filled by the network callbacks. Later requests and submit read
 * those fields, so they must be set by the earlier steps first.
 */
public class AgentOutDetailActivity extends AppCompatActivity {

    private Button mBt_submit;
    private TextView mAgent_firm;
    private TextView mAgent_type;
    private TextView mAgent_sn;
    private TextView mAgent_num;
    private TextView mAgent_name;
    private TextView mAgent_property;
    private TextView mDepart_name;
    private QMUITipDialog tipDialog;
    /**
     * Record id from the launching intent; 0 when the extra is missing.
     */
    private Long mId;
    private String mPosModel;
    private TextView mMachine_type;
    private TextView mBuniss_svn;
    /**
     * Merchant number from parseData; sent with the vendor, type, serial and scan-switch requests.
     */
    private String mMercNum;
    private long mMercId;
    private String mPosNum;

    /**
     * Empty until a vendor is picked in parseFirm; used as the vendor filter by the type, serial
     * and scan-switch requests.
     */
    String posVendorNum="";
    /**
     * Backing list for every single-choice dialog. Each picker clears and refills it, so an item's
     * position lines up with the response list the picker was built from.
     */
    List<String >strings = new ArrayList<>();
    private TextView mMachine_deposit;
    private String mPosProperty;

    private FSwitchButton fswitch;
    /**
     * Sent as scanApplyfor on submit. Only the switch callback and getSwtichState change it,
     * between the values on and off.
     */
    private String scanApplyfor = "off";
    private RelativeLayout rl_switch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_out_detail);
        // Makes the status bar translucent so the layout draws under it, as the inline comment
        // says.
        QMUIStatusBarHelper.translucent(this);  // 沉浸式状态栏

        mId = getIntent().getLongExtra("id",0);
        // initView must run before initData, because the request callbacks write into the
        // TextViews that initView looks up.
        initView();
        initData();
    }

    private void initData() {
        // getDialog builds the dialog only on its first call, so this reuses any dialog that
        // already exists.
        getDialog();
        tipDialog.show();
        Map<String,String>params = new HashMap<>();
        // The id goes as a decimal string, e.g. a missing extra gives "0".
        params.put("id", ""+mId);
        params.put("username", BaseApplication.get("username", ""));
        OkGo.post(URLManager.BASE_URL+"pmsmerchantpos/childmercposData.action")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, okhttp3.Call call, Response response) {
                        tipDialog.dismiss();
                        System.out.println(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            // Any code other than "0000" shows the server's msg and leaves the
                            // fields blank.
                            if (!code.equals("0000")){
                                ErrorDialogUtil.showDialog(AgentOutDetailActivity.this,jsonObject.getString("msg"));
                            }else {
                                // parseData parses the whole body again with Gson rather than
                                // reusing the JSONObject.
                                parseData(s);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            tipDialog.dismiss();
                            ToastUtil.ToastShort(AgentOutDetailActivity.this,"获取失败");
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tipDialog.dismiss();
                        ToastUtil.ToastShort(AgentOutDetailActivity.this,"获取失败");
                    }
                });
    }

    private void parseData(String s) {
        Gson gson = new Gson();
        // Maps the body onto AgentDetailBean, whose code field is checked again below.
        AgentDetailBean agentDetailB = gson.fromJson(s, AgentDetailBean.class);
        if (agentDetailB.getCode().equals("0000")){
            List<AgentDetailBean.ResponseBean> response = agentDetailB.getResponse();
            // Only the first entry of the response list is shown.
            AgentDetailBean.ResponseBean agentDetailBean = response.get(0);
            mMachine_type.setText(agentDetailBean.getAllotvalue());
            mMercNum = agentDetailBean.getMercNum();
            mAgent_num.setText(mMercNum);
            mAgent_name.setText(agentDetailBean.getMercName());
            String propertyName = agentDetailBean.getPropertyName();
            // The raw property value is stored for the serial query, while the display name goes
            // into the TextView.
            mPosProperty = agentDetailBean.getPosProperty();
            mAgent_property.setText(propertyName);
            mDepart_name.setText(agentDetailBean.getDepartmentName());
            // Concatenating with "" turns the serial count into text, e.g. 3 becomes "3".
            mBuniss_svn.setText(agentDetailBean.getPosbNum()+"");
            // Merchant id, later sent by the serial query and by submit.
            mMercId = agentDetailBean.getMercId();
        }else {
            ToastUtil.ToastShort(AgentOutDetailActivity.this, agentDetailB.getMsg());
        }
    }

    public void back(View view){
        finish();
    }

    private void initView() {
        LinearLayout top_back_btn = (LinearLayout) findViewById(R.id.top_back_btn);
        top_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView text_title = (TextView) findViewById(R.id.text_title);
        text_title.setText("确认下装");
        mBt_submit = (Button) findViewById(R.id.bt_submit);

        mAgent_num = (TextView) findViewById(R.id.agent_num);
        mAgent_name = (TextView) findViewById(R.id.agent_name);
        mDepart_name = (TextView) findViewById(R.id.depart_name);
        mAgent_property = (TextView) findViewById(R.id.agent_property);

        mMachine_type = (TextView) findViewById(R.id.machine_type);
        mBuniss_svn = (TextView) findViewById(R.id.buniss_svn);


        mAgent_firm = (TextView) findViewById(R.id.agent_firm);
        rl_switch = (RelativeLayout) findViewById(R.id.rl_switch);
        fswitch = (FSwitchButton) findViewById(R.id.fswitch);
        // Starts with the switch checked; the callback below keeps scanApplyfor in step with later
        // toggles.
        fswitch.setChecked(true,true,true);
        fswitch.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton view) {
                // Maps the switch state to the on/off strings the submit request sends.
                scanApplyfor = isChecked?"on":"off";
                LogUtils.d(scanApplyfor);
            }
        });
        // Vendor picker: loads the vendor list, then parseFirm shows it.
        mAgent_firm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog();
                tipDialog.show();
                System.out.println(mMercNum);
                HashMap<String ,String> params = new HashMap<>();
                params.put("flag","0");
                // mMercNum is null if this is tapped before initData's response arrives.
                params.put("mercNum",mMercNum);
                params.put("agentNum",BaseApplication.get("user", ""));

                Gson gson = new Gson();
                // The parameters are serialized to JSON and passed through Des3Util.encode. They
                // are sent as the single form field requestData.
                String s = gson.toJson(params);
                try {
                    PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optionmerc.action").params("requestData", Des3Util.encode(s));
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, okhttp3.Call call, Response response) {
                            tipDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The reply carries its payload in responseData, which is passed
                                // through Des3Util.decode before parsing.
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                LogUtils.d(decode);
                                parseFirm(decode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                tipDialog.dismiss();
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }
                        @Override
                        public void onError(okhttp3.Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // getDialog runs before dismiss so tipDialog is not null, even if
                            // onDestroy already cleared it.
                            getDialog();
                            tipDialog.dismiss();
                        }
                    });


                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        mAgent_type = (TextView) findViewById(R.id.agent_type);
        mAgent_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty vendor field means parseFirm has not recorded a choice, so posVendorNum
                // would still be empty.
                if (mAgent_firm.getText().equals("")){
                    ToastUtil.ToastShort(AgentOutDetailActivity.this,"请先选择厂商");
                }else {
                    getDialog();
                    tipDialog.show();
                    Map<String,String> params = new HashMap<>();
                    System.out.println(posVendorNum);
                    // posVendorNum is sent under both merc and posVendorNum.
                    params.put("merc",posVendorNum);
                    params.put("mercNum",mMercNum);
                    params.put("posVendorNum",posVendorNum);
                    params.put("agentNum",BaseApplication.get("user","") );

                    Gson gson = new Gson();
                    String s = gson.toJson(params);
                    try {
                        // Same encode-then-decode exchange as the vendor request; the decoded text
                        // goes to parseType.
                        PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/optinPosType.action").params("requestData", Des3Util.encode(s));
                        postRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, okhttp3.Call call, Response response) {
                                tipDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String responseData = jsonObject.getString("responseData");
                                    String decode = Des3Util.decode(responseData);
                                    LogUtils.d(decode);
                                    parseType(decode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    tipDialog.dismiss();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(okhttp3.Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                tipDialog.dismiss();
                                ToastUtil.ToastShort(AgentOutDetailActivity.this,"获取失败");
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        });

        mAgent_sn = (TextView) findViewById(R.id.agent_sn);
        mAgent_sn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type field is only non-empty after parseType's picker sets mPosModel, so the
                // query always has a type.
                if (mAgent_type.getText().equals("")){
                    ToastUtil.ToastShort(AgentOutDetailActivity.this,"请先选择下装类型");
                }else {
                    getDialog();
                    tipDialog.show();
                    Map<String,String> params = new HashMap<>();
                    params.put("merc",posVendorNum);
                    // mPosModel is the model chosen in parseType; it is cleared from the screen,
                    // but not from this field, when the vendor changes.
                    params.put("type", mPosModel);
                    params.put("posProperty",mPosProperty);
                    // Numbers are joined with "" to make the strings the form needs; a null
                    // mMercNum becomes the text "null".
                    params.put("mercId", mMercId+"");
                    params.put("mercNum", mMercNum+"");
                    params.put("username",BaseApplication.get("user", ""));
                    params.put("agentNum",BaseApplication.get("user","") );
                    Gson gson = new Gson();
                    String s = gson.toJson(params);
                    // The JSON string is only logged here; it is not sent.
                    LogUtils.d(s);
                    try {
                        // Unlike the vendor and type requests, this one posts plain form fields,
                        // and its reply is parsed as is.
                        PostRequest postRequest = OkGo.post(URLManager.BASE_URL+"pmsmerchantpos/optinsnPos.action").params(params);

                        postRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, okhttp3.Call call, Response response) {
                                tipDialog.dismiss();
                                try {
                                    // Wraps parseSn so a malformed reply is only logged after the
                                    // dialog is closed.
                                    parseSn(s);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(okhttp3.Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                tipDialog.dismiss();
                                ToastUtil.ToastShort(AgentOutDetailActivity.this,"获取失败");
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }

            }
        });
        mMachine_deposit = (TextView) findViewById(R.id.machine_deposit);
        mMachine_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deposit options are the fixed list 200 and 300, loaded into the shared list
                // before the dialog opens.
                strings.clear();
                strings.add("200");
                strings.add("300");
                StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        // Reads strings at click time, so it relies on no other picker refilling
                        // the list while this dialog is open.
                        mMachine_deposit.setText(strings.get(position));
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }
        });


    }



    /**
     * Parses the serial query reply, lists each entry's posNum and, on a pick, stores the serial
     * and asks for the scan-switch state.
     */
    private void parseSn(String s) {
        Gson gson = new Gson();
        AgentSnBean agentSnBean = gson.fromJson(s, AgentSnBean.class);
        if (agentSnBean.getCode().equals("0000")){
            List<AgentSnBean.ResponseBean> response = agentSnBean.getResponse();
            // An empty response list gives a toast and no dialog.
            if (response.size()==0){
                ToastUtil.ToastShort(this,"未查询到数据");
            }else {
                strings.clear();
                for (AgentSnBean.ResponseBean responseBean : response) {
                    strings.add(responseBean.getPosNum());
                }
                if (strings.size()==0){
                    ToastUtil.ToastShort(AgentOutDetailActivity.this,"未查询到数据");
                }else {
                    StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {
                        @Override
                        public void onItemClick(String text, int position) {
                            // The position indexes response directly, since strings was filled
                            // from it in the same order.
                            mPosNum = response.get(position).getPosNum();
                            mAgent_sn.setText(mPosNum);
                            // Each new serial pick re-queries the switch state, so the switch row
                            // tracks the chosen terminal.
                            getSwtichState(mPosNum);
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                }
            }
        }else {
            ToastUtil.ToastShort(AgentOutDetailActivity.this,"获取失败");
        }
    }

    /**
     * 获取终端sn 开关状态
     * @param posNum
     */
    private void getSwtichState(String posNum) {
        // The loading dialog is shown here as well, so a serial pick blocks input until the state
        // returns.
        getDialog();
        tipDialog.show();
        Map<String,String >params= new HashMap<>();
        params.put("posNum",posNum);
        params.put("mercNum",mMercNum);
        params.put("posVendorNum",posVendorNum);
        LogUtils.d(params.toString());
        PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsposcodesystem/isOpenScan.action").params(params);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                tipDialog.dismiss();
                LogUtils.d(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Code "0000" shows the switch row checked and sets on. Any other code hides
                    // the row and sets off, e.g. "1001" sends scanApplyfor=off on submit.
                    if (jsonObject.getString("code").equals("0000")){
                        rl_switch.setVisibility(View.VISIBLE);
                        fswitch.setChecked(true,true,true);
                        scanApplyfor = "on";
                    }else {
                        rl_switch.setVisibility(View.GONE);
                        scanApplyfor = "off";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On malformed JSON the row is hidden, but scanApplyfor keeps its earlier
                    // value.
                    rl_switch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                super.onError(call, response, e);
                tipDialog.dismiss();
                // A network failure also hides the row without resetting scanApplyfor.
                rl_switch.setVisibility(View.GONE);
                ToastUtil.ToastShort(AgentOutDetailActivity.this,"网络异常");
            }
        });
    }

    /**
     * Lists each returned posModel; a pick stores it and clears the serial, since serials are
     * queried by type.
     */
    private void parseType(String decode) {
        LogUtils.d(decode);
        Gson gson = new Gson();
        // Parses the decoded text, not the raw HTTP body.
        TypeBean typeBean = gson.fromJson(decode, TypeBean.class);
        if (typeBean.getCode().equals("0000")){
            strings.clear();
            List<TypeBean.ResponseBean> response = typeBean.getResponse();
            for (TypeBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosModel());
            }
            if (strings.size()==0){
                ToastUtil.ToastShort(AgentOutDetailActivity.this,"未查询到数据");
            }else {
                StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        mPosModel = response.get(position).getPosModel();
                        mAgent_type.setText(mPosModel);
                        // Clearing the serial makes submit reject the form until a serial for the
                        // new type is picked.
                        mAgent_sn.setText("");
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
            }

        }else {
            ToastUtil.ToastShort(AgentOutDetailActivity.this,typeBean.getMsg());
        }
    }

    /**
     * Lists vendor names; unlike the type and serial pickers, an empty list still opens an empty
     * dialog.
     */
    private void parseFirm(String decode) {
        Gson gson = new Gson();
        ChangShangBean changShangBean = gson.fromJson(decode, ChangShangBean.class);
        if (changShangBean.getCode().equals("0000")){
            strings.clear();
            List<ChangShangBean.ResponseBean> response = changShangBean.getResponse();
            for (ChangShangBean.ResponseBean responseBean : response) {
                strings.add(responseBean.getPosVendorName());
            }
            StytledDialog.showIosSingleChoose(AgentOutDetailActivity.this, strings, true, true, new MyItemDialogListener() {
                @Override
                public void onItemClick(String text, int position) {
                    // The name is shown to the user, while posVendorNum below stores the vendor
                    // number the later requests send.
                    mAgent_firm.setText(response.get(position).getPosVendorName());
                    // Clearing type and serial forces both to be chosen again under the new
                    // vendor, since their queries filter by posVendorNum.
                    mAgent_type.setText("");
                    mAgent_sn.setText("");
                    posVendorNum = response.get(position).getPosVendorNum();
                }

                @Override
                public void onBottomBtnClick() {

                }
            }).show();
        }else {
            ToastUtil.ToastShort(AgentOutDetailActivity.this,changShangBean.getMsg());
        }
    }

    /**
     * Creates the shared loading dialog on first use and reuses it after that. It cannot be
     * dismissed by back or an outside touch, so only a callback's dismiss closes it.
     */
    public void getDialog(){
        if (tipDialog == null){
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
        }

    }
    /**
     * Checks vendor, then type, then serial, and toasts the first empty one. The deposit is not
     * checked, so an unchosen deposit is sent as an empty string.
     */
    public void submit(View view){
        if (mAgent_firm.getText().toString().equals("")){
            ToastUtil.ToastShort(this,"终端厂商不能为空");
        }else if (mAgent_type.getText().toString().equals("")){
            ToastUtil.ToastShort(this,"下装类型不能为空");
        }else if (mAgent_sn.getText().toString().equals("")){
            ToastUtil.ToastShort(this,"终端SN不能为空");
        }else {
            getDialog();
            tipDialog.show();
            Map<String ,String> params = new HashMap<>();
            // The serial is read from the TextView and trimmed, rather than taken from mPosNum.
            params.put("snNum",mAgent_sn.getText().toString().trim());
            params.put("mercId",mMercId+"");
            params.put("yajin",mMachine_deposit.getText().toString());
            params.put("agentNum",BaseApplication.get("user", ""));
            params.put("scanApplyfor",scanApplyfor);
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsmerchantpos/commitData.action").params(params);
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, okhttp3.Call call, Response response) {
                    tipDialog.dismiss();
                    LogUtils.d(s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.getString("code");
                        if (code.equals("0000")){
                            // On success this sets the static flag shouldRresh on AgentOutActivity
                            // before finishing, then shows the server's msg.
                            AgentOutActivity.shouldRresh = true;
                            ToastUtil.ToastShort(AgentOutDetailActivity.this,jsonObject.getString("msg"));
                            finish();
                        }else {
                            // A failure code keeps the screen open with the server's msg, so the
                            // user can change the choices and submit again.
                            ErrorDialogUtil.showDialog(AgentOutDetailActivity.this,jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(okhttp3.Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    tipDialog.dismiss();
                    ToastUtil.ToastShort(AgentOutDetailActivity.this,"机具发放失败!");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing and nulling the dialog here means a later getDialog call, such as from a late
        // onError, builds a fresh dialog.
        if (tipDialog!=null){
            tipDialog.dismiss();
            tipDialog = null;
        }
    }
}
