/*
 * Holds one int, kch_id, which reads as 0 until setKch_id is called.
 */
package com.garlavo.ui.event;

/**
 * 加入课程成功
 *
 */
public class KchInjoinEvent {

    private int kch_id;

    public int getKch_id() {
        return kch_id;
    }

    public void setKch_id(int kch_id) {
        this.kch_id = kch_id;
    }
}
