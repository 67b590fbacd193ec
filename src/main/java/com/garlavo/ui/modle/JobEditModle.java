/*
 * Editable job form in which many values appear twice, once as a code and once as its display text
 * with the _cn suffix. The codes are boxed Integers, so a field never set reads null rather than
 * 0. That lets a caller tell "unset" from a real 0, but unboxing a null, as in int n =
 * getAmount(), throws NullPointerException. No setter updates its partner, so changing a code
 * leaves the old text in place until the matching _cn setter is also called.
 */
package com.garlavo.ui.modle;

public class JobEditModle {
	private String jobs_name;
	/**
	 * For example, calling setSex(1) alone leaves sex_cn holding whatever text it had before.
	 */
	private Integer sex;
	private String sex_cn;
	private Integer category;
	private String category_cn;
	private Integer wage;
	private String wage_cn;
	private Integer nature;
	private String nature_cn;
	/**
	 * district is a String code while city is an Integer, so the two location codes are compared
	 * and converted differently.
	 */
	private String district;
	private String district_cn;
	/**
	 * amount has no _cn partner; it is only a nullable Integer.
	 */
	private Integer amount;
	private Integer education;
	private String education_cn;
	private Integer experience;
	private String experience_cn;
	private String contents;
	private String tag;
	private Integer city;
	private String city_cn;
	private Integer xumu_zy;
	private String xumu_zy_cn;
	/**
	 * minage, maxage and age are three separate fields; nothing here derives age from the two
	 * bounds or checks that minage is at most maxage.
	 */
	private Integer minage;
	private Integer maxage;
	private String age;

	public String getAge() {
		return age;
	}

	public Integer getAmount() {
		return amount;
	}

	public Integer getCategory() {
		return category;
	}

	public String getCategory_cn() {
		return category_cn;
	}

	public Integer getCity() {
		return city;
	}

	public String getCity_cn() {
		return city_cn;
	}

	public String getContents() {
		return contents;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public Integer getEducation() {
		return education;
	}

	public String getEducation_cn() {
		return education_cn;
	}

	public Integer getExperience() {
		return experience;
	}

	public String getExperience_cn() {
		return experience_cn;
	}

	public String getJobs_name() {
		return jobs_name;
	}

	public Integer getMaxage() {
		return maxage;
	}

	public Integer getMinage() {
		return minage;
	}

	public Integer getNature() {
		return nature;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public Integer getSex() {
		return sex;
	}

	public String getSex_cn() {
		return sex_cn;
	}

	public String getTag() {
		return tag;
	}

	public Integer getWage() {
		return wage;
	}

	public String getWage_cn() {
		return wage_cn;
	}

	public Integer getXumu_zy() {
		return xumu_zy;
	}

	public String getXumu_zy_cn() {
		return xumu_zy_cn;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public void setCategory_cn(String category_cn) {
		this.category_cn = category_cn;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public void setCity_cn(String city_cn) {
		this.city_cn = city_cn;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setEducation(Integer education) {
		this.education = education;
	}

	public void setEducation_cn(String education_cn) {
		this.education_cn = education_cn;
	}

	public void setExperience(Integer experience) {
		this.experience = experience;
	}

	public void setExperience_cn(String experience_cn) {
		this.experience_cn = experience_cn;
	}

	public void setJobs_name(String jobs_name) {
		this.jobs_name = jobs_name;
	}

	public void setMaxage(Integer maxage) {
		this.maxage = maxage;
	}

	public void setMinage(Integer minage) {
		this.minage = minage;
	}

	public void setNature(Integer nature) {
		this.nature = nature;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setSex_cn(String sex_cn) {
		this.sex_cn = sex_cn;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setWage(Integer wage) {
		this.wage = wage;
	}

	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}

	public void setXumu_zy(Integer xumu_zy) {
		this.xumu_zy = xumu_zy;
	}

	public void setXumu_zy_cn(String xumu_zy_cn) {
		this.xumu_zy_cn = xumu_zy_cn;
	}
}
