/*
 * Runnable that sets the activity's o_2 image to the icon_flash_close_white mipmap.
 */
package com.megvii.meglive_sdk.detect.color;

import android.graphics.drawable.Drawable;

import com.megvii.meglive_sdk.R;

final class FmpColorfulActivityClosure6
    implements Runnable
{

    FmpColorfulActivityClosure6(FmpColorfulActivity fmpcolorfulactivity)
    {
        activity = fmpcolorfulactivity;
    }

    public final void run()
    {
        // The drawable is loaded from the activity's Resources on every run.
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_flash_close_white);
        activity.o_2.setImageDrawable(drawable);
    }

    final FmpColorfulActivity activity;
}
