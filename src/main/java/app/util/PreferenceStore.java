/*
 * Singleton wrapper over the application's default SharedPreferences, with typed getters and
 * putters keyed either by a String or by a string resource id that resolveKey turns into that
 * String. init must be called with the Application before any read or write, or checkInitialized
 * throws NullPointerException. Every write uses commit, so it is stored synchronously before the
 * call returns. short and double values are kept as strings and parsed back. The static helpers
 * keep the last location as Gson JSON under LOCATION_KEY and build a map center from it.
 */
package app.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garlavo.ui.modle.LngLatListModel;
import com.garlavo.ui.modle.LocationModle;

/**
 * 本地存储
 */
public class PreferenceStore {
	/**
	 * Created lazily by getInstance; it cannot read or write until init has given it an
	 * Application.
	 */
	public static PreferenceStore instance;

	public Application application;

	public static final String LOCATION_KEY = "Location_modle";

	public static PreferenceStore getInstance() {
		if (instance == null) {
			synchronized (PreferenceStore.class) {
				if (instance == null) {
					instance = new PreferenceStore();
				}
			}
		}
		return instance;
	}

	/**
	 * 获取地图中心点
	 */
	public static LngLatListModel getCenterModel() {
		// Prefers the saved location; failing that, it uses the "sp_long" string and "sp_lat"
		// value, and falls back to the fixed coordinates only when that longitude string is empty.
		LocationModle model = getSavedLocation();
		LngLatListModel centerModel = new LngLatListModel();
		if (model != null) {
			centerModel.setCenterLng("" + model.getLongitude());
			centerModel.setCenterLat("" + model.getLatitude());
		} else {
			String long_ = PreferenceStore.getInstance().getString3("sp_long", "");
			// getDouble reads the value as a string and parses it, so a missing key gives "",
			// which fails to parse and falls back to 0, making lat_ "0.0".
			String lat_ = "" + PreferenceStore.getInstance().getDouble("sp_lat", 0);
			if (!TextUtils.isEmpty(long_)) {
				centerModel.setCenterLng(long_);
				centerModel.setCenterLat(lat_);
			} else {
				centerModel.setCenterLng("116.40969");
				centerModel.setCenterLat("39.90940");
			}
		}
		return centerModel;
	}

	/**
	 * 获取保存的定位结果
	 */
	public static LocationModle getSavedLocation() {
		LocationModle modle = null;
		String old_location = PreferenceStore.getInstance().getString3(LOCATION_KEY, "");
		if (!TextUtils.isEmpty(old_location)) {
			// Malformed JSON is not caught here, so the Gson parse exception reaches the caller.
			modle = new Gson().fromJson(old_location, LocationModle.class);
			LogUtils.log("本地位置信息：" + old_location);
		}

		return modle;
	}

	/**
	 * 保存定位结果
	 */
	public static void saveLocation(LocationModle modle) {
		// Gson writes a null modle as the text "null", which is not empty and later parses back to
		// null.
		String old_location = new Gson().toJson(modle, LocationModle.class);
		PreferenceStore.getInstance().putString2(LOCATION_KEY, old_location);
	}

	/**
	 * Calling init again replaces the Application used both as the preferences Context and for
	 * resolving resource keys.
	 */
	public void init(Application application) {
		this.application = application;
	}

	public final void checkInitialized() {
		if (this.application == null)
			throw new NullPointerException("please invoke init() first");
	}

	public final SharedPreferences getPrefs() {
		checkInitialized();
		// The default preferences are fetched on every call, and each write below opens its own
		// Editor and commits a single change.
		return PreferenceManager.getDefaultSharedPreferences(application);
	}

	public void clear2() {
		// Removes every key in the default preferences, the saved location included.
		getPrefs().edit().clear().commit();
	}

	public final String resolveKey(int resid) {
		checkInitialized();
		// resid must be a string resource id; getString throws Resources.NotFoundException for an
		// unknown one.
		return application.getString(resid);
	}

	/**
	 * int
	 */
	public int getInt3(int key, int defValue) {
		return getInt2(resolveKey(key), defValue);
	}

	/**
	 * int, long, float, boolean and String use the native SharedPreferences types, so reading a
	 * key with a getter of another type throws ClassCastException, which is not caught.
	 */
	public int getInt2(String key, int defValue) {
		return getPrefs().getInt(key, defValue);
	}

	public void putInt2(String key, int value) {
		getPrefs().edit().putInt(key, value).commit();
	}

	public void putInt3(int key, int value) {
		putInt2(resolveKey(key), value);
	}

	/**
	 * boolean
	 */
	public boolean getBoolean(int key, boolean defValue) {
		return getBoolean(resolveKey(key), defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return getPrefs().getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		getPrefs().edit().putBoolean(key, value).commit();
	}

	public void putBoolean2(int key, boolean value) {
		putBoolean(resolveKey(key), value);
	}

	/**
	 * short 类型不提供Int和Long类型的存储
	 */
	public short getShort(int key, short defValue) {
		return getShort(resolveKey(key), defValue);
	}

	public short getShort(String key, short defValue) {
		// A missing key gives "" and any failure, such as an out-of-range "40000" or a key stored
		// with a non-string type, prints the trace and returns defValue.
		try {
			return Short.valueOf(getString3(key, ""));
		} catch (Exception e) {
			e.printStackTrace();
			return defValue;
		}
	}

	public void putShort(int key, short value) {
		putShort(resolveKey(key), value);
	}

	public void putShort(String key, short value) {
		putString2(key, String.valueOf(value));
	}

	public double getDouble(int key, double defValue) {
		return getDouble(resolveKey(key), defValue);
	}

	public double getDouble(String key, double defValue) {
		try {
			// Works only for keys written as strings, for example by putDouble; a key written by
			// putFloat throws ClassCastException inside and returns defValue.
			return Double.valueOf(getString3(key, ""));
		} catch (Exception e) {
			e.printStackTrace();
			return defValue;
		}
	}

	public void putDouble(int key, double value) {
		putDouble(resolveKey(key), value);
	}

	public void putDouble(String key, double value) {
		putString2(key, String.valueOf(value));
	}

	public long getLong3(int key, long defValue) {
		return getLong2(resolveKey(key), defValue);
	}

	public long getLong2(String key, long defValue) {
		return getPrefs().getLong(key, defValue);
	}

	public void putLong2(String key, long value) {
		getPrefs().edit().putLong(key, value).commit();
	}

	public void putLong3(int key, long value) {
		putLong2(resolveKey(key), value);
	}

	public String getString4(int key, String defValue) {
		return getString3(resolveKey(key), defValue);
	}

	public String getString3(String key, String defValue) {
		return getPrefs().getString(key, defValue);
	}

	public void putString3(int key, String value) {
		putString2(resolveKey(key), value);
	}

	public void putString2(String key, String value) {
		// putShort, putDouble and saveLocation also end up here, so their values are stored as
		// plain strings.
		getPrefs().edit().putString(key, value).commit();
	}

	public float getFloat3(int key, float defValue) {
		return getFloat2(resolveKey(key), defValue);
	}

	public float getFloat2(String key, float defValue) {
		return getPrefs().getFloat(key, defValue);
	}
	public void putFloat3(int key, float value) {
		putFloat2(resolveKey(key), value);
	}

	public void putFloat2(String key, float value) {
		getPrefs().edit().putFloat(key, value).commit();
	}

	public void remove3(int key) {
		remove2(resolveKey(key));
	}

	public void remove2(String key) {
		// Removing a missing key leaves the preferences unchanged apart from the commit.
		getPrefs().edit().remove(key).commit();
	}
}
