/* Stand-in for the fenvatia ID-card OCR SDK's engine.OcrEngine (not in the tree), written from its callers: reads
 * the licence from assets/license.info and hands the picture to the native engine (NativeOcr). */
package com.fenvatia.android.engine;

import android.content.Context;
import android.graphics.Rect;

import com.fenvatia.android.vo.IDCard;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** ID-card recognition of a picture file, on the ID-card engine, with the licence in assets/license.info. */
public class OcrEngine {
	public static final int RECOGN_OK = 1;
	public static final int RECOGN_FAIL = -2;
	public static final int RECOGN_TIME_OUT = 7;
	public static final int RECOGN_OCRMSG_ERROR = 8;
	public static final int RECOGN_ENGINE_NUMBER_OUT = 10;
	public static final int RECOGN_LOCAL_TIME_OUT = 11;
	public static final int RECOGN_NUMBER_TO_CRETAE_FAILED = 12;
	public static final int RECOGN_TIME_TO_CRETAE_FAILED = 13;

	public IDCard recognize(Context context, String imgPath, String cutImgPath, String headImgPath) {
		IDCard card = new IDCard();
		byte[] license = new byte[256];
		try (InputStream is = context.getAssets().open("license.info")) {
			is.read(license);
		} catch (IOException e) {
			// no licence: the engine refuses
		}
		byte[] image;
		try (InputStream is = new FileInputStream(new File(imgPath))) {
			image = new byte[(int) new File(imgPath).length()];
			is.read(image);
		} catch (IOException e) {
			card.setRecogStatus(RECOGN_FAIL);
			return card;
		}
		com.fenvatia.cc.idcard.engine.OcrEngine engine = new com.fenvatia.cc.idcard.engine.OcrEngine(null);
		int ret = engine.RecYuvImg(image, 0, 0, new Rect(), license, cutImgPath, headImgPath);
		if (ret == RECOGN_OK) {
			byte[] result = new byte[4096];
			engine.GetResult(result);
			card.setCharInfo(result);
			try {
				JSONObject json = new JSONObject(new String(result, "gbk").trim());
				card.setName(field(json, "Name"));
				card.setCardNo(field(json, "Num"));
				card.setPeriod(field(json, "Valid"));
				card.setRecogStatus(RECOGN_OK);
			} catch (Exception e) {
				card.setRecogStatus(RECOGN_FAIL);
			}
		} else if (ret == 100) {
			card.setRecogStatus(RECOGN_LOCAL_TIME_OUT);
		} else if (ret == 101) {
			card.setRecogStatus(RECOGN_TIME_OUT);
		} else if (ret == 200) {
			card.setRecogStatus(RECOGN_OCRMSG_ERROR);
		} else if (ret == 300) {
			card.setRecogStatus(RECOGN_ENGINE_NUMBER_OUT);
		} else if (ret == 900) {
			card.setRecogStatus(RECOGN_NUMBER_TO_CRETAE_FAILED);
		} else if (ret == 901) {
			card.setRecogStatus(RECOGN_TIME_TO_CRETAE_FAILED);
		} else {
			card.setRecogStatus(ret);
		}
		engine.closeOCR();
		return card;
	}

	private static String field(JSONObject json, String name) {
		JSONObject field = json.optJSONObject(name);
		return field == null ? json.optString(name) : field.optString("value");
	}
}
