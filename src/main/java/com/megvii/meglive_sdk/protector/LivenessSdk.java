/*
 * Runs one liveness session through a single process-wide instance. `start` (or
 * `startWithOptions`, which first applies an options map) validates its inputs, loads the face
 * model, logs device info and, in config-data mode, decrypts inline configuration before handing
 * off to `LicenseManager`. `finishInit` reports the init result to the `PreCallback`, and
 * `launchLivenessActivity` picks a detection screen from the stored protocol mode and liveness
 * type. `finishDetect` and `finishWithFile` report the detection result and reset the session. The
 * static `initBusy` and `detectBusy` flags are checked and set under the class lock, and the
 * finish methods upload or save the shared `LogStore` buffers.
 */
package com.megvii.meglive_sdk.protector;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.action.fmp.liveness.lib.facade.DeltaCodec;
import com.megvii.meglive_sdk.common.LivenessInfo;
import com.megvii.meglive_sdk.common.LogBuilder;
import com.megvii.meglive_sdk.common.UrlConfig;
import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.DetectCallbackWithFile;
import com.megvii.meglive_sdk.listener.ImageCallBack;
import com.megvii.meglive_sdk.listener.MegliveLocalFileInfo;
import com.megvii.meglive_sdk.listener.MirrorImageCallBack;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.LicenseManager;
import com.megvii.meglive_sdk.manager.MegliveLivenessConfig;
import com.megvii.meglive_sdk.network.HttpUploader;
import com.megvii.meglive_sdk.util.ConfigUtil;
import com.megvii.meglive_sdk.util.DeltaUtil;
import com.megvii.meglive_sdk.util.DeviceInfoCollector;
import com.megvii.meglive_sdk.util.ExceptionUtil;
import com.megvii.meglive_sdk.util.FileUtil;
import com.megvii.meglive_sdk.util.LivenessEngine;
import com.megvii.meglive_sdk.util.LogFileUtil;
import com.megvii.meglive_sdk.util.LogStore;
import com.megvii.meglive_sdk.util.LogUtil;
import com.megvii.meglive_sdk.util.ResourceHelper;
import com.megvii.meglive_sdk.util.ResultType;
import com.megvii.meglive_sdk.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All session state lives in public mutable fields of the single instance, so every caller shares
 * one session at a time.
 */
public class LivenessSdk
{
    /**
     * Class initialization runs once, so the instance is created on first use of `getInstance` and
     * concurrent first callers all get the same object.
     */
    static final class SingletonHolder
    {
        private static final LivenessSdk INSTANCE = new LivenessSdk();
    }
    private LivenessSdk() {}
    public static LivenessSdk getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    // 由 token 的前 32 个字符生成配置数据的解密密钥
    public static String scrambleKey(final String input) {
        // The input must have at least 32 characters; a shorter or null token throws, and inside
        // `start` that is caught and reported as an illegal `configData` parameter.
        StringBuilder raw = new StringBuilder(input.substring(0, 32));
        // The alphabet has 62 characters, so every index produced below falls within it.
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ";
        int len = chars.length();

        for (int i = 0; i < 32; ++i) {
            char c = raw.charAt(i);
            // Each character code is XORed with 1 and reduced modulo 62. For example, 'a' (97)
            // becomes 96, and 96 % 62 = 34, which selects 'y'.
            raw.setCharAt(i, chars.charAt((c^1) % len));
        }

        return raw.toString();
    }

    /**
     * Null or empty names are ignored, so any previously stored package name is kept.
     */
    public static void saveManifestPackage(Context context, String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            SpUtil.put(context, "megvii_liveness_manifest_package", pkg);
        }
    }

    public static String getVersionName()
    {
        return "MegLiveStill 3.6.6.1A";
    }

    public static String getBuildInfo()
    {
        return "894e0b36c04a214cd78805b6e58bcfd30e4da711,224,20221114191120";
    }

    /**
     * Holds the application context taken in `start`; the finish, upload and launch methods read
     * preferences through it.
     */
    public Context context;
    /**
     * Reset to "" by `finishDetect`, which also blanks the persisted copy.
     */
    public String bizToken;
    public PreCallback preCallback;
    public DetectCallback detectCallback;
    public DetectCallbackWithFile detectCallbackWithFile;
    /**
     * Set by `tryLockDetect` under the class lock; cleared by `start` and `finishDetect`.
     */
    public volatile static boolean detectBusy = false;
    /**
     * Set by `start` under the class lock. `finishInit` clears it only on failure, so after a
     * successful init it stays set until `finishDetect` runs.
     */
    public volatile static boolean initBusy = false;
    public int verticalCheckType = 0;

    /**
     * Filled from the `so_path` options and passed to the license manager; `finishDetect` does not
     * clear it.
     */
    public Map<String, String> soPaths = new HashMap<>();
    /**
     * Both values are reset to "" at the end of `finishDetect`.
     */
    public String advancedOption = "";
    public String logoFileName = "";
    /**
     * Required only when `useConfigData` is 1; they replace the single `host` argument in that
     * mode.
     */
    public String host1 = "";
    public String host2 = "";
    /**
     * Set only from the `url_header` option and sent only on the normal, non-config-data license
     * request.
     */
    public Map<String, String> urlHeaders;
    // 来自 url_source 选项
    public String urlSource = "";
    // 1 表示使用 configData 初始化
    public int useConfigData = 0;
    public String configData = "";
    public String language;

    public long timestamp;

    //单帧回调，添加的监听器
    public ImageCallBack imageCallBack = null;
    public MirrorImageCallBack mirrorImageCallBack = null;

    // 配置项
    public MegliveLivenessConfig livenessConfig = null;

    // 上传 delta 数据
    private void uploadBytes(String uploadInfo) {
        // Falls back to the built-in default host when no log host has been saved.
        String savedHost = ConfigUtil.getLogHost(context);
        String uploadHost;
        if (TextUtils.isEmpty(savedHost)) {
            uploadHost = "https://api.sdkvendor.example";
        } else {
            uploadHost = savedHost;
        }
        // The delta string is sent as bytes in the platform default charset.
        HttpUploader.getInstance().upload(context,uploadHost,uploadInfo.getBytes());

    }

    /**
     * 竖屏检测类型，仅接受0、1、2，其余按0处理
     */
    public final void setVerticalCheckType(int type) {
        if (type == 0 || type == 1 || type == 2) {
            verticalCheckType = type;
        } else {
            verticalCheckType = 0;
        }
    }

    /**
     * A `REQUEST_FREQUENTLY` code only notifies `preCallback` and leaves the callback and
     * `initBusy` untouched. Every other code logs a pass or fail event, uploads or saves the logs,
     * then notifies the callback once and drops it.
     */
    public final void finishInit(int code, String message) {
        if (code == ResultType.REQUEST_FREQUENTLY.code) {
            if (preCallback != null) preCallback.onPreFinish(bizToken, code, message);
        }
        else
        {
            if (code == ResultType.LIVENESS_FINISH.code){
                LogBuilder.setProject("liveness-sdk");
                String info = LogBuilder.buildEvent("pass_init", bizToken, 4);
                LogStore.addLog(info);
            } else {
                LogBuilder.setProject("liveness-sdk");
                String info = LogBuilder.buildEvent("failed_init:"+message, bizToken, 4);
                LogStore.addLog(info);
            }
            // `getLogs` is read after the outcome event is added, so that event is included in
            // what is uploaded or saved.
            String logs = LogStore.getLogs();
            // When upload is on, the logs are uploaded unless the failure is `LOAD_LIB_FAILED`,
            // which saves them to a file instead. When upload is off, only failures are saved, and
            // a success keeps nothing.
            if (ConfigUtil.isLogUploadEnabled(context)) {
                if (code != ResultType.LOAD_LIB_FAILED.code) {
                    uploadResult(logs);
                }
                else {
                    LogFileUtil.saveLog(context, logs);
                }
            }
            else
            {
                if (code != ResultType.LIVENESS_FINISH.code) {
                    LogFileUtil.saveLog(context, logs);
                }
            }
            if (preCallback != null){
                preCallback.onPreFinish(bizToken, code, message);
                // Cleared so a later call cannot report to this caller a second time.
                preCallback = null;
            }
            // On success `initBusy` stays true, so another `start` is refused until `finishDetect`
            // clears it.
            if (code != ResultType.LIVENESS_FINISH.code) initBusy = false;
        }
    }

    /**
     * A `REQUEST_FREQUENTLY` code only notifies `detectCallback` and resets nothing, because the
     * running detection still owns the session state. Other codes notify both callbacks, record
     * the outcome in the logs, and reset the session.
     */
    public final void finishDetect(int code, String message, String delta) {
        if (code == ResultType.REQUEST_FREQUENTLY.code) {
            if (detectCallback != null) detectCallback.onDetectFinish(this.bizToken, code, message, null);
        }
        else
        {
            if (detectCallback != null) {
                // An empty delta is passed on as null.
                detectCallback.onDetectFinish(bizToken, code, message, "".equals(delta) ? null : delta);
                detectCallback = null;
            }
            // When reached from `finishWithFile` on success, this callback was already called and
            // nulled there, so it does not run again here with an empty `MegliveLocalFileInfo`.
            if (detectCallbackWithFile != null) {
                detectCallbackWithFile.onDetectFinish(bizToken, code, message, "".equals(delta) ? null : delta, new MegliveLocalFileInfo());
                detectCallbackWithFile = null;
            }
            String logs = LogStore.logJson;
            // An outcome event is appended only when there is no delta. If the existing log JSON
            // fails to parse, `logs` keeps the raw string and no event is added.
            if (TextUtils.isEmpty(delta))
            {
                try
                {
                    final JSONArray jsonArray;
                    if (!TextUtils.isEmpty(logs))
                    {
                        jsonArray = new JSONArray(logs);
                    }
                    else
                    {
                        jsonArray = new JSONArray();
                    }
                    String logType;
                    // Protocol mode 1 tags events with the same project as init; any other mode
                    // uses the alternative project name.
                    if (ConfigUtil.getProtocolMode(context) == 1)
                    {
                        logType = "liveness-sdk";
                    }
                    else
                    {
                        logType = "FaceIDZFAC";
                    }
                    if (code == ResultType.LIVENESS_FINISH.code)
                    {
                        LogBuilder.setProject(logType);
                        String info = LogBuilder.buildEvent("pass_detect", bizToken, ConfigUtil.getLivenessType(context));
                        jsonArray.put(info);
                    }
                    else if (code != ResultType.REQUEST_FREQUENTLY.code)
                    {
                        LogBuilder.setProject(logType);
                        String info = LogBuilder.buildEvent("failed_detect:"+message, bizToken, ConfigUtil.getLivenessType(context));
                        jsonArray.put(info);
                    }
                    logs = jsonArray.toString();
                }
                catch (JSONException jsonException)
                {
                    jsonException.printStackTrace();
                }
            }
            // A successful detection is never uploaded or saved here. A failure uploads the delta
            // when there is one, otherwise the logs, or saves the logs to a file when upload is
            // off.
            if (code != ResultType.LIVENESS_FINISH.code){
                if (ConfigUtil.isLogUploadEnabled(context)) {
                    if (!TextUtils.isEmpty(delta)){
                        uploadBytes(delta);
                    } else {
                        uploadResult(logs);
                    }
                } else {
                    LogFileUtil.saveLog(context, logs);
                }
            }
            // Both busy flags are cleared, so a new `start` can proceed after this point.
            detectBusy = false;
            initBusy = false;
            language = "";
            advancedOption = "";
            logoFileName = "";
            LogUtil.debug("onDetectFinish", "failedType=" + message + "," + "delta is " + (delta != null && !"".equals(delta) ? "not null" : "null"));
            bizToken = "";
            LogStore.clear();
            LogStore.logJson = "";
            LogStore.cachedLog = "";
            // Blanking the persisted token keeps a later session from seeing this one's token.
            SpUtil.put(context, "megvii_liveness_bizToken", "");
        }
    }

    public final void start(
            final Context context, final String bizToken, final String language,
            final String host, final String modelPath,
            final PreCallback preCallback
    ) {
        try {
            if (preCallback != null) {
                // `onPreStart` fires before the busy check, so a rejected caller gets both
                // `onPreStart` and a `REQUEST_FREQUENTLY` finish.
                preCallback.onPreStart();
            }

            // 上锁，判断当前状态，保证当前的状态能够进入下个流程
            synchronized (LivenessSdk.class) {
                // Check-and-set under the class lock lets only one concurrent `start` proceed. The
                // refused one is answered directly, not through `finishInit`, so the running
                // session's callback and flag stay as they are.
                if (initBusy) {
                    if (preCallback != null) {
                        preCallback.onPreFinish(bizToken, ResultType.REQUEST_FREQUENTLY.code, ResultType.REQUEST_FREQUENTLY.message);
                    }
                    return;
                }
                initBusy = true;
                this.preCallback = preCallback;
            }

            // From here on, each failure goes through `finishInit`, which clears `initBusy` and
            // notifies the stored callback.
            if (context == null) {
                finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "context"));
                return;
            }
            // The application context is stored, so later Activity launches and preference writes
            // do not use the caller's context.
            this.context = context.getApplicationContext();
            if (bizToken == null || "".equals(bizToken)) {
                finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "token"));
                return;
            }

            detectBusy = false;

            //clean log
            this.bizToken = bizToken;
            this.language = language;
            // Log buffers are emptied before the first event of the new session is recorded.
            LogStore.clear();
            LogStore.logJson = "";
            LogStore.cachedLog = "";
            LogStore.init(this.context);

            // 开始初始化日志
            LogBuilder.setProject("liveness-sdk");
            LogBuilder.setIndex(0);

            LogBuilder.setProject("liveness-sdk");
            String info = LogBuilder.buildEvent("start_init", bizToken, 4);
            LogStore.addLog(info);

            // An explicit model path is loaded from disk and persisted. Otherwise the bundled raw
            // model is loaded, and "" is persisted to mark that choice.
            if (!TextUtils.isEmpty(modelPath))
            {
                if (!LivenessEngine.loadModel(this.context, modelPath, null))
                {
                    finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "modelPath"));
                    return;
                }
                SpUtil.put(this.context, "modelPath", modelPath);
            }
            else
            {
                byte[] modelBytes = FileUtil.readRaw(this.context, ResourceHelper.getInstance(context).getRawId("faceidmodel"));
                if (!LivenessEngine.loadModel(this.context, null, modelBytes))
                {
                    finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "faceidmodel"));
                    return;
                }
                SpUtil.put(this.context, "modelPath", "");
            }
            boolean flag2 = LivenessEngine.isDeviceSupported(this.context);
            if (!flag2)
            {
                // Reported through `finishInit`, so an unsupported device also clears `initBusy`
                // and saves or uploads the logs.
                finishWithStatus(ResultType.MOBILE_PHONE_NOT_SUPPORT);
            }
            else
            {
                if (language != null)
                {
                    SpUtil.put(this.context, "megvii_liveness_language", language);
                }
                // Config-data mode requires `host1`, `host2` and `configData`; the normal mode
                // requires only `host`.
                if (useConfigData == 1) {
                    if (TextUtils.isEmpty(host1)) {
                        finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "host1"));
                        return;
                    }
                    if (TextUtils.isEmpty(host2)) {
                        finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "host2"));
                        return;
                    }
                    if (TextUtils.isEmpty(configData)) {
                        finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "configData"));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(host)) {
                        finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "host"));
                        return;
                    }
                }
                // `host` is persisted in both modes, even though only the normal mode validates
                // it.
                SpUtil.put(this.context, "megvii_liveness_host", host);
                Map<String, Object> param = new DeviceInfoCollector(this.context).collect(bizToken);

                // 设备信息日志
                LogBuilder.setProject("liveness-sdk");
                // The device-info event takes the index after the current one, and the builder is
                // advanced to that index.
                int index = LogBuilder.getIndex() + 1;
                param.put("index", index);

                LogBuilder.setProject("liveness-sdk");
                LogBuilder.setIndex(index);

                LogBuilder.setProject("liveness-sdk");
                info = LogBuilder.buildEventFromMap(param);
                LogStore.addLog(info);

                String video_key = "";

                // 使用配置信息初始化参数
                if (useConfigData == 1) {
                    // Cleared before decoding, so a failed decode does not leave the next `start`
                    // in config-data mode.
                    useConfigData = 0;
                    try {
                        // `configData` is Base64 text; the decoded bytes are decrypted with the
                        // key derived from the token, and the result is parsed as a JSON object.
                        byte[] decodedImg = Base64.decode(configData, Base64.DEFAULT);
                        ProtectedBytesCodec pbc = new ProtectedBytesCodec();
                        byte[] k = pbc.decrypt(scrambleKey(bizToken), decodedImg);

                        String s = new String(k);
                        JSONObject dataStr = new JSONObject(s);

                        // `option_code` defaults to 0 when the key is absent.
                        if (dataStr.has("option_code")) {
                            int option_code = dataStr.optInt("option_code", 0);
                            ConfigUtil.setOptionCode(this.context, option_code);
                        } else {
                            ConfigUtil.setOptionCode(this.context, 0);
                        }

                        // 获取liveness_config
                        if (dataStr.has("liveness_config")) {
                            JSONObject livenessConfig = dataStr.getJSONObject("liveness_config");

                            // 风控配置
                            if (livenessConfig.has("device_risk_config")) {
                                JSONObject jsonObject = livenessConfig.optJSONObject("device_risk_config");
                                SpUtil.put(this.context, "megvii_risk_config", jsonObject.toString());

                                livenessConfig.remove("device_risk_config");
                            }

                            // log_unencrypt
                            int log_unencrypt =  livenessConfig.optInt("log_unencrypt", 0);
                            ConfigUtil.setLogUnencrypt(this.context, log_unencrypt);


                            // 加密视频的key
                            video_key = livenessConfig.optString("encrypt_liveness_video_key", "");

                            livenessConfig.remove("encrypt_liveness_video_key");


                            SpUtil.put(this.context, "megvii_liveness_config", livenessConfig.toString());

                            // 协议配置
                            if (dataStr.has("sdk_agreement_url")) {
                                String agreeUrl = dataStr.optString("sdk_agreement_url", "");
                                SpUtil.put(this.context, "megvii_liveness_agreeUrl", agreeUrl);
                                ConfigUtil.setProtocolMode(this.context,2);

                                if (dataStr.has("sls_config")) {
                                    JSONObject slsConfig = dataStr.getJSONObject("sls_config");
                                    LogUtil.debug("slsConfig", slsConfig.toString());
                                    SpUtil.put(this.context, "megvii_sls_config", slsConfig.toString());
                                } else {
                                    finishInit(ResultType.ILLEGAL_PARAMETER.code,
                                            String.format(ResultType.ILLEGAL_PARAMETER.message, "missing_sls_config"));
                                    return;
                                }
                            } else {
                                ConfigUtil.setProtocolMode(this.context, 1);
                            }
                        } else {
                            finishInit(ResultType.ILLEGAL_PARAMETER.code,
                                    String.format(ResultType.ILLEGAL_PARAMETER.message, "missing_liveness_config"));
                            return;
                        }

                        // The token is persisted only after the whole config has been parsed and
                        // stored.
                        SpUtil.put(this.context, "megvii_liveness_bizToken", bizToken);
                    } catch (Throwable th1) {
                        finishInit(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "configData"));
                        th1.printStackTrace();
                        return;
                    }

                    LogBuilder.setProject("liveness-sdk");
                    info = LogBuilder.buildEvent("start_get_license_and_config", bizToken, 4);
                    LogStore.addLog(info);

                    LicenseManager.getInstance(this.context).requestLicenseAndConfigWithKey(bizToken, host1, host2, soPaths, advancedOption, video_key);
                    // Returning here skips the normal license request below.
                    return;
                }

                LogBuilder.setProject("liveness-sdk");
                info = LogBuilder.buildEvent("start_get_license_and_config", bizToken, 4);
                LogStore.addLog(info);

                LicenseManager.getInstance(this.context).requestLicenseAndConfig(bizToken, host, soPaths, this.urlHeaders, this.advancedOption);
            }
        } catch (Throwable th1) {
            // Any unexpected throwable ends init as `LIVENESS_UNKNOWN_ERROR`, with the stack trace
            // as the message.
            finishInit(ResultType.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.getStackTrace(th1));
        }
    }

    /**
     * Options are written before `start` runs its busy check, so they update the shared fields
     * even when `start` then reports `REQUEST_FREQUENTLY`.
     */
    public final void startWithOptions(final Context context, final String id, final String language, final String host, final String modelPath, final HashMap<String, Object> hashMap, final PreCallback preCallback) {
        try {
            if (hashMap != null) {
                if (hashMap.containsKey("advanced_option")) {
                    // `String.valueOf` turns a null option value into the text "null".
                    this.advancedOption = String.valueOf(hashMap.get("advanced_option"));
                    SpUtil.put(context, "advanced_option", this.advancedOption);
                }
                if (hashMap.containsKey("logo_file_name")) {
                    this.logoFileName = String.valueOf(hashMap.get("logo_file_name"));
                }
                if (hashMap.containsKey("alert_style")) {
                    // The unboxing casts and the `url_header` cast throw on a wrong or null value,
                    // which the outer catch reports as `LIVENESS_UNKNOWN_ERROR`.
                    ConfigUtil.setAlertStyle(context, (int) hashMap.get("alert_style"));
                }
                if (hashMap.containsKey("auto_adjust_volume")) {
                    ConfigUtil.setAutoAdjustVolume(context, (Boolean) hashMap.get("auto_adjust_volume"));
                }
                if (hashMap.containsKey("suggest_min_volume")) {
                    ConfigUtil.setSuggestMinVolume(context, (int) hashMap.get("suggest_min_volume"));
                }
                if (hashMap.containsKey("url_path")) {
                    UrlConfig.urlPath = (String) hashMap.get("url_path");
                }
                if (hashMap.containsKey("so_path1")) {
                    this.soPaths.put("so_path1", String.valueOf(hashMap.get("so_path1")));
                }
                if (hashMap.containsKey("so_path2")) {
                    this.soPaths.put("so_path2", String.valueOf(hashMap.get("so_path2")));
                }
                if (hashMap.containsKey("url_header")) {
                    this.urlHeaders = (HashMap) hashMap.get("url_header");
                }
                if (hashMap.containsKey("url_source")) {
                    this.urlSource = (String) hashMap.get("url_source");
                }
                // The timeout is given in seconds. A value that cannot be cast falls back to 2, so
                // 2 becomes 2000 ms and 5 becomes 5000 ms.
                if (hashMap.containsKey("network_timeout")) {
                    int timeout = 2;
                    try {
                        timeout = (int) hashMap.get("network_timeout");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HttpUploader.timeoutMs = timeout * 1000;
                }
            }
            start(context, id, language, host, modelPath, preCallback);
        } catch (Throwable th) {
            finishInit(ResultType.LIVENESS_UNKNOWN_ERROR.code, ExceptionUtil.getStackTrace(th));
        }
    }

    public final void finishWithStatus(ResultType type) {
        finishInit(type.code, type.message);
    }

    public final void finishWithFile(ResultType typeEnum, String delta, MegliveLocalFileInfo localFileInfo) {
        // On success the file callback gets the real `localFileInfo` and is then nulled, so
        // `finishDetect` does not call it again. On failure `finishDetect` passes it an empty
        // `MegliveLocalFileInfo`.
        if (detectCallbackWithFile != null && typeEnum == ResultType.LIVENESS_FINISH) {
            detectCallbackWithFile.onDetectFinish(bizToken, typeEnum.code,
                    typeEnum.message, "".equals(delta) ? null : delta, localFileInfo);
            detectCallbackWithFile = null;
        }
        finishDetect(typeEnum.code, typeEnum.message, delta);
    }

    /**
     * 单帧回调
     */
    public final void notifyImage(String bitmapString) {
        // Nothing happens when no listener is registered.
        if (imageCallBack != null) {
            // 原图
            imageCallBack.onImageCallBack(bitmapString);
        }
    }
    /**
     * 单帧回调
     */
    public final void notifyMirrorImage(String bitmapString) {
        if (mirrorImageCallBack != null) {
            // 镜像图
            mirrorImageCallBack.onMirrorImageCallBack(bitmapString);
        }
    }
    /**
     * 根据类型启动不同的LivenessActivity
     */
    public final void launchLivenessActivity() {
        // Protocol mode 2 always opens `GrantActivity` with the liveness type as an extra.
        // Otherwise type 1, 2 or 3 selects one of three detection screens, and any other type ends
        // detection as an illegal `livenesstype` parameter.
        int numberingPattern = ConfigUtil.getProtocolMode(context);
        LivenessInfo livenessConfig = ConfigUtil.getLivenessInfo(context);
        // The detect state is reset before any screen is started.
        ConfigUtil.setDetectState(context, false);
        if (numberingPattern == 2) {
            Intent intent = new Intent(context, GrantActivity.class);
            intent.putExtra("liveness_type", livenessConfig.livenessType);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", verticalCheckType);
            intent.putExtra("logoFileName", logoFileName);
            intent.putExtra("language", language);
            intent.putExtra("videoKey", LicenseManager.getInstance(context).videoKey);
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else {
            // The protocol status is persisted as false only outside mode 2; mode 2 passes it only
            // as an Intent extra.
            ConfigUtil.setProtocolStatus(context, false);
            if (livenessConfig.livenessType == 1) {
                Intent intent = new Intent(context, FmpLivenessActivity.class);
                intent.putExtra("liveness_type", livenessConfig.livenessType);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("videoKey", LicenseManager.getInstance(context).videoKey);
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else if (livenessConfig.livenessType == 2) {
                Intent intent = new Intent(context, ActionLivenessActivity.class);
                intent.putExtra("liveness_type", livenessConfig.livenessType);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("videoKey", LicenseManager.getInstance(context).videoKey);
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else if (livenessConfig.livenessType == 3) {
                Intent intent = new Intent(context, FmpColorfulActivity.class);
                intent.putExtra("liveness_type", livenessConfig.livenessType);
                intent.putExtra("protocol_status", false);
                intent.putExtra("verticalCheckType", verticalCheckType);
                intent.putExtra("logoFileName", logoFileName);
                intent.putExtra("language", language);
                intent.putExtra("videoKey", LicenseManager.getInstance(context).videoKey);
                intent.addFlags(268435456);
                context.startActivity(intent);
            }else {
                finishDetect(ResultType.ILLEGAL_PARAMETER.code, String.format(ResultType.ILLEGAL_PARAMETER.message, "livenesstype"), null);
            }
        }
    }

    /**
     * 上传日志
     */
    public final void uploadResult(String logString) {
        String det = "";
        // The logs are uploaded together with a placeholder delta: a colorful-format delta for
        // type 3, and the generic format for every other type.
        if (ConfigUtil.getLivenessType(context) == 3) {
            det = DeltaUtil.buildColorfulDelta(0, 0, 0f, 0f, 0f, "", 0);
        } else {
            det = DeltaUtil.buildDelta(0, 3001, null, 0);
        }
        String payload = DeltaCodec.getSdkLog(logString, det);
        String savedHost = ConfigUtil.getLogHost(context), uploadHost;
        if (TextUtils.isEmpty(savedHost)) {
            uploadHost = "https://api.sdkvendor.example";
        } else {
            uploadHost = savedHost;
        }

        // Uses the same host fallback as `uploadBytes`.
        HttpUploader.getInstance().upload(context, uploadHost, payload.getBytes());
    }

    /**
     * 日志加密
     */
    public final String decryptLog() {
        String result;
        // Returns "" when there is no context or no log JSON.
        if (context == null) {
            return "";
        }
        String charsequence = LogStore.logJson;
        if (!TextUtils.isEmpty(charsequence)) {
            // A stored mode of 1 returns plain text, and 0 encodes. With any other value,
            // including the default -1, the text stays plain only when `urlSource` equals the
            // fixed value below. For example, mode -1 with an empty `urlSource` leads to encoding.
            int encryptMode = (Integer) SpUtil.get(context, "megvii_log_encrypt", -1);
            boolean flag = true;
            if (encryptMode == 1) {
                flag = false;
            } else if (encryptMode == 0) {
            } else if (!TextUtils.isEmpty(urlSource) && "66F3C8D0E65072BAED118388982ED0D5".equals(urlSource)) {
                flag = false;
            }
            if (!flag) {
                // Plain text is returned without clearing `LogStore.logJson`.
                return charsequence;
            }
            try {
                result = DeltaCodec.encodeJsonStr(charsequence);
            } catch (Throwable th) {
                // An encoding failure yields "", and `LogStore.logJson` is still cleared below.
                result = "";
            }
            LogStore.logJson = "";
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 加锁接口
     */
    public final boolean tryLockDetect() {
        synchronized (LivenessSdk.class) {
            boolean flag = detectBusy;
            if (flag) {
                // The busy report runs while the class lock is held; through `finishDetect` it
                // notifies only `detectCallback` and resets nothing.
                finishWithFile(ResultType.REQUEST_FREQUENTLY, null, null);
                return true;
            }
            detectBusy = true;
            return false;
        }
    }
}
