package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;

import org.json.JSONObject;

//收益预支 / 收益发放：收益查询中代理可用的一项（extras title、money、status）
public class AdvanceProfitActivity extends BaseActivity {
    private TextView mTopTitle;
    private TextView mTvMoney;
    private TextView mTvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_profit);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle = findViewById(R.id.top_title);
        mTvMoney = findViewById(R.id.tv_money);
        mTvStatus = findViewById(R.id.tv_status);
        String title = getIntent().getStringExtra("title");
        String money = getIntent().getStringExtra("money");
        String status = getIntent().getStringExtra("status");
        mTopTitle.setText(title);
        mTvMoney.setText(money == null ? "" : money + " 元");
        if ("收益预支".equals(title)) {
            mTvStatus.setText("lock".equals(status) ? "收益预支已锁定" : "可预支收益");
        } else {
            mTvStatus.setText("2".equals(status) ? "收益发放中" : "可发放收益");
        }
        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData(int actionId, String... params) {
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
