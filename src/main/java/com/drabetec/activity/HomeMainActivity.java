/*
 * Login screen where the user enters a name and ID card number, picks from a drop-down of past
 * logins, and moves on to a permission check or to the settings screen. Saved preferences prefill
 * the fields in initView; tapping or typing in the name field shows a PopupWindow whose list
 * (mSubData, shared with the adapter) a posted Runnable refills from the stored history, and a
 * chosen row comes back through handleMessage. The next button runs validate, may warn about a
 * missing project license, then onNextOperation saves the entry to preferences and the
 * CollectInfoInstance singleton before requesting permissions, whose result lands in
 * onRequestPermissionsResult.
 */
package com.drabetec.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.drabetec.R;
import com.drabetec.adapter.OptionsAdapter;
import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.instance.SharedPrefCfgInstance;
import com.drabetec.util.Check;
import com.drabetec.util.CheckPermServer;
import com.drabetec.util.DialogUtil;
import com.drabetec.util.DisplayUtil;
import com.drabetec.util.ToastShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页面界面Activity
 * 功能：登陆，进入设置界面进行服务器设置
 */
@SuppressLint("Override")
public class HomeMainActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private Button mBtnNext;
    //用户名和用户身份证号码EditorText
    private EditText mEditName, mEditIdCard;
    //下拉列表
    private ListView mListView;
    //Adapter
    private OptionsAdapter adapter;
    //PopupWindow
    private PopupWindow mPopupWindow;
    //下拉列表条目点击时由适配器回调的handler
    private Handler mHandler;
    //下拉数据源
    private List<String> mDatas;
    //二级列表人员信息中name下拉数据源
    private List<String> mSubData = new ArrayList<String>();

    //是否展示全部下拉历史记录
    private boolean isShowAll = false;

    //免登陆checkbox
    private CheckBox sIsRemLonginInfo;
    //logo背景
    private FrameLayout mLinLogoBg;
    //吐丝提示
    private ToastShow mToast;
    //设置。。齿轮
    private ImageButton mBtnSetting;

    //赋值权限验证
    private CheckPermServer mCheckPermServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since initView looks up every view with
        // findViewById.
        setContentView(R.layout.activity_home_main);
        initView();
        //检测权限
        mCheckPermServer = new CheckPermServer(this, new DialogInterface.OnClickListener() {
            // Given to CheckPermServer as a dialog button handler: it sets result code 1 and
            // closes this screen.
            public void onClick(DialogInterface dialog, int id) {
                HomeMainActivity.this.setResult(1);
                HomeMainActivity.this.finish();

            }
        });
        //吐丝提示
        mToast = new ToastShow(this);
        // Created after initView so mHandler already exists; the adapter gets this same mSubData
        // list object, which the runnable clears and refills in place before calling
        // notifyDataSetChanged.
        adapter = new OptionsAdapter(this, mHandler, mSubData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen clears the front ID held in the shared CollectInfoInstance,
        // when that singleton exists.
        if (CollectInfoInstance.getInstance() != null) {
            CollectInfoInstance.getInstance().setFrontId(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any pending toast so it does not stay over the next screen.
        if (mToast != null) {
            mToast.cancel();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Done on focus gain because views are laid out by then, so getWidth and getHeight return
        // real sizes; the popup is rebuilt each time focus returns.
        if (hasFocus) {
            initPopupWindow();
            // Logo height is one sixth of the root view height plus 5 pixels, using integer
            // division: a root 1200 high gives 1200 / 3 = 400, / 2 = 200, + 5 = 205.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinLogoBg.getLayoutParams();
            //动态设置logo背景图高度
            params.height = DisplayUtil.getRootView(this).getHeight() / 3 / 2 + 5;
            mLinLogoBg.setLayoutParams(params);
            //获取设备屏幕高宽度
            if (CollectInfoInstance.getInstance() != null) {
                // Records the root view's size, not the physical display size, in the singleton.
                CollectInfoInstance.getInstance().setsHeight(DisplayUtil.getRootView(this).getHeight());
                CollectInfoInstance.getInstance().setsWidth(DisplayUtil.getRootView(this).getWidth());
            }
        }
    }

    //界面初始化
    private void initView() {
        mHandler = new Handler(this);
        //输入用户名
        mEditName = (EditText) findViewById(R.id.edit_name);
        //输入身份证号
        mEditIdCard = (EditText) findViewById(R.id.edit_idcard);
        // Intent extras fill the fields first; any non-empty saved user name or ID card below
        // overrides them.
        mEditName.setText(getIntent().getStringExtra("name"));
        mEditIdCard.setText(getIntent().getStringExtra("id_card"));
        if (Check.isNotNullOrEmpty(SharedPrefCfgInstance.getInstance().getUserName())) {
            mEditName.setText(SharedPrefCfgInstance.getInstance().getUserName());
            mEditName.clearFocus();
        }
        if (Check.isNotNullOrEmpty(SharedPrefCfgInstance.getInstance().getUserIdcard())) {
            mEditIdCard.setText(SharedPrefCfgInstance.getInstance().getUserIdcard());
            mEditIdCard.clearFocus();
        }
        //全部检测button
        mBtnNext = (Button) findViewById(R.id.login_btn_next);
        //设置button
        mBtnSetting = (ImageButton) findViewById(R.id.setting);
        //免登陆checkbox
        sIsRemLonginInfo = (CheckBox) findViewById(R.id.checkBox);
        // Remember-login starts true on every launch; the listener fires only on later check
        // changes, so the flag stays true unless the user toggles the box.
        SharedPrefCfgInstance.getInstance().setRemLogin(true);
        sIsRemLonginInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    SharedPrefCfgInstance.getInstance().setRemLogin(true);
                } else {
                    SharedPrefCfgInstance.getInstance().setRemLogin(false);
                }
            }
        });
        //点击出现下拉代码
        mEditName.setOnClickListener(this);
        //listen 用户名输入框变化
        mEditName.addTextChangedListener(textWatcher);
        //全部检测
        mBtnNext.setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);
        // Looked up last, but used only in onWindowFocusChanged, which runs after onCreate.
        mLinLogoBg = (FrameLayout) findViewById(R.id.logo_bg);
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // The three checks are independent ifs that compare the clicked view by identity.
        if (v == mEditName) {
            //点击用户框弹出一个列表，显示历史登陆记录
            isShowAll = true;
            // Show-all mode makes the runnable match with an empty prefix; the list is refilled
            // later on the handler, so the popup can first appear with its previous contents.
            PopupWindowShowing();
            mHandler.post(runnable);
        }
        if (v == mBtnNext) {
            if (validate()) {
                // When Check.IsStringNULL holds for the saved project license, the user chooses
                // between continuing without it or opening settings; otherwise the flow proceeds
                // at once.
                if (Check.IsStringNULL(SharedPrefCfgInstance.getInstance().getProjectLicense())) {
                    Dialog dialog = DialogUtil.createNormalDialog(this, "提示", "您未填写项目ID，无法联网检测。是否跳转并设置?",
                            "继续检测", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    onNextOperation();
                                }
                            }, "去设置 ", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opening settings does not call onNextOperation; the user
                                    // must press next again after returning.
                                    Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
                                    startActivity(intent);
                                }
                            });
                    dialog.show();
                } else {
                    onNextOperation();
                }

            }
        }
        if (v == mBtnSetting) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        }
    }

    //验证输入的姓名和身份证号
    private boolean validate() {
        // Checks stop at the first failure and show just that toast, in the order empty name,
        // invalid name, empty ID card, invalid ID card; true only when all pass.
        boolean valid = false;
        String username = mEditName.getText().toString().trim();
        if (Check.IsStringNULL(username)) {
            mToast.show(R.string.toast_null_name);
        } else if (Check.isPersonName(username) == false) {
            mToast.show(R.string.toast_invalid_name);
        } else {
            String idcard = mEditIdCard.getText().toString().trim();
            if (idcard.equals("")) {
                mToast.show(R.string.toast_null_idcard);
            } else if (!Check.isPersonNO(idcard)) {
                mToast.show(R.string.toast_invalid_idcard);
            } else {
                valid = true;
            }
        }
        return valid;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        View loginwindow = getLayoutInflater().inflate(R.layout.options, null);
        mListView = (ListView) loginwindow.findViewById(R.id.list);
        mListView.setAdapter(adapter);
        // Popup width matches the name field so the list lines up under it.
        int mWidth = mEditName.getWidth();
        mPopupWindow = new PopupWindow(loginwindow, mWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        // The popup does not take focus, so the name field keeps the keyboard and typing continues
        // while the list is shown.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        //软键盘弹出时调整布局大小
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set, which PopupWindow needs for outside touches to dismiss it.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_input_bg));
    }

    //当实现Callback接口时，本方法用于获取用户点击条目事件的位置，由PupupWindow对应的适配器回调
    @Override
    public boolean handleMessage(Message msg) {
        //获取用户选择条目的位置
        int position = msg.what;
        //对应的select数据源
        String[] data = mSubData.get(position).split("/");
        //设置选中的条目同时填充到EditText中
        mEditName.setText(data[0]);
        // msg.what is used as an index into mSubData; each entry must have the form name/idcard so
        // the split yields at least two parts, e.g. "ab/123" gives ["ab", "123"].
        mEditIdCard.setText(data[1]);
        // setText on the name field fires the text watcher, which shows the popup again and posts
        // a refresh, so dismissing after both setText calls leaves it closed.
        dismissPop();
        return false;
    }

    //隐藏PopupWindow
    private void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

    }

    //在用户名输入框下方显示PopupWindow
    protected void PopupWindowShowing() {
        if (mPopupWindow != null) {
            // Anchored below the name field, shifted up 3 pixels; nothing happens before the first
            // focus gain creates the popup.
            mPopupWindow.showAsDropDown(mEditName, 0, -3);
        }
    }

    //初始化数据源，即读取保存的登录信息（name/idcard）
    private void initDatas() {
        //获取登录历史记录，各条登录信息（用户名/身份证号）以“，”分隔开
        String loginhis = SharedPrefCfgInstance.getInstance().getLoginHis();
        // History is one comma-separated string of name/idcard entries; when Check.IsStringNULL
        // holds, an empty list is used instead of splitting.
        if (!Check.IsStringNULL(loginhis)) {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, which the
            // clear call in getmDataSub could not modify.
            mDatas = new ArrayList<String>(Arrays.asList(loginhis.split(",")));
        } else {
            mDatas = new ArrayList<String>();
        }
    }


    /**
     * 对应EditText编辑后，PopupWindow填充数据的刷新
     *
     * @param mDataSubs 存放匹配的历史登陆信息
     * @param data      用于匹配的用户名前缀
     */
    private void getmDataSub(List<String> mDataSubs, String data) {
        //清空集合
        if (mDatas != null) {
            // Clearing is followed by initDatas replacing mDatas with a freshly loaded list, so
            // each call reflects the currently saved history.
            mDatas.clear();
        }
        //初始化集合，即从配置中读取到name/idcard信息存放到mDatas集合中
        initDatas();
        //遍历所有的历史登陆信息，如果以用户输入的用户名开头（startWith(data,0)）则把他加入mDataSubs中
        for (int i = 0; i < mDatas.size(); i++) {
            // Each entry is trimmed before the prefix test but added untrimmed; an empty prefix
            // matches every entry. Example: history "ab/1,ac/2,bd/3" with prefix "a" adds "ab/1"
            // and "ac/2".
            if (mDatas.get(i).trim().startsWith(data, 0)) {
                mDataSubs.add(mDatas.get(i));
            }
        }
    }

    /**
     * Attached in initView only after the fields are prefilled, so the initial text does not open
     * the popup.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            if (s.length() == 0) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //只显示与输入匹配的历史记录
            isShowAll = false;
            // Each edit switches to prefix mode, shows the popup and queues a refresh filtered by
            // the current name text.
            PopupWindowShowing();
            mHandler.post(runnable);
        }
    };

    /**
     * Runs on the main thread through mHandler.post, after the current event finishes, so it reads
     * the name field's final text.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            String data = "";
            if (isShowAll) {
                data = "";
            } else {
                data = mEditName.getText().toString();
            }
            // 刷新msubData数组
            mSubData.clear();
            // The shared list is cleared and refilled in place, then the adapter is told to
            // redraw.
            getmDataSub(mSubData, data);

            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Reached only after validate passes, either directly or through the dialog's continue button.
     */
    private void onNextOperation() {
        //如果选中，则将姓名和身份证号保存到SharedPreferences缓存
        if (SharedPrefCfgInstance.getInstance().isRemLogin()) {
            // History receives a "name/idcard" entry, the format initDatas splits on "," and
            // handleMessage splits on "/".
            SharedPrefCfgInstance.getInstance()
                    .setLoginInfo(mEditName.getText().toString(),
                            mEditIdCard.getText().toString());
            SharedPrefCfgInstance.getInstance()
                    .setLoginHis(mEditName.getText().toString() + "/" + mEditIdCard.getText().toString());
        } else {
            // When not remembering, saved login info is blanked, but stored history is left
            // untouched.
            SharedPrefCfgInstance.getInstance().setLoginInfo("", "");
        }

        //保存用户信息到单例
        CollectInfoInstance.getInstance()
                .setName(mEditName.getText().toString());
        // The singleton holds the name and ID card whatever the remember setting; the permission
        // request comes last.
        CollectInfoInstance.getInstance().setIdcard(
                mEditIdCard.getText().toString());

        //检查并申请所需权限
        mCheckPermServer.permissionSet(this, CheckPermServer.PERMISSION_BODY);
    }

    // 软键盘控制
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent sees only touches no view consumed, so tapping empty screen space
        // hides the keyboard of the focused field.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any request code other than 0, or any denied permission, shows the missing-permission
        // dialog; a full grant with code 0 does nothing further here.
        if (requestCode != 0 || !mCheckPermServer.hasAllPermissionGranted(grantResults)) {
            mCheckPermServer.showMissingPermissionDialog();
        }
    }
}
