/*
 * Turns millisecond durations into zero-padded clock text, formats and parses timestamps with
 * fixed patterns, and renders a past timestamp as relative Chinese text. The duration helpers
 * split a value with the MILLIS_PER constants: the get methods yield either a remainder within the
 * next larger unit or a running total, and the format methods pass those through padTwoDigits.
 * Timestamp formatting and parsing build a new SimpleDateFormat per call in the device's default
 * time zone and locale, so no formatter is shared between threads. formatTimeAgo combines these,
 * measuring the gap to now and picking a wording per range.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具类
 * 提供各种时间格式化功能，支持相对时间、标准时间格式等
 * 包含时间戳转换、时间段计算、时间解析等功能
 * 
 */
public class TimeUtils {
    public static final long MILLIS_PER_SECOND = 1000;
    public static final long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
    public static final long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    /**
     * Declared long so the products and every later division use long arithmetic; a day is
     * 86,400,000 ms.
     */
    public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    public static final String SEPARATOR = ":";

    /**
     * 时长中的天数
     *
     * @param milliseconds 时长（毫秒）
     * @return 天数
     */
    public static long getDays(long milliseconds) {
        // Whole days only, truncated: 90,000,000 ms (25 hours) gives 1.
        return (milliseconds / MILLIS_PER_DAY);
    }

    /**
     * 时长中的天数，补足两位
     *
     * @param milliseconds 时长（毫秒）
     * @return 两位天数
     */
    public static String formatDays(long milliseconds) {
        return padTwoDigits(getDays(milliseconds));
    }

    /**
     * 时长中不足一天部分的小时数
     *
     * @param milliseconds 时长（毫秒）
     * @return 小时数
     */
    public static long getHours(long milliseconds) {
        // The modulo drops whole days first, so 90,000,000 ms gives 1 hour, not 25; getTotalHours
        // keeps the 25.
        return (milliseconds % MILLIS_PER_DAY) / MILLIS_PER_HOUR;
    }

    /**
     * 时长中不足一天部分的小时数，补足两位
     *
     * @param milliseconds 时长（毫秒）
     * @return 两位小时数
     */
    public static String formatHours(long milliseconds) {
        return padTwoDigits(getHours(milliseconds));
    }

    /**
     * 时长中不足一小时部分的分钟数
     *
     * @param milliseconds 时长（毫秒）
     * @return 分钟数
     */

    public static long getMinutes(long milliseconds) {
        // Minutes left after whole hours: 3,725,000 ms (1 h 2 min 5 s) gives 2.
        return (milliseconds % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
    }

    /**
     * 时长中不足一小时部分的分钟数，补足两位
     *
     * @param milliseconds 时长（毫秒）
     * @return 两位分钟数
     */
    public static String formatMinutes(long milliseconds) {
        return padTwoDigits(getMinutes(milliseconds));
    }

    /**
     * 时长中不足一分钟部分的秒数
     *
     * @param milliseconds 时长（毫秒）
     * @return 秒数
     */
    public static long getSeconds(long milliseconds) {
        // The same input gives 5; leftover milliseconds are dropped.
        return (milliseconds % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;
    }

    /**
     * 时长中不足一分钟部分的秒数，补足两位
     *
     * @param milliseconds 时长（毫秒）
     * @return 两位秒数
     */
    public static String formatSeconds(long milliseconds) {
        return padTwoDigits(getSeconds(milliseconds));
    }

    public static long getTotalHours(long milliseconds) {
        // Not wrapped at a day, so durations over 24 hours keep counting: 90,000,000 ms gives 25.
        return milliseconds / MILLIS_PER_HOUR;
    }

    public static String formatTotalHours(long milliseconds) {
        return padTwoDigits(getTotalHours(milliseconds));
    }

    public static long getTotalMinutes(long milliseconds) {
        // Total minutes, so 3,725,000 ms gives 62.
        return (milliseconds / MILLIS_PER_MINUTE);
    }

    public static String formatTotalMinutes(long milliseconds) {
        return padTwoDigits(getTotalMinutes(milliseconds));
    }

    public static String padTwoDigits(long num) {
        // Only prefixes a zero below 10; larger values keep all their digits, e.g. 125 stays
        // "125".
        return (num < 10) ? ("0" + num) : String.valueOf(num);
    }

    /**
     * 格式化时长，不足一小时时省略小时部分
     *
     * @param milliseconds 时长（毫秒）
     * @return 10:00 或 01:10:00
     */
    public static String formatDuration(long milliseconds) {
        return formatDurationHidingZeroHour(milliseconds, true);
    }

    /**
     * 按总分钟数和秒数格式化时长
     *
     * @param milliseconds 时长（毫秒）
     * @return 10:00
     */
    public static String formatMinutesSeconds(long milliseconds) {
        // Minutes are a total, not wrapped at an hour: 3,725,000 ms gives "62:05".
        return formatTotalMinutes(milliseconds) + SEPARATOR + formatSeconds(milliseconds);
    }

    /**
     * 格式化时长
     *
     * @param milliseconds 时长（毫秒）
     * @param fixedEightDigit 为true且不足一小时时省略小时部分
     * @return 01:10:00
     */
    public static String formatDurationHidingZeroHour(
            long milliseconds, boolean fixedEightDigit) {
        // Hours are a total while minutes and seconds are remainders, so 90,061,000 ms gives
        // "25:01:01".
        long hours = getTotalHours(milliseconds);
        long minutes = getMinutes(milliseconds);
        long seconds = getSeconds(milliseconds);

        // With the flag true and under an hour, 600,000 ms gives "10:00"; with false the same
        // input gives "00:10:00".
        if (hours <= 0 && fixedEightDigit) {
            return padTwoDigits(minutes) + SEPARATOR + padTwoDigits(seconds);
        } else {
            return padTwoDigits(hours) + SEPARATOR + padTwoDigits(minutes) + SEPARATOR + padTwoDigits(seconds);
        }
    }

    /**
     * 当前日期
     *
     * @return 2015-01-22
     */
    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 当前时间
     *
     * @return 12:00:00
     */
    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    public static String getCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化日期
     *
     * @param date 日期
     * @return 2015-01-22
     */
    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化日期时间
     *
     * @param date 日期
     * @return 2015-01-22 12:00:00
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 格式:11:22:00
     */
    public static String formatTime(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 11:22
     */
    public static String formatHourMinute(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 11
     */
    public static String formatHour(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        return sdf.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 01-22
     */
    public static String formatMonthDay(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 12-12 12:00:00
     */
    public static String formatMonthDayTime(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 按总分钟数和秒数格式化时长
     *
     * @param timeStamp 时长（毫秒）
     * @return 10:00
     */
    public static String formatMinuteSecond(long timeStamp) {
        return formatMinutesSeconds(timeStamp);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 2015-01-22 12:00
     */
    public static String formatDateMinute(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 2015-01-22
     */
    public static String formatDate(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 按照时间戳来格式化
     *
     * @param timeStamp 时间戳
     * @return 2015-01-22 12:00:00
     */
    public static String formatDateTime(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 时间字符串转换为Date，解析失败时返回当前时间
     *
     * @param str 格式为yyyy-MM-dd的字符串
     * @return 解析出的日期
     */
    public static Date parseDate(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // DateFormat.parse is lenient by default, so an out-of-range month rolls into the next
            // year, and text after a valid date is ignored; a ParseException falls through to the
            // fallback below.
            date = formatter.parse(str);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The fallback is the current moment, time of day included, not midnight.
        return new Date();
    }

    /**
     * 时间字符串转换为时间戳，解析失败时返回0
     *
     * @param str 格式为yyyy-MM-dd HH:mm:ss的字符串
     * @return 时间戳
     */
    public static long parseDateTime(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 doubles as the failure value and is also the epoch timestamp, so callers cannot tell a
        // failed parse from that instant.
        return 0;
    }

    /**
     * 相对时间。比如：xx小时前、xx分钟前
     *
     * @param beforeTime 之前的时间的时间戳
     * @return 相对时间描述
     */
    public static String formatTimeAgo(long beforeTime) {
        long nowTime = System.currentTimeMillis();
        // Gap from beforeTime to now in ms; zero or negative, as for a future time, falls to the
        // last branch and reads "刚刚" (just now).
        long sub = nowTime - beforeTime;
        if (sub > 0) {
            // 小于一分钟
            if (sub < MILLIS_PER_MINUTE) {
                return "刚刚";
            } else if (sub < MILLIS_PER_HOUR) {
                // Below an hour the remainder equals the total: 150,000 ms gives "2分钟前" (2 minutes
                // ago).
                return getMinutes(sub) + "分钟前";
            } else if (sub < MILLIS_PER_DAY) {
                try {
                    // Takes the two-digit hour from the HH:mm text of each timestamp, in the
                    // default time zone.
                    int now = Integer.valueOf(TimeUtils.formatHourMinute(nowTime).substring(0, 2));
                    String text = TimeUtils.formatHourMinute(beforeTime);
                    int time = Integer.valueOf(text.substring(0, 2));
                    // With the gap under a day, a now-hour later than the earlier hour means both
                    // fall on the same day: now 15:30 and before 09:10 give "上午09:10". An equal or
                    // earlier now-hour means midnight was crossed: now 02:00 and before 22:00 give
                    // "昨天22:00" (yesterday).
                    if (now > time) {
                        // Hour 0 reads "半夜", hours 1 to 5 "凌晨", 6 to 8 "早上", 9 to 11 "上午", 12
                        // "中午", 13 to 17 "下午" and 18 to 23 "晚上", each followed by the HH:mm text.
                        if (time <= 0) {
                            return "半夜" + text;
                        } else if (time < 6) {
                            return "凌晨" + text;
                        } else if (time < 9) {
                            return "早上" + text;
                        } else if (time < 12) {
                            return "上午" + text;
                        } else if (time == 12) {
                            return "中午" + text;
                        } else if (time < 18) {
                            return "下午" + text;
                        } else {
                            return "晚上" + text;
                        }
                    } else {
                        return "昨天" + text;
                    }
                } catch (Exception e) {
                    return getHours(beforeTime) + "小时前";
                }
            } else {
                // Whole days of gap: 1 reads "昨天" plus HH:mm, 2 (e.g. a 50-hour gap) reads "前天"
                // (day before yesterday), and 3 or more shows MM-dd HH:mm:ss with no year.
                long day = getDays(sub);
                if (day <= 1) {
                    return "昨天" + TimeUtils.formatHourMinute(beforeTime);
                } else if (day <= 2)
                    return "前天" + TimeUtils.formatHourMinute(beforeTime);
                else
                    return TimeUtils.formatMonthDayTime(beforeTime);
            }
        } else {
            return "刚刚";
        }
    }
}
