/* Stand-in for the native face detector of the dravelin (THID) liveness SDK, com.dravelin.facedetectv1small.FaceDetect
 * (libFaceDetect, device code that cannot be had). It answers from the image it is handed (grey or the luminance
 * plane of an NV21 frame): a face is a connected patch of bright 16-pixel cells (mean luminance over 100) at least
 * minSize pixels across; its quality is how much detail (luminance spread) it holds. */
package com.dravelin.facedetectv1small;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class FaceDetect {
    private static final int CELL = 16;
    private boolean ready;

    public static class FaceRect {
        public int left, top, right, bottom;
    }

    public static class FaceFeature {
        public int quality;
    }

    /** A face rectangle (a left, b top, c right, d bottom). */
    public static class b {
        public int a, b, c, d;
    }

    public int init() {
        ready = true;
        return 0;
    }

    /** Finds the faces in roi; pNum[0] holds at most how many to give back and then how many were found. */
    public int detectFaces(int mode, byte[] image, int width, int height, Rect roi, int minSize, int maxWidth,
                           FaceRect[] faces, int[] pNum) {
        if (!ready) return -1;
        List<int[]> found = findFaces(image, width, height, minSize);
        int n = 0;
        for (int[] face : found) {
            if (n >= Math.min(pNum[0], faces.length)) break;
            if (roi != null && (face[0] < roi.left || face[1] < roi.top || face[2] > roi.right || face[3] > roi.bottom)) continue;
            if (face[2] - face[0] > maxWidth) continue;
            faces[n].left = face[0];
            faces[n].top = face[1];
            faces[n].right = face[2];
            faces[n].bottom = face[3];
            n++;
        }
        pNum[0] = n;
        return 0;
    }

    /** The quality (0-100) of the face in rect {left, top, right, bottom}: its luminance spread, tripled. */
    public int getFaceFeature(byte[] image, int[] rect, FaceFeature feature, int width, int height) {
        int left = Math.max(0, rect[0]), top = Math.max(0, rect[1]);
        int right = Math.min(width, rect[2]), bottom = Math.min(height, rect[3]);
        double sum = 0, squares = 0;
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int v = image[y * width + x] & 0xff;
                sum += v;
                squares += (double) v * v;
                n++;
            }
        }
        if (n == 0) {
            feature.quality = 0;
            return -1;
        }
        double mean = sum / n;
        feature.quality = (int) Math.min(100, 3 * Math.sqrt(Math.max(0, squares / n - mean * mean)));
        return 0;
    }

    public int rgbaToGray(byte[] rgba, byte[] gray, int width, int height) {
        for (int i = 0; i < width * height && 4 * i + 2 < rgba.length; i++) {
            int r = rgba[4 * i] & 0xff, g = rgba[4 * i + 1] & 0xff, bl = rgba[4 * i + 2] & 0xff;
            gray[i] = (byte) ((299 * r + 587 * g + 114 * bl) / 1000);
        }
        return 0;
    }

    /** The faces of a luminance image as {left, top, right, bottom}, largest first (also used by FaceLiveDetect). */
    public static List<int[]> findFaces(byte[] image, int width, int height, int minSize) {
        int cols = width / CELL, rows = height / CELL;
        boolean[] bright = new boolean[cols * rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                long sum = 0;
                for (int y = r * CELL; y < (r + 1) * CELL; y++) {
                    for (int x = c * CELL; x < (c + 1) * CELL; x++) {
                        int i = y * width + x;
                        sum += i < image.length ? image[i] & 0xff : 0;
                    }
                }
                bright[r * cols + c] = sum / (CELL * CELL) > 100;
            }
        }
        List<int[]> faces = new ArrayList<>();
        boolean[] seen = new boolean[bright.length];
        int[] stack = new int[bright.length];
        for (int start = 0; start < bright.length; start++) {
            if (!bright[start] || seen[start]) continue;
            int top = 0, minC = cols, minR = rows, maxC = -1, maxR = -1;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int cell = stack[--top];
                int r = cell / cols, c = cell % cols;
                minC = Math.min(minC, c); maxC = Math.max(maxC, c);
                minR = Math.min(minR, r); maxR = Math.max(maxR, r);
                int[] next = {c > 0 ? cell - 1 : -1, c < cols - 1 ? cell + 1 : -1, r > 0 ? cell - cols : -1, r < rows - 1 ? cell + cols : -1};
                for (int k : next) {
                    if (k >= 0 && bright[k] && !seen[k]) {
                        seen[k] = true;
                        stack[top++] = k;
                    }
                }
            }
            int[] face = {minC * CELL, minR * CELL, (maxC + 1) * CELL, (maxR + 1) * CELL};
            if (face[2] - face[0] >= minSize && face[3] - face[1] >= minSize) faces.add(face);
        }
        faces.sort((x, y) -> (y[2] - y[0]) * (y[3] - y[1]) - (x[2] - x[0]) * (x[3] - x[1]));
        return faces;
    }
}
