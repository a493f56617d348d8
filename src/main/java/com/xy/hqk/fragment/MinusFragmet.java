package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MinusAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.MinusProfitBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//负利润提醒：代理(type 0)或用户(type 1)的负利润列表
public class MinusFragmet extends Fragment {
    @BindView(R.id.minus_list)
    RecyclerView mMinusList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    Unbinder unbinder;
    private int type;
    private QMUITipDialog tipDialog;

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_minus, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMinusList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getTipDialog().show();
        OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/negativeProfitList.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .params("type", "" + type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        if (mMinusList == null || mLlNone == null) {
                            return;
                        }
                        if (!JsonUtil.checkCode(s)) {
                            ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                            return;
                        }
                        List<MinusProfitBean.ResponseBean> list = new Gson().fromJson(s, MinusProfitBean.class).getResponse();
                        mLlNone.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        mMinusList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        MinusAdapter minusAdapter = new MinusAdapter(getContext(), type);
                        minusAdapter.setData(list);
                        mMinusList.setAdapter(minusAdapter);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();
                        ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }
}
