package com.garlavo.ui.event;

/**
 * EventBus事件中心类
 *
 */

public class EventCenter<T> {

    /**
     * 事件码
     */
    private int eventCode = -1;
    /**
     * 事件数据
     */
    private T data;

    /**
     * Pairs an EventCode value with an optional payload.
     */
    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    /**
     * Leaves data null, so receivers must null-check getData().
     */
    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
