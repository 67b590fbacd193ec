// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.SectionMultiEntity);
// the first commit held this copy as com/garlavo/ui/modle/SectionMultiEntity.java.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * Subclasses must still supply the item type that MultiItemEntity requires.
 */
public abstract class SectionMultiEntity<T> implements Serializable , MultiItemEntity {

    public boolean isHeader;
    public String header;
    public T t;

    /**
     * Header rows carry no item, so t stays null.
     */
    public SectionMultiEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    /**
     * Item rows always have isHeader false and a null header.
     */
    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
