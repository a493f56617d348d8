/* Stand-in for the fenvatia OCR SDK's vo.IDCard (not in the tree), written from its callers. */
package com.fenvatia.android.vo;

/** A recognised ID card: the engine's status (1 = recognised), its raw result and the fields read from it. */
public class IDCard {
	private int recogStatus;
	private byte[] charInfo;
	private String cardNo;
	private String name;
	private String period;

	public int getRecogStatus() {
		return recogStatus;
	}

	public void setRecogStatus(int recogStatus) {
		this.recogStatus = recogStatus;
	}

	public byte[] getCharInfo() {
		return charInfo;
	}

	public void setCharInfo(byte[] charInfo) {
		this.charInfo = charInfo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	@Override
	public String toString() {
		return "IDCard{status=" + recogStatus + ", name=" + name + ", cardNo=" + cardNo + ", period=" + period + "}";
	}
}
