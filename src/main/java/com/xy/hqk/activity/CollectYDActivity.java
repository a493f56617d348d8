/*
 * Lets the user pick a fee for each of three mobile payment channels and then save the chosen
 * values. Tapping a channel stores a product-type code in productType and calls getFee. getFee
 * encrypts a request with the agent number and that code, posts it, decrypts the response and
 * shows the returned fee list in a FeeDialog. The fee chosen there is written into the channel's
 * TextView. Submit checks that all three views are filled, then copies them into static fields and
 * sets isADD before closing. Those static fields also pre-fill the views the next time this screen
 * opens.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.CollectYDBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.FeeDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectYDActivity extends BaseActivity {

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

  /**
   * Set on every channel tap and read both when the request is built and when the dialog reports a
   * choice.
   */
  String productType = "";

  @BindView(R.id.alipay)
  TextView mAlipay;
  @BindView(R.id.wechat)
  TextView mWechat;
  @BindView(R.id.thunderpay)
  TextView mThunderpay;
  @BindView(R.id.bt_submit)
  Button mBtSubmit;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  /**
   * Static, so these values outlive the activity. initView reads them back into the views, and
   * only a successful submit overwrites them.
   */
  public static String alipayFee = "";
  public static String wechatFee = "";
  public static String thunderFee = "";
  /**
   * Set to true only on a successful submit and never reset in this class.
   */
  public static boolean isADD = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_collect_yd);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * Starts with whatever fees the last successful submit saved. Before any submit these are empty
   * strings, so the three views start empty.
   */
  @Override
  public void initView() {
    mTopTitle.setText("移动支付");
    mAlipay.setText(alipayFee);
    mThunderpay.setText(thunderFee);
    mWechat.setText(wechatFee);
  }

  @Override
  public void requestData(int whichOne, String... urls) throws Exception {

  }

  @Override
  public void processBusinessWork(Activity context, JSONObject jo, int whichOne, String... urls) throws IOException, JSONException {

  }

  @Override
  public boolean filter() {
    return false;
  }

  @Override
  public Dialog getDialog() {
    return null;
  }

  @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.alipay, R.id.wechat, R.id.thunderpay, R.id.bt_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.top_back_tv:
        finish();
        break;
      case R.id.top_back_btn:
        finish();
        break;
      case R.id.alipay:
        productType = "zfb_pay";
        getFee();
        break;
      case R.id.wechat:
        productType = "wx_pay";
        getFee();
        break;
      case R.id.thunderpay:
        productType = "yun_pay";
        getFee();
        break;
      case R.id.bt_submit:

        // The checks run in the order Alipay, WeChat, then the third channel, and only the first
        // empty view produces a toast. Nothing is saved unless all three views have text.
        if (TextUtils.isEmpty(mAlipay.getText().toString())) {
          ToastUtil.ToastShort(mContext, "请选择支付宝费率");
        } else if (TextUtils.isEmpty(mWechat.getText().toString())) {
          ToastUtil.ToastShort(mContext, "请选择微信费率");
        } else if (TextUtils.isEmpty(mThunderpay.getText().toString())) {
          ToastUtil.ToastShort(mContext, "请选择云闪付费率");
        } else {
          alipayFee = mAlipay.getText().toString();
          wechatFee = mWechat.getText().toString();
          thunderFee = mThunderpay.getText().toString();
          isADD = true;
          finish();
        }
        break;
    }
  }

  /**
   * The request body is a JSON map of agentNum and productType. It is 3DES-encoded by Des3Util and
   * sent as the single form field requestData. The reply is expected as JSON whose responseData
   * string is decoded the same way into a CollectYDBean.
   */
  private void getFee() {
    getTipDialog().show();
    Map<String, String> maps = new HashMap<>();
    // BaseApplication.get with the default "" means a missing stored number is sent as an empty
    // agentNum rather than causing an error.
    maps.put("agentNum", BaseApplication.get("num", ""));
    maps.put("productType", productType);
    String toJson = new Gson().toJson(maps);
    LogUtils.d(toJson);
    try {
      toJson = Des3Util.encode(toJson);
      PostRequest request = OkGo.post(URLManager.BASE_URL + "pmsmerchantmovepayfee/getAgentMovePayfeeList.action")
          .params("requestData", toJson);
      request.execute(new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
          // The wait dialog is dismissed before parsing, so it closes even when the parsing in
          // this block throws.
          getTipDialog().dismiss();
          LogUtils.d(s);
          try {
            JSONObject jsonObject = new JSONObject(s);
            String string = jsonObject.getString("responseData");
            String decode = Des3Util.decode(string);
            LogUtils.d(decode);
            CollectYDBean bean = new Gson().fromJson(decode, CollectYDBean.class);
            // Only code "0000" counts as success. Any other code shows the server's msg, and no
            // dialog appears.
            if (!bean.getCode().equals("0000")) {
              ToastUtil.ToastShort(mContext, bean.getMsg());
            } else {
              CollectYDBean.ResponseBean response1 = bean.getResponse();
              FeeDialog feeDialog = new FeeDialog(mContext);
              feeDialog.setTitle("费率");
              // An absent or empty fee list shows a toast instead of opening an empty dialog.
              if (response1.getMovePayFee() == null || response1.getMovePayFee().size() == 0) {
                ToastUtil.ToastShort(mContext, "没有查询到数据");
              } else {
                feeDialog.setData(response1.getMovePayFee());
                feeDialog.show();
                feeDialog.setMessageListener(new FeeDialog.MessageListener() {
                  @Override
                  public void Yes(String fee, int index) {
                    // productType is read when the user confirms a fee, not when the request was
                    // sent, so the fee goes to the channel that was tapped most recently.
                    switch (productType) {
                      case "zfb_pay":
                        mAlipay.setText(fee);
                        break;
                      case "wx_pay":
                        mWechat.setText(fee);
                        break;
                      case "yun_pay":
                        mThunderpay.setText(fee);
                        break;
                    }
                  }

                  @Override
                  public void No() {

                  }
                });
              }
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
}
