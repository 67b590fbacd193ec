/*
 * Extends BaseModle with a single InterView under data, a static nested bean of five Strings for
 * resume name, type, phone, company name and names, each with a getter and setter.
 */
package com.garlavo.ui.modle;

public class InterViewModle extends BaseModle{

	private InterView data;
	
	
	public void setData(InterView data) {
		this.data = data;
	}


	public InterView getData() {
		return data;
	}


	public static class InterView{
		//简历名称
		private String resumename;
		//简历类型名称，一级以/隔开
		private String topclass;
		//手机
		private String tels;
		//公司名称
		private String companyname;
		private String names;
		public String getResumename() {
			return resumename;
		}
		/**
		 * Returns topclass as one String; splitting its levels on / is left to the caller.
		 */
		public String getTopclass() {
			return topclass;
		}
		public String getTels() {
			return tels;
		}
		public String getCompanyname() {
			return companyname;
		}
		public String getNames() {
			return names;
		}
		public void setResumename(String resumename) {
			this.resumename = resumename;
		}
		public void setTopclass(String topclass) {
			this.topclass = topclass;
		}
		public void setTels(String tels) {
			this.tels = tels;
		}
		public void setCompanyname(String companyname) {
			this.companyname = companyname;
		}
		public void setNames(String names) {
			this.names = names;
		}
		
	}
}
