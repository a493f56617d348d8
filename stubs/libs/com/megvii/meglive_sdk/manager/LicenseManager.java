/* Stand-in for Megvii MegLiveStill 3.6.6.1A (manager.LicenseManager): asks the licence server at the host the app gave
 * (host + UrlConfig.urlPath) for a licence and the liveness config of a biz token, off the main thread, and tells
 * LivenessSdk how it went (on the main thread): a licence is installed only when the native licence check
 * (lib.facade.LicenseManager.setLicence) accepts it and it has not expired; a refusal ends start() with
 * AUTHENTICATION_FAIL and the server's reason, an unreachable server with NETWORK_ERROR. */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.common.UrlConfig;
import com.megvii.meglive_sdk.protector.LivenessBridge;
import com.megvii.meglive_sdk.protector.LivenessSdk;
import com.megvii.meglive_sdk.util.ResultType;
import com.megvii.meglive_sdk.util.SpUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class LicenseManager {
    private static LicenseManager instance;
    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    public String videoKey = "";

    private LicenseManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LicenseManager getInstance(Context context) {
        if (instance == null) instance = new LicenseManager(context);
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void requestLicenseAndConfig(String token, String host, Map<String, String> soPaths,
                                        Map<String, String> headers, String advancedOption) {
        request(token, host, soPaths, headers, advancedOption);
    }

    public void requestLicenseAndConfigWithKey(String token, String host1, String host2, Map<String, String> soPaths,
                                               String advancedOption, String videoKey) {
        this.videoKey = videoKey == null ? "" : videoKey;
        request(token, host1, soPaths, null, advancedOption);
    }

    private void request(final String token, final String host, final Map<String, String> soPaths,
                         final Map<String, String> headers, final String advancedOption) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject reply;
                try {
                    reply = post(token, host, headers, advancedOption);
                } catch (Exception e) {
                    finish(ResultType.NETWORK_ERROR.code, String.format(ResultType.NETWORK_ERROR.message, e.getMessage()));
                    return;
                }
                String licence = reply.optString("licence", "");
                if (licence.isEmpty()) {
                    finish(ResultType.AUTHENTICATION_FAIL.code, String.format(ResultType.AUTHENTICATION_FAIL.message,
                            reply.optString("error", "no licence")));
                    return;
                }
                if (com.megvii.action.fmp.liveness.lib.facade.LicenseManager.setLicence(licence) != 0
                        || com.megvii.action.fmp.liveness.lib.facade.LicenseManager.getExpireTime(licence) * 1000 < System.currentTimeMillis()) {
                    finish(ResultType.AUTHENTICATION_FAIL.code, String.format(ResultType.AUTHENTICATION_FAIL.message, "invalid licence"));
                    return;
                }
                if (soPaths != null && soPaths.containsKey("so_path1")
                        && !LivenessBridge.verify(soPaths.get("so_path1"), soPaths.get("so_path2"))) {
                    finish(ResultType.LOAD_LIB_FAILED.code, ResultType.LOAD_LIB_FAILED.message);
                    return;
                }
                JSONObject config = reply.optJSONObject("liveness_config");
                SpUtil.put(context, "megvii_liveness_config", config == null ? "{}" : config.toString());
                SpUtil.put(context, "megvii_log_host", reply.optString("log_host", ""));
                SpUtil.put(context, "megvii_liveness_bizToken", token);
                finish(ResultType.LIVENESS_FINISH.code, ResultType.LIVENESS_FINISH.message);
            }
        }, "megvii-licence").start();
    }

    private JSONObject post(String token, String host, Map<String, String> headers, String advancedOption) throws Exception {
        String base = host.endsWith("/") ? host : host + "/";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + UrlConfig.urlPath).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        String requestContext = LivenessBridge.transform(token, context.getPackageName(),
                context.getFilesDir().getAbsolutePath() + "/megvii_licence");
        String body = "biz_token=" + URLEncoder.encode(token, "UTF-8")
                + "&context=" + URLEncoder.encode(requestContext, "UTF-8")
                + "&sdk_version=" + URLEncoder.encode(LivenessSdk.getVersionName(), "UTF-8")
                + "&advanced_option=" + URLEncoder.encode(advancedOption == null ? "" : advancedOption, "UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
            in.close();
        }
        connection.disconnect();
        if (status != 200) throw new java.io.IOException("HTTP " + status);
        return new JSONObject(text.toString("UTF-8"));
    }

    private void finish(final int code, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                LivenessSdk.getInstance().finishInit(code, message);
            }
        });
    }
}
