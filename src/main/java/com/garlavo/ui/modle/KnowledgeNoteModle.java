/*
 * Note with an int id, title and contents strings, and a selector flag that starts false and
 * changes only through setSelector. Any selection state here is therefore whatever the last caller
 * set.
 */
package com.garlavo.ui.modle;

public class KnowledgeNoteModle {
	private boolean selector;
	private int id;
	private String title;
	private String contents;

	public String getContents() {
		return contents;
	}

	public int getId() {
		return id;
	}

	public boolean isSelector() {
		return selector;
	}

	public String getTitle() {
		return title;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSelector(boolean selector) {
		this.selector = selector;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
