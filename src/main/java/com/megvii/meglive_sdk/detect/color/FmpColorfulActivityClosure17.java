/*
 * Animator listener whose only behavior is the base onAnimationEnd.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FmpColorfulActivityClosure17 extends AnimatorListenerAdapter
{

    FmpColorfulActivityClosure17(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
    }

    /**
     * The activity reference is stored but never read by this listener.
     */
    final FmpColorfulActivity activity;
}
