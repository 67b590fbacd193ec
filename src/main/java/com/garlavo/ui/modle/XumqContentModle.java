/*
 * Wraps a list of XmqModle records with an int count. The info field is declared below its
 * accessors, which Java allows, and the getter returns the stored list itself.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * 序木圈 其内容
 * 
 */
public class XumqContentModle implements Serializable {
	private int totalnotice;

	public ArrayList<XmqModle> getInfo() {
		return info;
	}

	public int getTotalnotice() {
		return totalnotice;
	}

	public void setInfo(ArrayList<XmqModle> info) {
		this.info = info;
	}

	public void setTotalnotice(int totalnotice) {
		this.totalnotice = totalnotice;
	}

	private ArrayList<XmqModle> info;

}
