/*
 * Carries the string parameters of one payment order (app and partner ids, prepay id, nonce,
 * timestamp, package value and signature) behind plain accessors.
 */
package com.garlavo.ui.modle;

public class OrderInfo {
	private String appid;
	private String partnerid;
	private String prepayid;
	private String noncestr;
	private String timestamp;
	/**
	 * Named package_str because package is a reserved word in Java and cannot name a field.
	 */
	private String package_str;
	/**
	 * The setters never recompute paySign, so changing another field after the fact leaves the
	 * stored signature as it was.
	 */
	private String paySign;

	public String getAppid() {
		return appid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getPackage_str() {
		return package_str;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPaySign() {
		return paySign;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public void setPackage_str(String package_str) {
		this.package_str = package_str;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public void setPaySign(String paySign) {
		this.paySign = paySign;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
