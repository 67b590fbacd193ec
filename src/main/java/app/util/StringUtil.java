/*
 * Validates e-mail, url and password texts and masks phone numbers, e-mail names and wages for
 * display; every method except parseTimeMillis handles null itself.
 */
package app.util;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks and display formats for text entered by the user or sent by the server.
 */
public class StringUtil {

	public static boolean isEmail(String text) {
		// The Android address pattern must match the whole text, not just part of it.
		return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
	}

	/**
	 * http:// and https:// addresses.
	 */
	public static boolean isUrl(String text) {
		return URLUtil.isNetworkUrl(text);
	}

	/**
	 * At least one lower-case letter, one upper-case letter and one digit; the length is checked
	 * by the callers.
	 */
	public static boolean isValidPassword(String text) {
		// Each kind of character is checked by its own regex, so order does not matter: "aB3"
		// passes, while "abc123" fails for lack of an upper-case letter.
		return text != null && text.matches(".*[a-z].*") && text.matches(".*[A-Z].*") && text.matches(".*[0-9].*");
	}

	/**
	 * "" for null, otherwise the text without leading and trailing blanks.
	 */
	public static String trimText(String text) {
		return text == null ? "" : text.trim();
	}

	public static String nullToEmpty(String text) {
		return text == null ? "" : text;
	}

	/**
	 * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives 138****5678.
	 * Other texts are returned as they are, null as "".
	 */
	public static String formatPhone(String phone) {
		if (phone == null) return "";
		if (phone.length() != 11) return phone;
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * Hides the name of an address after its first two characters: abcdef@qq.com gives
	 * ab****@qq.com. A name of two characters or less is kept.
	 */
	public static String formatEmail(String email) {
		if (email == null) return "";
		int at = email.indexOf('@');
		// at is -1 when there is no '@', so such texts are also kept as they are.
		if (at <= 2) return email;
		return email.substring(0, 2) + "****" + email.substring(at);
	}

	/**
	 * A wage in yuan in thousands: "3000" gives "3K", "4500" gives "4.5K". Amounts under 1000
	 * and texts that are not numbers are returned as they are.
	 */
	public static String formatWage(String wage) {
		if (wage == null) return "";
		try {
			double value = Double.parseDouble(wage.trim());
			// The original text is returned, untrimmed.
			if (value < 1000) return wage;
			double k = value / 1000;
			if (k == Math.floor(k)) return (long) k + "K";
			// Rounding can land on a whole number: "4999" gives 4.999, which formats as "5.0K" and
			// then becomes "5K".
			return String.format(Locale.US, "%.1fK", k).replace(".0K", "K");
		} catch (NumberFormatException e) {
			return wage;
		}
	}

	/**
	 * The time in milliseconds of a date in the given pattern, e.g. "2019-05" with "yyyy-MM".
	 */
	public static long parseTimeMillis(String date, String pattern) throws ParseException {
		// Parsing uses the device time zone and ignores any text after the part the pattern
		// matches, so a month with "yyyy-MM" gives midnight on its first day. A text that does not
		// match throws ParseException.
		return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
	}
}
