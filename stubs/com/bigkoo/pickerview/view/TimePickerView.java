// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): wheels for the
// chosen date fields, starting at now, in a dialog with cancel and confirm; confirm reports the date
// and the view that show was called with.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout contentContainer;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentContainer = new LinearLayout(builder.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.addView(makeHeader());
        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            int value = now.get(FIELDS[i]);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    wheel.setMinValue(1900);
                    wheel.setMaxValue(2100);
                    break;
                case Calendar.MONTH:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    value++;
                    break;
                case Calendar.DAY_OF_MONTH:
                    wheel.setMinValue(1);
                    // Days always run from 1 to 31. The real picker shortens the day wheel to the
                    // chosen month's length, while here an impossible day is only clamped on
                    // confirm.
                    wheel.setMaxValue(31);
                    break;
                case Calendar.HOUR_OF_DAY:
                    wheel.setMaxValue(23);
                    break;
                default:
                    wheel.setMaxValue(59);
                    break;
            }
            wheel.setValue(value);
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(builder.context);
            label.setText(LABELS[i]);
            row.addView(label);
        }
        contentContainer.addView(row);
        dialog.setContentView(contentContainer);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View makeHeader() {
        LinearLayout header = new LinearLayout(options.context);
        int pad = (int) (10 * options.context.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        TextView cancel = headerText("取消", options.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView title = headerText("", options.textColorTitle);
        TextView submit = headerText("确定", options.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (options.timeSelectListener != null) {
                    options.timeSelectListener.onTimeSelect(getTime(), clickView);
                }
            }
        });
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit);
        return header;
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        return view;
    }

    private Date getTime() {
        Calendar cal = Calendar.getInstance();
        // Fields whose wheels are hidden keep the cleared calendar's values, so a picker showing
        // only hour and minute returns 1 January 1970 at that time. The real picker keeps the
        // current date in hidden fields.
        cal.clear();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                cal.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        if (wheels[2] != null) {
            // For example, day 31 with February 2023 is clamped to 28, the last day of that month.
            cal.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return cal.getTime();
    }

    public Dialog getDialog() {
        return options.isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }
}
