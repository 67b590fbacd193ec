/*
 * Feeds a sectioned, multi-type list adapter. The header constructor passes its flag and text to
 * SectionMultiEntity, the item constructor passes the SchoolItem, and getItemType tells the
 * adapter which layout a row takes.
 */
package com.garlavo.ui.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * A row of the school lists: a section header (isHeader, header, more) or an item of type itemType holding schoolItem.
 */
public class SectionMultipleItem extends SectionMultiEntity<SchoolItem> implements MultiItemEntity {
	private int itemType;
	private SchoolItem schoolItem;
	private boolean more;

	/**
	 * A header row never sets itemType or schoolItem, so it reports type 0 and getSchoolItem
	 * returns null.
	 */
	public SectionMultipleItem(boolean isHeader, String header, boolean more) {
		super(isHeader, header);
		this.more = more;
	}

	public SectionMultipleItem(int itemType, SchoolItem schoolItem) {
		// The item is stored both in the parent entity and in this class's own field;
		// setSchoolItem updates only the own field.
		super(schoolItem);
		this.itemType = itemType;
		this.schoolItem = schoolItem;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public boolean isMore() {
		return more;
	}

	public SchoolItem getSchoolItem() {
		return schoolItem;
	}

	public void setMore(boolean more) {
		this.more = more;
	}

	public void setSchoolItem(SchoolItem schoolItem) {
		this.schoolItem = schoolItem;
	}
}
