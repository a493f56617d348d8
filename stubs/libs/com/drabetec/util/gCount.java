/* Stand-in for the drabetec SDK's util.gCount (not in the tree): counts of the frames it had to drop. */
package com.drabetec.util;

public class gCount {
    private static int mIdeDropFrames = 0;

    public static synchronized int IDEDropFrameCount() {
        return ++mIdeDropFrames;
    }
}
