/*
 * Pairs a job name string with an integer topclass, each exposed through a getter and setter.
 */
package com.garlavo.ui.modle;

public class HrJobCateModle {
	private String jobs_name;
	private int topclass ;
	public String getJobs_name() {
		return jobs_name;
	}
	public int getTopclass() {
		return topclass;
	}
	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}
	public void setTopclass(int topclass) {
		this.topclass = topclass;
	}
	

}
