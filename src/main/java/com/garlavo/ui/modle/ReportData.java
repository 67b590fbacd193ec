/*
 * Holds one report's figures as plain mutable fields, each with a getter and setter and no logic.
 * Seven prefixes (login, lookinfo, refresh, download, istel, receive, look) each appear three
 * times: as a base value, as a _gap value and as a _rank value. Beside these sit look_msg and
 * addtime. Unset int fields read as 0 and unset String fields as null, so a reader cannot tell a
 * missing count from a real zero.
 */
package com.garlavo.ui.modle;

public class ReportData {
	private  int login;
	private String look_msg;
	private int lookinfo;
	private int refresh;
	private int download;
	private int istel;
	private int receive;
	/**
	 * Unlike the int counters above, look is a String, and so is look_gap below, while look_rank
	 * is an int. Code that treats all seven prefixes alike must convert this one.
	 */
	private String  look;
	private String addtime;
	/**
	 * The _gap group mirrors the base counters one for one, in the same order. Setters store
	 * values unchanged, so zero or negative gaps pass through exactly as given.
	 */
	private int login_gap;
	private  int lookinfo_gap;
	private int refresh_gap;
	private int  download_gap;
	private int  istel_gap;
	private int   receive_gap;
	private String look_gap;
	/**
	 * The _rank group is all int, including look_rank. Nothing here ties a rank to its base value
	 * or checks its range.
	 */
	private int login_rank;
	private int lookinfo_rank;
	private int refresh_rank;
	private int download_rank;
	private int istel_rank;
	private int receive_rank;
	private int look_rank;
	/**
	 * Getters return the stored fields directly. String results may be null when the matching
	 * setter was never called.
	 */
	public int getLogin() {
		return login;
	}
	public String getLook_msg() {
		return look_msg;
	}
	public int getLookinfo() {
		return lookinfo;
	}
	public int getRefresh() {
		return refresh;
	}
	public int getDownload() {
		return download;
	}
	public int getIstel() {
		return istel;
	}
	public int getReceive() {
		return receive;
	}
	public String getLook() {
		return look;
	}
	public String getAddtime() {
		return addtime;
	}
	public int getLogin_gap() {
		return login_gap;
	}
	public int getLookinfo_gap() {
		return lookinfo_gap;
	}
	public int getRefresh_gap() {
		return refresh_gap;
	}
	public int getDownload_gap() {
		return download_gap;
	}
	public int getIstel_gap() {
		return istel_gap;
	}
	public int getReceive_gap() {
		return receive_gap;
	}
	public String getLook_gap() {
		return look_gap;
	}
	public int getLogin_rank() {
		return login_rank;
	}
	public int getLookinfo_rank() {
		return lookinfo_rank;
	}
	public int getRefresh_rank() {
		return refresh_rank;
	}
	public int getDownload_rank() {
		return download_rank;
	}
	public int getIstel_rank() {
		return istel_rank;
	}
	public int getReceive_rank() {
		return receive_rank;
	}
	public int getLook_rank() {
		return look_rank;
	}
	public void setLogin(int login) {
		this.login = login;
	}
	public void setLook_msg(String look_msg) {
		this.look_msg = look_msg;
	}
	public void setLookinfo(int lookinfo) {
		this.lookinfo = lookinfo;
	}
	public void setRefresh(int refresh) {
		this.refresh = refresh;
	}
	public void setDownload(int download) {
		this.download = download;
	}
	public void setIstel(int istel) {
		this.istel = istel;
	}
	public void setReceive(int receive) {
		this.receive = receive;
	}
	public void setLook(String look) {
		this.look = look;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public void setLogin_gap(int login_gap) {
		this.login_gap = login_gap;
	}
	public void setLookinfo_gap(int lookinfo_gap) {
		this.lookinfo_gap = lookinfo_gap;
	}
	public void setRefresh_gap(int refresh_gap) {
		this.refresh_gap = refresh_gap;
	}
	public void setDownload_gap(int download_gap) {
		this.download_gap = download_gap;
	}
	public void setIstel_gap(int istel_gap) {
		this.istel_gap = istel_gap;
	}
	public void setReceive_gap(int receive_gap) {
		this.receive_gap = receive_gap;
	}
	public void setLook_gap(String look_gap) {
		this.look_gap = look_gap;
	}
	public void setLogin_rank(int login_rank) {
		this.login_rank = login_rank;
	}
	public void setLookinfo_rank(int lookinfo_rank) {
		this.lookinfo_rank = lookinfo_rank;
	}
	public void setRefresh_rank(int refresh_rank) {
		this.refresh_rank = refresh_rank;
	}
	public void setDownload_rank(int download_rank) {
		this.download_rank = download_rank;
	}
	public void setIstel_rank(int istel_rank) {
		this.istel_rank = istel_rank;
	}
	public void setReceive_rank(int receive_rank) {
		this.receive_rank = receive_rank;
	}
	public void setLook_rank(int look_rank) {
		this.look_rank = look_rank;
	}
	
}
