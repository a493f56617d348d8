/*
 * Carries one bank-branch record as six String fields with plain getter and setter pairs, and is
 * Serializable; no method transforms or checks a value, so an unset field reads back as null.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

/**
 * 银行分行返回对象
 */
public class BranchResponseDTO implements Serializable {

	/**
	 * 乐刷分行
	 */
	private String bankCode;

	private String bankOrgCode;

	private String city;

	private String localBankCode;

	/**
	 * alliedBankCode is stored apart from bankCode, bankOrgCode and localBankCode; none of the
	 * codes is derived from another.
	 */
	private String alliedBankCode;

	private String name;

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankOrgCode() {
		return bankOrgCode;
	}

	public void setBankOrgCode(String bankOrgCode) {
		this.bankOrgCode = bankOrgCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getLocalBankCode() {
		return localBankCode;
	}

	public void setLocalBankCode(String localBankCode) {
		this.localBankCode = localBankCode;
	}

	public String getAlliedBankCode() {
		return alliedBankCode;
	}

	public void setAlliedBankCode(String alliedBankCode) {
		this.alliedBankCode = alliedBankCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
