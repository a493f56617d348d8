package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.TransByBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

//交易统计 按日：下级代理的团队每日交易额，分页
public class TransByDFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    //这里是 "day"，TransByMFragment 中是 "month"
    String selectType = "day";
    private String selectAgentNum;
    private int page = 1;
    private BaseQuickAdapter<TransByBean.ResponseBean, BaseViewHolder> mAdapter;

    public void setSelectAgentNum(String selectAgentNum) {
        this.selectAgentNum = selectAgentNum;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trans_by, container, false);
        ButterKnife.bind(this, view);
        mRlList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<TransByBean.ResponseBean, BaseViewHolder>(R.layout.trans_by_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, TransByBean.ResponseBean item) {
                helper.setText(R.id.tv_time, item.getTransDate())
                        .setText(R.id.tv_money, item.getAgentTransAmount() + "元")
                        .setText(R.id.tv_count, item.getMercCount() + "户");
            }
        };
        mAdapter.setEmptyView(View.inflate(getContext(), R.layout.empty_view, null));
        mAdapter.setOnLoadMoreListener(this, mRlList);
        mRlList.setAdapter(mAdapter);
        getData();
        return view;
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("selectAgentNum", selectAgentNum);
        map.put("selectType", selectType);
        map.put("page", page + "");
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/transList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                TransByBean bean = new Gson().fromJson(decode, TransByBean.class);
                                if (!bean.getCode().equals("0000")) {
                                    ToastUtil.ToastShort(getContext(), bean.getMsg());
                                    onPageFailed();
                                } else if (page == 1) {
                                    mAdapter.setNewData(bean.getResponse());
                                } else {
                                    mAdapter.addData(bean.getResponse());
                                    mAdapter.loadMoreComplete();
                                    if (bean.getResponse().isEmpty()) mAdapter.loadMoreEnd();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(getContext(), "数据异常");
                                onPageFailed();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                            onPageFailed();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPageFailed() {
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }
}
