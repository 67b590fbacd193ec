/*
 * Extends BaseModle with a list of ResumeLook entries. Each entry is a flat record of company
 * name, company id, logo, a time, the resume name and the resume id.
 */
package com.garlavo.ui.modle;

import java.util.List;

/**
 * 谁浏览过我的简历
 *
 */
public class ResumeLookModle extends BaseModle {
	/**
	 * The list is stored and returned by reference and is null until set, so callers must check it
	 * before iterating.
	 */
	private List<ResumeLook> data;

	public List<ResumeLook> getData() {
		return data;
	}

	public void setData(List<ResumeLook> data) {
		this.data = data;
	}

	/**
	 * Declared static, so entries can be built without an outer instance. Every field here is a
	 * String, the ids included.
	 */
	public static class ResumeLook {
		private String company_name;// 公司名
		private String companyid;// 公司ID
		private String companylogo;// 公司logo
		private String down_addtime;// 下载时间
		private String fullname;// 简历名
		private String resume_id;// 简历id

		public String getCompany_name() {
			return company_name;
		}

		public String getCompanyid() {
			return companyid;
		}

		public String getCompanylogo() {
			return companylogo;
		}

		public String getDown_addtime() {
			return down_addtime;
		}

		public String getFullname() {
			return fullname;
		}

		public String getResume_id() {
			return resume_id;
		}

		public void setCompany_name(String company_name) {
			this.company_name = company_name;
		}

		public void setCompanyid(String companyid) {
			this.companyid = companyid;
		}

		public void setCompanylogo(String companylogo) {
			this.companylogo = companylogo;
		}

		public void setDown_addtime(String down_addtime) {
			this.down_addtime = down_addtime;
		}

		public void setFullname(String fullname) {
			this.fullname = fullname;
		}

		public void setResume_id(String resume_id) {
			this.resume_id = resume_id;
		}
		
		
	}
}
