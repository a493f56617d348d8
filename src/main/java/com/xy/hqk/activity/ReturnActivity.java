package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.multilevel.treelist.Node;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ReturnAdapter;
import com.xy.hqk.adapter.SimpleTreeRecyclerAdapter;
import com.xy.hqk.adapter.WalletAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AllAgentBean;
import com.xy.hqk.entity.ReturnBean;
import com.xy.hqk.entity.TreeListBean;
import com.xy.hqk.entity.WallatBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

//收益：代理的钱包，与某类收益（type "1" 分润、"2" 返现、"3" 补贴、"4" 其他钱包），
//可按选择框（类型、日期、代理）筛选，其监听器在旁边的 Kotlin 文件里
public class ReturnActivity extends BaseActivity implements SimpleTreeRecyclerAdapter.AgentTextListener {
    private static final String[] TITLES = {"分润收益", "返现收益", "补贴收益", "其他收益"};
    public String type = "1";
    public String transType = "";
    public String selectDate = "";
    public AllAgentBean mAllAgentBean;
    public TreeListBean treeListBean;
    private String selAgentNum = "";
    private List<Node> mDatas;
    private SimpleTreeRecyclerAdapter mAdapter;
    private RecyclerView mTreeList;
    private TextView mTopTitle;
    private TextView mTvType;
    private TextView mTvStart;
    private TextView mTvAgent;
    private ReturnAdapter mReturnAdapter;
    private WalletAdapter mWalletAdapter;
    private final ArrayList<WallatBean.ResponseBean.WalletListBean> wallets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return);
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        initView();
        loadWallets();
        requestData();
    }

    @Override
    public void initView() {
        mTopTitle = findViewById(R.id.top_title);
        mTvType = findViewById(R.id.tv_type);
        mTvStart = findViewById(R.id.tv_in_start);
        mTvAgent = findViewById(R.id.tv_agent);
        mTreeList = findViewById(R.id.treeList);
        findViewById(R.id.top_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvType.setOnClickListener(new TypeClickListener(this));
        mTvStart.setOnClickListener(new TimePickerClickListener(this));
        mTvAgent.setOnClickListener(new TreeClickListener(this));
        findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFilters();
                requestData();
            }
        });

        RecyclerView walletList = findViewById(R.id.rl_wallet);
        walletList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWalletAdapter = new WalletAdapter(R.layout.wallet_item, wallets);
        mWalletAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                type = wallets.get(position).getWalletType();
                clearFilters();
                requestData();
            }
        });
        walletList.setAdapter(mWalletAdapter);

        RecyclerView list = findViewById(R.id.rl_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mReturnAdapter = new ReturnAdapter(R.layout.return_item, new ArrayList<ReturnBean.ResponseBean>());
        mReturnAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, list, false));
        mReturnAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                ReturnBean.ResponseBean item = mReturnAdapter.getData().get(position);
                if (item.getType().equals("1")) {
                    Intent intent = new Intent(mContext, TransBusinessDetailActivity.class);
                    intent.putExtra("mercSysNo", item.getId());
                    startActivity(intent);
                } else if (item.getType().equals("2") || item.getType().equals("3")) {
                    startActivity(new Intent(mContext, NewTransActivity.class));
                }
            }
        });
        list.setAdapter(mReturnAdapter);
        showType();
    }

    private void showType() {
        int index = "1234".indexOf(type);
        mTopTitle.setText(index < 0 ? "收益" : TITLES[index]);
    }

    private void clearFilters() {
        transType = "";
        selectDate = "";
        selAgentNum = "";
        mTvType.setText("");
        mTvStart.setText("");
        mTvAgent.setText("");
        showType();
    }

    //代理的钱包及各自余额
    private void loadWallets() {
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("num", ""));
        try {
            OkGo.<String>post(URLManager.BASE_URL + "walletmanager/walletList.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(params)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decode);
                                WallatBean bean = new Gson().fromJson(decode, WallatBean.class);
                                if (bean.getCode().equals("0000")) {
                                    wallets.clear();
                                    wallets.addAll(bean.getResponse().getWalletList());
                                    mWalletAdapter.setNewData(wallets);
                                } else {
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //所选类型的收益，按选择框筛选
    @Override
    public void requestData() {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", BaseApplication.get("num", ""));
        params.put("type", type);
        params.put("transType", transType);
        params.put("selectDate", selectDate);
        params.put("selAgentNum", selAgentNum);
        try {
            OkGo.<String>post(URLManager.BASE_URL + "walletmanager/incomeList.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(params)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String decode = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decode);
                                ReturnBean bean = new Gson().fromJson(decode, ReturnBean.class);
                                if (bean.getCode().equals("0000")) {
                                    mReturnAdapter.setNewData(bean.getResponse());
                                } else {
                                    mReturnAdapter.setNewData(new ArrayList<ReturnBean.ResponseBean>());
                                    ToastUtil.ToastShort(mContext, bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示或隐藏代理树（posptransinfo/findAgents）
    public void showTreeView() {
        if (mTreeList.getVisibility() == View.VISIBLE) {
            mTreeList.setVisibility(View.GONE);
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
            int[] id = {0};
            for (JsonElement root : new Gson().toJsonTree(mAllAgentBean.getResponse()).getAsJsonArray()) {
                addNode(root.getAsJsonObject(), -1, id);
            }
            mTreeList.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new SimpleTreeRecyclerAdapter(mTreeList, mContext, mDatas, 10, R.drawable.tree_ex, R.drawable.tree_ec);
            mAdapter.setAgentTextListener(this);
            mTreeList.setAdapter(mAdapter);
        }
        mTreeList.setVisibility(View.VISIBLE);
    }

    private void addNode(JsonObject agent, int pId, int[] id) {
        int own = ++id[0];
        mDatas.add(new Node(own, pId, agent.get("agentName").getAsString() + "-" + agent.get("agentNum").getAsString()));
        if (agent.has("children")) {
            for (JsonElement child : agent.getAsJsonArray("children")) {
                addNode(child.getAsJsonObject(), own, id);
            }
        }
    }

    @Override
    public void setAgent(String text) {
        String[] split = text.split("-");
        selAgentNum = split[split.length - 1];
        mTvAgent.setText(text);
        mTreeList.setVisibility(View.GONE);
    }

    @Override
    public void requestData(int actionId, String... params) {
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) {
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
