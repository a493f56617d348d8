package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.entity.AgentManageDetailBean;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//活动返现：所开代理详情（extra "data"，agentManageDetail 的应答）中各活动各阶段的返现；
//保存后金额留给该详情界面的变更申请
public class AddFanActivity extends BaseActivity {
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
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    private List<AgentManageDetailBean.ResponseBean.EventCashBackListBean> mEvents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fan);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("活动返现");
        mTopRightTv.setText("保存");
        if (!ManageAgentDetailActivity.eventCashBackList.isEmpty()) {
            mEvents = new ArrayList<>(Arrays.asList(new Gson().fromJson(new Gson().toJson(ManageAgentDetailActivity.eventCashBackList),
                    AgentManageDetailBean.ResponseBean.EventCashBackListBean[].class)));
        } else {
            try {
                AgentManageDetailBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), AgentManageDetailBean.class);
                if (bean.getResponse().getEventCashBackList() != null) {
                    mEvents = bean.getResponse().getEventCashBackList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean> nodes = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        for (AgentManageDetailBean.ResponseBean.EventCashBackListBean event : mEvents) {
            for (AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean node : event.getEventNoteBeans()) {
                nodes.add(node);
                names.add(event.getEventName() + " " + node.getEventNodeName());
            }
        }
        rl_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean, BaseViewHolder>(R.layout.add_patch_item, nodes) {
                    @Override
                    protected void convert(BaseViewHolder helper, final AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean item) {
                        helper.setText(R.id.tv_num, names.get(getData().indexOf(item)));
                        EditText money = helper.getView(R.id.et_money);
                        Object oldWatcher = money.getTag(R.id.et_money);
                        if (oldWatcher instanceof TextWatcher) {
                            money.removeTextChangedListener((TextWatcher) oldWatcher);
                        }
                        money.setText(item.getCashAmount());
                        TextWatcher watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                item.setCashAmount(s.toString().trim());
                            }
                        };
                        money.addTextChangedListener(watcher);
                        money.setTag(R.id.et_money, watcher);
                    }
                };
        adapter.setEmptyView(View.inflate(mContext, R.layout.empty_view, null));
        rl_list.setAdapter(adapter);
        mTopRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageAgentDetailActivity.eventCashBackList = new ArrayList<>(mEvents);
                ToastUtil.ToastShort(mContext, "已保存");
                finish();
            }
        });
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void requestData(int type, String... params) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
