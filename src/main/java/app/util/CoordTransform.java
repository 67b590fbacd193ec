package app.util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 坐标系转换工具类：GCJ02（火星坐标系）、WGS84（GPS坐标系）和BD09（百度坐标系）之间的转换
 */
public class CoordTransform {

	// 圆周率（PI） π
	public static double PI = Math.PI;
	// 常量（Xpi） (Math.PI * 3000.0 / 180.0)
	public static double X_PI = Math.PI * 3000.0 / 180.0;
	// 椭球参数 长半轴（a）
	public static double SEMI_MAJOR_AXIS = 6378245.0; // a
	// 椭球参数 第一偏心率平方（ee）
	public static double ECCENTRICITY_SQ = 0.00669342162296594323; // ee

	/**
	 * 百度坐标系(BD09) -> 国测局坐标系(GCJ02)
	 *
	 * @param lat 百度坐标系纬度
	 * @param lon 百度坐标系经度
	 * @return {维度,经度}
	 */
	public static double[] bd09ToGcj02(double lat, double lon) {
		// Removes the 0.0065/0.006 offset that gcj02ToBd09 adds. The sine and cosine corrections
		// are taken on the offset values, so a BD09 round trip lands close to the start but not
		// exactly on it.
		double x = lon - 0.0065;
		double y = lat - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
		double t = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
		double gcjLng = z * Math.cos(t);
		double gcjLat = z * Math.sin(t);
		return new double[]{gcjLat, gcjLng};
	}

	/**
	 * 百度坐标系(BD09) -> WGS84坐标系
	 *
	 * @param lat 百度坐标系纬度
	 * @param lon 百度坐标系经度
	 * @return {维度,经度}（保留6位小数）
	 */
	public static double[] bd09ToWgs84(double lat, double lon) {
		// Only this converter rounds to 6 decimals. The other converters return unrounded values.
		// Every array here is {lat, lng}.
		double[] gcj = bd09ToGcj02(lat, lon);
		double[] wgs84 = gcj02ToWgs84(gcj[0], gcj[1]);
		// 经纬度四舍五入保留6位小数
		wgs84[0] = roundTo6Digits(wgs84[0]); // 纬度（lat）
		wgs84[1] = roundTo6Digits(wgs84[1]); // 经度（lng）
		return wgs84;
	}

	/**
	 * 国测局坐标系（GCJ02）-> 百度坐标系（BD09）
	 *
	 * @param lat 国测局纬度坐标
	 * @param lon 国测局经度坐标
	 * @return {维度,经度}
	 */
	public static double[] gcj02ToBd09(double lat, double lon) {
		double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
		double t = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
		double bdLng = z * Math.cos(t) + 0.0065;
		double bdLat = z * Math.sin(t) + 0.006;
		return new double[]{bdLat, bdLng};
	}

	/**
	 * 国测局坐标系(GCJ02) -> WGS84坐标系
	 *
	 * @param lat 国测局纬度
	 * @param lon 国测局经度
	 * @return {维度,经度}
	 */
	public static double[] gcj02ToWgs84(double lat, double lon) {
		double[] shifted = applyGcj02Shift(lat, lon);
		double shiftedLat = shifted[0];
		double shiftedLng = shifted[1];
		// One-step inverse. Since shift(wgs) ≈ shift(gcj) nearby, wgs ≈ 2·gcj − shift(gcj). The
		// error is how much the shift changes over that distance; there is no iteration. Outside
		// the box the shift is zero, so the input comes back.
		return new double[]{lat * 2 - shiftedLat, lon * 2 - shiftedLng};
	}

	/**
	 * 计算两个WGS-84坐标之间的距离
	 *
	 * @param lat1 第一个点的纬度
	 * @param lon1 第一个点的经度
	 * @param lat2 第二个点的纬度
	 * @param lon2 第二个点的经度
	 * @return 两点之间的距离，帶有單位, eg. "10m" OR "100m" OR "2km"
	 */
	public static String formatDistance(double lat1, double lon1, double lat2, double lon2) {
		// Flat approximation on a sphere of radius 6370996.81 m. Longitude is scaled by the cosine
		// of the mean latitude.
		Double dx = (lon2 - lon1) * Math.PI * 6370996.81 * Math.cos(((lat1 + lat2) / 2) * Math.PI / 180) / 180;
		Double dy = (lat2 - lat1) * Math.PI * 6370996.81 / 180;
		Double distance = Math.hypot(dx, dy);
		// Above 1000 m the result is rounded to whole km, otherwise to whole m. doubleValue keeps
		// a ".0", e.g. 1500 m gives "2.0km" and 999.6 m gives "1000.0m". A NaN distance makes new
		// BigDecimal throw NumberFormatException.
		if (distance > 1000) {
			Double d = distance / 1000;
			return new BigDecimal(d).setScale((0), BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
		} else {
			return new BigDecimal(distance).setScale((0), BigDecimal.ROUND_HALF_UP).doubleValue() + "m";
		}

	}

	/**
	 * WGS84坐标系转国测局（GCJ02）坐标系
	 *
	 * @param lon WGS84经度
	 * @param lat WGS84纬度
	 * @return {维度,经度}
	 */
	public static double[] wgs84ToGcj02(double lat, double lon) {
		// 检查是否超出中国范围
		if (isOutOfChina(lat, lon)) {
			return new double[]{lat, lon};
		}

		// Same steps as applyGcj02Shift. Keep the two identical, since gcj02ToWgs84 inverts
		// through applyGcj02Shift.
		double x = lon - 105.0;
		double y = lat - 35.0;
		double dLat = transformLat(x, y);
		double dLng = transformLng(x, y);
		double radLat = lat / 180.0 * PI;
		double magic = Math.sin(radLat);
		magic = 1 - ECCENTRICITY_SQ * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		// Converts the offsets to degrees. Latitude is divided by the meridian radius
		// a(1−ee)/(1−ee·sin²φ)^1.5, and longitude by the parallel radius a·cosφ/√(1−ee·sin²φ).
		dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
		dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);
		return new double[]{lat + dLat, lon + dLng};
	}

	public static double[] wgs84ToBd09(double lat, double lon) {
		double[] gcj02 = wgs84ToGcj02(lat, lon);
		// Outside the box the GCJ02 step returns the input unchanged, but the BD09 offset is still
		// added.
		return gcj02ToBd09(gcj02[0], gcj02[1]);
	}

	/**
	 * 检查坐标是否在中国范围内
	 *
	 * @param lat 纬度
	 * @param lon 经度
	 * @return 是否在中国范围外
	 */
	public static boolean isOutOfChina(double lat, double lon) {
		// A plain lat/lon rectangle. Points exactly on an edge count as inside.
		return (lon < 72.004 || lon > 137.8347) || (lat < 0.8293 || lat > 55.8271);
	}


	/**
	 * 纬度转换公式
	 *
	 * @param x 经度偏移量
	 * @param y 纬度偏移量
	 * @return 转换后的纬度
	 */
	public static double transformLat(double x, double y) {
		double bdLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		bdLat += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
		bdLat += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
		bdLat += (160.0 * Math.sin(y / 12.0 * PI) + 320.0 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
		return bdLat;
	}

	/**
	 * 经度转换公式
	 *
	 * @param x 经度偏移量
	 * @param y 纬度偏移量
	 * @return 转换后的经度
	 */
	public static double transformLng(double x, double y) {
		double bdLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		bdLon += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
		bdLon += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
		bdLon += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
		return bdLon;
	}

	/**
	 * 对坐标施加GCJ02偏移，中国范围外原样返回
	 *
	 * @return {维度,经度}
	 */
	public static double[] applyGcj02Shift(double lat, double lon) {
		if (isOutOfChina(lat, lon)) {
			return new double[]{lat, lon};
		}

		double x = lon - 105.0;
		double y = lat - 35.0;
		double dLat = transformLat(x, y);
		double dLng = transformLng(x, y);
		double radLat = lat / 180.0 * PI;
		double magic = Math.sin(radLat);
		magic = 1 - ECCENTRICITY_SQ * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
		dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);
		return new double[]{lat + dLat, lon + dLng};
	}

	/**
	 * 辅助方法：经纬度保留6位小数（四舍五入）
	 */
	public static double roundTo6Digits(double num) {
		// Locale.US keeps '.' as the decimal separator. Under a comma locale, Double.valueOf would
		// throw on the formatted text.
		return Double.valueOf(String.format(Locale.US, "%.6f", num));
	}
}
