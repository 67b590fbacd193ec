/*
 * Holds one feed record: author fields, counters, media references, a reply list and a nested
 * MyAdModle, all exposed through direct getters and setters that do no validation. Because it is
 * Serializable, it can be written to an object stream only if the nested XumuqReplayModle and
 * MyAdModle values are serializable too, and this class does not check that. The list setters
 * store the caller's ArrayList reference and the getters hand back that same object, so a change
 * made on either side shows on the other.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 序木圈
 * 
 */
public class XmqModle implements Serializable {
	private int uid;
	private String username;
	private String userimg;
	private int avgnum;
	private int goodend;
	private int goodtotal;
	private int id;
	private String addtime;
	private int adopt;
	/**
	 * Declared as the concrete ArrayList type; getImglist returns it typed as List, while
	 * setImglist still accepts only an ArrayList.
	 */
	private ArrayList<String> imglist;
	private String contents;
	private String requestuserimg;
	private int islike;
	private int mode;
	private String over_time;
	private int delete;
	/**
	 * videoduration is the only long field; this class does not fix its unit.
	 */
	private long videoduration;
	private String videosrc;
	private int messagetotal;
	private int sharetotal;
	private String sharelink;
	/**
	 * replaylist holds XumuqReplayModle entries and, like imglist, is null until set, so callers
	 * iterating it need a null check.
	 */
	private ArrayList<XumuqReplayModle> replaylist;
	private String totalfei;
	private int liketotal;
	/**
	 * totalnotice is a String here, while XumqContentModle keeps an int of the same name; nothing
	 * links the two values.
	 */
	private String totalnotice;

	public String getTotalnotice() {
		return totalnotice;
	}

	public void setTotalnotice(String totalnotice) {
		this.totalnotice = totalnotice;
	}

	private String imgsrc;
	/**
	 * guanming nests a MyAdModle, so serializing this object also serializes that instance
	 * whenever it is set.
	 */
	private MyAdModle guanming;

	public String getAddtime() {
		return addtime;
	}

	public int getAdopt() {
		return adopt;
	}

	public int getAvgnum() {
		return avgnum;
	}

	public String getContents() {
		return contents;
	}

	public int getDelete() {
		return delete;
	}

	public int getGoodend() {
		return goodend;
	}

	public int getGoodtotal() {
		return goodtotal;
	}

	public MyAdModle getGuanming() {
		return guanming;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns the stored ArrayList typed as List; it is the same object, not a copy, and may be
	 * null.
	 */
	public List<String> getImglist() {
		return imglist;
	}

	public String getImgsrc() {
		return imgsrc;
	}

	public int getIslike() {
		return islike;
	}

	public int getLiketotal() {
		return liketotal;
	}

	public int getMessagetotal() {
		return messagetotal;
	}

	public int getMode() {
		return mode;
	}

	public String getOver_time() {
		return over_time;
	}

	/**
	 * Unlike getImglist, this getter exposes the concrete ArrayList type.
	 */
	public ArrayList<XumuqReplayModle> getReplaylist() {
		return replaylist;
	}

	public String getRequestuserimg() {
		return requestuserimg;
	}

	public String getSharelink() {
		return sharelink;
	}

	public int getSharetotal() {
		return sharetotal;
	}

	public String getTotalfei() {
		return totalfei;
	}

	public int getUid() {
		return uid;
	}

	public String getUserimg() {
		return userimg;
	}

	public String getUsername() {
		return username;
	}

	public long getVideoduration() {
		return videoduration;
	}

	public String getVideosrc() {
		return videosrc;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public void setAdopt(int adopt) {
		this.adopt = adopt;
	}

	public void setAvgnum(int avgnum) {
		this.avgnum = avgnum;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setDelete(int delete) {
		this.delete = delete;
	}

	public void setGoodend(int goodend) {
		this.goodend = goodend;
	}

	public void setGoodtotal(int goodtotal) {
		this.goodtotal = goodtotal;
	}

	public void setGuanming(MyAdModle guanming) {
		this.guanming = guanming;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImglist(ArrayList<String> imglist) {
		this.imglist = imglist;
	}

	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}

	public void setIslike(int islike) {
		this.islike = islike;
	}

	public void setLiketotal(int liketotal) {
		this.liketotal = liketotal;
	}

	public void setMessagetotal(int messagetotal) {
		this.messagetotal = messagetotal;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setOver_time(String over_time) {
		this.over_time = over_time;
	}

	public void setReplaylist(ArrayList<XumuqReplayModle> replaylist) {
		this.replaylist = replaylist;
	}

	public void setRequestuserimg(String requestuserimg) {
		this.requestuserimg = requestuserimg;
	}

	public void setSharelink(String sharelink) {
		this.sharelink = sharelink;
	}

	public void setSharetotal(int sharetotal) {
		this.sharetotal = sharetotal;
	}

	public void setTotalfei(String totalfei) {
		this.totalfei = totalfei;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setUserimg(String userimg) {
		this.userimg = userimg;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVideoduration(long videoduration) {
		this.videoduration = videoduration;
	}

	public void setVideosrc(String videosrc) {
		this.videosrc = videosrc;
	}

}
