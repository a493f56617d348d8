/*
 * Looks up activity earnings for a merchant number typed by the user and lists them. The search
 * button only calls requestData when the field is non-blank; requestData posts the number with
 * xUtils under a loading dialog and hands the reply to parseData. parseData maps the JSON to
 * ActiveBean: any code other than "0000" shows a prompt dialog with the server message, while
 * "0000" fills the RecyclerView or shows the empty view. Touching the right-side drawable of the
 * input clears it.
 */
package com.xy.hqk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.DingAdapter;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.ActiveBean;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.PromptDialog;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveActivity extends BaseActivity {

    private TextView mMer_num;
    private TextView mMer_name;
    private TextView mStart;
    private TextView mEnd;
    private TextView mActive_out;
    private TextView mStatus;
    private TextView mActive_name;
    private TextView mActive_target;
    private TextView mTransamt;
    private TextView mAgent_num;
    private RecyclerView mAgent_lv;
    private DingAdapter mDingAdapter;
    private TextView mTv_empty;
    /**
     * Assigned in initView after the search listener is set, which works because that listener
     * only reads it when clicked.
     */
    EditText et_merchant_num;
    private PromptDialog mPromptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        initView();
    }

    /**
     * Overrides BaseActivity's no-argument request hook and calls the base version first; the
     * loading dialog is dismissed on both success and failure.
     */
    @Override
    public void requestData() {
        super.requestData();
        getDialog().show();
        RequestParams params = new RequestParams();
        // Sends the trimmed merchant number, so leading or trailing spaces never reach the server.
        params.addBodyParameter("mercNum",et_merchant_num.getText().toString().trim());
        XutilsHttp.post(params, URLManager.BASE_URL + "pmsmerchantinfo/findActivitySubByMercNum.action", new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getDialog().dismiss();
                try {
                    // A JSONException here is only printed, leaving the list as it was.
                    parseData(responseInfo.result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                AppLog.i(TAG,msg);
                getDialog().dismiss();
                ToastUtil.ToastShort(mContext,"服务器连接异常，请稍候再试");
            }
        });
    }

    private void parseData(String result) throws JSONException {
        System.out.println(result);//调试用
        ActiveBean active  = new Gson().fromJson(result, ActiveBean.class);
        // Non-"0000" codes show the server's msg in a one-button prompt that cannot be dismissed
        // by touching outside.
        if (!active.getCode().equals("0000")) {
            mPromptDialog = new PromptDialog(this).setDialogType(0).setAnimationEnable(true);;
            mPromptDialog.setCanceledOnTouchOutside(false);
            mPromptDialog.setTitleText("活动收益");
            mPromptDialog.setContentText(active.getMsg());
            mPromptDialog.setPositiveListener("确定", new PromptDialog.OnPositiveListener() {
                        @Override
                        public void onClick(PromptDialog dialog) {
                            dialog.dismiss();
                            mPromptDialog.dismiss();
                        }
                    });
            mPromptDialog.show();
        }
        // Only a "0000" reply touches the list; an error reply leaves any previous results on
        // screen.
        if (active.getCode().equals("0000")) {
            List<ActiveBean.Response1Bean> response = active.getResponse1();
            // Toasts the count, e.g. three records gives a toast saying 3 entries were found, then
            // swaps the empty view for the list.
            if (response.size() != 0) {
                ToastUtil.ToastShort(ActiveActivity.this, "查询到 " + response.size() + " 条活动收益");
                mTv_empty.setVisibility(View.GONE);
                mAgent_lv.setVisibility(View.VISIBLE);
                // The layout manager is attached only on the first result; later searches reuse it
                // and just replace the adapter with one over the new list.
                if (mDingAdapter == null) {
                    mDingAdapter = new DingAdapter(ActiveActivity.this, response);
                    LinearLayoutManager manager = new LinearLayoutManager(ActiveActivity.this, LinearLayoutManager.VERTICAL, false);
                    mAgent_lv.setLayoutManager(manager);
                    mAgent_lv.setAdapter(mDingAdapter);
                } else {
                    mDingAdapter = new DingAdapter(ActiveActivity.this, response);
                    mAgent_lv.setAdapter(mDingAdapter);
                }
            }else {
                mTv_empty.setVisibility(View.VISIBLE);
                mAgent_lv.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        TextView title = (TextView) findViewById(R.id.top_title);
        mTv_empty = (TextView) findViewById(R.id.tv_empty);
        mAgent_lv = (RecyclerView) findViewById(R.id.agent_lv);
        title.setText("活动收益");

        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //具体查询
        Button search = (Button) findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!et_merchant_num.getText().toString().trim().equals("")) {
                    requestData();
                } else {
                    Toast.makeText(ActiveActivity.this, "请输入用户号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_merchant_num = (EditText) findViewById(R.id.et_merchant_num);
        // Acts as a clear button: index 2 of getCompoundDrawables is the right drawable.
        et_merchant_num.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = et_merchant_num.getCompoundDrawables()[2];
                if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as hitting the icon when x lies past width minus right
                    // padding minus icon width; with width 600, padding 20 and icon 40, any x
                    // above 540 clears the text.
                    if (event.getX() > et_merchant_num.getWidth() - et_merchant_num.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        et_merchant_num.setText("");
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor work as usual.
                return false;
            }
        });



    }

    @Override
    public void requestData(int actionId, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        // Creates the loading dialog lazily on first use and caches it in the inherited dialog
        // field, so show and dismiss act on the same instance.
        if (dialog == null) dialog = DialogUtils.loading(this);
        return dialog;
    }
}
