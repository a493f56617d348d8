/*
 * Wraps an OCR engine for bank card recognition. Both constructors load license data from the app
 * asset "license.info" and pass it to every recognition call. The frame-based recognBC overloads
 * scan YUV camera data and send the engine status to a Handler as a message code. The file-based
 * overloads return a BankCardInfo: on success it holds the card number, exported image,
 * rectangles, character data and JSON-decoded bin info; otherwise it holds a mapped status code.
 * getResult collects the same fields from the engine's current state without running a new
 * recognition.
 */
package com.fenvatia.cc.bank.card.controler;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import com.fenvatia.cc.bank.card.engine.OcrEngine;
import com.fenvatia.cc.bank.card.vo.BankCardInfo;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class OcrManager {
	/**
	 * Status codes for BankCardInfo; recognBankCard sets only 1, 7, 8, 10, 11, 12, 13 or passes
	 * other engine codes through unchanged.
	 */
	public static final int RECOGN_OK = 1;
	
	public static final int RECOGN_FAIL=-2;
	
	public static final int RECOGN_BLUR=3;//图像模糊
	
	public static final int RECOGN_LANGUAGE=4;
	
	private static final int RECOGN_IMEI_ERROR=5;
	
	private static final int RECOGN_FAIL_CDMA = 6;
	
	public static final int RECOGN_TIME_OUT = 7;// 引擎过期
	
	public static final int RECOGN_OCRMSG_ERROR = 8;    /*	 授权失败  */
	
	public static final int RECOGN_ENGINE_INIT_ERROR = 9;/*	引擎初始化失败  */
	
	public static final int RECOGN_ENGINE_NUMBER_OUT = 10;  /*	识别次数超过  */
	
	public static final int RECOGN_LOCAL_TIME_OUT = 11;
	
	public static final int RECOGN_NUMBER_TO_CRETAE_FAILED =12;
	
	public static final int RECOGN_TIME_TO_CRETAE_FAILED = 13;
	
	private static final int RECOGN_NONE = 0;
	
	private static final int RECOGN_CANCEL =-1;
	
	private OcrEngine ocrEngine;
	
	private byte[] license;
	
	private Context mContext;
	
	/**
	 * Set only by the two-argument constructor; the frame-based recognBC overloads need it and
	 * fail with a null pointer if the Context-only constructor was used.
	 */
	private Handler mHandler;
	
	private String TAG ="ocr_manager";
	/**
	 * Unlike the Handler constructor, this one does not call Initialize, so callers must call it
	 * before recognizing.
	 */
	public OcrManager(Context mContext) {

		ocrEngine = new OcrEngine();

		license = new byte[256];
		AssetManager am = mContext.getAssets();
		try {

			InputStream is = am.open("license.info");

			// A single read fills at most 256 bytes and may fill fewer, leaving the rest zero; an
			// IOException is swallowed and the buffer is still passed to the engine.
			is.read(license);
			is.close();
		} catch (IOException e) {

		}

	}
	
	
	
	
	public OcrManager(Handler handler,Context mContext) {
		
		mHandler =handler;
		ocrEngine = new OcrEngine(mHandler);
		// The initialization result is discarded here; call Initialize again to get it.
		ocrEngine.Initialize();		
		license = new byte[256];
		AssetManager am = mContext.getAssets();
		try {

			InputStream is = am.open("license.info");

			is.read(license);
			is.close();
		} catch (IOException e) {

		}
		
	}
	
	public void closeEngine(){
		
		ocrEngine.closeOCR();
		
	}
	
	public void recognBC(byte[] data, int width, int height, Rect r, Rect border){
		
		Log.d("tag", "------start----");
		// Maps the status: 100 sends 203, a negative value sends 205, 0 to 15 sends 207 with the
		// status as obj (7 gives 207 with 7), and anything else (16 to 99 or above 100) sends 204
		// with the status.
		int status = ocrEngine.RecYuvImg(data, width, height, r, border, license);
		if (status == 100) {
			
			mHandler.sendEmptyMessage(203);
			
		} else if (status < 0) {

			mHandler.sendEmptyMessage(205);

		} else if (status >= 0 && status <= 15) {
			
			mHandler.sendMessage(mHandler.obtainMessage(207, status));
			
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(204, status));
			
		}
		Log.d("tag", "------end---->"+status);
		
	}
	public void recognBC(byte[] data, int width, int height, Rect r, Rect border,String namedatapath){
		
		Log.d("tag", "------start----");
		// Same status mapping as the first overload, with the extra path passed to the engine.
		int status = ocrEngine.RecYuvImg(data, width, height, r, border, license,namedatapath);
		if (status == 100) {
			
			mHandler.sendEmptyMessage(203);
			
		} else if (status < 0) {

			mHandler.sendEmptyMessage(205);

		} else if (status >= 0 && status <= 15) {
			
			mHandler.sendMessage(mHandler.obtainMessage(207, status));
			
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(204, status));
			
		}
		Log.d("tag", "------end---->"+status);
		
	}
	public void recognBC(byte[] data, int width, int height, Rect r, Rect border,int angle){
		
		Log.d("tag", "------start----");
		// Same status mapping, with the rotation angle passed to the engine.
		int status = ocrEngine.RecYuvImg(data, width, height, r, border, license,angle);
		if (status == 100) {
			
			mHandler.sendEmptyMessage(203);
			
		} else if (status < 0) {

			mHandler.sendEmptyMessage(205);

		} else if (status >= 0 && status <= 15) {
			
			mHandler.sendMessage(mHandler.obtainMessage(207, status));
			
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(204, status));
			
		}
		Log.d("tag", "------end---->"+status);
		
	}
	public BankCardInfo recognBC(String imgpath, String exportimg){
		
		// A null path selects the engine call without name data in recognBankCard.
		return recognBankCard(imgpath, exportimg,null);
	}

	public BankCardInfo recognBC(String imgpath, String exportimg,String namedatapath) {
		return recognBankCard(imgpath, exportimg,namedatapath);
	}
	

	
	
	private BankCardInfo recognBankCard(String imgpath, String exportimg,String namedatapath) {
		
		BankCardInfo bankCardInfo = new BankCardInfo();
		// Filled by the engine with GBK-encoded JSON; trim also strips the trailing zero bytes,
		// since String.trim removes every char up to U+0020.
		byte binInfo[] = new byte[512];
			int reg;
			if(namedatapath ==null){
				reg = ocrEngine.RecognizeFile(imgpath, binInfo, license);
			}else{
				reg = ocrEngine.RecognizeFile(imgpath, binInfo, license, namedatapath);
			}
			if (reg == RECOGN_OK) {
				// Any exception after this point is only printed, so the returned object may be
				// only partly filled.
				try {
					bankCardInfo.setNum(getNum());
					long pImg = ocrEngine.GetTrnImageThread();				
					
					ocrEngine.saveImgJpg(pImg, exportimg);	

					bankCardInfo.setImgPath(exportimg);
									

					int nums[] = new int[4];
					ocrEngine.GetCardNumRectThread(nums);
					bankCardInfo.setNumRect(nums);

					
					int charInfo[] = new int[128];
					ocrEngine.GetCharInfoThread(charInfo);
					bankCardInfo.setCharInfo(charInfo);
					
					// The status is set to OK before JSON parsing, so a parse failure still
					// reports OK with fields set by earlier steps.
					bankCardInfo.setRecStatus(RECOGN_OK);
					String str = new String(binInfo, "gbk").trim();
					bankCardInfo.setBinInfo(binInfo);
					doJson(bankCardInfo, str);
					
				} catch (Exception e) {
					e.printStackTrace();
				}

			}else if(reg ==100){
				// Engine codes map to local constants: 100 to 11, 101 to 7, 200 to 8, 300 to 10,
				// 900 to 12, 901 to 13.
				bankCardInfo.setRecStatus(RECOGN_LOCAL_TIME_OUT);	
			}else if(reg ==101){
				bankCardInfo.setRecStatus(RECOGN_TIME_OUT);	
			}else if(reg ==200){
				bankCardInfo.setRecStatus(RECOGN_OCRMSG_ERROR);	
			}else if(reg ==300){
				bankCardInfo.setRecStatus(RECOGN_ENGINE_NUMBER_OUT);	
			}else if(reg ==900){
				bankCardInfo.setRecStatus(RECOGN_NUMBER_TO_CRETAE_FAILED);	
			}else if(reg ==901){
				bankCardInfo.setRecStatus(RECOGN_TIME_TO_CRETAE_FAILED);	
			}else{
					
				bankCardInfo.setRecStatus(reg);
				
			}
		
		return bankCardInfo;
	}
	
	private String getNum() {

		return ocrEngine.GetCardNum();

	}
		
	/**
	 * Does not set recStatus; intended for use after a frame recognition, since it reads the
	 * engine's last result.
	 */
	public BankCardInfo getResult(String exportimg){
		
		BankCardInfo bankCardInfo = new BankCardInfo();
		bankCardInfo.setNum(getNum());
		long pImg = ocrEngine.GetTrnImageThread();				
		
		ocrEngine.saveImgJpg(pImg, exportimg);	

		bankCardInfo.setImgPath(exportimg);
						

		
		int nums[] = new int[4];
		ocrEngine.GetCardNumRectThread(nums);		
		bankCardInfo.setNumRect(nums);
	
		
		int charInfo[] = new int[128];
		ocrEngine.GetCharInfoThread(charInfo);
		bankCardInfo.setCharInfo(charInfo);

		byte[] binInfo = new byte[512];
		// Here the bin info is fetched from the engine instead of being filled by a recognition
		// call.
		ocrEngine.GetCardBinInfo(binInfo);
		bankCardInfo.setBinInfo(binInfo);
		try {
			String str;
			str = new String(binInfo, "gbk").trim();
			doJson(bankCardInfo, str);
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("tag", "----->>"+e);
		}
		
		
		return bankCardInfo;
		
	}
	/**
	 * getString throws if a key is missing, so the remaining setters are skipped; "Num" overwrites
	 * the number taken from GetCardNum.
	 */
	private void doJson(BankCardInfo bizcard, String strJson) throws Exception {
		Log.d("tag", "----->"+strJson);
		JSONObject jsonObject = new JSONObject(strJson);
		String num= jsonObject.getString("Num");
		bizcard.setNum(num);
		String cardType = jsonObject.getString("Cardtype");
		bizcard.setCardType(cardType);
		String cardName = jsonObject.getString("Cardname");
		bizcard.setCardName(cardName);
		String bankName = jsonObject.getString("Bankname");
		bizcard.setBankName(bankName);
		String validDate = jsonObject.getString("Validdate");
		bizcard.setValidDate(validDate);
		String holderName = jsonObject.getString("Holdername");
		bizcard.setHolderName(holderName);
		String nameCode = jsonObject.getString("name_code");
		bizcard.setNameCode(nameCode);

	}
	public String CheckTextBinInfo(String num){
		String str ="";
		// Encodes with the platform default charset but decodes the output as GBK; a null num
		// throws here.
		byte[] in = num.getBytes();
		byte[] out = new byte[512];
		ocrEngine.CheckTextBinInfo(in, out);
		
		try {
			str = new String(out, "gbk").trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Returns an empty string if decoding fails.
		return str;
	}
	public String getLicense(){
		
		String licenseNumber =ocrEngine.getLicense();
		return licenseNumber;
	}
	public int Initialize(){
		
		return ocrEngine.Initialize();
		
	}
}
