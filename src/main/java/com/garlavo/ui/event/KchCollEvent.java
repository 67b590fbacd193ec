/*
 * Carries one int, coll_index, through a plain getter and setter; it reads as 0 until set.
 */
package com.garlavo.ui.event;

public class KchCollEvent {

    private int coll_index;

    public int getColl_index() {
        return coll_index;
    }

    public void setColl_index(int coll_index) {
        this.coll_index = coll_index;
    }
}
