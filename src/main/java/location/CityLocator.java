/*
 * Reads the city from the location saved in PreferenceStore on every call and keeps no copy of its
 * own, so a newer saved fix shows up on the next call; the lazily created singleton is its only
 * state.
 */
package location;

import com.garlavo.ui.modle.LocationModle;

import app.util.PreferenceStore;

/**
 * The city of the device's last location fix, as BaseGpsLocationActivity saved it.
 */
public class CityLocator {

    private static CityLocator instance;

    public static CityLocator getInstance() {
        if (instance == null) {
            instance = new CityLocator();
        }
        return instance;
    }

    /**
     * The located city name, "" before the first fix.
     */
    public String getCity() {
        LocationModle location = PreferenceStore.getSavedLocation();
        if (location == null || location.getLocality() == null) {
            return "";
        }
        return location.getLocality();
    }
}
