/*
 * Plain bean with two integer sort keys, a category name and a total kept as a String, each read
 * and written through a matching getter and setter with no validation; unset ints read 0 and unset
 * strings read null.
 */
package com.garlavo.ui.modle;

public class ExamCollectMenuModle {

	// "bsort":1,
	// "categoryname":"职场核心力",
	// "ssort":101,
	// "favtotal":"2"

	private int bsort, ssort;

	private String categoryname, favtotal;

	public int getBsort() {
		return bsort;
	}

	public String getCategoryname() {
		return categoryname;
	}

	public String getFavtotal() {
		return favtotal;
	}

	public int getSsort() {
		return ssort;
	}

	public void setBsort(int bsort) {
		this.bsort = bsort;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setFavtotal(String favtotal) {
		this.favtotal = favtotal;
	}

	public void setSsort(int ssort) {
		this.ssort = ssort;
	}

}
