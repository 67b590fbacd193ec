/*
 * Carries a WeChat sign-in result to its subscribers; both fields are final, so an instance never
 * changes after construction.
 */
package event;

/**
 * A WeChat sign-in result: WeChat's errCode and, when it succeeded, the auth code ("" otherwise).
 */
public class AuthResultEvent {

    private final int errCode;
    private final String code;

    public AuthResultEvent(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
