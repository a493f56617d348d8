/*
 * Animation update listener that sets the third circle's radius on the activity's l_2 from each
 * animated Float and marks that circle as started.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.ValueAnimator;

final class FmpColorfulActivityClosure11 implements ValueAnimator.AnimatorUpdateListener
{

    FmpColorfulActivityClosure11(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        activity.l_2.setThreeCircleRadius(f);
        activity.l_2.setIsThreeStart(true);
        // aX is true only while the radius exceeds 80 percent of aw and aY is below 4; with aw =
        // 100, a value of 85 sets it.
        if (f > activity.aw * 8F / 10F && activity.aY < 4)
        {
            activity.aX = true;
            return;
        } else
        {
            activity.aX = false;
            return;
        }
    }

    final FmpColorfulActivity activity;
}
