/*
 * Builds one place-search query; all seven values are set only through the constructor, and
 * nothing in this class exposes them again.
 */
package com.garlavo.ui.modle;

/**
 * Query of the map place search, sent as JSON in postStr (key names as that service reads them).
 */
public class SearchModle {
	private String keyWord;
	private int level;
	private int queryRadius;
	private String pointLonlat;
	private int queryType;
	private int start;
	private int count;

	/**
	 * Five of the parameters are ints in a row, so swapped arguments still compile; callers must
	 * keep this exact order.
	 */
	public SearchModle(String keyWord, int level, int queryRadius, String pointLonlat, int queryType, int start, int count) {
		this.keyWord = keyWord;
		this.level = level;
		this.queryRadius = queryRadius;
		this.pointLonlat = pointLonlat;
		this.queryType = queryType;
		this.start = start;
		this.count = count;
	}
}
