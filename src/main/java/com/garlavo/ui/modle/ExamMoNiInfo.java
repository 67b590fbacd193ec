/*
 * Groups a mock-exam payload: a list of ExamBankPractiseModle questions, a list of Integer ids, a
 * share link, the current exam number and a score, each reachable through a getter and setter.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class ExamMoNiInfo {

	// "by":{
	// "currentexam":30,
	// "info":[
	// {
	// "id":1001,
	// "question":"下面哪一个正确描述工作分析的含义？",
	// "errornum":0,
	// "answers":[
	// {
	// "0":2,
	// "content":"深入了解工作信息中涉及到的各类因素及其关系，并以某种方式提供工作基本信息服务"
	// },
	// {
	// "0":1,
	// "content":"分析哪些职位需要进行职位描述"
	// },
	// {
	// "0":3,
	// "content":"了解在职者的潜能"
	// }
	// ],
	// "donum":0
	// },
	// {
	// "id":1037,
	// "question":"人力资源管理七大模块中,哪一个模块是人力资源管理的核心",
	// "errornum":1446,
	// "correctid":3,
	// "answers":[
	// {
	// "0":2,
	// "content":"招聘"
	// },
	// {
	// "0":3,
	// "content":"绩效管理"
	// },
	// {
	// "0":1,
	// "content":"人事晋升"
	// }
	// ],
	// "donum":0,
	// "answerid":0
	// }
	// ],
	private List<ExamBankPractiseModle> info;
	private List<Integer> idArr;
	private String shareurl;
	private int currentexam;
	/**
	 * Starts at -1 rather than 0 so a bean whose score was never set can be told apart from a real
	 * score of zero; the field has package access, so classes in this package can also write it
	 * directly.
	 */
	int score = -1;

	public int getCurrentexam() {
		return currentexam;
	}

	public List<Integer> getIdArr() {
		return idArr;
	}

	public List<ExamBankPractiseModle> getInfo() {
		return info;
	}

	public int getScore() {
		return score;
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setCurrentexam(int currentexam) {
		this.currentexam = currentexam;
	}

	public void setIdArr(List<Integer> idArr) {
		this.idArr = idArr;
	}

	public void setInfo(List<ExamBankPractiseModle> info) {
		this.info = info;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

}
