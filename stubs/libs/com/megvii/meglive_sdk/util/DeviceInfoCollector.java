/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.DeviceInfoCollector): the device facts logged at start. */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoCollector {
    private final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    public Map<String, Object> collect(String bizToken) {
        Map<String, Object> info = new HashMap<>();
        info.put("event_id", "device_info");
        info.put("biz_token", bizToken);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("sdk_int", Build.VERSION.SDK_INT);
        info.put("package", context.getPackageName());
        info.put("time", System.currentTimeMillis());
        return info;
    }
}
