/*
 * Response payload for a merchant's details: a videoCertification value, a corporation name, a
 * phone and a crpIdNo, all kept as plain Strings with accessors. It implements Serializable, so
 * instances can be written with Java object serialization; nothing here validates or formats the
 * values.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class MercChantiInfoResponseDTO implements Serializable {
	private String videoCertification;
	private String corporationName;
	private String phone;
	private String crpIdNo;

	public String getVideoCertification() {
		return videoCertification;
	}

	public void setVideoCertification(String videoCertification) {
		this.videoCertification = videoCertification;
	}

	public String getCorporationName() {
		return corporationName;
	}

	public void setCorporationName(String corporationName) {
		this.corporationName = corporationName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCrpIdNo() {
		return crpIdNo;
	}

	public void setCrpIdNo(String crpIdNo) {
		this.crpIdNo = crpIdNo;
	}


}
