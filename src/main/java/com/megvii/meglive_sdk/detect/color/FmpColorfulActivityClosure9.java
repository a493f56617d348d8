/*
 * Update listener that sets l_2's second circle radius from each animated Float and marks that
 * circle as started.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.ValueAnimator;

final class FmpColorfulActivityClosure9 implements ValueAnimator.AnimatorUpdateListener
{

    FmpColorfulActivityClosure9(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The animator must produce Float values; an Integer-valued one would make this cast throw
        // ClassCastException.
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        activity.l_2.setTwoCircleRadius(f);
        activity.l_2.setIsTwoStart(true);
    }

    final FmpColorfulActivity activity;
}
