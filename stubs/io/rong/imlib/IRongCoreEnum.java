// Stand-in for RongCloud IMLib 5.x io.rong.imlib.IRongCoreEnum: error codes of RongCoreClient calls.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        RC_NET_CHANNEL_INVALID("Not connected.");

        private final String msg;

        CoreErrorCode(String msg) {
            this.msg = msg;
        }

        public String getMessage() {
            return msg;
        }
    }
}
