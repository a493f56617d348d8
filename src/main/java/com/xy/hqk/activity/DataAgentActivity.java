/*
 * Shows a paged team list for the agent number stored under "user". Filters for name, creation
 * period and direct or indirect membership narrow that list. initView wires the adapter and the
 * filter controls, which only write agentName, agentCreateDate and agentBelongTo; these take
 * effect on the next fetch, which the search key triggers after resetting pageNum to 1. getData
 * encrypts the parameters with Des3Util, posts them and decrypts the reply, then replaces the rows
 * on page 1 or appends them on later pages requested by onLoadMoreRequested. pageNum is shared
 * state: it is incremented before a load-more request and decremented again when that request
 * fails, so the next attempt asks for the same page. The order icon reverses the rows already
 * loaded, without a new request.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.DataAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.DataAgentBean;
import com.xy.hqk.entity.ReboundBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代理商查询
 */
public class DataAgentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.cb_today)
    CheckBox mCbToday;
    @BindView(R.id.cb_week)
    CheckBox mCbWeek;
    @BindView(R.id.cb_month)
    CheckBox mCbMonth;
    @BindView(R.id.cb_year)
    CheckBox mCbYear;
    /**
     * Filter panel holding the date and membership checkboxes; while it is visible, back and the
     * toolbar back button hide it instead of leaving the screen.
     */
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.cb_zhishu)
    CheckBox mCbZhishu;
    @BindView(R.id.cb_suoshu)
    CheckBox mCbSuoshu;
    /**
     * Shows how many rows the adapter currently holds, not a total reported by the server.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_order)
    ImageView iv_order;
    /**
     * Created in initView; getData's callback and the order toggle both use it, so it must exist
     * before the first request returns.
     */
    private DataAdapter dataAdapter;
    /**
     * Search text with all spaces removed, kept in step with the search field by its TextWatcher.
     */
    public String agentName = "";
    /**
     * One-based page sent to the server; 1 means replace the list, higher values mean append.
     */
    private int pageNum = 1;
    /**
     * One of four period labels set by the date checkboxes, or empty when none is checked.
     */
    private String agentCreateDate = "";
    /**
     * Either directlyAgent or notDirectlyAgent from the two membership checkboxes, or empty when
     * neither is checked.
     */
    private String agentBelongTo = "";
    /**
     * Tracks which arrow the order icon shows; the first tap switches it to up_down and sets this
     * to false.
     */
    private boolean order = true;
    private String mEventNum;
    private String mInType;
    private ReboundBean.ResponseBean mResponseBean;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_agent);
        // Binding must come before initView, which reads the bound views, and initView must come
        // before getData, whose callback writes into dataAdapter.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        getData();
        // Each tap reverses the rows already in the adapter in place; rows appended later by
        // load-more are not re-sorted.
        iv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order) {
                    iv_order.setImageResource(R.drawable.up_down);
                } else {
                    iv_order.setImageResource(R.drawable.up);
                }
                //保存代理商列表
                List<DataAgentBean.ResponseBean> newList = dataAdapter.getData();
                //倒序排列
                Collections.reverse(newList);
                dataAdapter.setNewData(newList);
                //更换正排逆排
                order = !order;
            }
        });
    }

    /**
     * 按日期部分逐段比较，从小到大排序
     */
    public List<String> sortDate(List<String> list) {
        // Sorts the caller's list in place and returns that same list, so the new ArrayList
        // created here is discarded.
        List<String> newSortDate = new ArrayList<>();
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // For "7-3-15 x" against "7-3-9 y", the first two parts match and the result is 15
                // - 9 = 6, so the first string sorts after the second; equal parts all the way
                // give 0.
                long result = 0;
                //对比日期
                String date1 = o1.split(" ")[0];
                String date2 = o2.split(" ")[0];
                // Only the text before the first space is compared, split on '-', '/' or the
                // full-width bar, and each part is parsed as an integer.
                String[] data1 = date1.split("[-｜/]");
                String[] data2 = date2.split("[-｜/]");
                // The loop runs over the first string's parts, starting from the leftmost (the
                // year) and stopping at the first part that differs.
                for (int i = 0; i < data1.length; i++) {
                    //从年开始比较
                    if (Integer.parseInt(data1[i]) == Integer.parseInt(data2[i])) {
                        continue;
                    } else {
                        result = Integer.parseInt(data1[i]) - Integer.parseInt(data2[i]);
                        break;
                    }
                }
                return (int) result;
            }
        });

        newSortDate = list;
        return newSortDate;
    }


    private void getData() {
        // Only the first page shows the blocking tip dialog; load-more relies on the adapter's own
        // footer.
        if (pageNum == 1) {
            getTipDialog().show();
        }
        Map<String, String> map = new HashMap<>();
        // Every filter is sent on each call, including empty strings, so the server receives the
        // current state of all filters.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("page", pageNum + "");
        map.put("agentName", agentName);
        map.put("agentCreateDate", agentCreateDate);
        map.put("agentBelongTo", agentBelongTo);
        Gson gson = new Gson();
        // The parameter map is serialised to JSON and then Des3Util-encoded into the single
        // requestData form field.
        String requestData = gson.toJson(map);
        LogUtils.d(requestData);
        try {
            OkGo.post(URLManager.BASE_URL + "datamanager/agentList.action")
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String message = Des3Util.decode(responseData);
                                System.out.println(message);
                                DataAgentBean dataAgentBean = new Gson().fromJson(message, DataAgentBean.class);
                                // Code "0000" marks success; any other code shows the server's msg
                                // and, on a later page, rolls pageNum back.
                                if (dataAgentBean.getCode().equals("0000")) {
                                    System.out.println(dataAgentBean.getResponse().size());

                                    // Page 1 replaces the whole list; later pages append the rows
                                    // and close the load-more spinner, and an empty page marks the
                                    // end of the data.
                                    if (pageNum == 1) {
                                        dataAdapter.setNewData(dataAgentBean.getResponse());
                                    } else {
                                        dataAdapter.addData(dataAgentBean.getResponse());
                                        dataAdapter.loadMoreComplete();
                                        if (dataAgentBean.getResponse().isEmpty())
                                            dataAdapter.loadMoreEnd();
                                    }
                                    // Counts rows after the update, so after three pages of 10
                                    // rows it shows 30.
                                    tv_count.setText(dataAdapter.getData().size() + "");
                                } else {
                                    ToastUtil.ToastShort(DataAgentActivity.this, dataAgentBean.getMsg());
                                    // Undoing the increment from onLoadMoreRequested makes the
                                    // next scroll request the same page again; page 1 needs no
                                    // rollback.
                                    if (pageNum > 1) {
                                        pageNum--;
                                        dataAdapter.loadMoreFail();
                                    }
                                }
                            } catch (JSONException e) {
                                // Parse or decode failures are only printed; the dialog has
                                // already been dismissed and pageNum is left as it is.
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                            // A network failure rolls back pageNum the same way as a server error
                            // code.
                            if (pageNum > 1) {
                                pageNum--;
                                dataAdapter.loadMoreFail();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断窗口的软键盘模式是否未指定
     */
    public boolean getKeybordStatus() {
        // softInputMode packs state and adjust flags together, so this is true only when the whole
        // value equals SOFT_INPUT_STATE_UNSPECIFIED, not merely its state bits.
        return getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is open, back closes it and moves focus away from the search
        // field instead of finishing the activity.
        if (mLlCheck.getVisibility() == View.VISIBLE) {
            hideSearch();
            mLlCheck.requestFocus();
            mEtSearch.requestFocus();
            mEtSearch.clearFocus();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 隐藏输入法键盘
     */
    private void hideSoftKey() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the keyboard using the decor view's window token, so it works whichever
                // view has focus; failures are printed and ignored.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int type, String... strings) throws Exception {

    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public void initView() {
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        // The right toolbar button gets its image but stays invisible, and it keeps its layout
        // space.
        mTopRightBtn.setVisibility(View.INVISIBLE);
        rl_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<DataAgentBean.ResponseBean> list1 = new ArrayList<>();
        dataAdapter = new DataAdapter(R.layout.agent_data_agent_item, list1);
        // The empty view is shown by the adapter whenever the row list is empty, including before
        // the first response arrives.
        View recyclerViewEmptyView = View.inflate(mContext, R.layout.empty_view, null);
        dataAdapter.setEmptyView(recyclerViewEmptyView);
        // Registers this activity as the load-more listener; scrolling to the end calls
        // onLoadMoreRequested.
        dataAdapter.setOnLoadMoreListener(this, rl_list);
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes child clicks by view id, reading the agent from the adapter's current
                // data at that position. The transaction and detail screens receive
                // selectAgentNum, and the detail screen also receives the name.
                if (view.getId() == R.id.tv_trans) {
                    startActivity(new Intent(mContext, TransManageActivity.class).putExtra("selectAgentNum", dataAdapter.getData().get(position).getAgentNum()));
                } else if (view.getId() == R.id.ll_item) {
                    startActivity(new Intent(mContext, DataAgentDetailActivity.class).putExtra("selectAgentNum", dataAdapter.getData().get(position).getAgentNum()).putExtra("name", dataAdapter.getData().get(position).getAgentName()));
                } else if (view.getId() == R.id.tv_open) {
                    // The open screen is started without any agent extras.
                    startActivity(new Intent(mContext, OpenActivity.class));
                }
            }
        });
        rl_list.setAdapter(dataAdapter);
        mTopBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors onBackPressed so the toolbar back button also closes the filter panel
                // before leaving.
                if (mLlCheck.getVisibility() == View.VISIBLE) {
                    hideSearch();
                    mLlCheck.requestFocus();
                    mEtSearch.requestFocus();
                    mEtSearch.clearFocus();
                } else {
                    finish();
                }
            }
        });
        mTopTitle.setText("我的团队");
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is the only trigger that applies the filters: it hides the panel,
                // restarts at page 1 and fetches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSearch();
                    pageNum = 1;
                    getData();
                }
                // Returning false lets the framework's default editor-action handling still run.
                return false;
            }
        });
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //当获得焦点值为true 失去焦点为false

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
            public void afterTextChanged(Editable s) {
                // Trims the text and removes every space, so "  ab cd " becomes "abcd"; the value
                // is only sent on the next fetch.
                String str = s.toString().trim();
                str = str.replaceAll(" ", "");
                agentName = str;
            }
        });
        // The four date checkboxes act as a single choice. Checking one sets the label and
        // unchecks the rest. Each of those unchecks fires its own listener with false, which calls
        // checkAllStatus; that keeps the label because one box is still checked.
        mCbToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agentCreateDate = "今天";
                    mCbMonth.setChecked(false);
                    mCbWeek.setChecked(false);
                    mCbYear.setChecked(false);
                }
                System.out.println(isChecked);
                // Unchecking the only checked date box reaches here with all four clear, so
                // checkAllStatus empties agentCreateDate.
                checkAllStatus();
            }
        });

        mCbMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agentCreateDate = "本月";
                    mCbToday.setChecked(false);
                    mCbWeek.setChecked(false);
                    mCbYear.setChecked(false);
                }
                checkAllStatus();
            }
        });

        mCbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agentCreateDate = "本周";
                    mCbMonth.setChecked(false);
                    mCbToday.setChecked(false);
                    mCbYear.setChecked(false);
                }
                checkAllStatus();
            }
        });

        mCbYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agentCreateDate = "今年";
                    mCbMonth.setChecked(false);
                    mCbWeek.setChecked(false);
                    mCbToday.setChecked(false);
                }
                checkAllStatus();
            }
        });

        // Same single-choice pattern for the two membership boxes: checking one unchecks the
        // other, and clearing both resets agentBelongTo to empty.
        mCbZhishu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agentBelongTo = "directlyAgent";
                    mCbSuoshu.setChecked(false);
                }
                if (!mCbZhishu.isChecked() && !mCbSuoshu.isChecked()) {
                    agentBelongTo = "";
                }
            }
        });

        mCbSuoshu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agentBelongTo = "notDirectlyAgent";
                    mCbZhishu.setChecked(false);
                }
                if (!mCbZhishu.isChecked() && !mCbSuoshu.isChecked()) {
                    agentBelongTo = "";
                }
            }
        });

    }

    /**
     * 检查创建时间筛选是否全都没选
     */
    public void checkAllStatus() {

        // agentCreateDate is reset only when all four boxes are clear; otherwise the label from
        // the last checked box is kept.
        if (!mCbToday.isChecked() && !mCbYear.isChecked()
                && !mCbWeek.isChecked() && !mCbMonth.isChecked()) {
            agentCreateDate = "";
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {

    }

    public void hideSearch() {
        // GONE removes the panel from the layout, and the onBackPressed and toolbar checks read
        // this visibility.
        mLlCheck.setVisibility(View.GONE);
        //隐藏输入法键盘
        hideSoftKey();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; getData undoes it if the request fails.
        pageNum++;
        getData();
    }
}
