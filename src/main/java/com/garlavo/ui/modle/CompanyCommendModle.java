/*
 * Holds a single int, start, which reads 0 until setStart is called.
 */
package com.garlavo.ui.modle;

public class CompanyCommendModle {
	private int start;

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}
}
