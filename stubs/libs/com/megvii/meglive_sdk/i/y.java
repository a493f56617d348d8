/* Stand-in for Megvii MegLiveStill 3.6.6.1A (obfuscated i.y): turns an NV21 camera frame (width x height) by the given
 * degrees (0, 90, 180, 270, or 360 = 0), returning a new NV21 frame. */
package com.megvii.meglive_sdk.i;

public class y {
    public static byte[] a(byte[] data, int width, int height, int degrees) {
        int turns = Math.floorMod(degrees / 90, 4);
        byte[] out = new byte[data.length];
        int frame = width * height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[target(col, row, width, height, turns)] = data[row * width + col];
            }
        }
        int cw = width / 2, ch = height / 2;
        for (int row = 0; row < ch; row++) {
            for (int col = 0; col < cw; col++) {
                int from = frame + (row * cw + col) * 2;
                int to = frame + target(col, row, cw, ch, turns) * 2;
                if (from + 1 < data.length && to + 1 < out.length) {
                    out[to] = data[from];
                    out[to + 1] = data[from + 1];
                }
            }
        }
        return out;
    }

    private static int target(int col, int row, int width, int height, int turns) {
        switch (turns) {
            case 1: return col * height + (height - 1 - row);
            case 2: return (height - 1 - row) * width + (width - 1 - col);
            case 3: return (width - 1 - col) * height + row;
            default: return row * width + col;
        }
    }
}
