// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DateTimePicker): year, month and day
// wheels, and hour and minute wheels unless the time mode is NONE, kept inside the set ranges.
// Months, days, hours and minutes are reported as two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker extends WheelPicker {

    public static final int NONE = -1;
    public static final int HOUR_24 = 3;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final int timeMode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private boolean selectionSet;
    boolean resetWhileWheel = true;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;
    DatePicker.OnWheelListener onWheelListener;

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        this.timeMode = timeMode;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
        selectionSet = true;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(yearWheel == null ? selectedYear : startOf(yearWheel) + yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return two(monthWheel == null ? selectedMonth : startOf(monthWheel) + monthWheel.getValue());
    }

    public String getSelectedDay() {
        return two(dayWheel == null ? selectedDay : startOf(dayWheel) + dayWheel.getValue());
    }

    private String getSelectedHour() {
        return two(startOf(hourWheel) + hourWheel.getValue());
    }

    private String getSelectedMinute() {
        return two(startOf(minuteWheel) + minuteWheel.getValue());
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private static int startOf(NumberPicker wheel) {
        return (Integer) wheel.getTag();
    }

    /** Fills the wheel with from..to and selects the value, or the first entry when it is out of range. */
    private static void range(NumberPicker wheel, int from, int to, int value, boolean twoDigits) {
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = twoDigits ? two(from + i) : String.valueOf(from + i);
        }
        wheel.setTag(from);
        fill(wheel, values, value < from || value > to ? 0 : value - from);
    }

    private int current(NumberPicker wheel) {
        return startOf(wheel) + wheel.getValue();
    }

    private void updateMonths(int keep) {
        int year = current(yearWheel);
        range(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, keep, true);
    }

    private void updateDays(int keep) {
        int year = current(yearWheel);
        int month = current(monthWheel);
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        int last = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = year == startYear && month == startMonth ? startDay : 1;
        int to = year == endYear && month == endMonth ? Math.min(endDay, last) : last;
        range(dayWheel, from, to, keep, true);
    }

    private void updateMinutes(int keep) {
        int hour = current(hourWheel);
        range(minuteWheel, hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59, keep, true);
    }

    @Override
    protected View makeCenterView() {
        if (!selectionSet) {
            setSelectedItem(startYear, startMonth, startDay, startHour, startMinute);
        }
        LinearLayout row = new LinearLayout(activity);
        yearWheel = newWheel();
        monthWheel = newWheel();
        dayWheel = newWheel();
        range(yearWheel, startYear, endYear, selectedYear, false);
        updateMonths(selectedMonth);
        updateDays(selectedDay);
        addWheel(row, yearWheel, "年");
        addWheel(row, monthWheel, "月");
        addWheel(row, dayWheel, "日");
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths(resetWhileWheel ? 0 : current(monthWheel));
                updateDays(resetWhileWheel ? 0 : current(dayWheel));
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays(resetWhileWheel ? 0 : current(dayWheel));
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
        // Any time mode other than NONE gets the 24-hour hour and minute wheels in this stub,
        // while the library also has a 12-hour mode.
        if (timeMode != NONE) {
            hourWheel = newWheel();
            minuteWheel = newWheel();
            range(hourWheel, startHour, endHour, selectedHour, true);
            updateMinutes(selectedMinute);
            addWheel(row, hourWheel, "时");
            addWheel(row, minuteWheel, "分");
            hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateMinutes(resetWhileWheel ? 0 : current(minuteWheel));
                }
            });
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    getSelectedHour(), getSelectedMinute());
        }
    }
}
