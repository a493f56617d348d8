/*
 * Update listener that feeds each animated Float into l_2 as the first circle's radius and marks
 * that circle as started.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.ValueAnimator;

final class FmpColorfulActivityClosure7 implements ValueAnimator.AnimatorUpdateListener
{

    FmpColorfulActivityClosure7(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        activity.l_2.setOneCircleRadius(((Float)valueanimator.getAnimatedValue()).floatValue());
        // The start flag is set on every frame, so it stays true from the first update onward.
        activity.l_2.setIsOneStart(true);
    }

    final FmpColorfulActivity activity;
}
