/*
 * Shows the list of user notices fetched from tsysnoticeinfo/selectlist.action when the screen
 * opens. onCreate binds views, sets the title and calls requestData, which posts with no
 * parameters. The reply is parsed into MessageBean. With code "0000", either the empty-state image
 * and text are shown or a MessageAdapter fills the RecyclerView. Any other code appears as a short
 * toast, and a network error goes to showErr with the tip dialog.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.xy.hqk.R;
import com.xy.hqk.adapter.MessageAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.MessageBean;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户通知
 */
public class MessageActivity extends BaseActivity {


    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.message_list)
    RecyclerView mMessageList;
    /**
     * Empty-state image; it and mTvEmpty are shown together only when the notice list comes back
     * empty.
     */
    @BindView(R.id.iv_empty)
    ImageView mIvempty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
        try {
            // The only call to requestData in this class, so notices load once per creation of the
            // screen.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        mTopTitle.setText("用户通知");
    }

    @Override
    public void requestData(int type, String... strings) throws IOException {

        // Shown before posting; onSuccess dismisses it and onError passes it to showErr.
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "tsysnoticeinfo/selectlist.action")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        Log.d(TAG, "onSuccess: " + s);
                        // Parsed straight into MessageBean with no JsonUtil pre-check, so code and
                        // msg both come from the bean.
                        MessageBean messageBean = new Gson().fromJson(s, MessageBean.class);
                        if (messageBean.getCode().equals("0000")) {
                            List<MessageBean.ResponseBean> response1 = messageBean.getResponse();
                            // An empty list swaps the RecyclerView for the empty-state views, and
                            // a non-empty one does the reverse, so each reply sets all three
                            // visibilities.
                            if(response1.size() == 0){
                                mTvEmpty.setVisibility(View.VISIBLE);
                                mIvempty.setVisibility(View.VISIBLE);
                                mMessageList.setVisibility(View.GONE);
                            }else{
                                mIvempty.setVisibility(View.GONE);
                                mTvEmpty.setVisibility(View.GONE);
                                mMessageList.setVisibility(View.VISIBLE);
                                // Layout manager and a new adapter are set on every non-empty
                                // reply, replacing any earlier adapter.
                                mMessageList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                                MessageAdapter messageAdapter = new MessageAdapter(mContext,response1);
                                mMessageList.setAdapter(messageAdapter);
                            }

                        } else {
                            ToastUtil.ToastShort(mContext, messageBean.getMsg());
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
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int errorCode, String... params) throws IOException, JSONException {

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
     * Only the back button is bound here; tapping it closes the screen.
     */
    @OnClick(R.id.top_back_btn)
    public void onViewClicked() {
        finish();
    }
}
