/*
 * Lists team agents that can be changed, loaded in a single request with an optional search term.
 * onCreate binds views, then initView builds the RecyclerView adapter before getAgentList sends
 * its first request. getAgentList posts the agent number and the search text, and the decoded
 * reply replaces the adapter data. The top-right button slides a search panel down over a dim
 * backdrop. Confirming hides the panel and reloads, the keyboard search action reloads directly,
 * and back closes the panel before leaving the screen.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AgentManageAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentManageBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentManageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by ButterKnife.bind in onCreate; each listed id must exist in activity_agent_manage,
     * or binding throws.
     */
    @BindView(R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.agent_belong)
    TextView mAgentBelong;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tree_list)
    RecyclerView treeList;
    @BindView(2131232050)
    TextView tvAgent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_fl_down)
    LinearLayout llFlDown;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.busi_type)
    EditText busiType;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    /**
     * Created in initView before the first request, since getAgentList's callback writes into it.
     */
    AgentManageAdapter agentManageAdapter;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_manage);
        ButterKnife.bind(this);
        // initView must come first, or the request callback would find agentManageAdapter null.
        initView();
        getAgentList();

    }

    private void getAgentList() {
        // Dismissed in both onSuccess and onError.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // This screen reads the agent number stored under "num", not "user".
        map.put("agentNum", BaseApplication.get("num", ""));
        // The search box text is trimmed, so surrounding spaces do not change the query.
        map.put("agentSelect", et_search.getText().toString().trim());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(json);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "pmsagentinfo/agentUpadeList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String decode = Des3Util.decode(jsonObject.getString("responseData"));
                                LogUtils.d(decode);
                                AgentManageBean agentManageBean = new Gson().fromJson(decode, AgentManageBean.class);
                                // Only code "0000" counts as success; other codes toast the
                                // server's msg and keep the current rows.
                                if (agentManageBean.getCode().equals("0000")) {
                                    List<AgentManageBean.ResponseBean> response1 = agentManageBean.getResponse();

                                    // setNewData replaces every row, and an empty result shows the
                                    // empty view set in initView.
                                    agentManageAdapter.setNewData(response1);

                                    // The whole result comes in one reply, so the adapter is told
                                    // that no further pages follow.
                                    agentManageAdapter.loadMoreEnd();

                                } else {
                                    ToastUtil.ToastShort(mContext, agentManageBean.getMsg());
                                }
                            } catch (Exception e) {
                                // Decode, JSON or bean errors all land here after the dialog is
                                // already dismissed.
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Guarded so that an error while dismissing or toasting cannot escape
                            // the callback.
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });

        } catch (Exception e) {
            // Only Des3Util.encode can throw here, and then no request is sent.
            e.printStackTrace();

        }
    }

    @Override
    public void initView() {
        topTitle.setText("团队变更");
        rl_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        // Starts with an empty list so that the adapter and its empty view exist before any data
        // arrives.
        agentManageAdapter = new AgentManageAdapter(R.layout.agent_manage_item, new ArrayList<>());
        View inflate = View.inflate(mContext, R.layout.empty_view, null);
        agentManageAdapter.setEmptyView(inflate);

        // Registers this activity as the load-more listener on rl_list.
        agentManageAdapter.setOnLoadMoreListener(this, rl_list);
        agentManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.ll_item:
                        Intent intent = new Intent(mContext, ManageAgentDetailActivity.class);
                        // position indexes the adapter's current data, which is the latest reply.
                        intent.putExtra("agentNum", agentManageAdapter.getData().get(position).getAgentNum());
                        intent.putExtra("parentNum", agentManageAdapter.getData().get(position).getParentNum());
                        startActivity(intent);
                        break;
                }
            }
        });
        rl_list.setAdapter(agentManageAdapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Only the keyboard search action reloads; returning false leaves the event to
                // default handling too.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    getAgentList();
                }
                return false;
            }
        });
    }

    /**
     * BaseActivity hooks are left empty; this screen sends its own request in getAgentList.
     */
    @Override
    public void requestData(int type, String... strings) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject responseJson, int type, String... strings) throws IOException, JSONException {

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
     * Ids in this annotation without a matching case below are bound, but clicking them does
     * nothing.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, 2131230797, 2131232096, 2131232111, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                // Slides the panel from one own-height above its place down into position.
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f,//fromYValue
                        Animation.RELATIVE_TO_SELF, 0f//toYValue
                );
                animation.setDuration(500);
                // fillAfter holds the end frame until onAnimationEnd clears the animation, after
                // which the view simply sits at its layout position.
                animation.setFillAfter(true);
                // The dim backdrop appears together with the panel.
                mBottomMong.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.VISIBLE);
                llSearch.startAnimation(animation);


                // Attached right after startAnimation in the same call, so it is in place before
                // the first frame runs.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llSearch.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.tv_reset:
                // Reset clears only the belong field, not et_search.
                mAgentBelong.setText("");
                break;
            case R.id.tv_confirm:
                // The reload uses whatever text is in et_search at that moment.
                exitAnim();
                getAgentList();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the panel is shown, back only closes it; a later press leaves the screen.
        if (llSearch.getVisibility() == View.VISIBLE) {
            exitAnim();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The panel turns GONE at once, so onBackPressed sees it as closed straight away. The
     * animation runs the reverse slide, from its place up by one own-height.
     */
    private void exitAnim() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f
        );
        animation.setDuration(500);
        animation.setFillAfter(true);
        llSearch.setVisibility(View.GONE);
        mBottomMong.setVisibility(View.GONE);
        llSearch.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Re-enables the top-right button and resets its background as the panel starts
                // closing.
                topRightBtn.setEnabled(true);

                topRightBtn.setBackgroundResource(R.drawable.iv_select);
            }

            @Override
            public void onAnimationEnd(Animation animation) {


                llSearch.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Left empty; every load calls loadMoreEnd because the full list arrives in one reply.
     */
    @Override
    public void onLoadMoreRequested() {

    }
}
