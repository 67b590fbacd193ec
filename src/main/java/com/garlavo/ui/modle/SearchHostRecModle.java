/*
 * Extends BaseModle with a data object that holds two string arrays, job and company.
 */
package com.garlavo.ui.modle;

public class SearchHostRecModle extends BaseModle {
	private SearchHostRec data;

	public SearchHostRec getData() {
		return data;
	}

	public void setData(SearchHostRec data) {
		this.data = data;
	}

	public static class SearchHostRec {
		/**
		 * The getters return the stored arrays themselves, not copies, so writes into a returned
		 * array change this object.
		 */
		private String[] job;
		private String[] company;

		public String[] getCompany() {
			return company;
		}

		public String[] getJob() {
			return job;
		}

		public void setCompany(String[] company) {
			this.company = company;
		}

		public void setJob(String[] job) {
			this.job = job;
		}
	}
}
