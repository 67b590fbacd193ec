/*
 * Pairs an integer id with a job name.
 */
package com.garlavo.ui.modle;

public class HrJobListModle {
	private int id;
	private String jobs_name;


	public int getId() {
		return id;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}
	/**
	 * Shows only jobs_name, null if unset, so text views of this bean never include the id.
	 */
	@Override
	public String toString() {
		return this.jobs_name;
	}
}
