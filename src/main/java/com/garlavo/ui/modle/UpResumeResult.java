/*
 * BaseModle subclass adding one UpResumeModel data field; being Serializable, writing it needs
 * data to be serializable too.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;

public class UpResumeResult extends BaseModle implements Serializable {
    private UpResumeModel data;

    public UpResumeModel getData() {
        return data;
    }

    public void setData(UpResumeModel data) {
        this.data = data;
    }
}
