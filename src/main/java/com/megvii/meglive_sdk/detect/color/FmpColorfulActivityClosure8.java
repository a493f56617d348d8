/*
 * Animator listener that calls the activity's j() when the animation starts; its end callback only
 * runs the base implementation.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FmpColorfulActivityClosure8 extends AnimatorListenerAdapter
{

    FmpColorfulActivityClosure8(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
    }

    public final void onAnimationStart(Animator animator)
    {
        super.onAnimationStart(animator);
        // j() runs once for each start, after the base callback.
        activity.j();
    }

    final FmpColorfulActivity activity;
}
