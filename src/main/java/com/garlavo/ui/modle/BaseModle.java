/*
 * Common response fields, status and msg, which the wrappers here extend with a data field. Being
 * Serializable lets it and its subclasses go through Java serialization. That succeeds only when a
 * subclass's own fields are serializable too.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class BaseModle implements Serializable {
	private int status;
	private String msg;

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
