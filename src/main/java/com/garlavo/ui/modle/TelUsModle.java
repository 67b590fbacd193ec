/*
 * Wraps a consultants list of TelUs entries, each holding uid, consultant name, tel, qq, area and
 * weixin strings.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class TelUsModle {
	private List<TelUs> consultants;

	public List<TelUs> getConsultants() {
		return consultants;
	}

	public void setConsultants(List<TelUs> consultants) {
		this.consultants = consultants;
	}

	/**
	 * Static nested, so entries can be built without a TelUsModle instance.
	 */
	public static class TelUs {
		private String uid;
		private String consultant;
		/**
		 * tel, qq and weixin are plain strings stored as given, so any dialling or formatting
		 * works on the raw text.
		 */
		private String tel;
		private String qq;
		private String area;
		private String weixin;

		public String getArea() {
			return area;
		}

		public String getConsultant() {
			return consultant;
		}

		public String getQq() {
			return qq;
		}

		public String getTel() {
			return tel;
		}

		public String getUid() {
			return uid;
		}

		public String getWeixin() {
			return weixin;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public void setConsultant(String consultant) {
			this.consultant = consultant;
		}

		public void setQq(String qq) {
			this.qq = qq;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public void setWeixin(String weixin) {
			this.weixin = weixin;
		}
	}
}
