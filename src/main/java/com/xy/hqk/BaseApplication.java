package com.xy.hqk;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.drabetec.bean.CollectInfoInstance;
import com.drabetec.instance.SharedPrefCfgInstance;

import com.dravelin.preference.SharedPrefs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.xy.hqk.config.URLManager;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    private static BaseApplication instance;
    public static List<Activity> activityList = new ArrayList<Activity>();
    public static String joinUrl = URLManager.BASE_URL + "agreement.html";
    public static String privateUril = URLManager.BASE_URL + "privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String token = getToken();
        if (!token.equals("")) {
            initOkgoToken(token);
        }
        initLiveness();
    }

    //drabetec 活体检测 SDK 的单例；比对服务地址默认为后台地址下的 drabetec
    private void initLiveness() {
        SharedPrefCfgInstance.getInstance(this).Init();
        CollectInfoInstance.getInstance(this).Init();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String key = getString(R.string.server_address_key);
        if (!preferences.contains(key)) {
            preferences.edit().putString(key, URLManager.BASE_URL + "drabetec").commit();
        }
    }

    public static String get(String key, String defValue) {
        return (String) SharedPrefs.getPreference(instance, key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return (Boolean) SharedPrefs.getPreference(instance, key, defValue);
    }

    public static void set(String key, String value) {
        SharedPrefs.putPreference(instance, key, value);
    }

    public static void set(String key, boolean value) {
        SharedPrefs.putPreference(instance, key, value);
    }

    public static String getToken() {
        return get("userToken", "");
    }

    public static void setToken(String key, String token) {
        set(key, token);
    }

    //此后每个 OkGo 请求都带上会话 token
    public static void initOkgoToken(String token) {
        OkGo.getInstance().addCommonHeaders(new HttpHeaders("userToken", token));
    }

    public static void finishActivity() {
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
