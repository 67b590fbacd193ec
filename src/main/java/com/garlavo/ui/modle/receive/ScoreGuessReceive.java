/*
 * Extends BaseModle with one ScoreGuessModle in data, which getData returns as null until setData
 * runs.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ScoreGuessModle;

public class ScoreGuessReceive extends BaseModle {
    private ScoreGuessModle data;

    public ScoreGuessModle getData() {
        return data;
    }

    public void setData(ScoreGuessModle data) {
        this.data = data;
    }
}
