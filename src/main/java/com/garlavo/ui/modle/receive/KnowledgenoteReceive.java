/*
 * Adds a KnowledgeNoteModle list to BaseModle in data; because the field has no initializer,
 * getData yields null until setData is called.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KnowledgeNoteModle;

import java.util.List;

public class KnowledgenoteReceive extends BaseModle {
    private List<KnowledgeNoteModle> data;

    public List<KnowledgeNoteModle> getData() {
        return data;
    }

    public void setData(List<KnowledgeNoteModle> data) {
        this.data = data;
    }
}
