/*
 * Plain holder that pairs the current ReportData with an image string and a search-time array; it
 * has no logic.
 */
package com.garlavo.ui.modle;

/**
 * 统计
 *
 */
public class ReportModle {
	private ReportData currentData;
	private String currentimg;
	private String[] searchtime;
	public ReportData getCurrentData() {
		return currentData;
	}
	public String getCurrentimg() {
		return currentimg;
	}
	public String[] getSearchtime() {
		return searchtime;
	}
	public void setCurrentData(ReportData currentData) {
		this.currentData = currentData;
	}
	public void setCurrentimg(String currentimg) {
		this.currentimg = currentimg;
	}
	/**
	 * The array is stored by reference, not copied.
	 */
	public void setSearchtime(String[] searchtime) {
		this.searchtime = searchtime;
	}
	
}
