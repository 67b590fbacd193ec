/*
 * Declares no members, so it has exactly OrderInfo's fields and methods.
 */
package com.garlavo.ui.modle;

public class XmqOrderInfo extends OrderInfo {
}
