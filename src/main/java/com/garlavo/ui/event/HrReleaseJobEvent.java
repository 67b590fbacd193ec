package com.garlavo.ui.event;

/**
 * Data of the login event posted when an HR user signs in to post a job; it carries no fields.
 */
public class HrReleaseJobEvent {
}
