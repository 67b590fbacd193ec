/*
 * Wraps a single int id, which reads 0 until set.
 */
package com.garlavo.ui.modle;

public class ReleaseXmqXshModle {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
