/*
 * Name and id pair for one category, set through the constructor or the setters.
 */
package com.garlavo.ui.modle;

public class CategoryModle {
	private String name;
	private String id;

	/**
	 * Neither value is checked, so null passes straight through. A null name would also make
	 * toString return null.
	 */
	public CategoryModle(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns name so the picker, which shows its items through toString, shows the category.
	 */
	@Override
	public String toString() {
		return name;
	}
}
