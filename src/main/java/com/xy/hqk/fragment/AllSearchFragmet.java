/*
 * Searches the agent's merchants on the server and lists the results in a RecyclerView, loading
 * further pages on scroll and starting a fresh search from the keyboard's search action. Each
 * request carries the agent number stored in BaseApplication, a page number, the trimmed search
 * text and type. These are serialized with Gson, encoded with Des3Util and posted as requestData,
 * and the reply's responseData is decoded and parsed into CollectSearchBean. getData() appends
 * each page to mList while getData(int) replaces mList, and both share one adapter built on the
 * first successful reply. The first load depends on type: type 1 loads in onActivityCreated, other
 * types load the first time they become visible, and type 2 loads again in onResume while the
 * static isLoad flag is set.
 */
package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AllSearchAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.CollectSearchBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class AllSearchFragmet extends Fragment {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.all_list)
    RecyclerView mAllList;
    Unbinder unbinder;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    /**
     * Backing list of results; the same list object is handed to the adapter on each successful
     * reply.
     */
    private List<CollectSearchBean.ResponseBean> mList = new ArrayList<>();
    /**
     * Set true in onActivityCreated and cleared by setUserVisibleHint, so the load triggered by
     * visibility runs only the first time the page is shown after its view is created.
     */
    public boolean isViewCreated=false;
    private int type=0;
    /**
     * Static, so its value is shared by every instance; onResume of a type 2 fragment reloads when
     * it is true and then sets it back to false.
     */
    public static boolean isLoad = false;
    /**
     * Page number sent by getData(); it starts at 1 and goes up by one each time the list is
     * scrolled to its end.
     */
    private int page=1;
    private AllSearchAdapter mAdapter;
    /**
     * Page number sent by getData(int); it moves together with page, and both are reset to 1 when
     * the search text changes or a new search starts.
     */
    private int searchPage=1;
    public void setType(int type) {
        this.type = type;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_all_search, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * setUserVisibleHint can be called before onCreateView, so loading waits until isViewCreated
     * is set. Clearing the flag stops later visibility changes from reloading, and type 1 is
     * skipped because onActivityCreated has already loaded it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&isViewCreated){
            isViewCreated=false;
            if(type!=1){
                getData();
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Type 1 loads as soon as the view is ready instead of waiting to become visible.
        if(type==1){
            getData();
        }
        isViewCreated=true;
        mAllList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        mAllList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The end-of-list check runs only when scrolling stops, giving one check per
                // scroll gesture rather than one per scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE ) {
                    layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItem = 0;
                    //判断是当前layoutManager是否为LinearLayoutManager
                    // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        //获取最后一个可见view的位置
                        lastVisibleItem = linearManager.findLastVisibleItemPosition();
                    }
                    //当前界面显示的条目数
                    int visibleItemCount = layoutManager.getChildCount();
                    //滑到底部时请求加载下一页的数据
                    if (visibleItemCount > 0
                            && lastVisibleItem >= layoutManager.getItemCount() -1 &&
                            layoutManager.getItemCount()>layoutManager.getChildCount()) {

                        // Example: with 20 items loaded and 8 on screen, reaching item 19 gives 19
                        // >= 20 - 1 and 20 > 8, so the next page is requested. The itemCount >
                        // childCount test stops a list that already fits on screen from paging,
                        // and both counters advance so either request method continues from the
                        // same page.
                        page++;
                        searchPage++;
                            getData();

                    }
                }
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the text only restarts both counters at 1 and sends no request; the next
                // request, from paging or the search key, uses the new text.
                page=1;
                searchPage=1;

            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A press of the search key replaces the current results with page 1 for the new
                // text through getData(int). Returning false leaves the editor's default action
                // handling in place.
                if(actionId== EditorInfo.IME_ACTION_SEARCH) {
                    page=1;
                    searchPage=1;
                    getData(1);
                }
                return false;
            }
        });
    }

    /**
     * Appends the requested page to mList, so repeated calls accumulate results; the loading
     * dialog is shown only for page 1, so later pages load without it.
     */
    private void getData() {
        if(page==1){
            getTipDialog().show();
        }
        Map<String,String> params=new HashMap<>();
        params.put("agentNum", BaseApplication.get("num",""));
        String s = mEtSearch.getText().toString().trim();
        params.put("page",page+"");
        params.put("searchValue",s);
        params.put("type",type+"");
        final String json=new Gson().toJson(params);
        System.out.println(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL+"pmsmerchantinfo/getAggregationPmsMerchantList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before parsing, so a malformed reply caught
                            // below does not leave it on screen.
                            getTipDialog().dismiss();
                            try {

                                JSONObject jsonObject=new JSONObject(s);
                                String encodeStr=jsonObject.getString("responseData");
                                String decode = Des3Util.decode(encodeStr);
                                LogUtils.d(decode);
                                CollectSearchBean collectSearchBean = new Gson().fromJson(decode, CollectSearchBean.class);
                                // Only code "0000" changes the list; any other code shows the
                                // reply's msg as a toast and leaves mList as it was.
                                if(collectSearchBean.getCode().equals("0000")){
                                    List<CollectSearchBean.ResponseBean> response1 = collectSearchBean.getResponse();
                                    mList.addAll(response1);
                                    // The emptiness check runs after appending, so an empty later
                                    // page keeps earlier results visible; the empty view appears
                                    // only when nothing has been loaded at all.
                                    if(!mList.isEmpty()){
                                        mLlNone.setVisibility(View.GONE);
                                        mAllList.setVisibility(View.VISIBLE);
                                        // The first successful reply creates the adapter with the
                                        // current type; later replies reuse it and refresh it with
                                        // notifyDataSetChanged.
                                        if(mAdapter==null){
                                            mAdapter = new AllSearchAdapter(getContext());
                                            mAdapter.setData(mList);
                                            mAdapter.setType(type);
                                            mAllList.setAdapter(mAdapter);
                                        }else{
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();
                                        }

                                    }else{
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mAllList.setVisibility(View.GONE);
                                    }
                                }else {
                                    ToastUtil.ToastShort(getContext(),collectSearchBean.getMsg());
                                }
                            } catch (Exception e) {
                                // JSON, decoding or parsing failures only print a stack trace, and
                                // the list stays unchanged.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Network or HTTP failures show a server-error toast and hide the
                            // loading dialog.
                            ToastUtil.ToastShort(getContext(),"服务器异常");
                            getTipDialog().dismiss();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs a fresh search using searchPage. It always shows the dialog and, on success, clears
     * mList before adding the reply, so earlier results are replaced rather than extended. The
     * type sent is the field this.type.
     */
    private void getData(int type) {
        getTipDialog().show();
        Map<String,String> params=new HashMap<>();
        System.out.println(searchPage);
        params.put("agentNum", BaseApplication.get("num",""));
        String s = mEtSearch.getText().toString().trim();
        params.put("page",searchPage+"");
        params.put("searchValue",s);
        params.put("type",this.type+"");
        final String json=new Gson().toJson(params);
        try {
            OkGo.<String>post(URLManager.BASE_URL+"pmsmerchantinfo/getAggregationPmsMerchantList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            try {

                                JSONObject jsonObject=new JSONObject(s);
                                String encodeStr=jsonObject.getString("responseData");
                                String decode = Des3Util.decode(encodeStr);
                                CollectSearchBean collectSearchBean = new Gson().fromJson(decode, CollectSearchBean.class);
                                if(collectSearchBean.getCode().equals("0000")){
                                    List<CollectSearchBean.ResponseBean> response1 = collectSearchBean.getResponse();
                                    mList.clear();
                                    mList.addAll(response1);
                                    // Unlike getData(), visibility is set on every success, so an
                                    // empty search hides the list even when earlier results were
                                    // shown.
                                    mLlNone.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                                    mAllList.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);

                                    if(mAdapter==null){
                                        mAdapter = new AllSearchAdapter(getContext());
                                        mAdapter.setData(mList);
                                        mAdapter.setType(AllSearchFragmet.this.type);
                                        mAllList.setAdapter(mAdapter);
                                    }else{
                                        mAdapter.setData(mList);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    ToastUtil.ToastShort(getContext(),collectSearchBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(getContext(),"服务器异常");
                            getTipDialog().dismiss();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The adapter, list and page counters are reset so a recreated view starts from page 1 with a
     * new adapter; tipDialog is kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mAdapter = null;
        mList.clear();
        page = 1;
        searchPage = 1;
    }
    private QMUITipDialog tipDialog;
    public QMUITipDialog getTipDialog(){
        if(tipDialog==null){
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }
    @Override
    public void onResume() {
        super.onResume();
        // For type 2 only, a raised isLoad flag makes the fragment reload from page 1 when it
        // resumes. The list is cleared first because getData() appends, and the flag is then
        // lowered so the reload happens once.
        if(this.type==2){
            if(isLoad){
                page=1;
                searchPage=1;
                if(mList!=null){
                    mList.clear();
                }

                getData();
                isLoad=false;
            }
        }
    }
}
