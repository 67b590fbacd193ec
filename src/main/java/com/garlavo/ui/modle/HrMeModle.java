/*
 * Collects a profile summary: company name, logo, plan text, plan reminder and points as Strings,
 * and two int fields, wzp and hasnewmessage, each with a getter and setter.
 */
package com.garlavo.ui.modle;

public class HrMeModle {
//	{"companyname":"...","logo":"http:\/\/192.168.1.83\/data\/upload\/personuser\/upload.png","setmeal":"1个月的VIP套餐","meal_min_remind":"该套餐离结束还有94天，请及时续费！","points":"310"}

	private String companyname,logo,setmeal,meal_min_remind,points;
	/**
	 * These two ints are not in the sample above, so they read 0 until set; points by contrast is
	 * a String and needs parsing before numeric use.
	 */
	private int wzp, hasnewmessage;

	public String getCompanyname() {
		return companyname;
	}

	public int getHasnewmessage() {
		return hasnewmessage;
	}

	public String getLogo() {
		return logo;
	}

	public String getMeal_min_remind() {
		return meal_min_remind;
	}

	public String getPoints() {
		return points;
	}

	public String getSetmeal() {
		return setmeal;
	}

	public int getWzp() {
		return wzp;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setHasnewmessage(int hasnewmessage) {
		this.hasnewmessage = hasnewmessage;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMeal_min_remind(String meal_min_remind) {
		this.meal_min_remind = meal_min_remind;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setSetmeal(String setmeal) {
		this.setmeal = setmeal;
	}

	public void setWzp(int wzp) {
		this.wzp = wzp;
	}

}
