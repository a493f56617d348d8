/* Stand-in for Megvii MegLiveStill 3.6.6.1A (obfuscated i.d): the colour of each step of the flash (colourful)
 * liveness, as an ARGB int, by step number. */
package com.megvii.meglive_sdk.i;

public class d {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    public static int a(int step) {
        return COLORS[Math.floorMod(step, COLORS.length)];
    }
}
