/*
 * Wraps a single ResumeJobRecStepModle as its data on top of BaseModle; data is null until set.
 */
package com.garlavo.ui.modle;

/**
 * 面试流程
 *
 */
public class ResumeJobRecStepReceive extends BaseModle{
 private ResumeJobRecStepModle data;

public ResumeJobRecStepModle getData() {
	return data;
}

public void setData(ResumeJobRecStepModle data) {
	this.data = data;
}

 
}
