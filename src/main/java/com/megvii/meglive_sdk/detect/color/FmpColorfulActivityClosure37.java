/*
 * Runnable that handles one byte buffer, and only when the activity's aM is set. If
 * FmpColorfulActivity.i() is false, it writes y.a's result for the buffer to the muxer K, creating
 * K on first use. Otherwise it calls u() until that succeeds.
 */
package com.megvii.meglive_sdk.detect.color;

import com.megvii.meglive_sdk.g.c.a;
import com.megvii.meglive_sdk.i.o;
import com.megvii.meglive_sdk.i.y;

final class FmpColorfulActivityClosure37
    implements Runnable
{

    FmpColorfulActivityClosure37(FmpColorfulActivity fmpcolorfulactivity, byte abyte0[])
    {
        activity = fmpcolorfulactivity;
        data = abyte0;
    }

    public final void run()
    {
        if (activity.aM)
        {
            if (!FmpColorfulActivity.i())
            {
                if (!activity.aK)
                {
                    o.a("test", "mIMediaMuxer init...");
                    // K and bk are created only while aK is false; setting aK afterwards makes
                    // later buffers reuse the same K.
                    activity.K = new a(activity);
                    activity.K.a();
                    activity.bk = System.currentTimeMillis();
                }
                // The rotation argument is 360 - w.e; for example, w.e = 90 passes 270.
                activity.K.a(y.a(data, activity.w.b, activity.w.c, 360 - activity.w.e));
                activity.aK = true;
                return;
            }
            if (!activity.aK)
            {
                // aK keeps u()'s result, so u() is called again on each buffer until it returns
                // true.
                activity.aK = activity.u();
                return;
            }
        }
    }

    final byte data[];
    final FmpColorfulActivity activity;
}
