/*
 * Wraps post and comment text unchanged in a SpannableString; the context and view play no part in
 * the result.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * Text of posts and comments for a TextView. Emoji arrive as Unicode characters and are drawn by
 * the system font, so the text is passed on as it is; null gives "".
 */
public class EmojiUtil {

	public static SpannableString parseEmoji(String text, Context context, TextView view) {
		return new SpannableString(text == null ? "" : text);
	}
}
