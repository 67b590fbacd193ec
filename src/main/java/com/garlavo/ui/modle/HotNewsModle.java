/*
 * Adds nothing to Article; it only gives those items their own type.
 */
package com.garlavo.ui.modle;

public class HotNewsModle extends Article {
}
