/*
 * Runnable that handles one byte buffer, and only when the activity's aL is set. If
 * FmpColorfulActivity.i() is false, it writes y.a's result for the buffer to the muxer K, creating
 * K on first use. Otherwise it calls t() until that succeeds.
 */
package com.megvii.meglive_sdk.detect.color;

import com.megvii.meglive_sdk.g.c.a;
import com.megvii.meglive_sdk.i.o;
import com.megvii.meglive_sdk.i.y;

final class FmpColorfulActivityClosure36
    implements Runnable
{

    FmpColorfulActivityClosure36(FmpColorfulActivity fmpcolorfulactivity, byte abyte0[])
    {
        activity = fmpcolorfulactivity;
        data = abyte0;
    }

    public final void run()
    {
        if (activity.aL)
        {
            if (!FmpColorfulActivity.i())
            {
                if (!activity.aJ)
                {
                    o.a("test", "mIMediaMuxer init...");
                    // K and bk are created only while aJ is false; setting aJ afterwards makes
                    // later buffers reuse the same K.
                    activity.K = new a(activity);
                    activity.K.a();
                    activity.bk = System.currentTimeMillis();
                }
                // The rotation argument is 360 - w.e; for example, w.e = 90 passes 270.
                activity.K.a(y.a(data, activity.w.b, activity.w.c, 360 - activity.w.e));
                activity.aJ = true;
                return;
            }
            if (!activity.aJ)
            {
                // aJ keeps t()'s result, so t() is called again on each buffer until it returns
                // true.
                activity.aJ = activity.t();
                return;
            }
        }
    }

    final byte data[];
    final FmpColorfulActivity activity;
}
