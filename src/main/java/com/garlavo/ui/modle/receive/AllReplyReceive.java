/*
 * Extends BaseModle with a list of NewComments in data. The field is package-private, so code in
 * the same package can bypass the accessors.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.NewComments;

import java.util.List;

public class AllReplyReceive extends BaseModle {

	List<NewComments> data;

	public List<NewComments> getData() {
		return data;
	}

	public void setData(List<NewComments> data) {
		this.data = data;
	}
}
