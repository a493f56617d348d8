/* Stand-in for the drabetec SDK's util.App (not in the tree): the SDK's screens (its BaseActivity registers them
 * here) and leaving them all. */
package com.drabetec.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class App {
    private static final List<Activity> mActivities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Closes every screen of the SDK. */
    public static void ExitApp() {
        for (Activity activity : new ArrayList<Activity>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
