/*
 * Serializable bag of company fields, almost all Strings plus one int, tel_show. Every getter
 * returns its field as set, and every setter stores its argument without checks. Nothing is
 * computed or validated here, so a field the caller never set reads null, or 0 for tel_show. No
 * serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies fail to read back with InvalidClassException.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class CompanyModle implements Serializable {
	private String companyname;
	private String contents;
	private String contact;
	private String telephone;
	private String hr_name;
	private String hr_tel;
	private String address;
	private String registered;
	private String company_faren;
	private String website;
	private String district_cn;
	private String scale_cn;
	private String nature_cn;
	private String trade_cn;
	private String logo;
	private String share_link;
	/**
	 * id is a String here, so comparing two companies by it needs equals, not ==.
	 */
	private String id;
	/**
	 * count_job and countjob are separate fields with no link between them; setting one leaves the
	 * other null, so a reader must know which one its data fills.
	 */
	private String count_job;
	private String countjob;
	/**
	 * distance is text, so ordering companies by it needs a numeric parse first; as strings, "10"
	 * sorts before "9".
	 */
	private String distance;
	/**
	 * tel_show is the only primitive here, so an unset value reads 0 rather than null and cannot
	 * be told apart from an explicit 0.
	 */
	private int tel_show;

	public String getAddress() {
		return address;
	}

	public String getCompany_faren() {
		return company_faren;
	}

	public String getCompanyname() {
		return companyname;
	}

	public String getContact() {
		return contact;
	}

	public String getContents() {
		return contents;
	}

	public String getCount_job() {
		return count_job;
	}

	public String getCountjob() {
		return countjob;
	}

	public String getDistance() {
		return distance;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public String getHr_name() {
		return hr_name;
	}

	public String getHr_tel() {
		return hr_tel;
	}

	public String getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public String getRegistered() {
		return registered;
	}

	public String getScale_cn() {
		return scale_cn;
	}

	public String getShare_link() {
		return share_link;
	}

	public int getTel_show() {
		return tel_show;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getTrade_cn() {
		return trade_cn;
	}

	public String getWebsite() {
		return website;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCompany_faren(String company_faren) {
		this.company_faren = company_faren;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setCount_job(String count_job) {
		this.count_job = count_job;
	}

	public void setCountjob(String countjob) {
		this.countjob = countjob;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setHr_name(String hr_name) {
		this.hr_name = hr_name;
	}

	public void setHr_tel(String hr_tel) {
		this.hr_tel = hr_tel;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setRegistered(String registered) {
		this.registered = registered;
	}

	public void setScale_cn(String scale_cn) {
		this.scale_cn = scale_cn;
	}

	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}

	public void setTel_show(int tel_show) {
		this.tel_show = tel_show;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setTrade_cn(String trade_cn) {
		this.trade_cn = trade_cn;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
