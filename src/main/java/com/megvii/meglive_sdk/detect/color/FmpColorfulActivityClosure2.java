/*
 * Runnable that hides the activity's r_2 by setting View.GONE (8).
 */
package com.megvii.meglive_sdk.detect.color;

final class FmpColorfulActivityClosure2
    implements Runnable
{

    FmpColorfulActivityClosure2(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void run()
    {
        activity.r_2.setVisibility(8);
    }

    final FmpColorfulActivity activity;
}
