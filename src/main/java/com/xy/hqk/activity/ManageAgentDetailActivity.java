/*
 * Shows one agent's details and lets the logged-in parent agent edit and resubmit them: contact
 * phone, settlement card, bank province, city, head bank and branch, and the fee rates of each
 * payment product. On create it asks whether a change is already under review, then loads the
 * details. Both calls are OkGo POSTs whose requestData is Des3Util-encoded JSON and whose
 * responseData is decoded back. The details fill the views and set per-section boolean flags, row
 * ids and event numbers. The pickers use XutilsHttp calls routed through requestData and
 * processBusinessWork, or requestBranch for branches. Submitting reads those flags back to choose
 * which sections to send, runs a fee check on the server, and then saves.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.BankAdapter;
import com.xy.hqk.adapter.BranchSelectAdapter;
import com.xy.hqk.adapter.CityAdapter;
import com.xy.hqk.adapter.ProVinceAdapter;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.AgentManageDetailBean;
import com.xy.hqk.entity.BankResponseDTO;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.BranchResponseDTO;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
import com.xy.hqk.entity.ManageAgentDetailUploadBean;
import com.xy.hqk.entity.ManageAgentMinusBean;
import com.xy.hqk.entity.NewAgentUpdateData;
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.entity.UploadRequestDTO;
import com.xy.hqk.utils.ColorDialog;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ErrorDialogUtil;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.JsonUtil;
import com.xy.hqk.utils.MarqueTextView;
import com.xy.hqk.utils.ToastUtil;
import com.xy.hqk.utils.XutilsHttp;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代理商管理--》代理商详情
 */
public class ManageAgentDetailActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar             toolbar;
    @BindView(R.id.top_back_btn)
    LinearLayout        topBackBtn;
    @BindView(R.id.top_back_tv)
    ImageView           topBackTv;
    @BindView(R.id.top_right_btn)
    ImageView           topRightBtn;
    @BindView(R.id.top_right_tv)
    TextView            topRightTv;
    @BindView(R.id.top_title)
    TextView            topTitle;
    @BindView(R.id.agent_num)
    TextView            mTvAgentNum;
    @BindView(R.id.agent_name)
    TextView            mTvAgentName;
    @BindView(R.id.in_time)
    TextView            inTime;
    @BindView(R.id.business_person_name)
    TextView            businessPersonName;
    @BindView(R.id.business_id_card)
    TextView            businessIdCard;
    /**
     * Editable contact phone; its trimmed text is sent as corporationPhone, and submission stops
     * with a toast when it is blank.
     */
    @BindView(R.id.business_phone)
    EditText            businessPhone;
    @BindView(R.id.info_set)
    ImageView           infoSet;
    @BindView(R.id.card_name)
    TextView            cardName;
    /**
     * Editable settlement card number; its trimmed text is sent as clrMerc and must not be blank
     * for submission to proceed.
     */
    @BindView(R.id.card_number)
    EditText            cardNumber;
    @BindView(R.id.card_bianji)
    TextView            cardBianji;
    @BindView(R.id.card_set)
    ImageView           cardSet;
    @BindView(R.id.tv_province)
    TextView            tvProvince;
    @BindView(R.id.province)
    RelativeLayout      province;
    @BindView(R.id.tv_city)
    TextView            tvCity;
    @BindView(R.id.city)
    RelativeLayout      city;
    @BindView(R.id.tv_head_bank)
    TextView            tvHeadBank;
    @BindView(R.id.bank_select)
    RelativeLayout      bankSelect;
    /**
     * Shows the chosen branch name. The province picker and the head-bank picker blank it, so a
     * new branch has to be looked up after either changes.
     */
    @BindView(R.id.tv_branch_bank)
    MarqueTextView      tvBranchBank;
    @BindView(R.id.branch_select)
    RelativeLayout      branchSelect;
    @BindView(R.id.card_mobile)
    CardView            cardMobile;
    @BindView(R.id.card_smart)
    CardView            cardSmart;
    @BindView(R.id.card_match)
    CardView            cardMatch;
    @BindView(R.id.card_duble)
    CardView            cardDuble;
    @BindView(R.id.ll_mobile)
    LinearLayout        llMobile;
    @BindView(R.id.ll_wx)
    LinearLayout        llWx;
    /**
     * Holds the WeChat fee as the user types it. Submission treats it as a percentage, divides it
     * by 100 and sends it with four decimals; the Alipay and cloud-pay fields below work the same
     * way.
     */
    @BindView(R.id.wechat_fee)
    EditText            wechatFee;
    @BindView(R.id.ll_zfb)
    LinearLayout        llZfb;
    @BindView(R.id.alipay_fee)
    EditText            alipayFee;
    @BindView(R.id.ll_thunder)
    LinearLayout        llThunder;
    @BindView(R.id.thunder_fee)
    EditText            thunderFee;
    @BindView(R.id.ll_smart)
    LinearLayout        llSmart;
    @BindView(R.id.ll_amaze)
    LinearLayout        llAmaze;
    /**
     * The tier rows filled from tierList are display only. No flag or id is kept for them, and
     * submission never reads them back.
     */
    @BindView(R.id.amaze_jjk)
    TextView            amazeJjk;
    @BindView(R.id.amaze_jjk_top)
    TextView            amazeJjkTop;
    @BindView(R.id.amaze_djk)
    TextView            amazeDjk;
    @BindView(R.id.amaze_profit)
    TextView            amazeProfit;
    @BindView(R.id.ll_hard)
    LinearLayout        llHard;
    @BindView(R.id.hard_jjk)
    TextView            hardJjk;
    @BindView(R.id.hard_jjk_top)
    TextView            hardJjkTop;
    @BindView(R.id.hard_djk)
    TextView            hardDjk;
    @BindView(R.id.hard_profit)
    TextView            hardProfit;
    @BindView(R.id.ll_kill)
    LinearLayout        llKill;
    @BindView(R.id.kill_jjk)
    TextView            killJjk;
    @BindView(R.id.kill_jjk_top)
    TextView            killJjkTop;
    @BindView(R.id.kill_djk)
    TextView            killDjk;
    @BindView(R.id.kill_profit)
    TextView            killProfit;
    @BindView(R.id.ll_match)
    LinearLayout        llMatch;
    /**
     * The smart-match fee and profit ratio are taken from the first witList entry. At submission
     * the fee is sent as both the credit-card and the debit-card fee.
     */
    @BindView(R.id.match_fee)
    EditText            matchFee;
    @BindView(R.id.match_profit)
    EditText            matchProfit;
    @BindView(R.id.ll_ctsd)
    LinearLayout        llCtsd;
    @BindView(R.id.card_ctsd)
    CardView            cardCtsd;
    @BindView(R.id.ll_duble)
    LinearLayout        llDuble;
    /**
     * The double-free fee and profit ratio are taken from the first wrntList entry. At submission
     * the fee is sent as both the credit-card and the debit-card fee.
     */
    @BindView(R.id.double_fee)
    EditText            doubleFee;
    @BindView(R.id.double_profit)
    EditText            doubleProfit;
    @BindView(R.id.ll_oneyard)
    LinearLayout        llOneyard;
    @BindView(R.id.tv_one_no)
    TextView            tvOneNo;
    /**
     * Root of the editable form. travelTree walks it to disable its text views when the agent is
     * not a direct one, or when a change is already under review.
     */
    @BindView(R.id.ll_root)
    LinearLayout        llRoot;
    /**
     * Each one-yard event row has four fields: debit fee, debit cap, credit fee and profit ratio.
     * The row is filled and shown only when the details list that row's event number.
     */
    @BindView(R.id.one_no_jjk)
    EditText            oneNoJjk;
    @BindView(R.id.one_no_jjk_top)
    EditText            oneNoJjkTop;
    @BindView(R.id.one_no_djk)
    EditText            oneNoDjk;
    @BindView(R.id.one_no_profit)
    EditText            oneNoProfit;
    @BindView(R.id.one_ll_no)
    LinearLayout        oneLlNo;
    @BindView(R.id.one_order1_jjk)
    EditText            oneOrder1Jjk;
    @BindView(R.id.one_order1_jjk_top)
    EditText            oneOrder1JjkTop;
    @BindView(R.id.one_order1_djk)
    EditText            oneOrder1Djk;
    @BindView(R.id.one_order1_profit)
    EditText            oneOrder1Profit;
    @BindView(R.id.one_ll_one)
    LinearLayout        oneLlOne;
    @BindView(R.id.one_order2_jjk)
    EditText            oneOrder2Jjk;
    @BindView(R.id.one_order2_jjk_top)
    EditText            oneOrder2JjkTop;
    @BindView(R.id.one_order2_djk)
    EditText            oneOrder2Djk;
    @BindView(R.id.one_order2_profit)
    EditText            oneOrder2Profit;
    @BindView(R.id.one_ll_two)
    LinearLayout        oneLlTwo;
    @BindView(R.id.tv_one_sign)
    TextView            tvOneSign;
    @BindView(R.id.one_sign_jjk)
    EditText            oneSignJjk;
    @BindView(R.id.one_sign_jjk_top)
    EditText            oneSignJjkTop;
    @BindView(R.id.one_sign_djk)
    EditText            oneSignDjk;
    @BindView(R.id.one_sign_profit)
    EditText            oneSignProfit;
    @BindView(R.id.one_ll_sign)
    LinearLayout        oneLlSign;
    @BindView(R.id.tv_no_remove)
    TextView            tvNoRemove;
    @BindView(R.id.one_move_jjk)
    EditText            oneMoveJjk;
    @BindView(R.id.one_move_jjk_top)
    EditText            oneMoveJjkTop;
    @BindView(R.id.one_move_djk)
    EditText            oneMoveDjk;
    @BindView(R.id.one_move_profit)
    EditText            oneMoveProfit;
    @BindView(R.id.one_ll_move)
    LinearLayout        oneLlMove;
    @BindView(R.id.tv_one_self)
    TextView            tvOneSelf;
    @BindView(R.id.one_self_jjk)
    EditText            oneSelfJjk;
    @BindView(R.id.one_self_jjk_top)
    EditText            oneSelfJjkTop;
    @BindView(R.id.one_self_djk)
    EditText            oneSelfDjk;
    @BindView(R.id.one_self_profit)
    EditText            oneSelfProfit;
    @BindView(R.id.one_ll_self)
    LinearLayout        oneLlSelf;
    @BindView(R.id.tv_one_rebound)
    TextView            tvOneRebound;
    @BindView(R.id.one_rebound_jjk)
    EditText            oneReboundJjk;
    @BindView(R.id.one_rebound_jjk_top)
    EditText            oneReboundJjkTop;
    @BindView(R.id.one_rebound_djk)
    EditText            oneReboundDjk;
    @BindView(R.id.one_rebound_profit)
    EditText            oneReboundProfit;
    @BindView(R.id.one_ll_rebound)
    LinearLayout        oneLlRebound;
    /**
     * The normal (prefer) event rows mirror the one-yard rows above, with the same four fields per
     * event. They are matched on the same event-number codes.
     */
    @BindView(R.id.ll_normal)
    LinearLayout        llNormal;
    @BindView(R.id.tv_normal_no)
    TextView            tvNormalNo;
    @BindView(R.id.normal_no_jjk)
    EditText            normalNoJjk;
    @BindView(R.id.normal_no_jjk_top)
    EditText            normalNoJjkTop;
    @BindView(R.id.normal_no_djk)
    EditText            normalNoDjk;
    @BindView(R.id.normal_no_profit)
    EditText            normalNoProfit;
    @BindView(R.id.normal_ll_no)
    LinearLayout        normalLlNo;
    @BindView(R.id.normal_order1_jjk)
    EditText            normalOrder1Jjk;
    @BindView(R.id.normal_order1_jjk_top)
    EditText            normalOrder1JjkTop;
    @BindView(R.id.normal_order1_djk)
    EditText            normalOrder1Djk;
    @BindView(R.id.normal_order1_profit)
    EditText            normalOrder1Profit;
    @BindView(R.id.normal_ll_one)
    LinearLayout        normalLlOne;
    @BindView(R.id.normal_order2_jjk)
    EditText            normalOrder2Jjk;
    @BindView(R.id.normal_order2_jjk_top)
    EditText            normalOrder2JjkTop;
    @BindView(R.id.normal_order2_djk)
    EditText            normalOrder2Djk;
    @BindView(R.id.normal_order2_profit)
    EditText            normalOrder2Profit;
    @BindView(R.id.normal_ll_two)
    LinearLayout        normalLlTwo;
    @BindView(R.id.tv_normal_sign)
    TextView            tvNormalSign;
    @BindView(R.id.normal_sign_jjk)
    EditText            normalSignJjk;
    @BindView(R.id.normal_sign_jjk_top)
    EditText            normalSignJjkTop;
    @BindView(R.id.normal_sign_djk)
    EditText            normalSignDjk;
    @BindView(R.id.normal_sign_profit)
    EditText            normalSignProfit;
    @BindView(R.id.normal_ll_sign)
    LinearLayout        normalLlSign;
    @BindView(R.id.tv_normal_remove)
    TextView            tvNormalRemove;
    @BindView(R.id.normal_move_jjk)
    EditText            normalMoveJjk;
    @BindView(R.id.normal_move_jjk_top)
    EditText            normalMoveJjkTop;
    @BindView(R.id.normal_move_djk)
    EditText            normalMoveDjk;
    @BindView(R.id.normal_move_profit)
    EditText            normalMoveProfit;
    @BindView(R.id.normal_ll_move)
    LinearLayout        normalLlMove;
    @BindView(R.id.tv_normal_self)
    TextView            tvNormalSelf;
    @BindView(R.id.normal_self_jjk)
    EditText            normalSelfJjk;
    @BindView(R.id.normal_self_jjk_top)
    EditText            normalSelfJjkTop;
    @BindView(R.id.normal_self_djk)
    EditText            normalSelfDjk;
    @BindView(R.id.normal_self_profit)
    EditText            normalSelfProfit;
    @BindView(R.id.normal_ll_self)
    LinearLayout        normalLlSelf;
    @BindView(R.id.tv_normal_rebound)
    TextView            tvNormalRebound;
    @BindView(R.id.normal_rebound_jjk)
    EditText            normalReboundJjk;
    @BindView(R.id.normal_rebound_jjk_top)
    EditText            normalReboundJjkTop;
    @BindView(R.id.normal_rebound_djk)
    EditText            normalReboundDjk;
    @BindView(R.id.normal_rebound_profit)
    EditText            normalReboundProfit;
    @BindView(R.id.normal_ll_rebound)
    LinearLayout        normalLlRebound;
    @BindView(R.id.ll_checked)
    LinearLayout        llChecked;
    @BindView(R.id.tv_one_pos1)
    TextView            tvOnePos1;
    @BindView(R.id.tv_one_pos2)
    TextView            tvOnePos2;
    @BindView(R.id.tv_normal_pos1)
    TextView            tvNormalPos1;
    @BindView(R.id.tv_normal_pos2)
    TextView            tvNormalPos2;
    @BindView(R.id.fast_scrllview)
    ScrollView          fastScrllview;
    /**
     * Lists the bound activities whose cash amounts can be edited. It gets an adapter only when
     * the loaded patch list is non-empty.
     */
    @BindView(R.id.rl_patch)
    RecyclerView        rl_patch;

    /**
     * The last successfully loaded details. It stays null until getAgentInfo gets code "0000", and
     * the image buttons read their current image values from it.
     */
    private AgentManageDetailBean.ResponseBean                mResponse1;

    /**
     * The agent being viewed, taken from the "agentNum" intent extra. It is sent in every request
     * and stamped on every uploaded fee row.
     */
    private String       mAgentNum;
    /**
     * The parent of the viewed agent, from the "parentNum" intent extra. initView compares it with
     * the logged-in user, so the extra must be present.
     */
    private String       mParentNum;
    /**
     * The agent number echoed back by the details response; it is passed on to
     * AgentExbandFeeActivity as "selectAgentNum".
     */
    private String       mSelectAgent;

    /**
     * The branch list from the last branch lookup; the branch dialog displays and filters it.
     */
    private List<BranchResponseDTO> childList;
    private List<BranchResponseDTO> newchildBankList; // 筛选后的结果集,为集合对象
    private int                     flag_fen;// 标识开户行弹窗内选择的分行列表（筛选 or 正常）
    private BranchSelectAdapter     branchSelectAdapter;

    private ProVinceAdapter           proVinceAdapter;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    private String                    proName     = "";
    /**
     * Province code used by the city request and as the first half of bankProvinceCity. It is
     * seeded from the loaded details and replaced when a province is picked.
     */
    private String                    proCode;
    private String                    cityName    = "";
    /**
     * City code used by the branch lookup and as the second half of bankProvinceCity. The province
     * picker resets it to empty until a city is picked again.
     */
    private String                    cityId      = "";
    /**
     * The head bank name sent as headquartersbank. It is seeded from the details and replaced by
     * the head-bank picker; submission checks it is not empty.
     */
    private String                    headquarterName = "";
    /**
     * The head bank id sent as mainbank in the branch lookup. The branch button refuses to search
     * while it is null or empty.
     */
    private String                    bankId      = "";
    /**
     * The branch name sent as bankname; submission stops when it is empty. It is set from the
     * details or by the branch picker.
     */
    private String                    branchName  = "";
    /**
     * The allied bank code of the chosen branch, sent as banksysnumber. Choosing a new head bank
     * resets it to empty.
     */
    private String                    banknum     = "";
    private List<CityResponseDTO> cityResponseDTOList;
    private CityAdapter           cityAdapter;
    /**
     * Request-type codes shared by onViewClicked, requestData and processBusinessWork. Within this
     * class only the fact that they differ from one another matters.
     */
    private static final int PROVINCE  = 8;
    private static final int CITY_CODE = 9;
    private static final int BANK_CODE = 7;
    /**
     * The cached head-bank list. Once it is non-empty, tapping the head bank reopens the dialog
     * without making another request.
     */
    private List<BankResponseDTO> bankResponseDTOList;
    private BankAdapter           bankAdapter;
    private int headBranchFlag;//代表拿到返回的bank list是搜索后的  还是搜索前的
    private List<BankResponseDTO> filterResultBankList;

    /**
     * Each flag records whether the loaded details contained that section or row, and submission
     * sends only the flagged parts. Each *ID string keeps that row's server id so it can be sent
     * back with the edited values.
     */
    private boolean                                    MOVE_FEE = false;
    private boolean                                    WXFEE    = false;
    private boolean                                    ZFBFEE   = false;
    private boolean                                    YUNFEE   = false;
    private boolean                                    WRNTFEE  = false;
    private boolean                                    WITFEE   = false;
    private String                                     WXID     = "";
    private String                                     ZFBID    = "";
    private String                                     YUNID    = "";
    private String                                     WRNT_ID  = "";
    private String                                     WIT_ID   = "";
    private boolean                                    ONE_YARD_FEE = false; // 是否显示一机一码整个模块
    private boolean                                    ONE_NO    = false;  // 是否显示无活动模块
    private boolean                                    ONE_ORDER1    = false;
    private boolean                                    ONE_ORDER2    = false;
    private boolean                                    ONE_SELF    = false;
    private boolean                                    ONE_REBOUND    = false;
    private boolean                                    ONE_SIGN    = false;
    private boolean                                    ONE_MOVE    = false;
    /**
     * These flags are set by the preferList event-number switch, like the ONE_* flags are set from
     * oneYardList. Submission then reads them to choose which normal rows to upload.
     */
    private boolean                                    NORMAL_NO  = false;
    private boolean                                    NORMAL_ORDER1  = false;
    private boolean                                    NORMAL_ORDER2  = false;
    private boolean                                    NORMAL_SELF  = false;
    private boolean                                    NORMAL_REBOUND  = false;
    private boolean                                    NORMAL_SIGN  = false;
    private boolean                                    NORMAL_MOVE  = false;
    private boolean                                    NORMAL_FEE = false ;
    private String                                     ONE_NO_ID  = "";
    private String                                     ONE_ORDER1_ID    = "";
    private String                                     ONE_ORDER2_ID   = "";
    private String                                     ONE_SELF_ID   = "";
    /**
     * Event numbers copied from each matched row. They are sent back as eventNum so the server can
     * match the edited fees to the right event.
     */
    private String                                     ONE_NO_EVENTNUM  = "";
    private String                                     ONE_ORDER1_EVENTNUM    = "";
    private String                                     ONE_ORDER2_EVENTNUM   = "";
    private String                                     ONE_SELF_EVENTNUM   = "";
    private String                                     ONE_SIGN_EVENTNUM = "";
    private String                                     ONE_REBOUND_EVENTNUM = "";
    private String                                     ONE_MOVE_EVENTNUM = "";
    private String                                     NORMAL_NO_EVENTNUM = "";
    private String                                     NORMAL_ORDER1_EVENTNUM = "";
    private String                                     NORMAL_ORDER2_EVENTNUM = "";
    private String                                     NORMAL_SELF_EVENTNUM = "";
    private String                                     NORMAL_SIGN_EVENTNUM = "";
    private String                                     NORMAL_REBOUND_EVENTNUM = "";
    private String                                     NORMAL_MOVE_EVENTNUM = "";

    /**
     * These ids have no initial value and stay null unless their row appears in the details. They
     * are only read when the matching flag is true.
     */
    private String ONE_REBOUND_ID;
    private String ONE_SIGN_ID;
    private String ONE_MOVE_ID;
    private String NORMAL_NO_ID;
    private String NORMAL_ORDER1_ID;
    private String NORMAL_ORDER2_ID;
    private String NORMAL_SELF_ID;
    private String NORMAL_REBOUND_ID;
    private String NORMAL_SIGN_ID;
    private String NORMAL_MOVE_ID;
    /**
     * Static list of event cash-back data. Submission reads it when it is not empty, and onDestroy
     * clears it so the next detail screen starts empty.
     */
    public static ArrayList<AgentManageDetailBean.ResponseBean.EventCashBackListBean> eventCashBackList = new ArrayList<>();
    /**
     * Review state returned by getState. The string "true" means a change is pending, which locks
     * the form and blocks the upload button.
     */
    private String mState = "false";
    /**
     * The patch rows from the details. MyAdapter's text watchers write edited cash amounts
     * straight into this list, and submission copies them from here.
     */
    private List<AgentManageDetailBean.ResponseBean.PatchListBean> mPatchList = new ArrayList<>();
    /**
     * Static map of image values read at submission under the keys sfz_z, sfz_f, jsk_z and jsk_f.
     * Only non-empty entries are sent, and onDestroy clears it.
     */
    public static HashMap<String, String> imageList = new HashMap<>();
    /**
     * Reused buffer for the patch rows that are serialized into patchList. It is cleared before
     * each submission so repeated taps do not pile up duplicates.
     */
    private List<ManageAgentDetailUploadBean.PatchListBean> submitPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_agent_detail);
        // Binding must come before initView, because initView and every later step touch the
        // @BindView fields.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initView reads the intent extras that getState needs for mAgentNum, so it has to run
        // first.
        initView();
        getState();
    }

    //查询代理商资料修改状态
    private void getState() {
        // Asks the server whether a change for this agent is already under review. The answer is
        // stored in mState, which the upload button checks before building anything.
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        // The body is a one-key JSON object {"updateAgentNum": agentNum}, encoded with
        // Des3Util.encode and posted as the requestData form field.
        params.put("updateAgentNum", mAgentNum);
        String s = new Gson().toJson(params);
        LogUtils.d(s);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsagentinfo/checkAgentUpdateStatus.action");
            post.params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The server wraps its reply in a responseData string that has to
                                // be decoded before it can be parsed; every OkGo call in this
                                // class follows the same pattern.
                                String responseData = jsonObject.getString("responseData");
                                String result = Des3Util.decode(responseData);
                                LogUtils.d(result);
                                JSONObject jsonObject1 = new JSONObject(result);
                                // getString throws when "response" is missing. The outer catch
                                // then leaves mState at its default "false", so the form stays
                                // editable.
                                mState = jsonObject1.getString("response");
                                if (mState.equals("true")) {
                                    try {
                                        // Disables the form first and only then shows the
                                        // explanation dialog. The dialog still appears even if the
                                        // walk over the views throws.
                                        travelTree(llRoot);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ErrorDialogUtil.showAlertDialog(mContext, "信息正在审核，无法变更！");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static collections outlive this activity, so they are cleared here; otherwise a
        // later detail screen would submit this agent's images or cash-back data.
        imageList.clear();
        eventCashBackList.clear();
        try {
            // Clearing the static map of the other activity is wrapped so that any exception there
            // is only logged and does not escape onDestroy.
            AgentExbandFeeActivity.saveMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        topTitle.setText("代理商详情");
        // The right-hand toolbar button is the upload (submit) action handled under top_right_btn
        // in onViewClicked.
        topRightBtn.setVisibility(View.VISIBLE);
        topRightBtn.setImageResource(R.drawable.manage_upload_icon);
        mAgentNum = getIntent().getStringExtra("agentNum");
        mParentNum = getIntent().getStringExtra("parentNum");
        rl_patch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Only the direct parent may edit. When the parentNum extra differs from the logged-in
        // user stored under "user", every text view under llRoot is disabled; the details are
        // still loaded for viewing.
        if (!mParentNum.equals(BaseApplication.get("user", ""))) {
            ToastUtil.ToastShort(mContext, "非直营代理无法变更信息!");
            try {
                travelTree(llRoot);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getAgentInfo(mAgentNum);
    }

    /**
     * 非当前代理用户不能进行详情更改
     *
     * @param view 根布局
     */
    private void travelTree(View view) {
        // Walks the tree depth first. Only leaf views that are TextView or EditText are disabled,
        // while ViewGroups and ImageViews such as the toolbar buttons keep their state.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                travelTree(child);
            }
        } else if (view instanceof View) {
            // EditText is a TextView subclass, so both branches disable the view. Disabled views
            // also stop delivering the @OnClick handlers bound to those text views.
            if (view instanceof EditText) {
                view.setEnabled(false);
            } else if (view instanceof TextView) {
                view.setEnabled(false);
            }
        }
    }

    /**
     * Loads the details and fills the whole form. It also sets every flag, id and event number
     * that submission later reads, so the upload is only correct after this has succeeded.
     */
    private void getAgentInfo(String mAgentNum) {
        getTipDialog().show();
        Map<String, String> params = new HashMap<>();
        params.put("agentNum", mAgentNum);
        String s = new Gson().toJson(params);
        LogUtils.d(s);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsagentinfo/agentManageDetail.action");
            post.params("requestData", Des3Util.encode(s))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            System.out.println(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String result = Des3Util.decode(responseData);
                                LogUtils.d(result);
                                // Gson maps the decoded JSON onto AgentManageDetailBean. Any code
                                // other than "0000" only shows the server's msg and leaves the
                                // form empty.
                                AgentManageDetailBean agentManageDetailBean = new Gson().fromJson(result, AgentManageDetailBean.class);
                                if (agentManageDetailBean.getCode().equals("0000")) {
                                    mResponse1 = agentManageDetailBean.getResponse();
                                    mSelectAgent = mResponse1.getAgentNum();
                                    mTvAgentNum.setText("代理商编号：" + mResponse1.getAgentNum());
                                    mTvAgentName.setText(mResponse1.getAgentName());
                                    inTime.setText("入网时间：" + mResponse1.getCreationdate());
                                    businessPersonName.setText(mResponse1.getCorporationName());
                                    businessIdCard.setText(mResponse1.getCrpIdNo());
                                    businessPhone.setText(mResponse1.getCorporationPhone());
                                    cardName.setText(mResponse1.getSettlementname());
                                    cardNumber.setText(mResponse1.getClrMerc());
                                    tvProvince.setText(mResponse1.getBankpro());
                                    tvCity.setText(mResponse1.getBankcity());
                                    headquarterName = mResponse1.getHeadquartersbank();
                                    tvHeadBank.setText(mResponse1.getHeadquartersbank());
                                    tvBranchBank.setText(mResponse1.getBankname());
                                    banknum = mResponse1.getBanksysnumber();
                                    try {
                                        bankId = mResponse1.getHeadBankID();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // branchName and banknum start from the saved branch, so
                                    // submitting without touching the bank pickers sends the
                                    // current bank data back unchanged.
                                    branchName = mResponse1.getBankname();
                                    /**
                                     * 拆分出开户省、市编码
                                     */
                                    String bankProvinceCity = mResponse1.getBankProvinceCity();
                                    // bankProvinceCity has the form "provinceCode-cityCode", for
                                    // example "P1-C9", which gives proCode "P1" and cityId "C9". A
                                    // value without "-" makes split[1] throw, and the outer catch
                                    // then shows "数据异常" with the sections below left unfilled.
                                    String[] split = bankProvinceCity.split("-");
                                    proCode = split[0];
                                    cityId = split[1];

                                    /**
                                     * 移动支付
                                     */
                                    List<AgentManageDetailBean.ResponseBean.MovePayListBean> movePayList = mResponse1.getMovePayList();
                                    // An absent or empty list hides the whole mobile-pay card.
                                    // MOVE_FEE then stays false, so no movePayList is sent.
                                    if (movePayList == null || movePayList.size() == 0) {
                                        MOVE_FEE = false;
                                        cardMobile.setVisibility(View.GONE);
                                        llMobile.setVisibility(View.GONE);
                                    } else {
                                        MOVE_FEE = true;
                                        cardMobile.setVisibility(View.VISIBLE);
                                        llMobile.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < movePayList.size(); i++) {
                                            AgentManageDetailBean.ResponseBean.MovePayListBean movePayListBean = movePayList.get(i);
                                            String productType = movePayListBean.getProductType();
                                            // Only wx_pay, zfb_pay and yun_pay rows are
                                            // recognised; any other product type is skipped, with
                                            // no row shown and no flag set.
                                            switch (productType) {
                                                case "wx_pay": // 微信费率
                                                    llWx.setVisibility(View.VISIBLE);
                                                    WXFEE = true;
                                                    WXID = movePayListBean.getId();
                                                    wechatFee.setText(movePayListBean.getAgentT1Fee());
                                                    break;
                                                case "zfb_pay": // 支付宝费率
                                                    ZFBFEE = true;
                                                    ZFBID = movePayListBean.getId();
                                                    llZfb.setVisibility(View.VISIBLE);
                                                    alipayFee.setText(movePayListBean.getAgentT1Fee());
                                                    break;
                                                case "yun_pay": // 云闪付
                                                    YUNFEE = true;
                                                    YUNID = movePayListBean.getId();
                                                    llThunder.setVisibility(View.VISIBLE);
                                                    thunderFee.setText(movePayListBean.getAgentT1Fee());
                                                    break;
                                            }
                                        }
                                    }

                                    List<AgentManageDetailBean.ResponseBean.TierListBean> tierList = mResponse1.getTierList();
                                    // The tier section has no flag: it is hidden when the list is
                                    // empty, and its values are never uploaded.
                                    if (tierList == null || tierList.size() == 0) {
                                        cardSmart.setVisibility(View.GONE);
                                        llSmart.setVisibility(View.GONE);
                                    } else {
                                        cardSmart.setVisibility(View.VISIBLE);
                                        llSmart.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < tierList.size(); i++) {
                                            AgentManageDetailBean.ResponseBean.TierListBean tierListBean = tierList.get(i);
                                            String selectName = tierListBean.getSelectName();
                                            // Rows are matched on their Chinese display name, one
                                            // of 惊爆价, 劲爆价 or 秒杀价; any other name is ignored.
                                            switch (selectName) {
                                                case "惊爆价":
                                                    llAmaze.setVisibility(View.VISIBLE);
                                                    amazeJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                                    amazeJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                                    amazeDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                                    amazeProfit.setText(tierListBean.getRATIONEW());
                                                    break;
                                                case "劲爆价":
                                                    llHard.setVisibility(View.VISIBLE);
                                                    hardJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                                    hardJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                                    hardDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                                    hardProfit.setText(tierListBean.getRATIONEW());

                                                    break;
                                                case "秒杀价":
                                                    llKill.setVisibility(View.VISIBLE);
                                                    killJjk.setText(tierListBean.getT1DEBITCARDFEE());
                                                    killJjkTop.setText(tierListBean.getT1DEBITCARDFIXED());
                                                    killDjk.setText(tierListBean.getT1CREDITCARDFEE());
                                                    killProfit.setText(tierListBean.getRATIONEW());
                                                    break;
                                            }
                                        }
                                    }

                                    /**
                                     * 智能匹配
                                     */
                                    List<AgentManageDetailBean.ResponseBean.WitListBean> witList = mResponse1.getWitList();
                                    if (witList == null || witList.size() == 0) {
                                        WITFEE = false;
                                        llMatch.setVisibility(View.GONE);
                                        cardMatch.setVisibility(View.GONE);
                                    } else {
                                        llMatch.setVisibility(View.VISIBLE);
                                        WITFEE = true;
                                        // Only the first entry of witList is used, even when the
                                        // server returns more than one.
                                        WIT_ID = witList.get(0).getId();
                                        cardMatch.setVisibility(View.VISIBLE);
                                        matchFee.setText(witList.get(0).getT1CreditCardFee());
                                        matchProfit.setText(witList.get(0).getProfitRatio());
                                    }

                                    /**
                                     * 双免 wrnt
                                     */
                                    List<AgentManageDetailBean.ResponseBean.WrntListBean> wrntList = mResponse1.getWrntList();
                                    if (wrntList == null || wrntList.size() == 0) {
                                        WRNTFEE = false;
                                        llDuble.setVisibility(View.GONE);
                                        cardDuble.setVisibility(View.GONE);
                                    } else {
                                        llDuble.setVisibility(View.VISIBLE);
                                        WRNTFEE = true;
                                        // Only the first entry of wrntList is used, even when the
                                        // server returns more than one.
                                        WRNT_ID = wrntList.get(0).getId();
                                        cardDuble.setVisibility(View.VISIBLE);
                                        doubleFee.setText(wrntList.get(0).getT1CreditCardFee());
                                        doubleProfit.setText(wrntList.get(0).getProfitRatio());
                                    }

                                    /**
                                     * 一机一码
                                     */
                                    List<AgentManageDetailBean.ResponseBean.OneYardListBean> oneYardList = mResponse1.getOneYardList();
                                    // When there are no one-yard rows, both the section and each
                                    // of its rows are hidden, and ONE_YARD_FEE stays false so none
                                    // of them are uploaded.
                                    if (oneYardList == null || oneYardList.size() == 0) {
                                        ONE_YARD_FEE = false;
                                        llOneyard.setVisibility(View.GONE);
                                        oneLlNo.setVisibility(View.GONE);
                                        oneLlOne.setVisibility(View.GONE);
                                        oneLlTwo.setVisibility(View.GONE);
                                        oneLlSign.setVisibility(View.GONE);
                                        oneLlRebound.setVisibility(View.GONE);
                                        oneLlMove.setVisibility(View.GONE);
                                        oneLlSelf.setVisibility(View.GONE);
                                    } else {
                                        llOneyard.setVisibility(View.VISIBLE);
                                        ONE_YARD_FEE = true;
                                        for (int i = 0; i < oneYardList.size(); i++) {
                                            AgentManageDetailBean.ResponseBean.OneYardListBean oneYardListBean = oneYardList.get(i);
                                            String eventname1 = oneYardListBean.getEventname();
                                            String mEventNum = oneYardListBean.getEventnum();
                                            // Rows are matched on event-number codes, and "0"
                                            // means no activity. A code not listed here leaves its
                                            // row hidden and its flag false, so that row is not
                                            // resubmitted. When a code repeats, the last matching
                                            // entry wins.
                                            switch (mEventNum) {
                                                case "0": // 无活动
                                                    tvOneNo.setText(oneYardListBean.getEventname());
                                                    oneLlNo.setVisibility(View.VISIBLE);
                                                    oneNoJjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneNoJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneNoDjk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneNoProfit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_NO_ID = oneYardListBean.getId();
                                                    ONE_NO = true;
                                                    ONE_NO_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                                case "e19052246875":
                                                    tvOnePos1.setText(oneYardListBean.getEventname());
                                                    oneLlOne.setVisibility(View.VISIBLE);
                                                    ONE_ORDER1 = true;
                                                    oneOrder1Jjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneOrder1JjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneOrder1Djk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneOrder1Profit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_ORDER1_ID = oneYardListBean.getId();
                                                    ONE_ORDER1_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                                case "e19052246876":
                                                    tvOnePos2.setText(oneYardListBean.getEventname());
                                                    oneLlTwo.setVisibility(View.VISIBLE);
                                                    ONE_ORDER2 = true;
                                                    oneOrder2Jjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneOrder2JjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneOrder2Djk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneOrder2Profit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_ORDER2_ID = oneYardListBean.getId();
                                                    ONE_ORDER2_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                                case "e1906017411150":
                                                    tvOneSelf.setText(oneYardListBean.getEventname());
                                                    oneLlSelf.setVisibility(View.VISIBLE);
                                                    ONE_SELF = true;
                                                    oneSelfJjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneSelfJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneSelfDjk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneSelfProfit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_SELF_ID = oneYardListBean.getId();
                                                    ONE_SELF_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                                case "e19052246877":
                                                    tvOneSign.setText(oneYardListBean.getEventname());
                                                    oneLlSign.setVisibility(View.VISIBLE);
                                                    ONE_SIGN = true;
                                                    oneSignJjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneSignJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneSignDjk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneSignProfit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_SIGN_ID = oneYardListBean.getId();
                                                    ONE_SIGN_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                                case "e19052247109":
                                                    tvOneRebound.setText(oneYardListBean.getEventname());
                                                    oneLlRebound.setVisibility(View.VISIBLE);
                                                    ONE_REBOUND = true;
                                                    oneReboundJjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneReboundJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneReboundDjk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneReboundProfit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_REBOUND_ID = oneYardListBean.getId();
                                                    ONE_REBOUND_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                                case "e19052247043":
                                                    tvNoRemove.setText(oneYardListBean.getEventname());
                                                    oneLlMove.setVisibility(View.VISIBLE);
                                                    ONE_MOVE = true;
                                                    oneMoveJjk.setText(oneYardListBean.getT1DebitCardFee());
                                                    oneMoveJjkTop.setText(oneYardListBean.getT1DebitCardFixed());
                                                    oneMoveDjk.setText(oneYardListBean.getT1CreditCardFee());
                                                    oneMoveProfit.setText(oneYardListBean.getProfitRatio());
                                                    ONE_MOVE_ID = oneYardListBean.getId();
                                                    ONE_MOVE_EVENTNUM = oneYardListBean.getEventnum();
                                                    break;
                                            }
                                        }

                                    }

                                    /**
                                     * 普通支付
                                     */
                                    List<AgentManageDetailBean.ResponseBean.PreferListBean> preferList = mResponse1.getPreferList();
                                    // When preferList is empty, each normal row is hidden and
                                    // NORMAL_FEE is false. Submission can still set NORMAL_FEE to
                                    // true if saveMap holds extra rows.
                                    if (preferList == null || preferList.size() == 0) {
                                        NORMAL_FEE = false;
                                        normalLlNo.setVisibility(View.GONE);
                                        normalLlOne.setVisibility(View.GONE);
                                        normalLlTwo.setVisibility(View.GONE);
                                        normalLlSign.setVisibility(View.GONE);
                                        normalLlRebound.setVisibility(View.GONE);
                                        normalLlMove.setVisibility(View.GONE);
                                        normalLlSelf.setVisibility(View.GONE);
                                    } else {
                                        llNormal.setVisibility(View.VISIBLE);
                                        NORMAL_FEE = true;
                                        for (int i = 0; i < preferList.size(); i++) {
                                            AgentManageDetailBean.ResponseBean.PreferListBean preferListBean = preferList.get(i);
                                            String eventname = preferListBean.getEventname();
                                            String eventnum = preferListBean.getEventnum();
                                            // The same event-number codes as the one-yard switch
                                            // are used here, but they fill the normal rows and set
                                            // the NORMAL_* flags.
                                            switch (eventnum) {
                                                case "0": // 无活动
                                                    tvNormalNo.setText(preferListBean.getEventname());
                                                    normalLlNo.setVisibility(View.VISIBLE);
                                                    NORMAL_NO = true;
                                                    normalNoJjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalNoJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalNoDjk.setText(preferListBean.getT1CreditCardFee());
                                                    normalNoProfit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_NO_ID = preferListBean.getId();
                                                    NORMAL_NO_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                                case "e19052246875":
                                                    tvNormalPos1.setText(preferListBean.getEventname());
                                                    normalLlOne.setVisibility(View.VISIBLE);
                                                    NORMAL_ORDER1 = true;
                                                    normalOrder1Jjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalOrder1JjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalOrder1Djk.setText(preferListBean.getT1CreditCardFee());
                                                    normalOrder1Profit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_ORDER1_ID = preferListBean.getId();
                                                    NORMAL_ORDER1_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                                case "e19052246876":
                                                    tvNormalPos2.setText(preferListBean.getEventname());
                                                    normalLlTwo.setVisibility(View.VISIBLE);
                                                    NORMAL_ORDER2 = true;
                                                    normalOrder2Jjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalOrder2JjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalOrder2Djk.setText(preferListBean.getT1CreditCardFee());
                                                    normalOrder2Profit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_ORDER2_ID = preferListBean.getId();
                                                    NORMAL_ORDER2_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                                case "e1906017411150":
                                                    tvNormalSelf.setText(preferListBean.getEventname());
                                                    normalLlSelf.setVisibility(View.VISIBLE);
                                                    NORMAL_SELF = true;
                                                    normalSelfJjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalSelfJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalSelfDjk.setText(preferListBean.getT1CreditCardFee());
                                                    normalSelfProfit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_SELF_ID = preferListBean.getId();
                                                    NORMAL_SELF_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                                case "e19052246877":
                                                    tvNormalSign.setText(preferListBean.getEventname());
                                                    normalLlSign.setVisibility(View.VISIBLE);
                                                    NORMAL_SIGN = true;
                                                    normalSignJjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalSignJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalSignDjk.setText(preferListBean.getT1CreditCardFee());
                                                    normalSignProfit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_SIGN_ID = preferListBean.getId();
                                                    NORMAL_SIGN_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                                case "e19052247109":
                                                    tvNormalRebound.setText(preferListBean.getEventname());
                                                    normalLlRebound.setVisibility(View.VISIBLE);
                                                    NORMAL_REBOUND = true;
                                                    normalReboundJjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalReboundJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalReboundDjk.setText(preferListBean.getT1CreditCardFee());
                                                    normalReboundProfit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_REBOUND_ID = preferListBean.getId();
                                                    NORMAL_REBOUND_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                                case "e19052247043":
                                                    tvNormalRemove.setText(preferListBean.getEventname());
                                                    normalLlMove.setVisibility(View.VISIBLE);
                                                    NORMAL_MOVE = true;
                                                    normalMoveJjk.setText(preferListBean.getT1DebitCardFee());
                                                    normalMoveJjkTop.setText(preferListBean.getT1DebitCardFixed());
                                                    normalMoveDjk.setText(preferListBean.getT1CreditCardFee());
                                                    normalMoveProfit.setText(preferListBean.getProfitRatio());
                                                    NORMAL_MOVE_ID = preferListBean.getId();
                                                    NORMAL_MOVE_EVENTNUM = preferListBean.getEventnum();
                                                    break;
                                            }
                                        }

                                    }

                                    if (preferList == null || preferList.isEmpty()) {
                                        if (oneYardList == null || oneYardList.isEmpty()) {
                                        }
                                    }
                                    // The listener is attached only after a successful load. It
                                    // hands the whole decoded details JSON to AddFanActivity under
                                    // the "data" extra.
                                    findViewById(R.id.add_fan).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(ManageAgentDetailActivity.this, AddFanActivity.class)
                                                    .putExtra("data", result));
                                        }
                                    });
                                    //绑定活动
                                    mPatchList = mResponse1.getPatchList();
                                    if (!mPatchList.isEmpty()) {
                                        rl_patch.setAdapter(new MyAdapter(mContext, mPatchList));
                                    }
                                } else {
                                    // A non-"0000" code keeps the previous field values and flags
                                    // as they were; it only shows the server's message.
                                    ToastUtil.ToastShort(mContext, agentManageDetailBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while parsing or filling the form, such as a
                                // malformed bankProvinceCity, ends here. The form stays partly
                                // filled and a generic data-error toast is shown.
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            try {
                                getTipDialog().dismiss();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData(int TYPE, String... param1) throws Exception {
        getTipDialog().show();

        String url = "";
        new UploadRequestDTO();
        String params = "";
        if (TYPE == PROVINCE) {
            // 开户省列表接口
            url = URLManager.BASE_URL + "tsysprovince/findByList.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // The "settle" province type is sent for the settlement-bank province list.
            cityRequestDTO.setProvinceType("settle");
            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            String s = new Gson().toJson(requestBean);
            params = s;
        } else if (TYPE == CITY_CODE) {
            // 开户城市列表接口
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            // The city list is scoped by proCode, so it reflects whichever province was loaded
            // from the details or picked last.
            cityRequestDTO.setProvinceCode(proCode);
            BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
            String s = new Gson().toJson(requestBean);
            params = s;
        } else if (TYPE == BANK_CODE) {
            // 总行列表接口
            url = URLManager.BASE_URL + "pmssupportbankinfo/findPSBankInfo.action";

        }
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("requestData", params);
        rp.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(rp, url, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();

                LogUtils.d("result.............." + responseInfo.result);
                // An empty or null body only dismisses the loading dialog; no picker opens and no
                // message is shown.
                if (responseInfo.result == null || responseInfo.result.equals("")) {

                } else {
                    try {
                        JSONObject json = new JSONObject(responseInfo.result);
                        // TYPE and param1 are passed through unchanged, so the handler knows which
                        // list was requested.
                        processBusinessWork(mContext, json, TYPE, param1);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                AppLog.e(TAG, msg);

                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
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
     * 开户省、市及总行列表数据处理
     */
    @Override
    public void processBusinessWork(Activity context, JSONObject json, int TYPE, String... param1) throws IOException, JSONException {
        // Any code other than "0000" shows the server's msg in an alert dialog, falling back to a
        // toast if the dialog throws. In both cases no list is stored and no picker opens.
        if (!json.getString("code").equals("0000")) {
            try {
                ErrorDialogUtil.showAlertDialog(mContext, json.getString("msg"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(mContext, json.getString("msg"));
            }
        } else if (TYPE == PROVINCE) {
            JSONObject response = json.getJSONObject("response");
            JSONArray list = response.getJSONArray("list");
            // Each successful reply carries its rows under response.list. The list is stored in
            // the field for that TYPE before the dialog that reads it opens.
            provinceResponseDTOList = FastJsonUtils.getList(list.toString(), ProvinceResponseDTO.class);
            showProvinceDialog();
        } else if (TYPE == CITY_CODE) {
            JSONObject response = json.getJSONObject("response");
            JSONArray list = response.getJSONArray("list");
            cityResponseDTOList = FastJsonUtils.getList(list.toString(), CityResponseDTO.class);
            showCityDialog();
        } else if (TYPE == BANK_CODE) {
            JSONObject response = json.getJSONObject("response");
            JSONArray list = response.getJSONArray("list");
            bankResponseDTOList = FastJsonUtils.getList(list.toString(), BankResponseDTO.class);
            showBankDialog();
        }
    }

    /**
     * Opens a list of the fetched cities. Tapping one sets cityName, cityId and the city text. The
     * chosen head bank and branch are left as they are.
     */
    private void showCityDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        cityAdapter = new CityAdapter(this, cityResponseDTOList);
        listView.setAdapter(cityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index i maps straight into cityResponseDTOList because CityAdapter is
                // built on that same list.
                cityName = cityResponseDTOList.get(i).getName();
                cityId = cityResponseDTOList.get(i).getCityCode();
                tvCity.setText(cityResponseDTOList.get(i).getName());
                String cityCode = cityResponseDTOList.get(i).getCityCode();
                dialog.dismiss();
            }
        });
    }

    /**
     * 开户省selectDialog
     */
    private void showProvinceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        proVinceAdapter = new ProVinceAdapter(this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                proName = provinceResponseDTOList.get(i).getProvinceName();
                tvProvince.setText(provinceResponseDTOList.get(i).getProvinceName());
                proCode = provinceResponseDTOList.get(i).getProvinceCode();
                // Blanking the city makes the branch button ask for a city first, and makes
                // submission stop with "开户城市不能为空" until a new city is chosen.
                tvCity.setText("");
                cityId = "";
                tvBranchBank.setText("");

                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : AgentExbandFeeActivity.saveMap.entrySet()) {
            ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> value = entry.getValue();
            System.out.println(value.size());
            for (int i = 0; i < value.size(); i++) {
                System.out.println(value.get(i).getProfitratio());
            }
        }
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.card_set, R.id.tv_head_bank, R.id.tv_city, R.id.tv_branch_bank, R.id.info_set, R.id.top_right_btn, R.id.tv_province, R.id.iv_add})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.card_set: //补录银行卡图片
                // Type "2" opens the upload screen for the settlement card's front and back
                // images, passing their current values. Type "1" below does the same for the ID
                // card.
                intent.putExtra("type", "2");
                intent.putExtra("jsyhk_z", mResponse1.getJsyhk_z());
                intent.putExtra("jsyhk_f", mResponse1.getJsyhk_f());
                intent.setClass(mContext, ManageAgentUploadPicActivity.class);
                startActivity(intent);
                break;
            case R.id.info_set: //补录身份证图片
                intent.putExtra("type", "1");
                intent.putExtra("frsfz_f", mResponse1.getFrsfz_f());
                intent.putExtra("frsfz_z", mResponse1.getFrsfz_z());
                intent.setClass(mContext, ManageAgentUploadPicActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_add:
                // Opens the fee-expansion screen for this agent. Rows kept in
                // AgentExbandFeeActivity.saveMap are appended to posFeeList at submission.
                startActivity(new Intent(this, AgentExbandFeeActivity.class).putExtra("selectAgentNum", mSelectAgent));
                break;
            case R.id.tv_city://城市列表接口
                try {
                    requestData(CITY_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_province://省份列表接口
                try {
                    requestData(PROVINCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_head_bank:
                // The text is blanked before any list is shown, so the branch button reports no
                // head bank until a new one is picked. headquarterName and bankId keep their old
                // values until then.
                tvHeadBank.setText("");
                // The head-bank list is fetched only once per activity; later taps reuse the
                // cached list.
                if (bankResponseDTOList == null || bankResponseDTOList.size() == 0) {
                    try {
                        requestData(BANK_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showBankDialog();
                }
                break;
            case R.id.tv_branch_bank:
                // A branch lookup needs a city, a head bank name and a head bank id. The first one
                // missing, checked in that order, gets its own toast.
                if (tvCity.getText().toString().equals("")) {
                    ToastUtil.ToastShort(mContext, "请选择开户城市");
                } else if (tvHeadBank.getText().toString().equals("")) { //未选择总行
                    ToastUtil.ToastShort(mContext, "请选择总行名称");
                } else if (bankId == null || bankId.isEmpty()) {

                    ToastUtil.ToastShort(mContext, "未查询到总行id，请重新选择总行！");
                } else {
                    requestBranch();
                }
                break;
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                //变更信息

                if(mState.equals("true")){
                    ToastUtil.ToastShort(mContext,"变更信息审核中!");
                }else {
                    // The loading dialog opens here. Each validation failure below goes through
                    // showToast, which dismisses it again. showToast only returns from itself, so
                    // the caller's own return is what stops the build.
                    getTipDialog().show();
                    ManageAgentDetailUploadBean manageAgentDetailUploadBean = new ManageAgentDetailUploadBean();
                    String user = BaseApplication.get("user", "");
                    if (TextUtils.isEmpty(user)) {
                        showToast("获取当前登陆代理失败，请重新登陆！");
                    }
                    // Only image values found in imageList and non-empty are set; the others are
                    // left unset on the upload bean.
                    String sfz_z = imageList.get("sfz_z");
                    if (sfz_z != null && sfz_z.length() != 0) {
                        manageAgentDetailUploadBean.setFrsfz_z(sfz_z);
                    }
                    String sfz_f = imageList.get("sfz_f");
                    if (sfz_f != null && sfz_f.length() != 0) {
                        manageAgentDetailUploadBean.setFrsfz_f(sfz_f);
                    }
                    String jsk_z = imageList.get("jsk_z");
                    if (jsk_z != null && jsk_z.length() != 0) {
                        manageAgentDetailUploadBean.setJsyhk_z(jsk_z);
                    }
                    String jsk_f = imageList.get("jsk_f");
                    if (jsk_f != null && jsk_f.length() != 0) {
                        manageAgentDetailUploadBean.setJsyhk_f(jsk_f);
                    }

                    // agentNum is the logged-in agent making the change, and updataAgentNum is the
                    // agent being changed.
                    manageAgentDetailUploadBean.setAgentNum(user);  // 当前登陆代理商编号
                    manageAgentDetailUploadBean.setUpdataAgentNum(mAgentNum); // 选中上传的代理商编号

                    if (banknum.isEmpty()) {
                        showToast("开户行联行号不能为空，请重新选择开户行!");
                    }
                    manageAgentDetailUploadBean.setBanksysnumber(banknum);
                    if (businessPhone.getText().toString().trim().isEmpty()) {
                        showToast("手机号不能为空");
                        return;
                    }
                    manageAgentDetailUploadBean.setCorporationPhone(businessPhone.getText().toString().trim());

                    if (cardNumber.getText().toString().trim().isEmpty()) {
                        showToast("银行卡号不能为空");
                        return;
                    }
                    manageAgentDetailUploadBean.setClrMerc(cardNumber.getText().toString().trim());
                    if (tvProvince.getText().toString().trim().isEmpty()) {
                        showToast("开户省份不能为空");
                        return;
                    }
                    // Province and city are sent as their display text, and also as codes through
                    // bankProvinceCity, built as proCode + "-" + cityId.
                    manageAgentDetailUploadBean.setBankpro(tvProvince.getText().toString());
                    if (tvCity.getText().toString().trim().isEmpty()) {
                        showToast("开户城市不能为空");
                        return;
                    }
                    manageAgentDetailUploadBean.setBankcity(tvCity.getText().toString());
                    manageAgentDetailUploadBean.setBankProvinceCity(proCode+"-" + cityId);
                    if (headquarterName.isEmpty()) {
                        showToast("总行名称不能为空");
                    }
                    manageAgentDetailUploadBean.setHeadquartersbank(headquarterName);
                    if (branchName.isEmpty()) {
                        showToast("分行名称不能为空");
                        return;
                    }
                    manageAgentDetailUploadBean.setBankname(branchName);
                    // The mobile-pay list is built only when the details had mobile-pay rows.
                    // Within it, a row is added only for each product whose flag was set while
                    // loading.
                    if (MOVE_FEE) {
                        ArrayList<ManageAgentDetailUploadBean.MovePayListBean> movePayList = new ArrayList<>();
                        if (WXFEE) { // 包含微信
                            ManageAgentDetailUploadBean.MovePayListBean movePayListBean = new ManageAgentDetailUploadBean.MovePayListBean();
                            movePayListBean.setId(WXID);
                            if (wechatFee.getText().toString().trim().isEmpty()) {
                                showToast("微信费率不能为空");
                                return;
                            }
                            // T+1
                            DecimalFormat df = new DecimalFormat("0.0000");
                            // The percentage typed by the user becomes a four-decimal fraction.
                            // For example, 0.38 becomes 0.0038 and is sent as "0.0038". Text that
                            // is not a number makes Double.valueOf throw, and nothing catches it
                            // here.
                            movePayListBean.setAgentT1Fee(df.format(new BigDecimal(Double.valueOf(wechatFee.getText().toString().replace("", "")) / 100.0)));
                            movePayListBean.setAgentNumber(mAgentNum);
                            movePayListBean.setAgentNum(mAgentNum);
                            movePayListBean.setProductType("wx_pay");
                            movePayList.add(movePayListBean);
                        }
                        if (ZFBFEE) { // 包含支付宝
                            ManageAgentDetailUploadBean.MovePayListBean movePayListBean = new ManageAgentDetailUploadBean.MovePayListBean();
                            movePayListBean.setId(ZFBID);
                            movePayListBean.setAgentNum(mAgentNum);
                            movePayListBean.setAgentNumber(mAgentNum);
                            movePayListBean.setProductType("zfb_pay");
                            if (alipayFee.getText().toString().trim().isEmpty()) {
                                showToast("支付宝费率不能为空");
                                return;
                            }
                            DecimalFormat df = new DecimalFormat("0.0000");
                            // Same conversion as the WeChat fee: a typed 0.60 is sent as "0.0060".
                            movePayListBean.setAgentT1Fee(df.format(new BigDecimal(Double.valueOf(alipayFee.getText().toString().replace("", "")) / 100.0)));
                            movePayList.add(movePayListBean);
                        }
                        if (YUNFEE) { // 包含云闪付
                            ManageAgentDetailUploadBean.MovePayListBean movePayListBean = new ManageAgentDetailUploadBean.MovePayListBean();
                            movePayListBean.setId(YUNID);
                            movePayListBean.setAgentNum(mAgentNum);
                            movePayListBean.setAgentNumber(mAgentNum);
                            movePayListBean.setProductType("yun_pay");
                            if (thunderFee.getText().toString().trim().isEmpty()) {
                                showToast("云闪付费率不能为空");
                                return;
                            }
                            DecimalFormat df = new DecimalFormat("0.0000");
                            movePayListBean.setAgentT1Fee(df.format(new BigDecimal(Double.valueOf(thunderFee.getText().toString().replace("", "")) / 100.0)));
                            movePayList.add(movePayListBean);
                        }
                        manageAgentDetailUploadBean.setMovePayList(movePayList);
                    }

                    // The double-free row is sent with the id recorded at load time. Its fee goes
                    // into both card fee fields, and both the fee and the profit ratio must not be
                    // blank.
                    if (WRNTFEE) { // 包含双免
                        List<ManageAgentDetailUploadBean.WrntListBean> wrntList = new ArrayList<>();
                        ManageAgentDetailUploadBean.WrntListBean wrntListBean = new ManageAgentDetailUploadBean.WrntListBean();
                        wrntListBean.setId(WRNT_ID);
                        wrntListBean.setAgentNumber(mAgentNum);
                        wrntListBean.setAgentNum(mAgentNum);
                        wrntListBean.setProductType("wrnt");
                        if (doubleFee.getText().toString().trim().isEmpty()) {
                            showToast("双免费率不能为空");
                            return;
                        }
                        wrntListBean.sett1CreditCardFee(doubleFee.getText().toString().trim());
                        wrntListBean.sett1DebitCardFee(doubleFee.getText().toString().trim());
                        if (doubleProfit.getText().toString().trim().isEmpty()) {
                            showToast("双免收益比例不能为空");
                            return;

                        }
                        wrntListBean.setprofitRatio(doubleProfit.getText().toString().trim());
                        wrntList.add(wrntListBean);
                        manageAgentDetailUploadBean.setWrntList(wrntList);
                    }
                    // Built the same way as the double-free row, with product type "wit" and the
                    // smart-match fields. Both values must not be blank.
                    if (WITFEE) { // 智能匹配
                        List<ManageAgentDetailUploadBean.WitListBean> witList = new ArrayList<>();
                        ManageAgentDetailUploadBean.WitListBean wrntListBean = new ManageAgentDetailUploadBean.WitListBean();
                        wrntListBean.setId(WIT_ID);
                        wrntListBean.setAgentNumber(mAgentNum);
                        wrntListBean.setAgentNum(mAgentNum);
                        wrntListBean.setProductType("wit");
                        if (matchFee.getText().toString().trim().isEmpty()) {
                            showToast("智能匹配费率不能为空");
                            return;
                        }
                        wrntListBean.setT1CreditCardFee(matchFee.getText().toString().trim());
                        wrntListBean.setT1DebitCardFee(matchFee.getText().toString().trim());
                        if (matchProfit.getText().toString().trim().isEmpty()) {
                            showToast("智能匹配收益比例不能为空");
                            return;
                        }
                        wrntListBean.setprofitRatio(matchProfit.getText().toString().trim());
                        witList.add(wrntListBean);
                        manageAgentDetailUploadBean.setWitList(witList);
                    }
                    // One list collects the one-yard rows (mercType "oneYard"), the normal rows
                    // (mercType "prefer") and any saveMap rows, all under product type "commonly".
                    ArrayList<ManageAgentDetailUploadBean.PosFeeList> posFeeList = new ArrayList<>();

                    // Each flagged one-yard row is sent with its load-time id and event number and
                    // the current text of its four fields.
                    if (ONE_YARD_FEE) {
                        if (ONE_NO) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList1 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList1.setId(ONE_NO_ID);
                            posFeeList1.setAgentNumber(mAgentNum);
                            posFeeList1.setAgentNum(mAgentNum);
                            posFeeList1.setEventNum(ONE_NO_EVENTNUM);
                            posFeeList1.setProductType("commonly");
                            posFeeList1.setMercType("oneYard");
                            if (oneNoJjk.getText().toString().trim().isEmpty()) {
                                showToast("一机一码-无活动-借记卡费率不能为空");
                            }
                            posFeeList1.setT1DebitCardFee(oneNoJjk.getText().toString().trim());
                            if (oneNoJjkTop.getText().toString().trim().isEmpty()) {
                                showToast("一机一码-无活动-借记卡封顶费率不能为空");
                            }
                            posFeeList1.setT1DebitCardFixed(oneNoJjkTop.getText().toString().trim());
                            if (oneNoDjk.getText().toString().trim().isEmpty()) {
                                showToast("一机一码-无活动-贷记卡费率不能为空");
                            }
                            posFeeList1.setT1CreditCardFee(oneNoDjk.getText().toString().trim());
                            posFeeList1.setProfitRatio(oneNoProfit.getText().toString().trim());
                            posFeeList.add(posFeeList1);
                        }
                        if (ONE_ORDER1) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList2 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList2.setId(ONE_ORDER1_ID);
                            posFeeList2.setAgentNumber(mAgentNum);
                            posFeeList2.setAgentNum(mAgentNum);
                            posFeeList2.setEventNum(ONE_ORDER1_EVENTNUM);
                            posFeeList2.setT1DebitCardFee(oneOrder1Jjk.getText().toString().trim());
                            posFeeList2.setT1DebitCardFixed(oneOrder1JjkTop.getText().toString().trim());
                            posFeeList2.setT1CreditCardFee(oneOrder1Djk.getText().toString().trim());
                            posFeeList2.setProfitRatio(oneOrder1Profit.getText().toString().trim());
                            posFeeList2.setProductType("commonly");
                            posFeeList2.setMercType("oneYard");
                            posFeeList.add(posFeeList2);
                        }
                        if (ONE_ORDER2) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList3 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList3.setId(ONE_ORDER2_ID);
                            posFeeList3.setAgentNumber(mAgentNum);
                            posFeeList3.setAgentNum(mAgentNum);
                            posFeeList3.setEventNum(ONE_ORDER2_EVENTNUM);
                            posFeeList3.setT1DebitCardFee(oneOrder2Jjk.getText().toString().trim());
                            posFeeList3.setT1DebitCardFixed(oneOrder2JjkTop.getText().toString().trim());
                            posFeeList3.setT1CreditCardFee(oneOrder2Djk.getText().toString().trim());
                            posFeeList3.setProfitRatio(oneOrder2Profit.getText().toString().trim());
                            posFeeList3.setProductType("commonly");
                            posFeeList3.setMercType("oneYard");
                            posFeeList.add(posFeeList3);
                        }
                        if (ONE_SIGN) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList4 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList4.setId(ONE_SIGN_ID);
                            posFeeList4.setAgentNumber(mAgentNum);
                            posFeeList4.setAgentNum(mAgentNum);
                            posFeeList4.setEventNum(ONE_SIGN_EVENTNUM);
                            posFeeList4.setT1DebitCardFee(oneSignJjk.getText().toString().trim());
                            posFeeList4.setT1DebitCardFixed(oneSignJjkTop.getText().toString().trim());
                            posFeeList4.setT1CreditCardFee(oneSignDjk.getText().toString().trim());
                            posFeeList4.setProfitRatio(oneSignProfit.getText().toString().trim());
                            posFeeList4.setProductType("commonly");
                            posFeeList4.setMercType("oneYard");
                            posFeeList.add(posFeeList4);
                        }
                        if (ONE_MOVE) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList5 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList5.setId(ONE_MOVE_ID);
                            posFeeList5.setAgentNumber(mAgentNum);
                            posFeeList5.setAgentNum(mAgentNum);
                            posFeeList5.setEventNum(ONE_MOVE_EVENTNUM);
                            posFeeList5.setT1DebitCardFee(oneMoveJjk.getText().toString().trim());
                            posFeeList5.setT1DebitCardFixed(oneMoveJjkTop.getText().toString().trim());
                            posFeeList5.setT1CreditCardFee(oneMoveDjk.getText().toString().trim());
                            posFeeList5.setProfitRatio(oneMoveProfit.getText().toString().trim());
                            posFeeList5.setProductType("commonly");
                            posFeeList5.setMercType("oneYard");
                            posFeeList.add(posFeeList5);
                        }
                        if (ONE_SELF) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList6 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList6.setId(ONE_SELF_ID);
                            posFeeList6.setT1DebitCardFee(oneSelfJjk.getText().toString().trim());
                            posFeeList6.setAgentNumber(mAgentNum);
                            posFeeList6.setAgentNum(mAgentNum);
                            posFeeList6.setEventNum(ONE_SELF_EVENTNUM);
                            posFeeList6.setT1DebitCardFixed(oneSelfJjkTop.getText().toString().trim());
                            posFeeList6.setT1CreditCardFee(oneSelfDjk.getText().toString().trim());
                            posFeeList6.setProfitRatio(oneSelfProfit.getText().toString().trim());
                            posFeeList6.setProductType("commonly");
                            posFeeList6.setMercType("oneYard");
                            posFeeList.add(posFeeList6);
                        }
                        if (ONE_REBOUND) {
                            ManageAgentDetailUploadBean.PosFeeList posFeeList7 = new ManageAgentDetailUploadBean.PosFeeList();
                            posFeeList7.setId(ONE_REBOUND_ID);
                            posFeeList7.setAgentNumber(mAgentNum);
                            posFeeList7.setAgentNum(mAgentNum);
                            posFeeList7.setEventNum(ONE_REBOUND_EVENTNUM);
                            posFeeList7.setT1DebitCardFee(oneReboundJjk.getText().toString().trim());
                            posFeeList7.setT1DebitCardFixed(oneReboundJjkTop.getText().toString().trim());
                            posFeeList7.setT1CreditCardFee(oneReboundDjk.getText().toString().trim());
                            posFeeList7.setProfitRatio(oneReboundProfit.getText().toString().trim());
                            posFeeList7.setProductType("commonly");
                            posFeeList7.setMercType("oneYard");
                            posFeeList.add(posFeeList7);
                        }
                    }

                    // The normal rows are built like the one-yard rows, some through addNormalFee;
                    // either way they carry mercType "prefer" and the current field text.
                    if (NORMAL_FEE) {
                        if (NORMAL_NO) {
                            ManageAgentDetailUploadBean.PosFeeList normalNo = addNormalFee(
                                    NORMAL_NO_ID, mAgentNum,
                                    NORMAL_NO_EVENTNUM,
                                    normalNoJjk,
                                    normalNoJjkTop,
                                    normalNoDjk,
                                    normalNoProfit, "commonly", "prefer");
                            posFeeList.add(normalNo);
                        }

                        if (NORMAL_ORDER1) {
                            ManageAgentDetailUploadBean.PosFeeList normalOrder1 = addNormalFee(
                                    NORMAL_ORDER1_ID, mAgentNum,
                                    NORMAL_ORDER1_EVENTNUM,
                                    normalOrder1Jjk,
                                    normalOrder1JjkTop,
                                    normalOrder1Djk,
                                    normalOrder1Profit, "commonly", "prefer");
                            posFeeList.add(normalOrder1);
                        }
                        if (NORMAL_ORDER2) {
                            ManageAgentDetailUploadBean.PosFeeList normalOrder2 = new ManageAgentDetailUploadBean.PosFeeList();
                            normalOrder2.setId(NORMAL_ORDER2_ID);
                            normalOrder2.setAgentNum(mAgentNum);
                            normalOrder2.setAgentNumber(mAgentNum);
                            normalOrder2.setEventNum(NORMAL_ORDER2_EVENTNUM);
                            normalOrder2.setT1DebitCardFee(normalOrder2Jjk.getText().toString().trim());
                            normalOrder2.setT1DebitCardFixed(normalOrder2JjkTop.getText().toString().trim());
                            normalOrder2.setT1CreditCardFee(normalOrder2Djk.getText().toString().trim());
                            normalOrder2.setProfitRatio(normalOrder2Profit.getText().toString().trim());
                            normalOrder2.setProductType("commonly");
                            normalOrder2.setMercType("prefer");
                            posFeeList.add(normalOrder2);
                        }
                        if (NORMAL_SIGN) {
                            ManageAgentDetailUploadBean.PosFeeList normalSign = new ManageAgentDetailUploadBean.PosFeeList();
                            normalSign.setId(NORMAL_SIGN_ID);
                            normalSign.setAgentNumber(mAgentNum);
                            normalSign.setAgentNum(mAgentNum);
                            normalSign.setEventNum(NORMAL_SIGN_EVENTNUM);
                            normalSign.setT1DebitCardFee(normalSignJjk.getText().toString().trim());
                            normalSign.setT1DebitCardFixed(normalSignJjkTop.getText().toString().trim());
                            normalSign.setT1CreditCardFee(normalSignDjk.getText().toString().trim());
                            normalSign.setProfitRatio(normalSignProfit.getText().toString().trim());
                            normalSign.setProductType("commonly");
                            normalSign.setMercType("prefer");
                            posFeeList.add(normalSign);
                        }
                        if (NORMAL_MOVE) {
                            ManageAgentDetailUploadBean.PosFeeList normalSign = new ManageAgentDetailUploadBean.PosFeeList();
                            normalSign.setId(NORMAL_MOVE_ID);
                            normalSign.setAgentNumber(mAgentNum);
                            normalSign.setAgentNum(mAgentNum);
                            normalSign.setEventNum(NORMAL_MOVE_EVENTNUM);
                            normalSign.setT1DebitCardFee(normalMoveJjk.getText().toString().trim());
                            normalSign.setT1DebitCardFixed(normalMoveJjkTop.getText().toString().trim());
                            normalSign.setT1CreditCardFee(normalMoveDjk.getText().toString().trim());
                            normalSign.setProfitRatio(normalMoveProfit.getText().toString().trim());
                            normalSign.setProductType("commonly");
                            normalSign.setMercType("prefer");
                            posFeeList.add(normalSign);
                        }
                        if (NORMAL_SELF) {
                            ManageAgentDetailUploadBean.PosFeeList normalSign = new ManageAgentDetailUploadBean.PosFeeList();
                            normalSign.setId(NORMAL_SELF_ID);
                            normalSign.setAgentNumber(mAgentNum);
                            normalSign.setAgentNum(mAgentNum);
                            normalSign.setEventNum(NORMAL_SELF_EVENTNUM);
                            normalSign.setT1DebitCardFee(normalSelfJjk.getText().toString().trim());
                            normalSign.setT1DebitCardFixed(normalSelfJjkTop.getText().toString().trim());
                            normalSign.setT1CreditCardFee(normalSelfDjk.getText().toString().trim());
                            normalSign.setProfitRatio(normalSelfProfit.getText().toString().trim());
                            normalSign.setProductType("commonly");
                            normalSign.setMercType("prefer");
                            posFeeList.add(normalSign);
                        }
                        if (NORMAL_REBOUND) {
                            ManageAgentDetailUploadBean.PosFeeList normalSign = new ManageAgentDetailUploadBean.PosFeeList();
                            normalSign.setId(NORMAL_REBOUND_ID);
                            normalSign.setAgentNumber(mAgentNum);
                            normalSign.setAgentNum(mAgentNum);
                            normalSign.setEventNum(NORMAL_REBOUND_EVENTNUM);
                            normalSign.setT1DebitCardFee(normalReboundJjk.getText().toString().trim());
                            normalSign.setT1DebitCardFixed(normalReboundJjkTop.getText().toString().trim());
                            normalSign.setT1CreditCardFee(normalReboundDjk.getText().toString().trim());
                            normalSign.setProfitRatio(normalReboundProfit.getText().toString().trim());
                            normalSign.setProductType("commonly");
                            normalSign.setMercType("prefer");
                            posFeeList.add(normalSign);
                        }
                    }
                    // Extra fee rows chosen on AgentExbandFeeActivity are appended here. They have
                    // no id, and each non-empty entry sets NORMAL_FEE to true so the list is
                    // attached even when the details had no prefer rows.
                    for (Map.Entry<String, ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean>> entry : AgentExbandFeeActivity.saveMap.entrySet()) {
                        ArrayList<NewAgentUpdateData.SdPayBean.FeeListBean.ParentFeeListBean> value = entry.getValue();
                        System.out.println(value.size());
                        if (value.size() == 0) {
                            continue;
                        }
                        NORMAL_FEE = true;
                        for (int i = 0; i < value.size(); i++) {
                            System.out.println(value.get(i).getProfitratio());
                            ManageAgentDetailUploadBean.PosFeeList e = new ManageAgentDetailUploadBean.PosFeeList();
                            e.setAgentNumber(mAgentNum);
                            e.setAgentNum(mAgentNum);
                            e.setEventNum(value.get(i).getEventnum());
                            e.setT1DebitCardFee(value.get(i).getT1debitcardfee());
                            e.setT1DebitCardFixed(value.get(i).getT1debitcardfixed());
                            e.setT1CreditCardFee(value.get(i).getT1creditcardfee());
                            e.setProfitRatio(value.get(i).getProfitratio());
                            e.setProductType("commonly");
                            e.setMercType("prefer");
                            posFeeList.add(e);
                        }
                    }
                    System.out.println(posFeeList);
                    // posFeeList is attached only when at least one POS section is present;
                    // otherwise the field is left unset.
                    if (NORMAL_FEE || ONE_YARD_FEE) {
                        manageAgentDetailUploadBean.setPosFeeList(posFeeList);
                    }
                    // New beans are built with only the cash amount and event number of each patch
                    // row, picking up any edits made through MyAdapter.
                    List<ManageAgentDetailUploadBean.PatchListBean> mPatchUpList = new ArrayList<>();
                    for (int i = 0; i < mPatchList.size(); i++) {
                        mPatchUpList.add(new ManageAgentDetailUploadBean.PatchListBean());
                    }
                    for (int i = 0; i < mPatchList.size(); i++) {
                        mPatchUpList.get(i).setCashAmount(mPatchList.get(i).getCashAmount());
                        mPatchUpList.get(i).setEventNum(mPatchList.get(i).getEventNum());
                    }
                    submitPath.clear();
                    submitPath.addAll(mPatchUpList);
                    // patchList is sent as a JSON string nested inside the outer JSON, not as an
                    // array.
                    manageAgentDetailUploadBean.setPatchList(new Gson().toJson(submitPath));

                    // The cash-back data is rebuilt field by field: for each event its name and
                    // number, and for each node its cash amount, name and number. It is then sent
                    // as a nested JSON string, like patchList.
                    if (!eventCashBackList.isEmpty()) {
                        System.out.println("添加活动返现数据=====================");
                        List<ManageAgentDetailUploadBean.EventCashBackListBean> eventCashBackListBeans = new ArrayList<>();
                        for (AgentManageDetailBean.ResponseBean.EventCashBackListBean eventCashBackListBean : eventCashBackList) {
                            eventCashBackListBeans.add(new ManageAgentDetailUploadBean.EventCashBackListBean());
                        }
                        for (int i = 0; i < eventCashBackList.size(); i++) {
                            eventCashBackListBeans.get(i).setEventName(eventCashBackList.get(i).getEventName());
                            eventCashBackListBeans.get(i).setEventNum(eventCashBackList.get(i).getEventNum());
                            List<ManageAgentDetailUploadBean.EventCashBackListBean.EventNoteBeansBean> eventNoteBeansBeans = new ArrayList<>();
                            for (AgentManageDetailBean.ResponseBean.EventCashBackListBean.EventNoteBeansBean eventNoteBeansBean : eventCashBackList.get(i).getEventNoteBeans()) {
                                eventNoteBeansBeans.add(new ManageAgentDetailUploadBean.EventCashBackListBean.EventNoteBeansBean());
                            }

                            for (int i1 = 0; i1 < eventCashBackList.get(i).getEventNoteBeans().size(); i1++) {
                                eventNoteBeansBeans.get(i1).setCashAmount(eventCashBackList.get(i).getEventNoteBeans().get(i1).getCashAmount());
                                eventNoteBeansBeans.get(i1).setEventNodeName(eventCashBackList.get(i).getEventNoteBeans().get(i1).getEventNodeName());
                                eventNoteBeansBeans.get(i1).setEventNodeNum(eventCashBackList.get(i).getEventNoteBeans().get(i1).getEventNodeNum());
                            }
                            eventCashBackListBeans.get(i).setEventNoteBeans(eventNoteBeansBeans);
                        }
                        manageAgentDetailUploadBean.setEventCashBackList(new Gson().toJson(eventCashBackListBeans));
                    }

                    // This snapshot is what goes to the fee check and, when there is no negative
                    // profit, to the save call. The negative-profit path serializes the bean again
                    // after adding the debt fields.
                    final String info = new Gson().toJson(manageAgentDetailUploadBean);
                    LogUtils.d(info);

                    // The first call only checks the fees. The change is saved by uploadData, and
                    // only after this check returns code "0000".
                    String url = URLManager.BASE_URL + "pmsagentinfo/checkAgentFee.action";
                    try {
                        PostRequest post = OkGo.post(url);
                        post.params("requestData", Des3Util.encode(info))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        getTipDialog().dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            System.out.println(jsonObject);
                                            String responseData = jsonObject.getString("responseData");
                                            String result = Des3Util.decode(responseData);
                                            JsonUtil.i("tag-----------",result);
                                            ManageAgentMinusBean manageAgentMinusBean = new Gson().fromJson(result, ManageAgentMinusBean.class);
                                            if (manageAgentMinusBean.getCode().equals("0000")) {
                                                ManageAgentMinusBean.ResponseBean response1 = manageAgentMinusBean.getResponse();
                                                // isDebtFee "true" means the edited fees create
                                                // negative profit. The dialog then either opens
                                                // AgentMinusProfitActivity with the check result, or
                                                // submits anyway after adding the agent and merchant
                                                // debt lists and isDebtFee "true".
                                                if (response1.getIsDebtFee().equals("true")) {//负利润
                                                    ColorDialog mDialog = new ColorDialog(mContext);
                                                    mDialog.setTitle("警告");
                                                    mDialog.setContentText("您修改后的账户存在负利润，是否继续提交？").setAnimationEnable(true)
                                                            .setColor(ContextCompat.getColor(mContext, R.color.white))
                                                            .setCancelable(false);
                                                    mDialog.setPositiveListener("前往查看", new ColorDialog.OnPositiveListener() {
                                                        @Override
                                                        public void onClick(ColorDialog dialog) {
                                                            dialog.dismiss();
                                                            Intent intent = new Intent(mContext, AgentMinusProfitActivity.class);
                                                            intent.putExtra("data", result);
                                                            startActivity(intent);
                                                        }
                                                    }).setNegativeListener("继续提交", new ColorDialog.OnNegativeListener() {
                                                        @Override
                                                        public void onClick(ColorDialog dialog) {
                                                            dialog.dismiss();
                                                            getTipDialog().show();
                                                            manageAgentDetailUploadBean.setIsDebtFee("true");
                                                            manageAgentDetailUploadBean.setAgentDebtList(response1.getAgent());
                                                            manageAgentDetailUploadBean.setMercDebtList(response1.getMerc());
                                                            String infoAdd = new Gson().toJson(manageAgentDetailUploadBean);
                                                            uploadData(infoAdd);
                                                        }
                                                    }).show();
                                                } else {//普通提交
                                                    // With no negative profit, the snapshot taken before
                                                    // the check is uploaded unchanged.
                                                    getTipDialog().show();
                                                    uploadData(info);
                                                }
                                            } else {
                                                // A failed check shows its msg in an alert, or a
                                                // toast if the dialog throws. Nothing is saved and
                                                // the form stays as it was.
                                                try {
                                                    ErrorDialogUtil.showAlertDialog(mContext, manageAgentMinusBean.getMsg());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ToastUtil.ToastShort(mContext, manageAgentMinusBean.getMsg());
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        getTipDialog().dismiss();
                                        ToastUtil.ToastShort(mContext, "服务器异常");
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    //提交数据
    public void uploadData(String info) {
        LogUtils.d(info);
        String url = URLManager.BASE_URL + "pmsagentinfo/saveAgentChangeInfo.action";
        try {
            PostRequest post = OkGo.post(url);
            post.params("requestData", Des3Util.encode(info))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                System.out.println(jsonObject);
                                String responseData = jsonObject.getString("responseData");
                                String result = Des3Util.decode(responseData);
                                LogUtils.d(result);
                                JSONObject jsonObject1 = new JSONObject(result);
                                if (jsonObject1.getString("code").equals("0000")) {
                                    ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
                                    // Closing the screen runs onDestroy, which clears the static
                                    // image, cash-back and saveMap data used by this submission.
                                    finish();
                                } else {
                                    try {
                                        ErrorDialogUtil.showAlertDialog(mContext, jsonObject1.getString("msg"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.ToastShort(mContext, jsonObject1.getString("msg"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(mContext, "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //新增普通支付数据
    private ManageAgentDetailUploadBean.PosFeeList addNormalFee
            (String id,
             String agentNum,
             String eventnum,
             EditText oneNoJjk,
             EditText oneNoJjkTop,
             EditText oneNoDjk,
             EditText oneNoProfit,
             String product,
             String merctype) {
        // Builds one POS fee row from four EditTexts, in the order debit fee, debit cap, credit
        // fee, profit ratio; each value is trimmed. The parameter names come from the one-yard
        // fields, but any row's fields can be passed.
        ManageAgentDetailUploadBean.PosFeeList normalNo = new ManageAgentDetailUploadBean.PosFeeList();
        normalNo.setId(id);
        normalNo.setAgentNumber(agentNum);
        normalNo.setAgentNum(agentNum);
        normalNo.setEventNum(eventnum);
        normalNo.setT1DebitCardFee(oneNoJjk.getText().toString().trim());
        normalNo.setT1DebitCardFixed(oneNoJjkTop.getText().toString().trim());
        normalNo.setT1CreditCardFee(oneNoDjk.getText().toString().trim());
        normalNo.setProfitRatio(oneNoProfit.getText().toString().trim());
        normalNo.setProductType(product);
        normalNo.setMercType(merctype);

        return normalNo;
    }

    private void showToast(String s) {
        // Also dismisses the loading dialog opened by the upload button. Because the return only
        // leaves this helper, callers that must stop return on their own.
        ToastUtil.ToastShort(mContext, s);
        getTipDialog().dismiss();
        return;
    }

    private void requestBranch() {
        // Looks up the branches of the chosen head bank in the chosen city, using bankId and
        // cityId. This is a GET with query parameters to BANK_HOST, not an encoded POST.
        getTipDialog().show();
        String url = URLManager.BANK_HOST + "/bankinfo/getBankForIOS.action";
        RequestParams rp = new RequestParams();
        rp.addQueryStringParameter("citycode", cityId);
        rp.addQueryStringParameter("mainbank", bankId);
        rp.addQueryStringParameter("agentNum", BaseApplication.get("user", ""));
        rp.addHeader("userToken", BaseApplication.getToken());
        System.out.println(rp);
        XutilsHttp.get(rp, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                AppLog.e(TAG, "result-----------------" + responseInfo.result);
                // An empty body only dismisses the loading dialog. Invalid JSON is logged and no
                // dialog opens.
                if (responseInfo.result == null || responseInfo.result.equals("")) {

                } else {
                    try {
                        JSONObject json = new JSONObject(responseInfo.result);
                        handleDataBranch(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getTipDialog().dismiss();
                ToastUtil.ToastShort(mContext, "服务器连接异常，请稍候再试");
            }
        });
    }

    private void handleDataBranch(JSONObject json) throws JSONException {
        // The branch rows are read from the top-level "data" array; the code from response.code is
        // not checked. A reply without "data" throws, and requestBranch's catch only logs it.
        String code = json.getJSONObject("response").getString("code");
        JSONArray list = json.getJSONArray("data");
        childList = FastJsonUtils.getList(list.toString(), BranchResponseDTO.class);
        showbranchDialog();
    }

    private void showbranchDialog() {
        // Each time the dialog opens it starts unfiltered, so row taps index childList until a
        // search with a keyword is run.
        flag_fen = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        final RelativeLayout relativeLayout  = (RelativeLayout) view.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);
        TextView search = (TextView) view.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);

        // The filter list is reused and emptied, so filtered rows left from a previous dialog
        // cannot be picked.
        if (newchildBankList == null) {
            newchildBankList = new ArrayList<>();
        } else {
            newchildBankList.clear();
        }
        // With no branches, the search bar is hidden and the "no results" view is shown instead.
        if(childList == null || childList.size() ==0){
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword restores the full list. Otherwise the rows are kept whose name
                // contains the keyword as a case-sensitive substring. For example, "Road" keeps
                // "North Road Branch" and drops "East Branch".
                if (station_key_words.getText().toString().equals("")) {
                    flag_fen = 0;
                    branchSelectAdapter.setDatas(childList);
                } else {
                    // flag_fen is set to 1 before the adapter switches lists, so the next row tap
                    // reads from newchildBankList, the list now on screen.
                    flag_fen = 1;
                    if (newchildBankList == null) {
                        newchildBankList = new ArrayList<>();
                    } else {
                        newchildBankList.clear();
                    }
                    for (BranchResponseDTO  bran: childList) {
                        if (bran.getName().contains(station_key_words.getText().toString())) {
                            newchildBankList.add(bran);
                        }
                    }
                    if (newchildBankList == null || newchildBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    branchSelectAdapter.setDatas(newchildBankList);
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        branchSelectAdapter = new BranchSelectAdapter(this, childList);
        listView.setAdapter(branchSelectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped index is resolved against whichever list the adapter is currently
                // showing. For example, after a filter leaves one row, index 0 is
                // newchildBankList's first entry, not childList's.
                if (flag_fen == 1) {
                    branchName = newchildBankList.get(i).getName();
                    // The branch's allied bank code becomes banknum, which is sent as
                    // banksysnumber.
                    banknum = newchildBankList.get(i).getAlliedBankCode();
                } else {
                    branchName = childList.get(i).getName();
                    banknum = childList.get(i).getAlliedBankCode();
                }
                tvBranchBank.setText(branchName);
                dialog.dismiss();
            }
        });
    }


    /**
     * 总行selectDialog
     */
    private void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        builder.setTitle("选择");
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        ListView listView = (ListView) view.findViewById(R.id.listView);
        final RelativeLayout relativeLayout  = (RelativeLayout) view.findViewById(R.id.relative);
        final EditText station_key_words = (EditText) view.findViewById(R.id.station_key_words);
        TextView search = (TextView) view.findViewById(R.id.search);
        final LinearLayout no_order = (LinearLayout) view.findViewById(R.id.no_order);
        // Each opening starts unfiltered, and the filter list left from a previous dialog is
        // emptied.
        headBranchFlag = 0;
        if (filterResultBankList == null) {
            filterResultBankList = new ArrayList<>();
        } else {
            filterResultBankList.clear();
        }

        if(bankResponseDTOList == null || bankResponseDTOList.size() ==0){
            relativeLayout.setVisibility(View.GONE);
            no_order.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.VISIBLE);
            no_order.setVisibility(View.GONE);
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (station_key_words.getText().toString().equals("")) {
                    headBranchFlag = 0;
                    bankAdapter.setDatas(bankResponseDTOList);
                } else {
                    headBranchFlag = 1;
                    if (filterResultBankList == null) {
                        filterResultBankList = new ArrayList<>();
                    } else {
                        filterResultBankList.clear();
                    }
                    for (BankResponseDTO  bran: bankResponseDTOList) {
                        // Head banks are matched on a case-sensitive substring of getBankname();
                        // an empty keyword shows the full cached list again.
                        if (bran.getBankname().contains(station_key_words.getText().toString())) {
                            filterResultBankList.add(bran);
                        }
                    }
                    if (filterResultBankList == null || filterResultBankList.size() == 0) {
                        no_order.setVisibility(View.VISIBLE);
                    } else {
                        no_order.setVisibility(View.GONE);
                    }
                    bankAdapter.setDatas(filterResultBankList);
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(station_key_words.getWindowToken(), 0);
            }
        });
        bankAdapter = new BankAdapter(this, bankResponseDTOList);
        listView.setAdapter(bankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The tapped index is looked up in the filtered list only while a keyword search
                // is active, because the adapter shows that list then.
                if (headBranchFlag == 1) {
                    headquarterName = filterResultBankList.get(i).getBankname();
                    bankId = filterResultBankList.get(i).getBankid();
                } else {
                    headquarterName = bankResponseDTOList.get(i).getBankname();
                    bankId = bankResponseDTOList.get(i).getBankid();
                }
                tvHeadBank.setText(headquarterName);
                // A new head bank voids the current branch: its text and banknum are cleared, so
                // the branch has to be looked up again for the new bank.
                tvBranchBank.setText("");
                banknum = "";

                dialog.dismiss();
            }
        });
    }

    /**
     * 绑定活动adapter
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        private final List<AgentManageDetailBean.ResponseBean.PatchListBean> data;

        /**
         * Keeps the given list itself rather than a copy. In getAgentInfo that list is mPatchList,
         * the same list the watchers write to.
         */
        public MyAdapter(Context mContext, List<AgentManageDetailBean.ResponseBean.PatchListBean> eventCashBackList) {
            this.context = mContext;
            this.data = eventCashBackList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.add_patch_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((MyHolder) holder).tv_num.setText(data.get(position).getEventNum());
            // A recycled holder still has the watcher from its previous position, kept in the
            // view's tag. It is removed before setText, so filling the field does not write this
            // row's amount into the old position.
            Object oldWatcher = ((MyHolder) holder).et_money.getTag(R.id.et_money);
            if (oldWatcher instanceof TextWatcher) {
                ((MyHolder) holder).et_money.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            ((MyHolder) holder).et_money.setText(data.get(position).getCashAmount());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text is ignored, so clearing the field keeps the last non-empty amount
                    // in mPatchList; a row cannot be submitted with an empty cash amount.
                    if (!charSequence.toString().isEmpty()) {
                        // Writes to the activity's mPatchList at the captured position, which is
                        // the list submission copies cash amounts from.
                        mPatchList.get(position).setCashAmount(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            ((MyHolder) holder).et_money.addTextChangedListener(watcher);
            ((MyHolder) holder).et_money.setTag(R.id.et_money, watcher);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_num)
            TextView tv_num;
            @BindView(R.id.et_money)
            EditText et_money;

            MyHolder(View itemView) {
                super(itemView);
                // Binds tv_num and et_money inside the item view rather than the activity layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
