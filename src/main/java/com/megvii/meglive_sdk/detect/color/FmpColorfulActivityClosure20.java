/*
 * Runnable whose run only calls start on the activity's h_2.
 */
package com.megvii.meglive_sdk.detect.color;

final class FmpColorfulActivityClosure20
    implements Runnable
{

    FmpColorfulActivityClosure20(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void run()
    {
        activity.h_2.start();
    }

    final FmpColorfulActivity activity;
}
