/* Stand-in for the fenvatia ID-card OCR SDK's vo.IdCardInfo (not in the tree), written from its callers. */
package com.fenvatia.cc.idcard.vo;

import java.io.Serializable;

/** An ID card recognised by the camera screen: the engine's raw result (GBK JSON), whether it is a copy, its image. */
public class IdCardInfo implements Serializable {
	private byte[] charInfo;
	private boolean copyIDCard;
	private String imgPath;

	public byte[] getCharInfo() {
		return charInfo;
	}

	public void setCharInfo(byte[] charInfo) {
		this.charInfo = charInfo;
	}

	public boolean isCopyIDCard() {
		return copyIDCard;
	}

	public void setCopyIDCard(boolean copyIDCard) {
		this.copyIDCard = copyIDCard;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
}
