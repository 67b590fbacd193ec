/*
 * Declares an empty final class in this package with no members.
 */
package com.garlavo.ui.activity;

public final class ActivityConstants {
}
