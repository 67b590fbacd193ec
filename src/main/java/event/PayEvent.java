/*
 * Immutable pay result handed to subscribers; message keeps whatever text the caller passed, and
 * nothing here checks it for null.
 */
package event;

/**
 * A WeChat pay result: code 0 paid, -1 failed, -2 cancelled, with WeChat's error text.
 */
public class PayEvent {

    private final int code;
    private final String message;

    public PayEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
