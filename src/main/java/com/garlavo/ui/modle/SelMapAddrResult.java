/*
 * Maps one address-lookup reply: a status string and a Result that holds the formatted address, a
 * Location and an AddressComponent. Callers walk getResult(), then getLocation() or
 * getAddressComponent(). Each level stays null until it is set, so every step needs a null check.
 */
package com.garlavo.ui.modle;

public class SelMapAddrResult {
	private Result result;
	/**
	 * status is a string kept as received; this class does not decide success from it.
	 */
	private String status;

	public Result getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Result, Location and AddressComponent are static nested classes, so each can be created
	 * without an outer instance.
	 */
	public static class Result {
		private String formatted_address;
		private Location location;
		private AddressComponent addressComponent;

		public AddressComponent getAddressComponent() {
			return addressComponent;
		}

		public String getFormatted_address() {
			return formatted_address;
		}

		public Location getLocation() {
			return location;
		}

		public void setAddressComponent(AddressComponent addressComponent) {
			this.addressComponent = addressComponent;
		}

		public void setFormatted_address(String formatted_address) {
			this.formatted_address = formatted_address;
		}

		public void setLocation(Location location) {
			this.location = location;
		}
	}

	/**
	 * lon and lat are strings, so building a map point from them means parsing each one to a
	 * number first.
	 */
	public static class Location {
		private String lon;
		private String lat;

		public String getLat() {
			return lat;
		}

		public String getLon() {
			return lon;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public void setLon(String lon) {
			this.lon = lon;
		}
	}

	/**
	 * province, city, county, address, poi and info are independent strings, and none is built
	 * from the others; formatted_address in Result is kept apart from them as well.
	 */
	public static class AddressComponent {
		private String info;
		private String address;
		private String poi;
		private String province;
		private String city;
		private String county;

		public String getAddress() {
			return address;
		}

		public String getCity() {
			return city;
		}

		public String getCounty() {
			return county;
		}

		public String getInfo() {
			return info;
		}

		public String getPoi() {
			return poi;
		}

		public String getProvince() {
			return province;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCounty(String county) {
			this.county = county;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setPoi(String poi) {
			this.poi = poi;
		}

		public void setProvince(String province) {
			this.province = province;
		}
	}
}
