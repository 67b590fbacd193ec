package com.garlavo.ui.modle;

public class OrderInfo {
	private String appid;
	private String partnerid;
	private String prepayid;
	private String noncestr;
	private String timestamp;
	private String package_str;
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
}
