/*
 * Edits one fee type for an agent being set up, checking each entry against the superior agent's
 * limits and keeping the result in the static AgentJoinActivity.feeTypes list. onCreate reads the
 * position and the superior's fee data from the intent, refills fields from any saved entry with
 * the same fee type through setFeeInfo, and builds one switch row per activity through initActive.
 * The add button runs filter, packs the fields and checked activities into a FeeTypesBean,
 * replaces any saved entry of that type and sets AgentJoinActivity.addBoolean at the position to
 * true. The top-right button removes the entry and sets that flag to false.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.adapter.MenuAdapter;
import com.xy.hqk.entity.AgentUpdateData;
import com.xy.hqk.entity.FeeItemBean;
import com.xy.hqk.entity.SuperiorAgentFee;
import com.xy.hqk.utils.DensityUtil;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeeActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.et_debit_card_fees)
    EditText et_debit_card_fees;
    @ViewInject(R.id.et_debit_card_caps)
    EditText et_debit_card_caps;
    @ViewInject(R.id.et_debit_cards_fees)
    EditText et_debit_cards_fees;
    @ViewInject(R.id.et_fenrun_bili)
    EditText et_fenrun_bili;
    @ViewInject(R.id.et_use_cost)
    EditText et_use_cost;
    @ViewInject(R.id.et_terminals_num)
    EditText et_terminals_num;
    @ViewInject(R.id.ll_active)
    android.widget.LinearLayout mLlActive;
    public Activity mActivity;
    @ViewInject(R.id.ll_active_tag)
    android.widget.LinearLayout mLlActiveTag;
    @ViewInject(R.id.add)
    Button mAdd;
    @ViewInject(R.id.top_back_btn)
    android.widget.LinearLayout top_back_btn;
    @ViewInject(R.id.top_right_btn)
    ImageView top_right_btn;
    @ViewInject(R.id.top_title)
    TextView top_title;

    /**
     * Index into AgentJoinActivity.addBoolean, taken from the "position" extra with 0 as default;
     * setBollean and setCancle write the flag at this index.
     */
    private int mPosition;
    /**
     * The superior agent's limits from the "data" extra; onCreate dereferences it at once, so the
     * extra has to be present.
     */
    private SuperiorAgentFee.ResponseBean mSuperiorAgentFee;
    /**
     * Replaced in initActive by the superior's own activity list, which may be null, so every loop
     * over it checks for null or size first.
     */
    private List<SuperiorAgentFee.ResponseBean.ActivityListBean> mActivityList = new ArrayList<>();
    /**
     * Key used to find this screen's entry in AgentJoinActivity.feeTypes when refilling, saving
     * and deleting.
     */
    private String mFeeType;
    private QMUIListPopup mListPopup;
    private boolean FswitchIsChecked = true;
    private String[] mActives;
    private String mBollean;
    /**
     * Bean built on a successful add and handed to the shared feeTypes list.
     */
    private AgentUpdateData.FeeTypesBean mCommonBeans;
    private ArrayList<String> mData;
    private MenuAdapter mMenuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee);
        // Injection has to run after setContentView so the @ViewInject fields resolve; every view
        // access below depends on it.
        ViewUtils.inject(this);
        mActivity = this;
        mPosition = getIntent().getIntExtra("position", 0);
        mSuperiorAgentFee = ((SuperiorAgentFee.ResponseBean) getIntent().getSerializableExtra("data"));
        top_right_btn.setVisibility(View.VISIBLE);
        top_right_btn.setOnClickListener(this);
        top_back_btn.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        // Set before setFeeInfo and initActive because both pick the saved entry by comparing
        // against this key.
        mFeeType = mSuperiorAgentFee.getFeeType();
        top_title.setText(getIntent().getStringExtra("typename"));
        // Fields are refilled only when some fee type has already been saved; otherwise they stay
        // empty and show the hints.
        if (AgentJoinActivity.feeTypes.size() != 0) {
            setFeeInfo();
        }
        String[] listItems = new String[]{
                "删除"
        };

        mData = new ArrayList<>();
        Collections.addAll(mData, listItems);


        mMenuAdapter = new MenuAdapter(FeeActivity.this, mData);


        //设置editText的Hint
        et_debit_card_fees.setHint("不能低于" + mSuperiorAgentFee.getDebitCardFee());
        et_debit_card_caps.setHint("不能低于" + mSuperiorAgentFee.getDebitCardFixed());
        et_debit_cards_fees.setHint("不能低于" + mSuperiorAgentFee.getCreditCardFee());
        et_fenrun_bili.setHint("不能高于上级 " + mSuperiorAgentFee.getProfit_radio() + " 且大于 0 ");
        et_use_cost.setHint("不能低于" + mSuperiorAgentFee.getT0MinFee());
        et_terminals_num.setHint("不能低于" + mSuperiorAgentFee.getT0SingleMinFee());
        // Runs last so mFeeType and the superior data are already in place when saved switch
        // states are restored.
        initActive();
    }

    private void initActive() {
        // Returns early when the superior offers no activities, leaving the activity tag hidden
        // and filter skipping the activity check.
        mActivityList = mSuperiorAgentFee.getActivityList();
        if (mActivityList == null || mActivityList.size() == 0) {
            return;
        }

        mLlActiveTag.setVisibility(View.VISIBLE);

        for (int i = 0; i < mActivityList.size(); i++) {
            // Inflated without a parent, so layout params are built and set by hand just below.
            LinearLayout mActive = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.active_item, null, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            System.out.println(Build.VERSION.SDK_INT);
            // setElevation exists only from API level 21, so older devices get the row without
            // elevation.
            if (Build.VERSION.SDK_INT >= 21) {
                //            使用 view 自带抬高的属性
                mActive.setElevation(DensityUtil.dp2px(getApplicationContext(), 1));
            }
            layoutParams.leftMargin = DensityUtil.dp2px(getApplicationContext(), 10);
            layoutParams.rightMargin = DensityUtil.dp2px(getApplicationContext(), 10);
            mActive.setLayoutParams(layoutParams);

//   设置边框
            if (mActivityList.size() == 1) {
                mActive.setBackgroundResource(R.drawable.ll_border);
            } else if (i == 0) {
                mActive.setBackgroundResource(R.drawable.border_top);
            } else if (i == mActivityList.size() - 1) {
                mActive.setBackgroundResource(R.drawable.border_bottom);
            } else {
                mActive.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }


            TextView mActiveTitle = mActive.findViewById(R.id.active_title);
            mActiveTitle.setText(mActivityList.get(i).getName());
            // Rows are added in list order, so child j of mLlActive belongs to
            // mActivityList.get(j); filter and the add handler rely on this index match.
            mLlActive.addView(mActive);
        }

        // Restores switch states from the saved entry whose fee type matches this screen.
        if (AgentJoinActivity.feeTypes.size() != 0) {
            for (int i = 0; i < AgentJoinActivity.feeTypes.size(); i++) {
                AgentUpdateData.FeeTypesBean feeTypesBean = AgentJoinActivity.feeTypes.get(i);
                String feeType = feeTypesBean.getFeeType();
//                通过 feetype 判断费率是否一致
                if (feeType.equals(mFeeType)) {
                    for (int j = 0; j < mActivityList.size(); j++) {
//                        获取每一个 switchbutton
                        LinearLayout mSwitchView = (LinearLayout) mLlActive.getChildAt(j);
                        RelativeLayout rl_layout = (RelativeLayout) mSwitchView.getChildAt(0);
                        FSwitchButton mFSwitchButton = (FSwitchButton) rl_layout.getChildAt(1);
                        ArrayList<FeeItemBean> activityList = feeTypesBean.getActivityList();
                        for (int z = 0; z < activityList.size(); z++) {
                            // Matching is by profit value, not name: a row is switched on when any
                            // saved activity has an equal profit. Rows with no match keep their
                            // layout default.
                            if (mActivityList.get(j).getProfit().equals(activityList.get(z).getProfit())) {
                                mFSwitchButton.setChecked(true, true, false);

                            }
                        }


                    }

                }
            }
        }
    }

    /**
     * Copies the six saved values of the entry whose fee type equals mFeeType into the fields; if
     * several entries match, the last one wins, and if none match the fields are left as they are.
     */
    private void setFeeInfo() {

        for (int i = 0; i < AgentJoinActivity.feeTypes.size(); i++) {
            AgentUpdateData.FeeTypesBean feeTypesBean = AgentJoinActivity.feeTypes.get(i);
            String feeType = feeTypesBean.getFeeType();

//                通过 feetype 判断费率是否一致
            if (feeType.equals(mFeeType)) {
                et_debit_card_fees.setText(feeTypesBean.getDebitCardFee());
                et_debit_card_caps.setText(feeTypesBean.getDebitCardFixed());
                et_debit_cards_fees.setText(feeTypesBean.getCreditCardFee());
                et_fenrun_bili.setText(feeTypesBean.getProfit_radio());
                et_use_cost.setText(feeTypesBean.getT0MinFee());
                et_terminals_num.setText(feeTypesBean.getT0SingleMinFee());
            }
        }
    }


    /**
     * Maps a fee-type key to its display label; any key outside the six cases yields an empty
     * string.
     */
    private String getType(String feeType) {
        String typeName = "";
        switch (feeType) {
            case "common":
                typeName = "普通类";
                break;
            case "standard":
                typeName = "标准类";
                break;
            case "prefer":
                typeName = "优惠类";
                break;
            case "oneYard":
                typeName = "一机一码类";
                break;
            case "general":
                typeName = "一般类";
                break;
            case "cusComm":
                typeName = "活动II";
                break;
        }
        return typeName;
    }

    @Override
    public void initView() {

    }

    /**
     * No request is made here; all data comes from the intent extras and the shared static list.
     */
    @Override
    public void requestData(int type, String... values) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject resultObject, int requestCode, String... values) throws IOException, JSONException {

    }

    /**
     * Returns true only when every check passes, stopping at the first failure with a toast. Order
     * is: at least one activity chosen, all fields filled, then each value compared with the
     * superior's.
     */
    @Override
    public boolean filter() {
//        判断是否开启任意活动
        if (mActivityList != null && mActivityList.size() != 0) {
            int tag = 0;
            for (int j = 0; j < mActivityList.size(); j++) {
                //        获取每一个 switchbutton
                LinearLayout mSwitchView = (LinearLayout) mLlActive.getChildAt(j);
                RelativeLayout rl_layout = (RelativeLayout) mSwitchView.getChildAt(0);
                FSwitchButton mFSwitchButton = (FSwitchButton) rl_layout.getChildAt(1);

                if (mFSwitchButton.isChecked()) {
                    tag++;
                }
            }
            if (tag == 0) {
                ToastUtil.ToastShort(FeeActivity.this, "请选择任意一个活动类型");
                return false;
            }
        }

//        必填检测
// 借记卡费率检查
        if (TextUtils.isEmpty(et_debit_card_fees.getText().toString().trim())) {
            ToastUtil.ToastShort(mActivity, "t1借记卡费率不能为空");
            return false;
        } else if (et_debit_card_fees.getText().toString().trim().startsWith(".")) {
            ToastUtil.ToastShort(mActivity, "t1借记卡费率格式不正确");
            return false;
        } else if (TextUtils.isEmpty(et_debit_card_caps.getText().toString().trim())) {
//        借记卡封顶检查
            ToastUtil.ToastShort(mActivity, "借记卡封顶不能为空");
            return false;
        } else if (TextUtils.isEmpty(et_debit_cards_fees.getText().toString().trim())) {
//        贷记卡费率检查
            ToastUtil.ToastShort(mActivity, "t1贷记卡费率不能为空");
            return false;
        } else if (TextUtils.isEmpty(et_fenrun_bili.getText().toString().trim())) {
//        收益比例检查
            ToastUtil.ToastShort(mActivity, "t1收益比例不能为空");
            return false;
        } else if (TextUtils.isEmpty(et_use_cost.getText().toString().trim())) {
//        使用费成本检查
            ToastUtil.ToastShort(mActivity, "t0使用成本不能为空");
            return false;
        } else if (et_use_cost.getText().toString().trim().startsWith(".")) {
//        使用费成本检查
            ToastUtil.ToastShort(mActivity, "t0使用成本格式不正确");
            return false;
        } else if (TextUtils.isEmpty(et_terminals_num.getText().toString().trim())) {
//        最低收费检查
            ToastUtil.ToastShort(mActivity, "t0最低收费不能为空");
            return false;
        }

// 校验大的非空之后，然后去判断是否大于等于
//        借记卡费率判断
        Double mDebit_Fee = Double.valueOf(et_debit_card_fees.getText().toString().trim());
        double mAgentDebit_Fee = Double.parseDouble(mSuperiorAgentFee.getDebitCardFee());
        if (mDebit_Fee < mAgentDebit_Fee) {
            ToastUtil.ToastShort(mActivity, "T1借记卡费率不能低于" + Double.valueOf(mSuperiorAgentFee.getDebitCardFee()) + "%");
            return false;
        }
//        借记卡封顶
        double mDebit_Caps;
        // A caps entry that does not parse as a number is reported as a format error instead of
        // being compared.
        try {
            mDebit_Caps = Double.parseDouble(et_debit_card_caps.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.ToastShort(mActivity, "借记卡封顶格式不正确");
            return false;
        }
        double mAgentDebit_Caps = Double.parseDouble(mSuperiorAgentFee.getDebitCardFixed());
        if (mDebit_Caps < mAgentDebit_Caps) {
            ToastUtil.ToastShort(mActivity, "t1借记卡封顶不能低于" + mSuperiorAgentFee.getDebitCardFixed());
            return false;
        }

//        贷记卡费率
        Double mDebits_Fee;
        try {
            mDebits_Fee = Double.valueOf(et_debit_cards_fees.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.ToastShort(mActivity, "t1贷记卡费率格式不正确");
            return false;
        }
        double mAgentDebits_Fee = Double.valueOf(mSuperiorAgentFee.getCreditCardFee());
        if (mDebits_Fee < mAgentDebits_Fee) {
            ToastUtil.ToastShort(mActivity, "t1贷记卡费率不能低于" + mSuperiorAgentFee.getCreditCardFee() + "%");
            return false;
        }

//        分润比例
        double mFenrun_Bili;
        try {
            mFenrun_Bili = Double.parseDouble(et_fenrun_bili.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.ToastShort(mActivity, "t1收益比例格式不正确");
            return false;
        }
        // The profit ratio is bounded from above, unlike the other values: it must be greater than
        // 0 and at most the superior's. With a superior 80, 80 passes, 81 fails and 0 fails.
        double mAgentFenrun_Bili = Double.parseDouble(mSuperiorAgentFee.getProfit_radio());
//        分润的比例 不能大于
        if (mFenrun_Bili > mAgentFenrun_Bili) {
            ToastUtil.ToastShort(mActivity, "t1收益比例不能高于上级 " + mSuperiorAgentFee.getProfit_radio());
            return false;
        }
//        分润的比例 不能小于等于 0
        if (mFenrun_Bili <= 0) {
            ToastUtil.ToastShort(mActivity, "t1收益比例不能小于0");
            return false;
        }


//        使用成本
        double mUse_Cost = Double.valueOf(et_use_cost.getText().toString().trim());
        // Parsing the superior's T0 minimum fee is wrapped so that a missing or non-numeric value
        // ends validation with a toast.
        double mAgentUse_Cost;
        try {
            mAgentUse_Cost = Double.valueOf(mSuperiorAgentFee.getT0MinFee());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.ToastShort(mContext, "t0使用成本为空");
            return false;
        }
        if (mUse_Cost < mAgentUse_Cost) {
            ToastUtil.ToastShort(mActivity, "t0使用成本不能低于" + mSuperiorAgentFee.getT0MinFee() + "%");
            return false;
        }

//        最低收费
        double mTerminals_Num;
        try {
            mTerminals_Num = Double.valueOf(et_terminals_num.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.ToastShort(mActivity, "t0最低收费格式不正确");
            return false;
        }
        // Same handling for the superior's T0 single minimum fee: a value that cannot be parsed
        // fails validation.
        double mAgentTerminals_Num;
        try {
            mAgentTerminals_Num = Double.valueOf(mSuperiorAgentFee.getT0SingleMinFee());
        } catch (Exception e) {
            ToastUtil.ToastShort(mActivity, "t0最低收费为空" + mSuperiorAgentFee.getT0SingleMinFee());
            return false;
        }
        if (mTerminals_Num < mAgentTerminals_Num) {
            ToastUtil.ToastShort(mActivity, "t0最低收费不能低于" + mSuperiorAgentFee.getT0SingleMinFee());
            return false;
        }

        // Reached only after every presence, format and bound check has passed.
        return true;
    }

    /**
     * Creates the loading dialog once and reuses it; it cannot be dismissed by touching outside or
     * pressing back.
     */
    @Override
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            添加按钮
            case R.id.add:
                // Add is disabled at once to block repeated taps; it is re-enabled only when
                // validation fails, since success finishes the screen.
                mAdd.setClickable(false);
                if (filter()) {

                    // Built from the same trimmed text that filter has just validated, so stored
                    // values match what passed the checks.
                    mCommonBeans = new AgentUpdateData.FeeTypesBean();
                    mCommonBeans.setT0MinFee(et_use_cost.getText().toString().trim());
                    mCommonBeans.setCreditCardFee(et_debit_cards_fees.getText().toString().trim());
                    mCommonBeans.setDebitCardFixed(et_debit_card_caps.getText().toString().trim());
                    mCommonBeans.setDebitCardFee(et_debit_card_fees.getText().toString().trim());
                    mCommonBeans.setProfit_radio(et_fenrun_bili.getText().toString().trim());
                    mCommonBeans.setT0SingleMinFee(et_terminals_num.getText().toString().trim());
//               type 根据类型来
                    mCommonBeans.setFeeType(mFeeType);


                    ArrayList<FeeItemBean> active = new ArrayList<>();
                    int tag = 0;
//                遍历每一个 switchbutton 是否选中
                    for (int j = 0; mActivityList != null && j < mActivityList.size(); j++) {
//        获取每一个 switchbutton
                        LinearLayout mSwitchView = (LinearLayout) mLlActive.getChildAt(j);
                        RelativeLayout rl_layout = (RelativeLayout) mSwitchView.getChildAt(0);
                        FSwitchButton mFSwitchButton = (FSwitchButton) rl_layout.getChildAt(1);
                        if (mFSwitchButton.isChecked()) {
                            FeeItemBean feeItemBean = new FeeItemBean();
                            feeItemBean.setName(mActivityList.get(j).getName());
                            feeItemBean.setProfit(mActivityList.get(j).getProfit());
                            // j - tag equals the number of items already added, so each checked
                            // activity is appended in row order. With switches on, off, on: j=0
                            // goes to index 0, j=1 raises tag to 1, j=2 goes to index 1.
                            active.add(j - tag, feeItemBean);
                        } else {
                            tag++;
                        }
                    }
                    mCommonBeans.setActivityList(active);


// 添加费率前检测 AgentJoinActivity.feeTypes 是否费率是否为空，不为空就存在已设费率
                    if (AgentJoinActivity.feeTypes.size() != 0) {
                        for (int i = 0; i < AgentJoinActivity.feeTypes.size(); i++) {
                            if (AgentJoinActivity.feeTypes.get(i).getFeeType().equals(mCommonBeans.getFeeType())) {
                                AgentJoinActivity.feeTypes.remove(i);
                            }
                        }
                        AgentJoinActivity.feeTypes.add(mCommonBeans);
                    } else {
                        AgentJoinActivity.feeTypes.add(mCommonBeans);
                    }
//                    添加成功，设置标记
                    setBollean(mPosition);
                    System.out.println(mCommonBeans.getActivityList());
                    finish();
                } else {
                    mAdd.setClickable(true);
                }
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
                // Asks for confirmation before deleting; the cancel action only closes the dialog.
                QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
                messageDialogBuilder.setTitle("删除");
                messageDialogBuilder.setMessage("确定要删除费率吗？");
                messageDialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // On confirm, removes the saved entry for this fee type from the
                                // shared list, clears the position's flag and closes the screen.
                                for (int i = 0; i < AgentJoinActivity.feeTypes.size(); i++) {
                                    if (AgentJoinActivity.feeTypes.get(i).getFeeType().equals(mFeeType)) {
                                        AgentJoinActivity.feeTypes.remove(i);
                                    }
                                }
                                setCancle(mPosition);
                                finish();
                            }
                        }).show();
                break;
        }
    }


    /**
     * Sets the flag at mPosition to false; the position must lie inside addBoolean or List.set
     * throws IndexOutOfBoundsException.
     */
    public void setCancle(int mPosition) {
        AgentJoinActivity.addBoolean.set(mPosition, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Counterpart of setCancle, setting the flag at mPosition to true after a successful add; the
     * same index bound applies.
     */
    public void setBollean(int mPosition) {
        AgentJoinActivity.addBoolean.set(mPosition, true);
    }


}
