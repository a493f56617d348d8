/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.ExceptionUtil): a throwable's stack trace as text. */
package com.megvii.meglive_sdk.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {
    public static String getStackTrace(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
