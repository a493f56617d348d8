package com.xy.hqk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.activity.AboutUsActivity;
import com.xy.hqk.activity.ChangePwdActivity;
import com.xy.hqk.activity.ChangePwdCodeActivity;
import com.xy.hqk.activity.HelpActivity;
import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.activity.MessageActivity;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.PersonalInfoEntity;
import com.xy.hqk.fragment.MainFragment;

import okhttp3.Call;
import okhttp3.Response;

import java.util.ArrayList;

import org.json.JSONObject;

//首页（MainFragment）与我的：代理信息与设置，底部两个标签切换
public class MainActivity extends BaseActivity {

    //修改密码后由密码界面置为 true：需重新登录
    public static boolean passwordChanged;

    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    @BindView(R.id.tv_agent_num)
    TextView mTvAgentNum;
    @BindView(R.id.home_vp)
    ViewPager mHomeVp;
    @BindView(R.id.ll_mine)
    LinearLayout mLlMine;

    private MainFragment mainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        BaseApplication.activityList.add(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (passwordChanged) {
            passwordChanged = false;
            BaseApplication.set("isLogin", false);
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void initView() {
        requestData(0);
    }

    //代理信息：pmsagentinfo/findByOne
    @Override
    public void requestData(int actionId, String... params) {
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "pmsagentinfo/findByOne.action")
                .isMultipart(true)
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        handleResponse(mContext, s, 0);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) {
        PersonalInfoEntity info = new Gson().fromJson(response.optJSONObject("response").toString(), PersonalInfoEntity.class);
        BaseApplication.set("num", info.getAgentNum());
        BaseApplication.set("corporatname", info.getCorporationName());
        BaseApplication.set("id", info.getCrpIdNo());
        BaseApplication.set("isOpenAggregation", info.getIsOpenAggregation());
        mTvAgentName.setText(info.getAgentName());
        mTvAgentNum.setText("代理号：" + info.getAgentNum());
        //知道代理后才建首页：首页启动时查询代理的激活倒计时与交易数据
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(mainFragment);
            mHomeVp.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), fragments));
        }
        if (mainFragment.getView() != null) {
            mainFragment.setName(info.getAgentName());
            mainFragment.loadData();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.iv_message, R.id.tv_about, R.id.tv_help, R.id.tv_change_pwd, R.id.tv_change_pwd_code, R.id.bt_logout,
            R.id.tv_tab_home, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.tv_help:
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case R.id.tv_change_pwd:
                startActivity(new Intent(mContext, ChangePwdActivity.class));
                break;
            case R.id.tv_change_pwd_code:
                startActivity(new Intent(mContext, ChangePwdCodeActivity.class));
                break;
            case R.id.tv_tab_home:
                mHomeVp.setVisibility(View.VISIBLE);
                mLlMine.setVisibility(View.GONE);
                break;
            case R.id.tv_tab_mine:
                mHomeVp.setVisibility(View.GONE);
                mLlMine.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_logout:
                BaseApplication.set("isLogin", false);
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
}
