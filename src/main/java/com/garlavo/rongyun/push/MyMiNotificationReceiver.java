/*
 * Empty class with no members or behaviour.
 */
package com.garlavo.rongyun.push;

public class MyMiNotificationReceiver {}
