/*
 * Pairs an integer event code with a payload of any type, so one message class can carry every
 * event; receivers branch on getCode and then read getData, which is null after the one-argument
 * constructor.
 */
package event;

/**
 * EventBus事件中心类
 *
 */

public class EventMessage<T> {

    /**
     * 事件码
     */
    private int eventCode = -1;
    /**
     * 事件数据
     */
    private T data;

    /**
     * Pairs a com.garlavo.ui.event.EventCode value with an optional payload.
     */
    public EventMessage(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    /**
     * Leaves data null, so receivers must null-check getData().
     */
    public EventMessage(int eventCode) {
        this(eventCode, null);
    }

    public int getCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
