/*
 * A single static helper over TextUtils.isEmpty, so text made only of spaces still counts as
 * present.
 */
package com.garlavo.utils;

import android.text.TextUtils;

/**
 * Checks of texts from the server.
 */
public class Validator {

    /**
     * True for null and "".
     */
    public static boolean isNull(String text) {
        return TextUtils.isEmpty(text);
    }
}
