/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.ResourceHelper): finds the SDK's raw resources by name in the app. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class ResourceHelper {
    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ResourceHelper getInstance(Context context) {
        return new ResourceHelper(context);
    }

    public int getRawId(String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
