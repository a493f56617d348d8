/*
 * Shows the type2 activation detail for the logged-in agent in the same layout as Detail1Fragment,
 * but loads only when the page is both visible to the user and has its view. onActivityCreated
 * sets isViewCreated and, if the fragment is already visible, calls setUserVisibleHint(true)
 * itself. setUserVisibleHint clears the flag before posting, so each view creation loads at most
 * once. The reply fills the total and the expandable list, or shows the empty panel with the
 * server message.
 */
package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.PriceDetailAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.PriceDetailBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Detail2Fragment extends Fragment {


    @BindView(R.id.price_list)
    ExpandableListView mPriceList;
    Unbinder unbinder;
    @BindView(R.id.total)
    TextView mTotal;
    /**
     * Set once the view is ready and cleared as soon as a load starts; a load needs both this flag
     * and visibility.
     */
    public boolean isViewCreated = false;
    private QMUITipDialog tipDialog;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_empty)
    LinearLayout mLlempty;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定布局
        View inflate = View.inflate(getContext(), R.layout.layout_detail1, null);
        //初始化布局
        unbinder = ButterKnife.bind(this, inflate);

        mPriceList.setGroupIndicator(null);

        mPriceList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so group 0 cannot be toggled by the user.
                return groupPosition == 0;
            }
        });

        return inflate;
    }



    /**
     * 重写这个方法，当用户可见的时候初始化数据，不可见的时候就不用
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断是否可见
        if (isVisibleToUser && isViewCreated) {
            // Cleared before the request so later visibility changes do not load again.
            isViewCreated = false;

            getTipDialog().show();

            OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selectActivateDetail.action")
                    .params("agentNum", BaseApplication.get("user", ""))
                    .params("type", "type2")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            System.out.println(s);
                            if (!JsonUtil.checkCode(s)) {
                                ErrorDialogUtil.showDialog(getContext(), JsonUtil.getMsg(s));
                            } else {
                                PriceDetailBean priceDetailBean = new Gson().fromJson(s, PriceDetailBean.class);

                                // Only code "0000" fills the content; any other code shows the
                                // empty panel and toasts the server message.
                                if (priceDetailBean.getCode().equals("0000")) {
                                    mLlContent.setVisibility(View.VISIBLE);
                                    mLlempty.setVisibility(View.GONE);
                                    //获取到bean
                                    PriceDetailBean.ResponseBean response1 = priceDetailBean.getResponse();
                                    //展示数据

                                    mTotal.setText(response1.getActivateTotal());
                                    List<PriceDetailBean.ResponseBean.ListBean> list = response1.getList();

                                    // An empty list gets one placeholder row saying there are no
                                    // subordinate agents, added to the bean's own list.
                                    if (list.size() == 0) {
                                        PriceDetailBean.ResponseBean.ListBean listBean = new PriceDetailBean.ResponseBean.ListBean();
                                        listBean.setAgentNum("暂无下级代理");
                                        list.add(listBean);
                                    }
                                    PriceDetailAdapter adapter = new PriceDetailAdapter(getContext(), list, response1.getMercAc(), response1.getMercAc(), "", 0);
                                    mPriceList.setAdapter(adapter);

                                    // Opens group 1 right after the adapter is set.
                                    mPriceList.expandGroup(1);

                                } else {
                                    mLlempty.setVisibility(View.VISIBLE);
                                    mLlContent.setVisibility(View.GONE);

                                    ToastUtil.ToastShort(getContext(), priceDetailBean.getMsg());
                                }

                            }


                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            // Only the dialog is dismissed and a server-error toast shown here;
                            // neither panel's visibility is changed.
                            ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");

                        }
                    });


        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 视图已经初始化完毕标志设置为true
        isViewCreated = true;
        // Covers the fragment becoming visible before its view was ready. In that case the earlier
        // hint call returned without loading, so it is replayed now.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定
        unbinder.unbind();
    }

    /**
     * Builds the loading dialog on the first call and returns that same instance after it.
     */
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
