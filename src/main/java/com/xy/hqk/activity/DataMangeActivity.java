package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

//数据管理：我的团队、用户数据、开通管理
public class DataMangeActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_mange);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("数据管理");
    }

    @OnClick({R.id.top_back_btn, R.id.tv_team, R.id.tv_business, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.tv_team:
                startActivity(new Intent(mContext, DataAgentActivity.class));
                break;
            case R.id.tv_business:
                startActivity(new Intent(mContext, DataBusinessActivity.class));
                break;
            case R.id.tv_open:
                startActivity(new Intent(mContext, OpenActivity.class));
                break;
        }
    }

    @Override
    public void requestData(int type, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {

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
