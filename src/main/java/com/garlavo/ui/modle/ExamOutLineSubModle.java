package com.garlavo.ui.modle;

import java.util.List;

/**
 * One outline group. Each info entry repeats the group's categoryname.
 */
public class ExamOutLineSubModle {

	// "categoryname":"基础学习",
	// "info":[
	// {
	// "id":55,
	// "ssort":201,
	// "categoryname":"基础学习",
	// "ratetotal":0,
	// "currentlevel":1,
	// "iscurrent":0,
	// "evelnum":3
	// },
	// {
	// "id":56,
	// "ssort":202,
	// "categoryname":"基础学习",
	// "ratetotal":0,
	// "currentlevel":1,
	// "iscurrent":0,
	// "evelnum":3
	// }
	// ]

	private String categoryname;
	/**
	 * ssort values run within the group, e.g. 201 and 202 in the sample.
	 */
	private List<ExamOutLineSubInfo> info;

	public String getCategoryname() {
		return categoryname;
	}

	public List<ExamOutLineSubInfo> getInfo() {
		return info;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setInfo(List<ExamOutLineSubInfo> info) {
		this.info = info;
	}

}
