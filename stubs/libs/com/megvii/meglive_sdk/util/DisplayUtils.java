/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.DisplayUtils): dp to pixels on this screen. */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
