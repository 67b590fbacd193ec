/*
 * Data holder for one log entry: the time it was added, an operation-type label and a value. All
 * three are Strings that stay null until set.
 */
package com.garlavo.ui.modle;

public class ConsumeDetailModle {


    /**
     * Kept as raw strings, so time and value are neither parsed nor validated.
     */
    private String log_addtime;
    private String log_op_type_cn;
    private String log_value;

    public String getLog_addtime() {
        return log_addtime;
    }

    public String getLog_op_type_cn() {
        return log_op_type_cn;
    }

    public String getLog_value() {
        return log_value;
    }

    public void setLog_addtime(String log_addtime) {
        this.log_addtime = log_addtime;
    }

    public void setLog_op_type_cn(String log_op_type_cn) {
        this.log_op_type_cn = log_op_type_cn;
    }

    public void setLog_value(String log_value) {
        this.log_value = log_value;
    }
}
