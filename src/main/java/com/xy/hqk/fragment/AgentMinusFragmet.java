/*
 * Shows a list of ManageAgentMinusBean data items in a vertical RecyclerView and does no network
 * work of its own. The host passes the list through setData and a type through setType, and
 * onActivityCreated hands both to a new AgentMinusAdapter. Both setters must therefore run before
 * onActivityCreated, because later calls are not forwarded to the adapter already in place. Views
 * are bound with ButterKnife in onCreateView and unbound in onDestroyView, and getTipDialog lazily
 * builds one loading dialog that is reused.
 */
package com.xy.hqk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xy.hqk.R;
import com.xy.hqk.adapter.AgentMinusAdapter;
import com.xy.hqk.entity.ManageAgentMinusBean;

import java.util.List;

public class AgentMinusFragmet extends Fragment {
    @BindView(R.id.minus_list)
    RecyclerView mMinusList;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it so the bound view
     * fields are set back to null.
     */
    Unbinder unbinder;
    private List<ManageAgentMinusBean.ResponseBean.DataBean> mData;
    private int type;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    private List<ManageAgentMinusBean.ResponseBean.DataBean> mercData;
    public void setType(int type) {
        this.type = type;
    }

    private boolean isViewCreated=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container is not used to resolve the root view's
        // layout params.
        View inflate = View.inflate(getContext(), R.layout.layout_minus, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMinusList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // The type is read once here, so a setType call after this point does not reach the
        // adapter.
        AgentMinusAdapter minusAdapter = new AgentMinusAdapter(getContext(), type);
        minusAdapter.setData(mData);
        mMinusList.setAdapter(minusAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private QMUITipDialog tipDialog;
    /**
     * Built on the first call and cached in tipDialog, so every show and dismiss acts on the same
     * dialog instance.
     */
    public QMUITipDialog getTipDialog(){
        if(tipDialog==null){
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    /**
     * Only the reference is stored; the list reaches the adapter when onActivityCreated runs.
     */
    public void setData(List<ManageAgentMinusBean.ResponseBean.DataBean> agent) {
        this.mData = agent;
    }
}
