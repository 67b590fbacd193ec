/*
 * Carries an id, a name and a sel flag that starts false until setSel changes it; id is read only
 * by toString.
 */
package com.garlavo.ui.modle;

public class WelfareModle {
	private String id;
	private String name;
	private boolean sel;

	public String getName() {
		return name;
	}

	public boolean isSel() {
		return sel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSel(boolean sel) {
		this.sel = sel;
	}

	/** The job tag form the server stores: "id,name" (WelfareActivity joins them with "|"). */
	@Override
	public String toString() {
		return id + "," + name;
	}
}
