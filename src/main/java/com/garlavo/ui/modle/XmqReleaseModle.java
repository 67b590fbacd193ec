/*
 * Holds an int id, a list of image strings, contents and addtime behind plain accessors. getImgs
 * and setImgs pass the list reference itself, so edits through either side show in the other.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class XmqReleaseModle {
	private int id;
	private List<String> imgs;
	private String contents;
	private String addtime;

	public String getAddtime() {
		return addtime;
	}

	public String getContents() {
		return contents;
	}

	public int getId() {
		return id;
	}

	public List<String> getImgs() {
		return imgs;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}
}
