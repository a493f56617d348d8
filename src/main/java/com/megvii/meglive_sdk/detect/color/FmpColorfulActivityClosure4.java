/*
 * Runnable that shows au when the stored index equals the activity's R_2 and hides it otherwise.
 */
package com.megvii.meglive_sdk.detect.color;

final class FmpColorfulActivityClosure4
    implements Runnable
{

    FmpColorfulActivityClosure4(FmpColorfulActivity fmpcolorfulactivity, int i)
    {
        activity = fmpcolorfulactivity;
        index = i;
    }

    public final void run()
    {
        // R_2 is read when run executes, not at construction, so the latest R_2 decides the
        // result.
        if (index == activity.R_2)
        {
            activity.au.setVisibility(0);
            return;
        } else
        {
            activity.au.setVisibility(8);
            return;
        }
    }

    final int index;
    final FmpColorfulActivity activity;
}
