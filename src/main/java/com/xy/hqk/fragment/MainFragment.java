/*
 * Runs an Android home-screen fragment. After the view is inflated and bound, onActivityCreated
 * runs initView and sends two requests: one fills the scrolling top bar with a notice, and the
 * other may pop an alarm dialog. initView builds the function grid, swipe refresh, banner pager
 * with its dots, horizontal share-image list and two-page function pager, then calls getMainData.
 * getMainData fills the statistics block and wires three tabs that switch what the three count
 * fields show. Most requests send a Gson JSON map encoded by Des3Util as requestData, decode the
 * returned responseData, and treat code "0000" as success. Clicks reach activities through
 * per-page listeners or onViewClicked.
 */
package com.xy.hqk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.AgentCancelActivity;
import com.xy.hqk.activity.AgentInActivity;
import com.xy.hqk.activity.AgentManageActivity;
import com.xy.hqk.activity.AgentOutActivity;
import com.xy.hqk.activity.AgentStockActivity;
import com.xy.hqk.activity.AlarmActivity;
import com.xy.hqk.activity.AllActivity;
import com.xy.hqk.activity.BusinessCheckActivity;
import com.xy.hqk.activity.ChangeBusinessListActivity;
import com.xy.hqk.activity.CheckActivity;
import com.xy.hqk.activity.CollectJoinActivity;
import com.xy.hqk.activity.DataMangeActivity;
import com.xy.hqk.activity.FakeActivity;
import com.xy.hqk.activity.MerchantAddActivity;
import com.xy.hqk.activity.MessageActivity;
import com.xy.hqk.activity.MinusProfitActivity;
import com.xy.hqk.activity.MyClientActivity;
import com.xy.hqk.activity.NewAgentJoinActivity;
import com.xy.hqk.activity.ReboundActivity;
import com.xy.hqk.activity.ReturnActivity;
import com.xy.hqk.activity.SearchOrderActivity;
import com.xy.hqk.activity.ShareActivity;
import com.xy.hqk.activity.SignActivity;
import com.xy.hqk.activity.StockCancelActivity;
import com.xy.hqk.activity.TerminalManageActivity;
import com.xy.hqk.activity.TransManageActivity;
import com.xy.hqk.activity.VideoAuthenticationActivity;
import com.xy.hqk.adapter.GrideAdapter;
import com.xy.hqk.adapter.MainBusinessAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AlarmBean;
import com.xy.hqk.entity.MainBean;
import com.xy.hqk.entity.MessageBean;
import com.xy.hqk.entity.ShareListBean;
import com.xy.hqk.entity.ShareUploadBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FixedSpeedScroller;
import com.xy.hqk.utils.MarqueTextView;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.view.AlarmDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are injected by ButterKnife in onCreateView and released in onDestroyView. Network
 * callbacks can still arrive after that, when the bound fields have been cleared, which is why
 * several callbacks check a view for null or wrap the update in try.
 */
public class MainFragment extends Fragment {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.iv_dot_now)
    ImageView mIvDotNow;
    @BindView(R.id.rl_main_business)
    RecyclerView mRlMainBusiness;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.view_two)
    View mViewTwo;
    @BindView(R.id.function_vp)
    ViewPager function_vp;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvTop)
    MarqueTextView tvTop;//顶部滚动栏
    /**
     * Created lazily by getTipDialog and reused for every getMainData call, so show and dismiss
     * always act on the same dialog instance.
     */
    private QMUITipDialog tipDialog;
    private boolean ShowMess=true;
    /**
     * Banner pages. The length sets ViewpagerAdapter.getCount and is the wrap point for the
     * auto-advance handler. With one entry, the pager has a single page.
     */
    private int[] images = new int[]{
            R.drawable.banner,
    };
    /**
     * Auto-advances the banner. On each message it moves to the next page, wrapping past the last,
     * then posts itself again after 6250 * 2 = 12500 ms. Nothing in this class posts the first
     * message, so the chain runs only after something sends one. Returning false lets the message
     * fall through to Handler.handleMessage, which does nothing by default.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The bound pager is cleared on unbind, so a message that arrives late does nothing
            // and does not re-post itself.
            if (mMainVp!=null) {
                int item=mMainVp.getCurrentItem();
                // Wrap example with images.length == 1: the current item is 0, and 0 + 1 == 1, so
                // item becomes -1 and setCurrentItem(0) keeps the pager on the only page. With
                // three images, item 2 becomes -1 and the pager returns to page 0.
                if (item+1==images.length) {
                    item=-1;
                }
                mMainVp.setCurrentItem((item+ 1), true);
                // mHandler is set to null in onDestroyOptionsMenu. This check stops the re-post
                // chain once that has happened.
                if (mHandler!=null) {
                    mHandler.sendEmptyMessageDelayed(0, 6250 * 2);
                }
            }
            return false;
        }
    });
    /**
     * Replaced by each successful getMainData response. The tab listeners read this field when
     * clicked, not a captured copy, so they show the latest response.
     */
    private MainBean mainBean = new MainBean();
    private ArrayList<ImageView> mImgList = new ArrayList<>();
    /**
     * Index of the selected banner dot. It is read when the dots are built in initView and updated
     * in onPageSelected.
     */
    private int mCurrentIndex = 0;
    private int mDotDis = 0;
    private boolean isMyclient=true;
    /**
     * Last formatted "today amount" text saved by loadData. The eye toggle in onViewClicked
     * restores it after the amount has been masked with "***".
     */
    String money="¥ 0.00";
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.today_count)
    TextView today_count;
    @BindView(R.id.month_money)
    TextView month_money;
    @BindView(R.id.today_money)
    TextView today_money;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_count2)
    TextView tv_count2;
    @BindView(R.id.tv_count3)
    TextView tv_count3;
    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_merc)
    LinearLayout ll_merc;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_profit_manage)
    LinearLayout ll_profit_manage;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tg1)
    TextView tg1;
   @BindView(R.id.tg2)
    TextView tg2;
   @BindView(R.id.tg3)
    TextView tg3;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Drops every pending banner message and nulls the handler. After this, the handler callback
     * skips its re-post, and code that touches mHandler must handle null.
     */
    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not applied against
        // the container. The fragment machinery attaches the returned view afterwards.
        View view = View.inflate(getContext(), R.layout.new_main_fragment, null);
         // Binding must happen here, before onActivityCreated runs initView, because initView and
         // the request callbacks use the bound fields directly.
         unbinder = ButterKnife.bind(this, view);
        // Switches the host activity's status bar to light mode, meaning dark icons. This affects
        // the whole activity, not just this fragment.
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // By this point getView() returns the inflated view. initView depends on that to find the
        // grid by id.
        super.onActivityCreated(savedInstanceState);
        initView();
        // Notice request, sent without Des3Util encoding. On code "0000" the first notice's
        // content goes into the marquee. An empty list shows the fixed welcome text instead. Any
        // other code leaves the bar unchanged, and parse errors are only printed.
        OkGo.post(URLManager.BASE_URL + "tsysnoticeinfo/selectlist.action").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    LogUtils.d(s);
                    MessageBean messageBean = new Gson().fromJson(s,MessageBean.class);
                    if(messageBean.getCode().equals("0000")){
                        if(messageBean.getResponse().size()!=0){
                            tvTop.setText(messageBean.getResponse().get(0).getContent());
                        }else {
                            tvTop.setText("欢迎使用环球客Plus");
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
        // Countdown request parameters. agentNum is read from the "num" preference key, while the
        // other requests here use "user". posNum is empty and page is "1".
        Map<String, String> p = new HashMap<>();
        p.put("agentNum", BaseApplication.get("num", ""));
        p.put("posNum", "");
        p.put("page", "1");
        String requestData = new Gson().toJson(p);
        LogUtils.d(requestData);
        // Des3Util.encode can throw, so the whole request is inside a try. If encoding fails, no
        // request is sent.
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/posActiveCountDown.action").
                    params("requestData",Des3Util.encode(requestData)).
                    execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        // The reply is a JSON object whose responseData string is decoded, then
                        // parsed as AlarmBean.
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(responseData);
                        AlarmBean bean = new Gson().fromJson(responseData,AlarmBean.class);
                        if (bean.getCode().equals("0000")) {
                            // The dialog is shown only when code is "0000" and isCountDown is
                            // exactly "yes". Its title is the server's description. Yes dismisses
                            // it and opens AlarmActivity; No does nothing itself.
                            if (bean.getResponse().getIsCountDown().equals("yes")) {
                                AlarmDialog messageDialog = new AlarmDialog(getContext());
                                messageDialog.setTitle(bean.getResponse().getIsCountDownDescribe());
                                // Window features must be requested before the dialog's content is
                                // shown, so this call comes before show().
                                messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                messageDialog.setMessageListener(new AlarmDialog.MessageListener() {
                                    @Override
                                    public void Yes(AlarmDialog messageDialog) {
                                        messageDialog.dismiss();
                                        startActivity(new Intent(getActivity(), AlarmActivity.class));
                                    }

                                    @Override
                                    public void No() {

                                    }
                                });
                                messageDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the loading dialog and posts {"agentNum": user} through Des3Util. On success it fills
     * the amount and count fields and installs the three tab listeners, then clicks tab 1 to apply
     * its labels and counts. The dialog and refresh spinner are cleared on both success and error.
     */
    private void getMainData() {
        getTipDialog().show();
        Map<String, String> p = new HashMap<>();
        p.put("agentNum", BaseApplication.get("user", ""));
        String requestData = new Gson().toJson(p);
        System.out.println(requestData);
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/mainSelectData.action").
                    params("requestData", Des3Util.encode(requestData)).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed before parsing, so the loading dialog closes even when
                            // decoding or parsing throws below.
                            getTipDialog().dismiss();
                            try {
                                // swipeRefresh is cleared if the view was unbound before the reply
                                // arrived. The try keeps that case from aborting the data handling
                                // that follows.
                                swipeRefresh.setRefreshing(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                                System.out.println("首页交易数据——--------" + responseData);
                                mainBean = new Gson().fromJson(responseData, MainBean.class);
                                if (mainBean.getCode().equals("0000")) {
                                    // Amounts are shown as the server sent them, prefixed with a
                                    // full-width yen sign. No number formatting is applied.
                                    tv_today.setText("￥"+mainBean.getResponse().getTransSumAmountDay());
                                    tv_month.setText("￥"+mainBean.getResponse().getTransSumAmountMonth());
                                    tv_count1.setText(mainBean.getResponse().getUserDataForDay());
                                    tv_count2.setText(mainBean.getResponse().getUserDataForMonth());
                                    tv_count3.setText(mainBean.getResponse().getUserDataForYear());
                                    // Tab 1 (new merchants): tv1 turns yellow with line1 shown,
                                    // the other tabs turn black, and the labels and counts switch
                                    // to day, month and year merchant figures. tv_client is
                                    // pointed at MyClientActivity. The listeners are recreated on
                                    // every successful load.
                                    tv1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow3));
                                            line1.setVisibility(View.VISIBLE);
                                            line2.setVisibility(View.INVISIBLE);
                                            line3.setVisibility(View.INVISIBLE);
                                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                                            tv3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                                            tg1.setText("今日新增商户");
                                            tg2.setText("本月新增商户");
                                            tg3.setText("本年新增商户");
                                            tv_count1.setText(mainBean.getResponse().getUserDataForDay());
                                            tv_count2.setText(mainBean.getResponse().getUserDataForMonth());
                                            tv_count3.setText(mainBean.getResponse().getUserDataForYear());
                                            // tv_client's destination depends on the selected tab.
                                            // Each tab click replaces its listener, so it opens
                                            // the page that matches the current figures.
                                            tv_client.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(getContext(),MyClientActivity.class));
                                                }
                                            });
                                        }
                                    });
                                    // Tab 2 (profit): labels switch to daily, monthly and total
                                    // profit, and the counts' compound drawables are removed.
                                    // tv_client opens ReturnActivity with extra type "1".
                                    tv2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow3));
                                            line2.setVisibility(View.VISIBLE);
                                            line1.setVisibility(View.INVISIBLE);
                                            line3.setVisibility(View.INVISIBLE);
                                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                                            tv3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                                            tg1.setText("今日收益(元)");
                                            tg2.setText("本月收益(元)");
                                            tg3.setText("累计收益(元)");
                                            // setCompoundDrawables(null, ...) removes any icon
                                            // drawn beside each count, so only the number shows.
                                            tv_count1.setCompoundDrawables(null,null,null,null);
                                            tv_count2.setCompoundDrawables(null,null,null,null);
                                            tv_count3.setCompoundDrawables(null,null,null,null);
                                            tv_count1.setText(mainBean.getResponse().getProfitDataForDay());
                                            tv_count2.setText(mainBean.getResponse().getProfitDataForMonth());
                                            tv_count3.setText(mainBean.getResponse().getProfitData());
                                            tv_client.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(getContext(),ReturnActivity.class).putExtra("type","1"));
                                                }
                                            });
                                        }
                                    });
                                    // Tab 3 (activations): labels switch to daily, monthly and
                                    // total activated terminals. tv_client opens FakeActivity.
                                    tv3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tv3.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow3));
                                            line3.setVisibility(View.VISIBLE);
                                            line1.setVisibility(View.INVISIBLE);
                                            line2.setVisibility(View.INVISIBLE);
                                            tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                                            tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                                            tv_count1.setCompoundDrawables(null,null,null,null);
                                            tv_count2.setCompoundDrawables(null,null,null,null);
                                            tv_count3.setCompoundDrawables(null,null,null,null);
                                            tg1.setText("今日激活(台)");
                                            tg2.setText("本月激活(台)");
                                            tg3.setText("累计激活(台)");
                                            tv_count1.setText(mainBean.getResponse().getActiveDataForDay());
                                            tv_count2.setText(mainBean.getResponse().getActiveDataForMonth());
                                            tv_count3.setText(mainBean.getResponse().getActiveData());
                                            tv_client.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(getContext(),FakeActivity.class));
                                                }
                                            });
                                        }
                                    });
                                    // callOnClick runs the listener directly, with no touch event.
                                    // After every successful load or refresh, tab 1 is selected
                                    // and tv_client has a destination, even if another tab was
                                    // selected before.
                                    tv1.callOnClick();
                                } else {
                                    // On a non-"0000" code the server message is toasted. The
                                    // previous figures and tab listeners stay as they were.
                                    ToastUtil.ToastShort(getActivity(), mainBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The null check covers replies that arrive after the view was
                            // unbound. The dialog itself is not a bound view, so it can be
                            // dismissed regardless.
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs bound views and getView(), so it runs from onActivityCreated. For user "100001" it
     * hides three sections. ll_profit_manage is made INVISIBLE, which keeps its space, while the
     * other two are GONE and collapse.
     */
    private void initView() {
        if (BaseApplication.get("user", "").equals("100001")) {
            ll_second.setVisibility(View.GONE);
            ll_profit_manage.setVisibility(View.INVISIBLE);
            ll_merc.setVisibility(View.GONE);
        }
        // The request is asynchronous, so the UI below is set up before any reply can arrive.
        getMainData();
        // Labels and images are paired by position: twelve of each, ending with a blank label and
        // a white drawable that fill the last grid cell. Adding an entry to one list without the
        // other shifts every later pairing.
        mGrideAdapter = new GrideAdapter(getContext());
        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, "用户拓展", "团队拓展", "终端入库", "机具发放", "收益查询", "活动收益",
                "认证查询", "代付失败","小票同步","用户增机","调度查询","    ");
        mGrideAdapter.setData(list);
        mGrideAdapter.setImg(new int[]{R.drawable.shrw, R.drawable.dlrw,  R.drawable.zdrk, R.drawable.zdxz,
                R.drawable.fzcx, R.drawable.dzjhd,R.drawable.rzcx,R.drawable.dfsb,R.drawable.tbqgd, R.drawable.shzj,
                R.drawable.ddcx,R.drawable.white});
        // getView() is non-null only after onCreateView has returned a view. That holds here
        // because initView runs from onActivityCreated.
        GridView gridView = (GridView) getView().findViewById(R.id.gridview);
        gridView.setAdapter(mGrideAdapter);
        // Sets a fixed grid height from its items, as computed in setListViewHeightBasedOnChildren
        // below.
        setListViewHeightBasedOnChildren(gridView);
        // Pulling to refresh reloads only the statistics block. The notice, countdown and
        // share-image requests are not repeated.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMainData();
            }
        });
        // Swaps the pager's private scroller for a FixedSpeedScroller with a 1200 ms duration, so
        // banner page changes animate slowly. If the field lookup or assignment throws, the error
        // is logged and the pager keeps its default scroller.
        try {
            //得到ViewPager中mScroller属性
            Field field = ViewPager.class.getDeclaredField("mScroller");
            //让mScroller可访问，因为是私有的属性
            field.setAccessible(true);
            //自定义FixedSpeedScroller对象传递给mScroller
            FixedSpeedScroller scroller=new FixedSpeedScroller(mMainVp.getContext());
            //设置最新的Scroller给ViewPager
            field.set(mMainVp, scroller);
            //改变mScroller的属性值
            scroller.setmDuration(1200);
            //现在这个Viewpager就变得切换缓慢了
        } catch (Exception e) {
            LogUtils.e("this", e);
        }
        // Builds one dot per banner page. The loop bound 1 matches images.length. The dot at
        // mCurrentIndex (0 at start) gets the page_now image, and later dots get a 15 px left
        // margin.
        for (int i = 0; i < 1; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.drawable.page);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i>0) {
                layoutParams.leftMargin = 15;
            }
            if (i==mCurrentIndex) {
                iv.setImageResource(R.drawable.page_now);
            }else {
                iv.setImageResource(R.drawable.page);
            }
            iv.setLayoutParams(layoutParams);
            mLlContainer.addView(iv);
        }
        //小白点变化
        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex=position;
                for (int i = 0; i < 3; i++) {
                    //当前页对应的小圆点显示为选中样式，其余为普通样式
                    ImageView imageView= (ImageView) mLlContainer.getChildAt(i);
                    if(i==position){
                        imageView.setImageResource(R.drawable.page_now);
                    }else {
                        imageView.setImageResource(R.drawable.page);
                    }
                    imageView.requestLayout();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set after the page-change listener is registered, so the listener is in
        // place before any page is shown.
        mMainVp.setAdapter(new ViewpagerAdapter());
        // The share images scroll sideways in a single row, not reversed.
        mRlMainBusiness.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The share-image list fills the recycler, or shows the llNone placeholder when there is
        // nothing to show.
        getList(1);
        setFunction();
    }
    /**
     * Public loader for the transaction summary, posting plain form parameters (agentNum plus
     * telephone "android") with no Des3Util encoding. On code "0000" it fills today's amount,
     * count and month amount. Otherwise it shows the server message in an error dialog, and a
     * network failure shows a toast.
     */
    public void loadData(){
        String url = URLManager.BASE_URL + "posptransinfo/loginByUser.action";
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("user",""));
        params.put("telephone", "android");
        OkGo.post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(s);
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("code").equals("0000")){
                        JSONObject object = jsonObject.getJSONObject("response");
                        today_money.setText("¥ " +  object.getString("todayAmount"));
                        // Saves the displayed text, "¥ " plus the amount, so the eye toggle can
                        // restore it after masking.
                        money=today_money.getText().toString();
                        today_count.setText( object.getString("todayNumber"));
                        month_money.setText(object.getString("monthAmount"));
                    }else {
                        ErrorDialogUtil.showDialog(getContext(),jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.ToastShort(getContext(),"查询交易出错");
            }
        });
    }

    /**
     * Posts the agent number with isNew "false" through Des3Util. A non-empty list gets a new
     * MainBusinessAdapter and the recycler is shown. An empty list, a non-"0000" code or any parse
     * exception hides the recycler and shows the llNone placeholder.
     */
    private void getList(int page) {
        final ShareUploadBean shareUploadBean = new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user", ""));
        shareUploadBean.setIsNew("false");
        String s = new Gson().toJson(shareUploadBean);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getDrumbeatingImage.action").params("requestData", Des3Util.encode(s)).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String responseData = Des3Util.decode(jsonObject.getString("responseData"));
                        LogUtils.d(responseData);
                        ShareListBean bean = new Gson().fromJson(responseData, ShareListBean.class);
                        if (bean.getCode().equals("0000")) {
                            List<ShareListBean.ResponseBean> list = bean.getResponse();
                            if (list.size() != 0) {
                                MainBusinessAdapter mMainBusinessAdapter = new MainBusinessAdapter(getContext(), list);
                                mRlMainBusiness.setAdapter(mMainBusinessAdapter);
                                mRlMainBusiness.setVisibility(View.VISIBLE);
                                llNone.setVisibility(View.GONE);
                            } else {
                                mRlMainBusiness.setVisibility(View.GONE);
                                llNone.setVisibility(View.VISIBLE);
                            }
                        }else {
                            mRlMainBusiness.setVisibility(View.GONE);
                            llNone.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mRlMainBusiness.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Skips the view changes if the reply arrives after unbind, when the bound
                    // recycler is null.
                    if (mRlMainBusiness != null) {
                        mRlMainBusiness.setVisibility(View.GONE);
                        llNone.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the two-page function pager from two inflated layouts. Two indicator bars track the
     * page: the selected page's bar turns blue (74, 97, 239) and the other grey (144, 142, 143).
     */
    private void setFunction() {
        ArrayList<View> list=new ArrayList<>();
        list.add(View.inflate(getContext(),R.layout.main_layout_item_one,null));
        list.add(View.inflate(getContext(),R.layout.main_layout_item_two,null));
        pagerAdapter adapter=new pagerAdapter();
        adapter.setData(list);
        function_vp.setAdapter(adapter);
        function_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position==0){
                    mViewOne.setBackgroundColor(Color.rgb(74,97,239));
                    mViewTwo.setBackgroundColor(Color.rgb(144,142,143));
                }else {
                    mViewOne.setBackgroundColor(Color.rgb(144,142,143));
                    mViewTwo.setBackgroundColor(Color.rgb(74,97,239));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //顶部banner
    private class ViewpagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Page count follows the images array, so adding a drawable there adds a banner page.
            // The dot loop bound in initView is separate from this count.
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view==object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is created for each page instance. The drawable is set as the
            // background, so it stretches to the view's bounds.
            ImageView imageView=new ImageView(getContext());
            imageView.setBackgroundResource(images[position]);
            container.addView(imageView);
            return imageView;
        }
    }

    //中部功能入口
    class pagerAdapter extends PagerAdapter{

        /**
         * Must be set through setData before the adapter is attached, because getCount reads
         * list.size().
         */
        private ArrayList<View> list;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Unlike the banner adapter, this one reuses the same two View objects. destroyItem
            // must remove a page before it is instantiated again, or addView would reject a view
            // that already has a parent. The click listeners are reattached on each instantiation.
            View view = list.get(position);
            container.addView(view);
            if (position==0){
                // For user "211021" three entries on page 0 are hidden (GONE). For any other user
                // they are made visible again, which matters because the same view object is
                // reused.
                if(BaseApplication.get("user", "").equals("211021")){
                    view.findViewById(R.id.ll_shrw).setVisibility(View.GONE);
                    view.findViewById(R.id.ll_dlrw).setVisibility(View.GONE);
                    view.findViewById(R.id.ll_ywsh).setVisibility(View.GONE);
                }else {
                    view.findViewById(R.id.ll_shrw).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.ll_dlrw).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.ll_ywsh).setVisibility(View.VISIBLE);
                }
                view.findViewById(R.id.ll_dlrw).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), NewAgentJoinActivity.class));
                    }
                });
                view.findViewById(R.id.ll_shrw).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "isOpenAggregation" preference defaults to "close". If the key was
                        // never stored, the entry shows the maintenance toast instead of opening
                        // CollectJoinActivity.
                        if(BaseApplication.get("isOpenAggregation","close").equals("close")){
                            ToastUtil.ToastShort(getContext(),"该功能维护中");
                        }else {
                            startActivity(new Intent().setClass(getContext(), CollectJoinActivity.class));
                        }
                    }
                });
                view.findViewById(R.id.ll_dzjhd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), TerminalManageActivity.class));
                    }
                });
                view.findViewById(R.id.ll_ywsh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), BusinessCheckActivity.class));
                    }
                });
                view.findViewById(R.id.ll_shzj).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), MerchantAddActivity.class));
                    }
                });
                view.findViewById(R.id.ll_zdxz).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), AgentOutActivity.class));
                    }
                });
                view.findViewById(R.id.ll_zdfb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), ReboundActivity.class));
                    }
                });
                view.findViewById(R.id.ll_tbqgd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), SignActivity.class));
                    }
                });
            }else {
                // Page 1 entries: video authentication, order search, MinusProfitActivity, and the
                // aggregation-gated CollectJoinActivity.
                view.findViewById(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(), VideoAuthenticationActivity.class));
                    }
                });
                view.findViewById(R.id.ll_ddcx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(),SearchOrderActivity.class));
                    }
                });
                view.findViewById(R.id.ll_frtx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(getContext(),MinusProfitActivity.class));
                    }
                });
                view.findViewById(R.id.ll_jhrw).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId()==R.id.ll_jhrw){
                            if(BaseApplication.get("isOpenAggregation","close").equals("close")){
                                ToastUtil.ToastShort(getContext(),"该功能维护中");
                            }else {
                                startActivity(new Intent().setClass(getContext(), CollectJoinActivity.class));
                            }
                        }
                    }
                });
            }
            return view;
        }

        /**
         * Stores the caller's list reference. Call it once, before setAdapter.
         */
        public void setData(ArrayList<View> list) {
            this.list=list;
        }
    }

    /**
     * Writes into a bound view, so it is valid only between onCreateView and onDestroyView.
     */
    public void setName(String name) {
        tv_name.setText(name);
    }

    /**
     * Routes the listed ids to onViewClicked. Several are raw integer resource values, not R.id
     * references; they must equal the ids generated for the layout, and the switch below repeats
     * some of them as raw cases.
     */
    @OnClick({2131231287, 2131231268, 2131232281, 2131231400, 2131231490, 2131231476, 2131231512, 2131231478,
            2131231477, 2131231515, 2131231513, 2131231510, 2131231502, 2131231368, 2131231365, 2131232176,
            2131231377, 2131231491, R.id.ll_profit_manage, R.id.tv1, R.id.tv2, R.id.tv3, 2131231423, 2131231408,
            2131231384})
    public void onViewClicked(View view) {
        // The switch only chooses a target class and extras. Whether the intent is started is
        // decided by the if chain that follows it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_message:
                intent.setClass(getContext(), MessageActivity.class);
                break;
            case R.id.iv_eye:
                // Toggle example: showing "¥ 12.00" becomes "***" with the blind icon. Clicking
                // again finds "*" and restores money with the eye icon.
                if(today_money.getText().toString().contains("*")){
                    today_money.setText(money);
                    iv_eye.setImageResource(R.drawable.eye);
                }else {
                    today_money.setText("***");
                    iv_eye.setImageResource(R.drawable.blind);
                }
                break;
            case R.id.ll_dlrw:
                intent.setClass(getContext(), NewAgentJoinActivity.class);
                break;
            // Raw id, matching the same literal in the @OnClick list.
            case 2131231491:
                intent.setClass(getContext(), DataMangeActivity.class);
                break;
            case R.id.ll_zdck:
                intent.setClass(getContext(), AgentStockActivity.class);
                break;
            case R.id.ll_client:
                intent.setClass(getContext(), MyClientActivity.class);
                break;
            case R.id.ll_fake:
                intent.setClass(getContext(), FakeActivity.class);
                break;
            case R.id.tv_more:
                intent.setClass(getContext(), ShareActivity.class);
                break;
            case R.id.tv_trans:
                intent.setClass(getContext(), TransManageActivity.class);
                intent.putExtra("selectAgentNum", BaseApplication.get("user", ""));
                break;
            // Fall-through: both ids open SearchOrderActivity.
            case R.id.ll_diaodu:
            case R.id.ll_cxdd:
                intent.setClass(getContext(), SearchOrderActivity.class);
                break;
            case R.id.ll_ckcx:
                intent.setClass(getContext(), StockCancelActivity.class);
                break;
            case R.id.ll_rkcx:
                intent.setClass(getContext(), AgentCancelActivity.class);
                break;
            case R.id.ll_ywsh:
                intent.setClass(getContext(), CheckActivity.class);
                break;
            case R.id.ll_zdrk:
                intent.setClass(getContext(), AgentInActivity.class);
                break;
            case R.id.ll_zdxz:
                intent.setClass(getContext(), AgentOutActivity.class);
                break;
            case R.id.ll_jhyj:
                intent.setClass(getContext(), AlarmActivity.class);
                break;
            case R.id.ll_zdgl:
                intent.setClass(getContext(), TerminalManageActivity.class);
                break;
            case R.id.ll_tbqgd:
                intent.setClass(getContext(), SignActivity.class);
                break;
            case R.id.ll_zdfb:
                intent.setClass(getContext(), ReboundActivity.class);
                // ReboundActivity receives an empty "sn" extra when opened from here.
                intent.putExtra("sn", "");
                break;
            case R.id.ll_shzj:
                intent.setClass(getContext(), MerchantAddActivity.class);
                break;
            case R.id.ll_shgl:
                intent.setClass(getContext(), ChangeBusinessListActivity.class);
                break;
            case R.id.ll_jhrw:
                intent.setClass(getContext(), CollectJoinActivity.class);
                break;
            case R.id.ll_rz:
                intent.setClass(getContext(), VideoAuthenticationActivity.class);
                break;
            case R.id.ll_video:
                intent.setClass(getContext(), VideoAuthenticationActivity.class);
                break;
            case R.id.ll_shrw:
                intent.setClass(getContext(), CollectJoinActivity.class);
                break;
            case R.id.ll_profit_manage:
                intent.setClass(getContext(), ReturnActivity.class);
                break;
            case R.id.ll_all:
                intent.setClass(getContext(), AllActivity.class);
                break;
            case 2131231365:
                intent.setClass(getContext(), AgentManageActivity.class);
                break;
            case 2131231377:
                intent.setClass(getContext(), ChangeBusinessListActivity.class);
                break;
        }
        // 眼睛按钮和统计切换标签只在本页处理，不跳转
        if(view.getId() == R.id.ll_more || view.getId() == R.id.iv_eye || view.getId() == R.id.tv1 || view.getId() == R.id.tv2 ||
                view.getId() == R.id.tv3){

        }else if(view.getId() == R.id.ll_dzjhd){
            // This entry shows the maintenance toast instead of starting an activity.
            ToastUtil.ToastShort(getContext(),"该功能维护中");
        }else if(view.getId() == R.id.ll_jhrw || view.getId() == R.id.ll_shrw){
            // Both aggregation entries are gated by the same "isOpenAggregation" preference used
            // in the function pager, with "close" as the default.
            if (BaseApplication.get("isOpenAggregation","close").equals("close")){
                ToastUtil.ToastShort(getContext(),"该功能维护中");
            }else {
                startActivity(intent);
            }
        }else {
            // Every other id starts the intent prepared in the switch above.
            startActivity(intent);
        }
    }

    /**
     * Assigned in initView and given the label and image lists before the grid uses it.
     */
    private GrideAdapter mGrideAdapter;

    /**
     * Sizes a GridView so it does not scroll. It measures the first four items with unspecified
     * specs, sums their heights, then adds the column width times (count - 1). If there is no
     * adapter it returns without changing anything. The adapter must supply at least four items
     * for getView.
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len=4;
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: four items of 80 px give 320. With a column width of 200 and 12 items, 200 * 11
        // = 2200 is added, so params.height = 2520.
        params.height = totalHeight+listView.getColumnWidth()*(listAdapter.getCount()-1);
        listView.setLayoutParams(params);
    }

    @Override
    public void onStart() {
        // No work is done here. Setup happens in onActivityCreated.
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every @BindView field. Callbacks that complete after this must not touch those
        // views without a null check or a try.
        unbinder.unbind();
    }
    /**
     * Built on first use with a loading icon and text. It cannot be cancelled by back or an
     * outside touch, so code must dismiss it; getMainData does so on both success and error.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...").create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

}
