/* Stand-in for the fenvatia bank-card OCR SDK's vo.BankCardInfo (not in the tree), written from its callers. */
package com.fenvatia.cc.bank.card.vo;

import org.json.JSONObject;

import java.io.Serializable;

/** A recognised bank card: its number, where its image was saved, and the engine's status (1 = recognised). */
public class BankCardInfo implements Serializable {
	private String num;
	private String imgPath;
	private int[] numRect;
	private int[] charInfo;
	private byte[] binInfo;
	private int recStatus;
	private String cardType;
	private String cardName;
	private String bankName;
	private String validDate;
	private String holderName;
	private String nameCode;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setNumRect(int[] numRect) {
		this.numRect = numRect;
	}

	public void setCharInfo(int[] charInfo) {
		this.charInfo = charInfo;
	}

	public void setBinInfo(byte[] binInfo) {
		this.binInfo = binInfo;
	}

	public int getRecStatus() {
		return recStatus;
	}

	public void setRecStatus(int recStatus) {
		this.recStatus = recStatus;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public void setNameCode(String nameCode) {
		this.nameCode = nameCode;
	}

	/** The card as the JSON line the batch tester writes, with the time the recognition took. */
	public String doJson(BankCardInfo info, long time) {
		JSONObject json = new JSONObject();
		try {
			json.put("Num", info.num);
			json.put("Cardtype", info.cardType);
			json.put("Cardname", info.cardName);
			json.put("Bankname", info.bankName);
			json.put("Validdate", info.validDate);
			json.put("Holdername", info.holderName);
			json.put("name_code", info.nameCode);
			json.put("status", info.recStatus);
			json.put("time", time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
