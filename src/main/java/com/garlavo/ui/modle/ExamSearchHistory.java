/*
 * Adds nothing to SearchHistory; it only gives those entries their own type.
 */
package com.garlavo.ui.modle;

public class ExamSearchHistory extends SearchHistory {
}
