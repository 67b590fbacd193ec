// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): the settings
// of a TimePickerView, with the members this project calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isDialog;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        // Here the picker is always a bottom Dialog, and this flag only decides whether getDialog
        // returns it. Without the flag, the real picker is added to the activity's decor view
        // instead.
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setTitleColor(int textColorTitle) {
        this.textColorTitle = textColorTitle;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        this.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        this.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
