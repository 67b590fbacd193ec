/*
 * Adds a KchCommentModle list to BaseModle in data; getData returns null, not an empty list,
 * before setData is called.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchCommentModle;

import java.util.List;

public class KchCommentReceive extends BaseModle {
private List<KchCommentModle> data;

    public List<KchCommentModle> getData() {
        return data;
    }

    public void setData(List<KchCommentModle> data) {
        this.data = data;
    }
}
