/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.ResourceIds): finds the resources a theme key names (the key_liveness_*
 * strings hold resource names), by name in the app. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class ResourceIds {
    private final Context context;

    private ResourceIds(Context context) {
        this.context = context;
    }

    public static ResourceIds getInstance(Context context) {
        return new ResourceIds(context);
    }

    private int id(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getStringId(String name) {
        return id(name, "string");
    }

    public int getDimenId(String name) {
        return id(name, "dimen");
    }

    public int getColorId(String name) {
        return id(name, "color");
    }

    public int getDrawableId(String name) {
        int id = id(name, "drawable");
        return id != 0 ? id : id(name, "mipmap");
    }
}
