/*
 * Lets a user look up an agent's activity figures. On start it fetches the agents for the stored
 * user and shows them in a RecyclerView, and the search box filters that list by agent number as
 * the user types. Picking an item through the adapter's click callback copies its number into the
 * search box, hides the keyboard and the list, and posts the number with the intent's "type"
 * extra. The response supplies six figures, which are shown in text views. The list slides in from
 * below when the keyboard opens or text is typed, and slides out on selection or back press; its
 * visibility is the state that decides which.
 */
package com.xy.hqk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AgentListAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentAllBean;
import com.xy.hqk.entity.AgentDataBean;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.SoftKeyBoardListener;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentShowActivity extends BaseActivity implements AgentListAdapter.ItemClickListener {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.agent_tai)
    TextView mAgentTai;
    @BindView(R.id.agent_rate)
    TextView mAgentRate;
    @BindView(R.id.agent_in)
    TextView mAgentIn;
    @BindView(R.id.agent_actived)
    TextView mAgentActived;
    @BindView(R.id.agent_done)
    TextView mAgentDone;
    @BindView(R.id.agent_trans)
    TextView mAgentTrans;
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.imageView)
    ImageView mImageView;
    private LinearInterpolator linearInterpolator;
    /**
     * Full agent list from the last successful getData response, and null until then. The text
     * watcher filters from this list, so the adapter may show a subset while mList keeps every
     * entry.
     */
    private List<AgentAllBean.ResponseBean> mList;
    private AgentListAdapter mAgentListAdapter;
    /**
     * Agent number of the logged-in user, read from BaseApplication storage and sent as agentNum
     * in the initial list request.
     */
    private String mUser;
    private String mColumnName = "storaged";
    private String mOrderBy = "desc";

    /**
     * The "type" intent extra, sent with every figures request.
     */
    private String mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_show);
        ButterKnife.bind(this);
        // initView sets mUser and mType, so it must run before getData sends mUser.
        initView();
        getData();
    }


    @Override
    public void onClick(int pos, List<AgentAllBean.ResponseBean> list) {
        String agentNum = list.get(pos).getAgentNum();
        // Setting the text fires the text watcher while the list is still visible, so the list is
        // filtered without restarting the slide-in. If endAnim ran first, the list would already
        // be GONE and the watcher would slide it straight back in.
        mEtSearch.setText(agentNum);
        hideSoftWare();
        endAnim();
        // The request reads the search box, so it must come after setText to send the picked
        // number.
        getAgentData();
    }

    /**
     * Posts the trimmed search text as agentNum, plus mType, and on a "0000" code writes six
     * figures into their text views. A tip dialog covers the wait and is dismissed on success;
     * network errors pass it to showErr.
     */
    private void getAgentData() {
        getTipDialog().show();
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/agentActivityShow.action")
                .params("agentNum", mEtSearch.getText().toString().trim())
                .params("type",mType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response response1) {
                        getTipDialog().dismiss();
                        // Two checks apply. JsonUtil.checkCode decides whether an error dialog is
                        // shown, and the parsed bean's own code must also equal "0000" before the
                        // figures are shown. Otherwise the server message, or a fixed fallback
                        // text when that message is empty, is toasted.
                        if (!JsonUtil.checkCode(response)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(response));
                        } else {
                            System.out.println(response);
                            AgentDataBean agentDataBean = new Gson().fromJson(response, AgentDataBean.class);
                            if (agentDataBean.getCode().equals("0000")) {
                                AgentDataBean.ResponseBean responseBean = agentDataBean.getResponse();
                                // The concatenation turns each value into a String before setText,
                                // so a numeric value cannot select the setText overload that takes
                                // a resource id.
                                mAgentRate.setText(responseBean.getRate()+"");
                                mAgentDone.setText(responseBean.getStandarded()+"");
                                mAgentActived.setText(responseBean.getActivation()+"");
                                mAgentIn.setText(responseBean.getStoraged()+"");
                                mAgentTai.setText(responseBean.getMonAverage()+"");
                                mAgentTrans.setText(responseBean.getTotalMon()+"");
                            } else {
                                String msg = agentDataBean.getMsg();
                                if (TextUtils.isEmpty(msg))
                                    ToastUtil.ToastShort(mContext, "服务器异常,请稍后再试!");
                                else
                                    ToastUtil.ToastShort(mContext, msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });


    }

    /**
     * Slides the list down by its parent's full height over 500 ms. Visibility is set to GONE
     * before the animation starts, so the visibility checks in the text watcher and onBackPressed
     * treat the list as hidden at once.
     */
    private void endAnim() {
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                1.0f
        );
        // With fillAfter false the view does not keep the end transform, and the listener also
        // clears the animation when it finishes.
        translateAnimation.setFillAfter(false);
        mAgentList.setVisibility(View.GONE);
        translateAnimation.setDuration(500);
        mAgentList.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAgentList.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Mirror of endAnim: makes the list VISIBLE and slides it up from one parent height below into
     * place over 500 ms.
     */
    private void startAnim() {
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                1.0f,
                Animation.RELATIVE_TO_PARENT,
                0
        );
        translateAnimation.setFillAfter(false);
        mAgentList.setVisibility(View.VISIBLE);
        translateAnimation.setDuration(500);
        mAgentList.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAgentList.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        mUser = BaseApplication.get("user", "");
        // Opening the keyboard always calls startAnim, even when the list is already visible;
        // hiding the keyboard does nothing here.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {
                startAnim();
            }

            @Override
            public void keyBoardHide(int i) {

            }
        });
        mTopTitle.setText("代理活动查询");
        mType = getIntent().getStringExtra("type");
        mAgentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as
                // the user starts dragging the list.
                if (newState == 1)
                    hideSoftWare();
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit, including the programmatic setText calls from an item click
            // and from the delete icon.
            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text hides the delete icon. Non-empty text shows it and slides the list
                // in, but only if the list was hidden.
                if (TextUtils.isEmpty(editable.toString())) {

                    mIvDelete.setVisibility(View.GONE);
                } else {

                    mIvDelete.setVisibility(View.VISIBLE);

                    if (mAgentList.getVisibility() == View.GONE)
                        startAnim();
                }
                // Filtering is a case-sensitive substring match on agent number over the full
                // mList. For example, typing 12 keeps 1203 and 5120 but drops 1302.
                List<AgentAllBean.ResponseBean> list = new ArrayList<>();
                // the adapter is only created once the agent list came back non-empty
                if (mList != null && mAgentListAdapter != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getAgentNum().contains(editable.toString())) {
                            list.add(mList.get(i));
                        }
                    }

                    // The filtered result is a new list, so mList itself is never shrunk by
                    // filtering.
                    mAgentListAdapter.setData(list);
                    mAgentListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Closes the keyboard attached to the search field's window; any exception is printed and
     * otherwise ignored.
     */
    private void hideSoftWare() {
        try {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back first slides out a visible list; only when the list is already hidden does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {

        if (mAgentList.getVisibility() == View.VISIBLE)
            endAnim();
        else
            super.onBackPressed();

    }


    @Override
    public void requestData(int what, String... param) throws IOException {

    }

    /**
     * Loads the agents linked to mUser. The first non-empty successful response creates the
     * adapter, registers this activity as its item listener and attaches it; later responses only
     * call notifyDataSetChanged on the existing adapter. An empty list creates no adapter, so
     * mAgentListAdapter stays null and the text watcher skips filtering.
     */
    private void getData() {
        getTipDialog().show();
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        OkGo.<String>post(URLManager.BASE_URL + "PosActivation/selAgentInfo.action")
                .params("agentNum", mUser)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response response1) {
                        getTipDialog().dismiss();
                        if (!JsonUtil.checkCode(response)) {
                            ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(response));
                        } else {
                            System.out.println(response);
                            AgentAllBean agentThisBean = new Gson().fromJson(response, AgentAllBean.class);
                            if (agentThisBean.getCode().equals("0000")) {
                                mList = agentThisBean.getResponse();
                                if (mList.size() != 0) {
                                    if (mAgentListAdapter == null) {
                                        mAgentListAdapter = new AgentListAdapter(mContext);
                                        mAgentListAdapter.setItemClickListener(AgentShowActivity.this);
                                        mAgentListAdapter.setData(mList);
                                        mAgentList.setAdapter(mAgentListAdapter);
                                    } else {
                                        mAgentListAdapter.notifyDataSetChanged();
                                    }
                                }

                            } else {

                                // On a code other than "0000", the server message is shown as a
                                // one-row entry in the list and in a toast. This adapter is not
                                // stored in mAgentListAdapter and gets no item click listener, so
                                // typing does not filter it.
                                AgentListAdapter agentListAdapter = new AgentListAdapter(mContext);
                                List<AgentAllBean.ResponseBean> list = new ArrayList<>();
                                AgentAllBean.ResponseBean responseBean = new AgentAllBean.ResponseBean();
                                responseBean.setAgentName("");
                                responseBean.setAgentNum(agentThisBean.getMsg());
                                list.add(responseBean);
                                agentListAdapter.setData(list);
                                mAgentList.setAdapter(agentListAdapter);
                                ToastUtil.ToastShort(mContext, agentThisBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network failures pass the tip dialog to showErr rather than dismissing
                        // it here.
                        showErr(getTipDialog());
                    }
                });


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


    @OnClick({R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:

                // Clearing the text fires the text watcher, which hides the delete icon and
                // re-runs the filter with empty text.
                mEtSearch.setText("");
                break;
            default:
                break;
        }
    }

}
