/*
 * Runnable that shows the activity's s_2 by setting View.VISIBLE (0).
 */
package com.megvii.meglive_sdk.detect.color;

final class FmpColorfulActivityClosure3
    implements Runnable
{

    FmpColorfulActivityClosure3(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void run()
    {
        activity.s_2.setVisibility(0);
    }

    final FmpColorfulActivity activity;
}
