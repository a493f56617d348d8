/*
 * Wraps a native bank-card recognizer, keeping its engine and image handles as Java longs, with
 * one-slot arrays through which the native side writes handles back. A typical path is startOCR to
 * obtain the engine, then either the YUV/file recognition calls or loadImageMem followed by
 * doLineOCR, then the result getters, and finally freeImage and closeOCR. Every handle-based call
 * reads the shared m_pEngine and m_pImage fields, so their values depend on which of these calls
 * ran before.
 */
package com.fenvatia.cc.bank.card.engine;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import com.fenvatia.cc.bank.card.controler.StringManager;

import java.io.UnsupportedEncodingException;

import ym.bankcard.ocr.NativeBcOcr;

public class OcrEngine {
	/**
	 * One-element arrays used as out-parameters; only the Handler constructor allocates m_ppEngine
	 * and m_ppImage.
	 */
	protected long[] m_ppEngine = null, m_ppImage = null, m_ppField = null;
	/**
	 * Copies of the handles passed to native calls; zero means no handle is held.
	 */
	protected long m_pEngine = 0, m_pImage = 0, m_pField = 0, m_pCurField = 0;
	protected NativeBcOcr mOcr = null;

	public OcrEngine() {
		mOcr = new NativeBcOcr();
	}

	public OcrEngine(Handler handler) {
		m_ppEngine = new long[1];
		m_ppImage = new long[1];
		mOcr = new NativeBcOcr(handler);

	}

	/**
	 * Only clears Java references and zeroes fields; no handle is passed to mOcr here, so native
	 * release happens only through closeOCR and freeImage.
	 */
	@Override
	public void finalize() {
		m_ppEngine = null;
		m_ppImage = null;
		m_ppField = null;

		mOcr = null;
		m_pEngine = 0;
		m_pImage = 0;
		m_pField = 0;
	}

	public void closeOCR() {
		if (m_ppEngine != null) {
			if (mOcr != null) {
				mOcr.closeOCR(m_ppEngine);
				// Zeroing both copies makes later engine-based calls receive 0 instead of the
				// closed handle.
				m_ppEngine[0] = 0;
				m_pEngine = 0;
			}
		}
	}

	/* 释放图像内存 */
	public void freeImage() {
		if (mOcr != null) {
			mOcr.freeImage(m_pEngine, m_ppImage);
			// Clears the slot that loadImageMem filled, along with the field copy.
			m_ppImage[0] = 0;
			m_pImage = 0;
		}
	}

	/* 保存图片 */
	public void saveImgJpg(long pImage, String filePath) {
		if (mOcr != null) {
			StringBuffer s = new StringBuffer(filePath);
			// The appended '0' encodes to one GBK byte, reserving the last byte for a terminator:
			// "a.jpg" becomes 6 bytes with index 5 set to 0.
			s.append('0');
			byte[] buf = null;
			try {
				buf = s.toString().getBytes("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// 末尾字符替换为 0 结束符
			buf[buf.length - 1] = 0;
			mOcr.SaveImageJpg(pImage, buf);
		}
	}

	/**
	 * Same encoding as the overload above, but saves the image currently held in m_pImage.
	 */
	public void saveImgJpg(String filePath) {
		if (mOcr != null) {
			StringBuffer s = new StringBuffer(filePath);
			s.append('0');
			byte[] buf = null;
			try {
				buf = s.toString().getBytes("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			buf[buf.length - 1] = 0;
			mOcr.SaveImageJpg(m_pImage, buf);
		}
	}

	private int[] rectToi(Rect rect) {
		// Order is left, top, right, bottom.
		int[] xy = new int[] { rect.left, rect.top, rect.right, rect.bottom };
		return xy;
	}

	public int RecYuvImg(byte[] yuvdata, int width, int height, Rect rectInput,
			Rect rectOutput, byte[] cardNum) {
		int[] preview = rectToi(rectInput);
		int[] screen = rectToi(rectOutput);
		int ret = mOcr.RecYuvImg(yuvdata, width, height, preview, screen,
				cardNum);
		return ret;
	}

	/**
	 * Identical to the first overload but also passes pathData, converted by
	 * StringManager.convertToUnicode.
	 */
	public int RecYuvImg(byte[] yuvdata, int width, int height, Rect rectInput,
						 Rect rectOutput, byte[] cardNum, String pathData) {
		int[] preview = rectToi(rectInput);
		int[] screen = rectToi(rectOutput);
		int ret = mOcr.RecYuvImg(yuvdata, width, height, preview, screen,
				cardNum, StringManager.convertToUnicode(pathData));
		return ret;
	}

	public int RecYuvImg(byte[] yuvdata, int width, int height, Rect rectInput,
			Rect rectOutput, byte[] cardNum, int dir) {
		int[] preview = rectToi(rectInput);
		int[] screen = rectToi(rectOutput);

		int r = 0;

		// Only exactly 90 selects the vertical routine; any other value, including 270, uses the
		// horizontal one.
		if (dir == 90) {
			r = mOcr.RecYuvImgVertical(yuvdata, width, height, preview, screen,
					cardNum);
		} else {
			r = mOcr.RecYuvImg(yuvdata, width, height, preview, screen, cardNum);

		}

		return r;
	}

	/* 获取识别到卡号信息 */

	public String GetCardNum() {
		// Decodes all 32 bytes with the platform charset, so any zero bytes left after the number
		// stay in the returned String.
		byte[] temp = new byte[32];
		mOcr.GetCardNum(temp, temp.length);
		String carNum = new String(temp);
		return carNum;
	}

	/* 获取卡号字框图像信息 */
	public long GetTrnImageThread() {
		return mOcr.GetTrnImageThread();
	}

	/* 获取卡号识别矩形位置信息 */
	public int GetCardNumRectThread(int[] cardNum) {
		return mOcr.GetCardNumRectThread(cardNum);
	}

	/* 获取卡号结果中每个字符的信息 */

	public int GetCharInfoThread(int[] charinfo) {
		return mOcr.GetCharInfoThread(charinfo, charinfo.length);

	}

	/* 获取银行卡卡Bin信息 */
	public int GetCardBinInfo(byte[] bininfo) {
		// Passes m_pEngine, which is non-zero only after startOCR returned 1.
		int i = mOcr.GetCardBinInfo(m_pEngine, bininfo, bininfo.length);
		Log.d("tag", "--x-bin-------->>" + i);
		return i;

	}

	/* 检查在卡Bin库中是否有相同的字段 */
	public int CheckTextBinInfo(byte[] cardnum, byte[] strMsg) {
		int i = mOcr.CheckTextBinInfo(cardnum, strMsg, strMsg.length);
		return i;

	}

	/* 获取license信息 */

	public String getLicense() {
		// A 1024-byte buffer decoded as GBK; if that charset is unsupported, the exception text is
		// returned instead.
		byte[] strLicense = new byte[1024];
		mOcr.LicenseStr(strLicense);
		String str = null;

		try {
			str = new String(strLicense, "gbk");
		} catch (UnsupportedEncodingException e) {
			str = e.toString();
			e.printStackTrace();
		}

		return str;

	}

	/* 初始化识别引擎 */
	public int Initialize() {
		return mOcr.Initialize();
	}

	/* 识别指定路径的图片 */
	public int RecognizeFile(String strFile, byte[] result, byte[] numbers) {
		byte[] bufFile = StringManager.convertToUnicode(strFile);
		// result.length tells the native side how much it may write into result.
		return mOcr.RecognizeFile(bufFile, result, result.length, numbers);
	}

	public int RecognizeFile(String strFile, byte[] result, byte[] numbers, String pathData) {
		byte[] bufFile = StringManager.convertToUnicode(strFile);
		return mOcr.RecognizeFile(bufFile, result, result.length, numbers, StringManager.convertToUnicode(pathData));
	}

	/* 加载图像 */
	public boolean loadImageMem(long m_pDib, int m_nWidth, int m_nHeight,
			int m_nComponent) {
		boolean b = false;
		// A zero source pointer skips the native call and returns false.
		if (m_pDib != 0) {
			m_pImage = mOcr.loadImageMem(m_pEngine, m_pDib, m_nWidth, m_nHeight,
					m_nComponent);
			if (m_pImage != 0) {
				b = true;
				// Mirrors the handle into m_ppImage so freeImage can release it.
				m_ppImage[0] = m_pImage;
			}
		}
		return b;

	}

	// 对已加载的图像进行识别
	public boolean doLineOCR(byte[] cardnum) {
		boolean b = false;
		Log.d("tag", m_pEngine + "<<---doLineOCR----->>" + m_pImage);
		int i = mOcr.doLineOCR(m_pEngine, m_pImage, cardnum, cardnum.length);
		Log.d("tag", "---ret----->>" + i);
		// Only a return of 1 counts as success; every other code yields false.
		if (i == 1) {
			b = true;			
		}
		return b;

	}

	public int startOCR(String strCfg, String strInfo) {
		// Note the argument order: strInfo is passed before strCfg.
		int i = mOcr.startOCR(m_ppEngine, StringManager.convertUnicodeToAscii(strInfo),
				StringManager.convertUnicodeToAscii(strCfg));
		Log.d("tag", m_ppEngine[0] + "<--startOCR-ret----->" + i);
		// m_pEngine is updated only on a return of 1; otherwise it keeps its previous value.
		if (i == 1) {
			m_pEngine = m_ppEngine[0];
			Log.d("tag", "---m----->" + m_pEngine);

		}

		return i;

	}

}
