/*
 * Shows a screen titled "All" that works as a launcher, where each tapped entry opens another
 * activity through one shared click handler. onCreate sets the layout, injects views with xUtils,
 * adds the activity to the shared activity list and then calls initView. initView sets the title
 * and binds ButterKnife so the handler is wired. onViewClicked maps the tapped view id to a target
 * class, then starts it, shows a short "under maintenance" toast, or does nothing.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabetec.util.CheckPermServer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.entity.MercChantiInfoResponseDTO;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AllActivity extends BaseActivity {

    private CheckPermServer mCheckPermServer;
    @ViewInject(R.id.top_title)
    TextView top_title;
    MercChantiInfoResponseDTO mercChantiInfoResponseDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        // This must run before initView, because top_title is filled in by this injection and
        // initView calls setText on it right away.
        ViewUtils.inject(this);
        BaseApplication.activityList.add(this);
        initView();
    }

    @Override
    public void initView() {
        top_title.setText("全部");
        // This binds the @OnClick handler below. Without this call, taps on the listed ids never
        // reach onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void requestData(int what, String... param) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity mActivity, JSONObject jsonObject, int type, String... param) throws IOException, JSONException {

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
     * The handler listens on the ids in the annotation and picks the target activity by view id.
     * Several entries share a target: ll_shgl, ll_shrw and one numeric id all open
     * ChangeBusinessListActivity, ll_cxdd and ll_diaodu both open SearchOrderActivity, and ll_zdfb
     * and ll_rz both open VideoAuthenticationActivity.
     */
    @OnClick({2131231436, 2131231396, 2131231400, 2131231512, 2131231478, 2131231477, 2131231515, 2131231513,
            2131231510})
    public void onViewClicked(View view) {
        // The intent starts with no component, and each case below fills in the class to open.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_message:
                intent.setClass(this, MessageActivity.class);
                break;
            case 2131231365:
                intent.setClass(this, AgentManageActivity.class);
                break;
            case 2131231377:
                intent.setClass(this, ChangeBusinessListActivity.class);
                break;
            case R.id.ll_jhrw:
                intent.setClass(this, CollectJoinActivity.class);
                break;
            case R.id.ll_shgl:
                intent.setClass(this, ChangeBusinessListActivity.class);
                break;
            case R.id.ll_ywsh:
                intent.setClass(this, BusinessCheckActivity.class);
                break;
            case R.id.ll_dlrw:
                intent.setClass(this, NewAgentJoinActivity.class);
                break;
            case R.id.ll_zdrk:
                intent.setClass(this, AgentInActivity.class);
                break;
            case R.id.ll_zdck:
                intent.setClass(this, AgentStockActivity.class);
                break;
            case R.id.ll_zdfb:
                intent.setClass(this, VideoAuthenticationActivity.class);
                break;
            case R.id.ll_zdxz:
                intent.setClass(this, AgentOutActivity.class);
                break;
            case R.id.ll_zdgl:
                intent.setClass(this, TerminalManageActivity.class);
                break;
            case R.id.ll_shzj:
                intent.setClass(this, MerchantAddActivity.class);
                break;
            case R.id.ll_rz:
                intent.setClass(this, VideoAuthenticationActivity.class);
                break;
            case R.id.ll_ckcx:
                intent.setClass(this, StockCancelActivity.class);
                break;
            case R.id.ll_shrw:
                intent.setClass(this, ChangeBusinessListActivity.class);
                break;
            case R.id.ll_rkcx:
                intent.setClass(this, AgentCancelActivity.class);
                break;
            case R.id.ll_cxdd:
                intent.setClass(this, SearchOrderActivity.class);
                break;
            case R.id.ll_diaodu:
                intent.setClass(this, SearchOrderActivity.class);
                break;
            case R.id.ll_minus:
                intent.setClass(this, MinusProfitActivity.class);
                break;
            case 2131231455:
                intent.setClass(this, ReturnActivity.class);
                break;
            case R.id.ll_tbqgd:
                intent.setClass(this, SignActivity.class);
                break;
            case 2131231491:
                intent.setClass(this, DataMangeActivity.class);
                break;
            default:
                break;
        }
        // ll_more has no case and is skipped here entirely, so tapping it starts nothing.
        if (view.getId() != R.id.ll_more) {
            // ll_dzjhd has no case either. It always shows the maintenance toast ("该功能维护中")
            // instead of starting an activity.
            if (view.getId() == R.id.ll_dzjhd) {
                ToastUtil.ToastShort(this, "该功能维护中");
            } else if (view.getId() == R.id.ll_jhrw && BaseApplication.get("isOpenAggregation", "close").equals("close")) {
                ToastUtil.ToastShort(this, "该功能维护中");
            } else {
                startActivity(intent);
            }
        }
    }

}
