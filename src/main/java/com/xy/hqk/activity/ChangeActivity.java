/*
 * An audit screen titled "变更审核" that shows a detail icon at the top right and holds a
 * RecyclerView. onCreate binds the views, sets up the header in initView, and then calls
 * requestData, which only shows the progress dialog. The remaining BaseActivity hooks are empty,
 * return false, or return null.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    private String mInType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
        initView();
        // requestData is declared to throw Exception, so the call is wrapped and any failure is
        // only printed.
        try {
            requestData(0, "");
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // The icon is set as the view's background and then made visible, since the layout may
        // hide it.
        mTopRightBtn.setBackgroundResource(R.drawable.detail);
        mTopRightBtn.setVisibility(View.VISIBLE);

        mTopTitle.setText("变更审核");
    }

    @Override
    public void requestData(int requestCode, String... params) throws Exception {
        // Shows the base class progress dialog for this screen.
        getTipDialog().show();
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject result, int requestCode, String... params) throws IOException, JSONException {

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
