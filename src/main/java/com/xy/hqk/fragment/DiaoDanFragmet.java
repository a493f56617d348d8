/*
 * Requests the agent's batch records from the selectExaminrInfo endpoint with flag 1, then builds
 * one section per batch at runtime. Each section is a batch-number label followed by an expandable
 * list, both added to mLl_content. onActivityCreated measures the display, shows the loading
 * dialog and posts the request. The callback either shows the none panel for an empty reply,
 * builds the sections, or toasts the server message. After building, the container's height is set
 * to the screen height measured earlier. The loading dialog is created once and reused.
 */
package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.xy.hqk.adapter.SearchAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.Forget_Bean;
import com.xy.hqk.entity.SearchBean;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DiaoDanFragmet extends Fragment {


    @BindView(R.id.ll_content)
    LinearLayout mLl_content;
    @BindView(R.id.scroll_content)
    ScrollView mScroll_content;
    @BindView(R.id.ll_none)
    LinearLayout mLl_none;
    Unbinder unbinder;
    private QMUITipDialog tipDialog;

    /**
     * Filled in onActivityCreated; its heightPixels later sets the content container's height.
     */
    private DisplayMetrics dm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_search, null);

        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dm = new DisplayMetrics();
        // Runs before the request so dm is filled by the time onSuccess sizes the container.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        getTipDialog().show();

        OkGo.<String>post(URLManager.BASE_URL + "pmssysexamineinfo/selectExaminrInfo.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .params("flag", "1")
                .params("telephone", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        // The reply can arrive after the view is unbound or the fragment is
                        // detached, when the bound fields are null or getContext returns null;
                        // nothing is drawn then. The dialog is dismissed before this check.
                        if (mLl_content == null || getContext() == null) {
                            return;
                        }

                        SearchBean searchBean = new Gson().fromJson(s, SearchBean.class);
                        if (searchBean.getCode().equals("0000")) {

                            List<SearchBean.ResponseBean> response1 = searchBean.getResponse();
                            //获取数据
                            if (response1.size() == 0) {
                                mLl_none.setVisibility(View.VISIBLE);
                                mScroll_content.setVisibility(View.GONE);
                            } else {
                                mLl_none.setVisibility(View.GONE);
                                mScroll_content.setVisibility(View.VISIBLE);
                                for (int i = 0; i < response1.size(); i++) {
                                    // A fresh map for each batch, from each group row to that
                                    // row's child records.
                                    HashMap<Forget_Bean, List<SearchBean.ResponseBean.ListBean>> datastes = new HashMap<>();

                                    TextView textView = new TextView(getContext());
                                    textView.setTextSize(13);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    // Layout margins are in raw pixels, while setTextSize(13)
                                    // above is in scaled pixels.
                                    params.leftMargin = 20;
                                    params.topMargin = 20;
                                    params.bottomMargin = 10;
                                    textView.setLayoutParams(params);
                                    textView.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.main_content));

                                    textView.setText("批次号 " + response1.get(i).getBatchNum());

                                    mLl_content.addView(textView);//动态添加批次号

                                    List<SearchBean.ResponseBean.ListBean> list = response1.get(i).getList();
                                    ArrayList<Forget_Bean> parentlist = new ArrayList<>();
                                    // Each record becomes one group, a Forget_Bean holding its
                                    // card number and amount, with a one-item child list of the
                                    // record itself. A batch with 3 records therefore yields 3
                                    // groups, each mapping to its own record.
                                    for (int i1 = 0; i1 < list.size(); i1++) {
                                        Forget_Bean forget_bean = new Forget_Bean();
                                        forget_bean.setCard(list.get(i1).getCardNo());
                                        forget_bean.setMoney(list.get(i1).getTransAmount());

                                        parentlist.add(forget_bean);
                                        ArrayList<SearchBean.ResponseBean.ListBean> listBeans = new ArrayList<>();

                                        listBeans.add(list.get(i1));
                                        datastes.put(parentlist.get(i1), listBeans);
                                    }

                                    // A new list for each batch. Its groups come from parentlist,
                                    // and the children of each group are found through datastes.
                                    CustomExpandableListView expandableListView = new CustomExpandableListView(getContext());//动态创建ExpandableListView

                                    expandableListView.setDividerHeight(0);
                                    expandableListView.setDivider(null);
                                    expandableListView.setGroupIndicator(null);

                                    SearchAdapter adapter = new SearchAdapter(getContext());
                                    adapter.setParent(datastes);
                                    adapter.setList(parentlist);

                                    expandableListView.setAdapter(adapter);
                                    // Opens only the first group of each batch, with animation.
                                    expandableListView.expandGroup(0, true);

                                    //添加到内容视图
                                    mLl_content.addView(expandableListView);
                                }

                                // Applied once after all batches are added. The height is set to
                                // dm.heightPixels, replacing MATCH_PARENT, with 20-pixel margins
                                // on every side; requestLayout then asks for a new layout pass.
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                                params.height = dm.heightPixels;
                                params.leftMargin = 20;
                                params.rightMargin = 20;
                                params.topMargin = 20;
                                params.bottomMargin = 20;
                                mLl_content.setLayoutParams(params);
                                mLl_content.requestLayout();
                            }

                        } else {
                            // Any code other than "0000" only toasts the server message; the
                            // panels are left as they were.
                            ToastUtil.ToastShort(getContext(), searchBean.getMsg());
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getTipDialog().dismiss();

                        // The dialog is dismissed first, and the toast is skipped if the fragment
                        // is detached.
                        if (getContext() == null) {
                            return;
                        }
                        ToastUtil.ToastShort(getContext(), "服务器异常，请稍后再试！");

                    }
                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, setting the three view fields to null; the section views added to
        // mLl_content are not removed here.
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
