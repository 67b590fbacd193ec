/*
 * Holds one knowledge item: contents, title and share link as text, integer position and ids, a
 * favourite flag, and two nested beans, ExamNoteModle under notes and MyAdModle under guanming.
 * Every field is read and written only through its own getter and setter.
 */
package com.garlavo.ui.modle;

public class ExamKnowledgeModle {

	// "contents":"<p>假招聘,假许诺等以合法形式的诈骗,以诈骗or洗钱为目的的招聘发布...</p>",
	// "current":1,
	// "favid":137,
	// "total":10,
	// "notelabel":1,
	// "id":1,
	// "title":"假招聘、假许诺诈骗",
	// "isfav":true,
	// "shareurl":"http:\/\/192.168.2.4\/i.php?c=knowledge&a=show&id=1&t=m",
	// "guanming":{
	// "id":692,
	// "title":"观点类：从就业心态入手，想尽一切办法找到工作",
	// "description":"...",
	// "thumb":"...",
	// "url":"..."
	// },
	// "notes":{
	// "see":[
	//
	// ],
	// "add":[
	//
	// ]
	// }

	private String contents, title, shareurl;
	/**
	 * current and total together give this item's position, for example current 1 of total 10 in
	 * the sample; nothing here checks that current stays within total.
	 */
	private int current, favid, total, notelabel, id;
	private boolean isfav;

	private ExamNoteModle notes;
	private MyAdModle guanming;

	public String getContents() {
		return contents;
	}

	public int getCurrent() {
		return current;
	}

	public int getFavid() {
		return favid;
	}

	public MyAdModle getGuanming() {
		return guanming;
	}

	public int getId() {
		return id;
	}

	public int getNotelabel() {
		return notelabel;
	}

	public ExamNoteModle getNotes() {
		return notes;
	}

	public String getShareurl() {
		return shareurl;
	}

	public String getTitle() {
		return title;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Named isIsfav because the bean convention puts is before the field name isfav; renaming the
	 * field or this getter changes the derived property name.
	 */
	public boolean isIsfav() {
		return isfav;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void setFavid(int favid) {
		this.favid = favid;
	}

	public void setGuanming(MyAdModle guanming) {
		this.guanming = guanming;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsfav(boolean isfav) {
		this.isfav = isfav;
	}

	public void setNotelabel(int notelabel) {
		this.notelabel = notelabel;
	}

	public void setNotes(ExamNoteModle notes) {
		this.notes = notes;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
