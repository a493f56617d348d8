/* Stand-in for Megvii MegLiveStill 3.6.6.1A (obfuscated g.c.a, the "mIMediaMuxer"): records the frames of a
 * detection into a file of the app's storage (megvii_record.nv21: each frame's length, then its bytes). a() opens
 * the recording, a(frame) adds a frame. */
package com.megvii.meglive_sdk.g.c;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class a {
    private final Context context;
    private DataOutputStream out;
    public int frames;

    public a(Context context) {
        this.context = context;
    }

    public void a() {
        try {
            out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), "megvii_record.nv21")));
        } catch (Exception e) {
            out = null;
        }
    }

    public void a(byte[] frame) {
        if (out == null || frame == null) return;
        try {
            out.writeInt(frame.length);
            out.write(frame);
            out.flush();
            frames++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
