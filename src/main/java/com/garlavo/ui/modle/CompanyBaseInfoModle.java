/*
 * Data holder for a company's basic profile. It has 23 string fields, each with a getter and a
 * setter and nothing else: no parsing, defaults or validation. The getters and setters are grouped
 * alphabetically, each group apart from the field declarations.
 */
package com.garlavo.ui.modle;

public class CompanyBaseInfoModle {
	private String files;
	private String companyname;
	/**
	 * nature, trade, scale and district each have a _cn companion field. The pairs are not linked,
	 * so setting one never changes the other.
	 */
	private String nature;
	private String nature_cn;
	private String trade;
	private String trade_cn;
	private String scale;
	private String scale_cn;
	private String registered;
	private String district;
	private String company_faren;
	private String contact;
	private String telephone;
	private String email;
	private String hr_name;
	private String hr_tel;
	private String website;
	/**
	 * Kept as strings. Nothing here checks that they hold numbers.
	 */
	private String map_x;
	private String map_y;
	private String address;
	private String contents;
	private String district_cn;
	private String logo;

	/**
	 * Getters return the stored references as they are, so an unset field reads as null.
	 */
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

	public String getDistrict() {
		return district;
	}

	public String getDistrict_cn() {
		return district_cn;
	}

	public String getEmail() {
		return email;
	}

	public String getFiles() {
		return files;
	}

	public String getHr_name() {
		return hr_name;
	}

	public String getHr_tel() {
		return hr_tel;
	}

	public String getLogo() {
		return logo;
	}

	public String getMap_x() {
		return map_x;
	}

	public String getMap_y() {
		return map_y;
	}

	public String getNature() {
		return nature;
	}

	public String getNature_cn() {
		return nature_cn;
	}

	public String getRegistered() {
		return registered;
	}

	public String getScale() {
		return scale;
	}

	public String getScale_cn() {
		return scale_cn;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getTrade() {
		return trade;
	}

	public String getTrade_cn() {
		return trade_cn;
	}

	public String getWebsite() {
		return website;
	}

	/**
	 * Setters store the value without checks, so null and empty strings are accepted.
	 */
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

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFiles(String files) {
		this.files = files;
	}

	public void setHr_name(String hr_name) {
		this.hr_name = hr_name;
	}

	public void setHr_tel(String hr_tel) {
		this.hr_tel = hr_tel;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMap_x(String map_x) {
		this.map_x = map_x;
	}

	public void setMap_y(String map_y) {
		this.map_y = map_y;
	}

	public void setNature(String nature) {
		this.nature = nature;
	}

	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}

	public void setRegistered(String registered) {
		this.registered = registered;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public void setScale_cn(String scale_cn) {
		this.scale_cn = scale_cn;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setTrade(String trade) {
		this.trade = trade;
	}

	public void setTrade_cn(String trade_cn) {
		this.trade_cn = trade_cn;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
