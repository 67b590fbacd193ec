/*
 * Declares nothing of its own, so all behavior comes from InitActivity.
 */
package com.garlavo.ui.activity;

public class InitOtherActivity extends InitActivity {
}
