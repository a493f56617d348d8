/*
 * Update listener that copies each animated value into l_2 as the second circle's alpha.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.ValueAnimator;

final class FmpColorfulActivityClosure16 implements ValueAnimator.AnimatorUpdateListener
{

    FmpColorfulActivityClosure16(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The cast requires an Integer-valued animator; a Float-valued one would throw
        // ClassCastException here.
        activity.l_2.setTwoCircleAlpha(((Integer)valueanimator.getAnimatedValue()).intValue());
    }

    final FmpColorfulActivity activity;
}
