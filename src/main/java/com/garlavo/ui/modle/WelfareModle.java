package com.garlavo.ui.modle;

public class WelfareModle {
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
}
