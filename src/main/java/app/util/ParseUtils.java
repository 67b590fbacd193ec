/*
 * Converts strings and boxed numbers to primitives without throwing. Each parseX method delegates
 * to its parseXOrDefault with a default of 0, which returns the default for null, empty or
 * unparsable text. The nullToZero methods map a null wrapper to zero and pass any other value
 * through.
 */
package app.util;

import android.text.TextUtils;

/**
 * 字符串解析工具类
 *
 */
public class ParseUtils {

    /**
     * 解析double
     */
    public static double parseDouble(String str) {
        return parseDoubleOrDefault(str, 0);
    }

    /**
     * 解析double或缺省值
     */
    public static double parseDoubleOrDefault(String str, double defaultDouble) {
        // TextUtils.isEmpty is true for null and for the empty string, so neither reaches the
        // parser; blank text such as " " still does and falls through to the default.
        if (!TextUtils.isEmpty(str)) {
            try {
                // Double.parseDouble trims surrounding whitespace, so " 3.5 " gives 3.5, whereas
                // Integer.parseInt and Long.parseLong below reject such text.
                return Double.parseDouble(str);
            } catch (Exception e) {
            }
        }
        return defaultDouble;
    }

    /**
     * 解析float
     */
    public static float parseFloat(String str) {
        return parseFloatOrDefault(str, 0);
    }

    /**
     * 解析float或缺省值
     */
    public static float parseFloatOrDefault(String str, float defaultFloat) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Float.parseFloat(str);
            } catch (Exception e) {
            }
        }
        return defaultFloat;
    }

    /**
     * 解析int
     */
    public static int parseInt(String str) {
        return parseIntOrDefault(str, 0);
    }

    /**
     * 解析int或缺省值
     */
    public static int parseIntOrDefault(String str, int defaultInt) {
        if (!TextUtils.isEmpty(str)) {
            try {
                // Decimals and out-of-range values fail here: "12.5" or "2147483648" give
                // defaultInt, not a truncated or wrapped number.
                return Integer.parseInt(str);
            } catch (Exception e) {
            }
        }
        return defaultInt;
    }

    /**
     * 解析long
     */
    public static long parseLong(String str) {
        return parseLongOrDefault(str, 0);
    }

    /**
     * 解析long或缺省值
     */
    public static long parseLongOrDefault(String str, long defaultLong) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return Long.parseLong(str);
            } catch (Exception e) {
            }
        }
        return defaultLong;
    }


    /**
     * 将null数字转化为0
     */
    public static Double nullToZeroDouble(Double original) {
        // A non-null argument comes back as the same wrapper object.
        if (original == null) {
            return 0d;
        } else {
            return original;
        }
    }
    /**
     * 将null数字转化为0
     */
    public static Float nullToZeroFloat(Float original) {
        if (original == null) {
            return 0f;
        } else {
            return original;
        }
    }

    /**
     * 将null数字转化为0
     */
    public static Integer nullToZeroInteger(Integer original) {
        if (original == null) {
            return 0;
        } else {
            return original;
        }
    }

    /**
     * 将null数字转化为0
     */
    public static Long nullToZeroLong(Long original) {
        if (original == null) {
            return 0L;
        } else {
            return original;
        }
    }
}
