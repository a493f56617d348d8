/* Stand-in for the drabetec SDK's util.Base64ImgUtil (not in the tree). */
package com.drabetec.util;

import android.util.Base64;

public class Base64ImgUtil {

    /** The image's bytes in Base64, null for none. */
    public static String GetImageStr(byte[] data) {
        if (data == null) return null;
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
