/* Stand-in for the YunMai bank-card OCR engine's native library (libBankCardOcr, JNI class ym.bankcard.ocr.NativeBcOcr),
 * which cannot be had: the Java side of the SDK (com.fenvatia.cc.bank.card) runs on it. The real engine checks the
 * licence it is handed (assets/license.info, signed by the vendor) before it recognises anything; this stand-in has
 * no vendor key to check a licence with, so every recognition reports the engine's licence failure, code 200
 * ("授权失败"), and no card number. The handles and buffers it is asked about stay empty. */
package ym.bankcard.ocr;

import android.os.Handler;

public class NativeBcOcr {
    /** The engine's answer when the licence does not check out. */
    public static final int LICENSE_REFUSED = 200;

    public NativeBcOcr() {
    }

    public NativeBcOcr(Handler handler) {
    }

    public int Initialize() {
        return 1;
    }

    public void closeOCR(long[] engine) {
    }

    public void freeImage(long engine, long[] image) {
    }

    public void SaveImageJpg(long image, byte[] path) {
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] preview, int[] screen, byte[] license) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImg(byte[] yuv, int width, int height, int[] preview, int[] screen, byte[] license, byte[] dataPath) {
        return LICENSE_REFUSED;
    }

    public int RecYuvImgVertical(byte[] yuv, int width, int height, int[] preview, int[] screen, byte[] license) {
        return LICENSE_REFUSED;
    }

    public int RecognizeFile(byte[] file, byte[] result, int size, byte[] license) {
        return LICENSE_REFUSED;
    }

    public int RecognizeFile(byte[] file, byte[] result, int size, byte[] license, byte[] dataPath) {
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

    public int GetCardBinInfo(long engine, byte[] info, int size) {
        return 0;
    }

    public int CheckTextBinInfo(byte[] number, byte[] info, int size) {
        return 0;
    }

    /** The licence text the engine holds: none. */
    public void LicenseStr(byte[] license) {
    }

    public long loadImageMem(long engine, long dib, int width, int height, int component) {
        return 0;
    }

    public int doLineOCR(long engine, long image, byte[] number, int size) {
        return LICENSE_REFUSED;
    }

    public int startOCR(long[] engine, byte[] info, byte[] config) {
        return LICENSE_REFUSED;
    }
}
