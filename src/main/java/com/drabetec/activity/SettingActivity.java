/*
 * Preferences screen for detection options, server address and project ID, which also shows
 * version information for the native library and the app. onCreate loads the preference XML and
 * adds a header with a back button at the top; initPreference then looks up each preference, sets
 * initial summaries from stored values and registers this activity as change listener.
 * onPreferenceChange rewrites the summary of the changed preference from its new value and accepts
 * every change.
 */
package com.drabetec.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.Toast;

import com.drabetec.R;
import com.drabetec.instance.SharedPrefCfgInstance;
import com.drabetec.so.InvokeSoLib;
import com.drabetec.so.struct.OFVersionParam;
import com.drabetec.view.PreferenceHead;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Set;

public class SettingActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
    //最佳的图片数目设置
    ListPreference mBestPhCount;
    //检测动作类型
    MultiSelectListPreference mActionOptions;
    //检测动作数目
    ListPreference mActionCount;
    //检测难度级别
    ListPreference mDiffictltLevel;
    //服务器地址
    EditTextPreference mUrl;
    //项目id
    EditTextPreference mProjectId;
    //是否开启打钩模式的设置
    ListPreference mIsOpenTick;
    //sharedPreferences
    SharedPreferences mPreferences;
    //算法库版本信息
    private Preference mVersionInfo;
    //app信息
    private Preference mAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1.加载参数设置布局
        addPreferencesFromResource(R.xml.activity_setting);
        //2.获取默认的sharePreference
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The header gets order -1 so it sorts ahead of the XML preferences; its back button
        // closes the screen.
        PreferenceHead ph = new PreferenceHead(this);
        ph.setOnBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ph.setOrder(-1);
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        preferenceScreen.addPreference(ph);
        //3.初始化
        initPreference();
        if(InvokeSoLib.getInstance()!=null){
            OFVersionParam param = new OFVersionParam();
            InvokeSoLib.getInstance().getVersion(param);
            String versionDesc = "";
            try {
                // The description bytes are decoded as GB2312; if that charset were unsupported,
                // the description stays empty.
                versionDesc = new String(param.strDescription,"gb2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String versionId = "" + param.iVersion1 + "." + param.iVersion2 + "." + param.iVersion3 + "." + param.iVersion4;
            mVersionInfo.setSummary(versionId+"\n"+versionDesc);
        }

        PackageInfo info = null;
        PackageManager manager = this.getPackageManager();
        try {
            // The summary shows the versionName from this app's own package info.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mAppVersion.setSummary(info.versionName);
    }

    @SuppressLint("NewApi")
    private void initPreference() {
        //URL
        mUrl = (EditTextPreference) findPreference(getResources().getString(R.string.server_address_key));

        //项目id
        mProjectId = (EditTextPreference) findPreference(getResources().getString(R.string.project_id_key));
        //1. 初始化最佳图片张数
        mBestPhCount = (ListPreference) findPreference(getResources()
                .getString(R.string.bestphoto_count_key));
        // With no stored value, the first list entry becomes the value, which setValueIndex also
        // persists.
        if (mBestPhCount.getValue() == null) {
            mBestPhCount.setValueIndex(0);
        }
        mBestPhCount.setOnPreferenceChangeListener(this);

        //2.初始化打钩模式
        mIsOpenTick = (ListPreference) findPreference(getResources().getString(R.string.is_open_tick_key));
        mIsOpenTick.setOnPreferenceChangeListener(this);
        //3.初始化版本信息
        mVersionInfo = findPreference(getResources().getString(R.string.version_info_key));

        mAppVersion = findPreference(getResources().getString(R.string.app_version_key));
        //3.初始化动作数目
        mActionCount = (ListPreference) findPreference(getResources().getString(R.string.action_count_options_key));
        // Summary comes from SharedPrefCfgInstance's action count followed by 次 (times), e.g. 3
        // gives "3次".
        mActionCount.setSummary(SharedPrefCfgInstance.getInstance().getActionCount() + "次");
        //4.初始化动作难度级别
        mDiffictltLevel = (ListPreference) findPreference(getResources()
                .getString(R.string.difficulty_level_options_key));
        int difficult = SharedPrefCfgInstance.getInstance().getDiffLevel();
        String level = "";
        // Stored levels 0, 1 and 2 map to easy, normal and hard labels; any other value leaves the
        // summary empty.
        switch (difficult) {
            case 0:
                level = "简单";
                break;
            case 1:
                level = "普通";
                break;
            case 2:
                level = "困难";
                break;

            default:
                break;
        }

        mDiffictltLevel.setSummary(level);

        //4.初始化检测动作类型
        mActionOptions = (MultiSelectListPreference) findPreference(getResources()
                .getString(R.string.action_options_key));
        // Needs mActionOptions assigned first, since it reads that preference's entries.
        initTypeFromSharedPreferences();

        //设置监听参数性的设置改变事件

        mActionCount.setOnPreferenceChangeListener(this);
        mDiffictltLevel.setOnPreferenceChangeListener(this);
        mActionOptions.setOnPreferenceChangeListener(this);
    }

    /**
     * 根据已保存的检测动作类型初始化其摘要
     */
    @SuppressLint("NewApi")
    private void initTypeFromSharedPreferences() {
        String summary = null;
        Set<String> options = mPreferences.getStringSet(getResources()
                .getString(R.string.action_options_key), null);
        // With no stored set, the summary keeps its XML value. Each stored value is mapped to its
        // entry label by index and appended with a trailing space, so every stored value must be
        // one of the preference's entry values.
        if (options != null) {
            CharSequence[] extras = mActionOptions.getEntries();
            for (String op : options) {
                int index = mActionOptions.findIndexOfValue(op);
                if (summary == null) {
                    summary = "";
                }
                summary += extras[index] + " ";
            }
            mActionOptions.setSummary(summary);
        }
    }


    @SuppressLint("NewApi")
    @SuppressWarnings("unchecked")
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        //获取Summary进行展示
        if (preference.getKey().equals(getString(R.string.bestphoto_count_key))) {
            // The summary becomes the display entry at the index of the new value; the same lookup
            // repeats for the three list keys below.
            preference.setSummary(((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue((String) newValue)]);
        }

        if (preference.getKey().equals(getString(R.string.is_open_tick_key))) {
            //选中
            preference.setSummary(((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue((String) newValue)]);

        }

        if (preference.getKey().equals(getString(R.string.action_count_options_key))) {
            preference.setSummary(((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue((String) newValue)]);
        }

        if (preference.getKey().equals(getString(R.string.difficulty_level_options_key))) {
            preference.setSummary(((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue((String) newValue)]);
        }

        if (preference.getKey().equals(getString(R.string.action_options_key))) {
            // The summary is built by getActionTypeSum and the set is stored explicitly with
            // setValues; an empty set only adds a toast saying no choice defaults to three
            // actions.
            String summary = getActionTypeSum((Set<String>) newValue);
            Set<String> temp = (Set<String>) newValue;
            if (((Set<String>) newValue).size() == 0) {
                Toast.makeText(getApplicationContext(), "不选默认为三个动作", Toast.LENGTH_SHORT).show();
            }
            ((MultiSelectListPreference) preference).setValues(temp);
            preference.setSummary(summary);
        }

        // Returning true for every key accepts each change, so the preference framework persists
        // the new value.
        return true;
    }

    //获取所选动作类型的摘要文字
    private String getActionTypeSum(Set<String> options) {
        // Each value is parsed as an integer: 1 adds blink, 2 adds open mouth, 4 adds raise head,
        // each with a trailing space; other numbers add nothing and a non-numeric value throws
        // NumberFormatException. Order follows the set's iteration, so {"1","4"} gives both labels
        // in either order.
        String summary = "";
        Set<String> temp = options;
        Iterator<String> iterator = temp.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            switch (Integer.parseInt(item)) {
                case 1:
                    summary += "眨眼 ";
                    break;
                case 2:
                    summary += "张嘴 ";
                    break;

                case 4:
                    summary += "抬头 ";
                    break;

                default:
                    break;
            }
        }
        return summary;
    }
}
