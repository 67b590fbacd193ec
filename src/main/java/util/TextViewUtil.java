/*
 * Static helpers that put every write behind a null check on the view, so binding code can pass
 * views or data that may be missing. setTextOrDefault goes through setText, and the string
 * setProgress parses its text and then calls the int version.
 */
package util;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Null-safe text setters. A null view is ignored and a null text is shown as "".
 */
public class TextViewUtil {

    public static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        // Replacing null with an empty string clears any text left from an earlier bind.
        view.setText(text == null ? "" : text);
    }

    /**
     * Shows defText when text is null or empty.
     */
    public static void setTextOrDefault(TextView view, String text, String defText) {
        setText(view, TextUtils.isEmpty(text) ? defText : text);
    }

    /**
     * Hides the view when text is null or empty, otherwise shows it with the text.
     */
    public static void setTextOrGone(TextView view, String text) {
        if (view == null) return;
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setHtml(TextView view, String html) {
        if (view == null) return;
        // Html.fromHtml parses tags such as bold into styled spans; a null html gives empty text.
        view.setText(Html.fromHtml(html == null ? "" : html));
    }

    public static void setProgress(ProgressBar bar, int progress) {
        if (bar != null) bar.setProgress(progress);
    }

    /**
     * A text that is not a whole number, such as "" or "85.5", sets 0.
     */
    public static void setProgress(ProgressBar bar, String progress) {
        int value = 0;
        try {
            // trim lets " 42 " parse as 42; a null text becomes empty, fails to parse and leaves
            // 0.
            value = Integer.parseInt(progress == null ? "" : progress.trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        setProgress(bar, value);
    }
}
