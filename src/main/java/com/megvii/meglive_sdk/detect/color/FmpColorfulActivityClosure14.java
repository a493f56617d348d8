/*
 * Update listener that copies each animated value into l_2 as the first circle's alpha.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.ValueAnimator;

final class FmpColorfulActivityClosure14 implements ValueAnimator.AnimatorUpdateListener
{

    FmpColorfulActivityClosure14(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The cast requires an Integer-valued animator; a Float-valued one would throw
        // ClassCastException here.
        activity.l_2.setOneCircleAlpha(((Integer)valueanimator.getAnimatedValue()).intValue());
    }

    final FmpColorfulActivity activity;
}
