/*
 * End listener that counts finished runs in the activity's aT and, on the first two, passes a
 * value from d.a to access$10200.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.i.d;

final class FmpColorfulActivityClosure19 extends AnimatorListenerAdapter
{

    FmpColorfulActivityClosure19(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        // Runs on every end, before the counter changes.
        FmpColorfulActivity.access$14000(activity);
        // First end: aT becomes 1 and passes d.a(2). Second end: passes d.a(1), then calls
        // access$4200. Later ends only increment.
        activity.aT = 1 + activity.aT;
        if (activity.aT == 1)
        {
            FmpColorfulActivity.access$10200(activity, d.a(2));
            return;
        }
        if (activity.aT == 2)
        {
            FmpColorfulActivity.access$10200(activity, d.a(1));
            FmpColorfulActivity.access$4200(activity);
        }
    }

    final FmpColorfulActivity activity;
}
