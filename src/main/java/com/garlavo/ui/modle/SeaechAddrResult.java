/*
 * Wraps the pois list of SearchAddrModle entries from an address search.
 */
package com.garlavo.ui.modle;

import java.util.List;

public class SeaechAddrResult {
	private List<SearchAddrModle> pois;

	public List<SearchAddrModle> getPois() {
		return pois;
	}

	public void setPois(List<SearchAddrModle> pois) {
		this.pois = pois;
	}
}
