/*
 * Shows a two-page reward screen: a ViewPager holds Price1Fragment and Price2Fragment, each given
 * the "type" extra from the launching intent, and a QMUITabSegment with two tabs both drives the
 * pager and follows it. The pager's page-change listener stores the selected index in mPosition.
 * The detail and question icons read mPosition to pick that page's variant: a detail activity
 * opened with page-specific extras, or a bottom sheet whose header title matches the page.
 * initView must run after ButterKnife.bind, because it uses the bound views.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MainFragmentAdapter;
import com.xy.hqk.fragment.Price1Fragment;
import com.xy.hqk.fragment.Price2Fragment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentPriceActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.question)
    ImageView mQuestion;
    @BindView(R.id.detail)
    ImageView mDetail;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    private ArrayList<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mList;
    public boolean isViewCreated = false;
    private String mWithdrawal = "0";
    /**
     * Index of the page currently selected in the pager, 0 or 1. It starts at 0 to match the first
     * page shown, is changed only by the page-change listener, and is read by onViewClicked.
     */
    private int mPosition = 0;
    /**
     * The "type" intent extra, read in initView; it is passed to both fragments and forwarded to
     * the detail activity, and it is null if the extra was not supplied.
     */
    private String mType;
    private QMUITipDialog tipDialog;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_price);
        // Binding has to come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        try {
            requestData(0,"");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {

        mTopTitle.setText("终端活动奖励");
        mType = getIntent().getStringExtra("type");
        System.out.println(mType);
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mList = new ArrayList<>();
        // Fragment order in mList fixes page order: index 0 is the first tab and the mPosition ==
        // 0 branches in onViewClicked, and index 1 is the second.
        Price1Fragment price1Fragment = new Price1Fragment();
        price1Fragment.setType(mType);
        mList.add(price1Fragment);
        Price2Fragment price2Fragment = new Price2Fragment();
        price2Fragment.setType(mType);
        mList.add(price2Fragment);

        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mOrderPager.setAdapter(mainFragmentAdapter);
        // A limit of 3 exceeds the two pages, so neither fragment is torn down when the user moves
        // between them.
        mOrderPager.setOffscreenPageLimit(3);
        mOrderPager.setAdapter(mainFragmentAdapter);

        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("激活奖励");
        tab1.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);


        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab("达标奖励");
        tab2.setTextColor(getApplication().getResources().getColor(R.color.cen_white), -1);
        // Tabs are added in the same order as the fragments, so tab index equals page index.
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        // Passing false keeps the two tabs added above instead of building tabs from the adapter's
        // page titles.
        tabs.setupWithViewPager(mOrderPager, false);
        tabs.setIndicatorWidthAdjustContent(false);
        tabs.setIndicatorPosition(false);
        tabs.setHasIndicator(true);


        // A tab click only scrolls the pager; the resulting onPageSelected call is what updates
        // mPosition.
        tabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mOrderPager.setCurrentItem(index,true);

            }
        });
        mOrderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void requestData(int what, String... param) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject rs, int msgId, String... param) throws IOException, JSONException {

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
     * Both icons branch on mPosition, so they reflect the last selected page. For example, after
     * swiping to the second page mPosition is 1, and the detail screen gets posi "1" and the
     * second title.
     */
    @OnClick({R.id.question, R.id.detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail:
                Intent intent = new Intent(mContext,AdvanceDetailActivity.class);
               if (mPosition == 0){
                   intent.putExtra("posi","0");
                   intent.putExtra("title","激活提现明细");
               }else {
                   intent.putExtra("posi","1");
                   intent.putExtra("title","达标提现明细");
               }
                // The flag and type extras are sent with every detail launch, whichever page is
                // selected.
                intent.putExtra("flag","activity");
                intent.putExtra("type",mType);
                startActivity(intent);
                break;
            case R.id.question:
                // No list items are added to the sheet, only the inflated header, and any item
                // click just dismisses the sheet.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.price_detail, null, false);
                TextView tagTitle = (TextView) inflate.findViewById(R.id.tag_title);
                if (mPosition == 0){
                    tagTitle.setText("激活奖励提现说明");
                }else {
                    tagTitle.setText("达标奖励提现说明");
                }
                builder.addHeaderView(inflate);
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                    }
                }).build().show();
                break;
            default:
                break;
        }

    }
}
