/* Stand-in for the YunMai ID-card OCR engine's native library (JNI class com.ym.idcard.reg.NativeOcr), which cannot
 * be had: the Java side of the SDK (com.fenvatia.cc.idcard, com.fenvatia.android.engine) runs on it. The real engine
 * checks the vendor-signed licence (assets/license.info) before it recognises anything; this stand-in has no vendor
 * key to check a licence with, so every recognition reports the engine's licence failure, code 200 ("授权失败"),
 * and no result. The handles and buffers it is asked about stay empty. */
package com.ym.idcard.reg;

import android.content.Context;
import android.os.Handler;

public class NativeOcr {
    /** The engine's answer when the licence does not check out. */
    public static final int LICENSE_REFUSED = 200;

    public NativeOcr(Handler handler) {
    }

    public void closeOCR(long[] engine) {
    }

    public void freeImage(long engine, long[] image) {
    }

    public void SaveImage(long image, byte[] path) {
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] rect, byte[] dataPath) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] rect, byte[] dataPath, byte[] log, byte[] path) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] rect, byte[] dataPath, int mask) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] rect, byte[] dataPath, int mask, int cut) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] rect, byte[] dataPath, int mask, Context context) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImgNew(byte[] yuv, int width, int height, int[] rect, byte[] dataPath, int mask, int cut, int interval) {
        return LICENSE_REFUSED;
    }

    public void GetCardNum(byte[] number, int size) {
    }

    public long GetTrnImageThread() {
        return 0;
    }

    public int GetCardNumRectThread(int[] rect) {
        return 0;
    }

    public int GetCharInfoThread(int[] info, int size) {
        return 0;
    }

    public int GetResult(byte[] result, int size) {
        return 0;
    }

    public int GetResultNew(byte[] result, int size) {
        return 0;
    }

    public int GetCardBinInfo(long engine, byte[] info, int size) {
        return 0;
    }

    public long GetHeadInfo(int[] rect) {
        return 0;
    }

    public int Interupt(int interrupt) {
        return 0;
    }

    public long DupImage(long image, int[] memory) {
        return 0;
    }

    /** The licence text the engine holds: none. */
    public void LicenseStr(byte[] license) {
    }

    public void ClearAll(int clean) {
    }

    public int checkingCopyID(long image) {
        return 0;
    }
}
