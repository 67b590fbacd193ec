/*
 * Bundles one résumé upload: education and work lists, basic info, an expected job and an int
 * type. It is Serializable, so serializing it needs TeachModle, WorkModle, UserInfoBaseModle and
 * IntentJobModle.IntentJob to be serializable too; TeachModle is.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.List;

public class UpResumeModel implements Serializable {
	private List<TeachModle> education;
	private List<WorkModle> work;
	private UserInfoBaseModle basic;
	private IntentJobModle.IntentJob expect;
	/**
	 * type is an int with a default of 0.
	 */
	private int type;

	public UserInfoBaseModle getBasic() {
		return basic;
	}

	public List<TeachModle> getEducation() {
		return education;
	}

	public IntentJobModle.IntentJob getExpect() {
		return expect;
	}

	public int getType() {
		return type;
	}

	public List<WorkModle> getWork() {
		return work;
	}

	public void setBasic(UserInfoBaseModle basic) {
		this.basic = basic;
	}

	public void setEducation(List<TeachModle> education) {
		this.education = education;
	}

	public void setExpect(IntentJobModle.IntentJob expect) {
		this.expect = expect;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWork(List<WorkModle> work) {
		this.work = work;
	}
}
