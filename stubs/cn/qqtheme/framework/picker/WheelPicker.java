// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.WheelPicker and the popup classes above it):
// a bottom dialog with a cancel/title/confirm header (or the caller's header view) over wheels,
// with the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {

    protected final Activity activity;
    private Dialog dialog;
    private boolean cancelOnTouchOutside = true;
    protected boolean useWeight = true;
    private int topPadding;
    private View headerView;
    private CharSequence titleText = "";
    private TextView titleView;
    private int topLineColor = 0xFFDDDDDD;
    protected int labelTextColor = 0xFF0288CE;
    private int dividerColor = 0xFF0288CE;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /** The wheels, built on the first show. */
    protected abstract View makeCenterView();

    /** The confirm button was pressed. */
    protected abstract void onSubmit();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(makeContentView());
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(headerView != null ? headerView : makeHeaderView());
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        FrameLayout center = new FrameLayout(activity);
        center.setPadding(0, topPadding, 0, topPadding);
        center.addView(makeCenterView());
        center.addView(new SelectionDivider(activity, dividerColor));
        root.addView(center);
        return root;
    }

    private View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(10);
        TextView cancel = headerText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = headerText(titleText);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = headerText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        header.setPadding(pad, pad, pad, pad);
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit);
        return header;
    }

    private TextView headerText(CharSequence text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF0288CE);
        return view;
    }

    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    /** A wheel without an edit field; fill sets its entries. */
    protected NumberPicker newWheel() {
        // The wheels in this stub are Android NumberPicker widgets, while AndroidPicker draws its
        // own WheelView.
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    protected static void fill(NumberPicker wheel, String[] values, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    protected void addWheel(LinearLayout row, NumberPicker wheel, String label) {
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(labelTextColor);
            row.addView(labelView);
        }
    }

    /** The two lines around the selected row of the wheels (a NumberPicker shows three rows). */
    private static final class SelectionDivider extends View {
        private final Paint paint = new Paint();

        SelectionDivider(Context context, int color) {
            super(context);
            paint.setColor(color);
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float third = (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
            canvas.drawLine(0, third, getWidth(), third, paint);
            canvas.drawLine(0, 2 * third, getWidth(), 2 * third, paint);
        }
    }
}
