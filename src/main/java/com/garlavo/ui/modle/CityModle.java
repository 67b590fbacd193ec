/*
 * Response wrapper holding a list of City under data. Each city is a name and id pair whose
 * toString returns the name.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class CityModle extends BaseModle {
	private List<City> data;

	public List<City> getData() {
		return data;
	}

	public void setData(List<City> data) {
		this.data = data;
	}

	/**
	 * Static nested class, so cities can be created without an enclosing CityModle.
	 */
	public static class City {
		private String name;
		private String id;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Returns name so the picker, which shows its items through toString, shows the city.
		 */
		@Override
		public String toString() {
			return name;
		}
	}
}
