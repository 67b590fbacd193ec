/*
 * Extends BaseModle with one list of HrResumeModle entries under data, set and read as the same
 * list reference.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class HrJobRecModle extends BaseModle{

	//{
    //    "status": 1,
    //    "data": []
	//}
	
	private List<HrResumeModle>data;
	public void setData(List<HrResumeModle> data) {
		this.data = data;
	}
	public List<HrResumeModle> getData() {
		return data;
	}
	
}
