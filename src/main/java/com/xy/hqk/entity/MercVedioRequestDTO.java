/*
 * Serializable request payload for a merchant's video certification step. It is keyed by mercNum
 * and carries videoCertification plus four String fields whose names end in _base, each stored and
 * returned exactly as set. The accessors keep the underscores, as in getFace_base, so JavaBeans
 * introspection sees properties named face_base, frsfz_base, shot_base and bat_base.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class MercVedioRequestDTO implements Serializable {
	private String mercNum;
	private String videoCertification;
	private String face_base;
	private String frsfz_base;
	private String shot_base;
	private String bat_base;

	public String getBat_base() {
		return bat_base;
	}

	public void setBat_base(String bat_base) {
		this.bat_base = bat_base;
	}

	public String getMercNum() {
		return mercNum;
	}

	public void setMercNum(String mercNum) {
		this.mercNum = mercNum;
	}

	public String getVideoCertification() {
		return videoCertification;
	}

	public void setVideoCertification(String videoCertification) {
		this.videoCertification = videoCertification;
	}

	public String getFrsfz_base() {
		return frsfz_base;
	}

	public void setFrsfz_base(String frsfz_base) {
		this.frsfz_base = frsfz_base;
	}

	public String getFace_base() {
		return face_base;
	}

	public void setFace_base(String face_base) {
		this.face_base = face_base;
	}

	public String getShot_base() {
		return shot_base;
	}

	public void setShot_base(String shot_base) {
		this.shot_base = shot_base;
	}


}
