/*
 * Animator listener that calls FmpColorfulActivity.access$13900 on the stored activity when the
 * animation ends.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FmpColorfulActivityClosure13 extends AnimatorListenerAdapter
{

    FmpColorfulActivityClosure13(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        // The base callback runs first; this hook also runs after a cancel, because Animator calls
        // onAnimationEnd in that case too.
        FmpColorfulActivity.access$13900(activity);
    }

    final FmpColorfulActivity activity;
}
