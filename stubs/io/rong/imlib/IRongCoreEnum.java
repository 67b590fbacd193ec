// Stand-in for RongCloud IMLib 5.x io.rong.imlib.IRongCoreEnum: error codes of RongCoreClient calls.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        UNKNOWN(-1, "Unknown error."),
        RC_NET_CHANNEL_INVALID(30001, "Not connected.");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }
}
