/*
 * Builds date, year-month and time picker dialogs from the picker library with a shared look: no
 * dismissal on outside taps, no top line or dividers, and submit and cancel buttons tinted with
 * the app's picker button color. Each factory creates the picker, sets the selectable range,
 * preselects an initial value and attaches the caller's pick listener. The date pickers also
 * attach a wheel listener that rewrites the dialog title to the pending year-month-day as the user
 * scrolls. Variants without a position read the current time from Calendar and delegate to their
 * "At" counterparts. createDatePickerWithRange takes its start bounds from a DateTimeValue
 * instead.
 */
package app.rmap.com.wglife.widget.datetime;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import app.rmap.com.wglife.R;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;

import java.util.Calendar;

public class PickerFactory {

    /**
     * The range always ends at 2100-12-31. In MODE_DATE the start is 2018-01-01 when the flag is
     * true and today when it is false, regardless of any min set on dateTimeValue. The selection
     * is the min date if its year is set, otherwise today. In any other mode the flag is ignored,
     * and the min date, or today when the min year is unset, becomes both the start and the
     * selection.
     */
    public static DatePicker createDatePickerWithRange(final Activity activity, DatePicker.OnYearMonthDayPickListener onDatePickedListener,
                                              final DateTimeValue dateTimeValue, int mode, final boolean dateUnsetMinYearDefaultYear) {
        final DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(activity, 10.0F));
        picker.setTopLineVisible(false);
        picker.setDividerVisible(false);
        picker.setTopPadding(15);
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setResetWhileWheel(false);

        if (mode == DateTimeValue.MODE_DATE) {
            //仅日期
            if (dateUnsetMinYearDefaultYear) {
                picker.setRangeStart(DateTimeValue.DEFAULT_MIN_YEAR, DateTimeValue.MIN_MONTH, DateTimeValue.MIN_DAY);
            } else {
                picker.setRangeStart(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
            }
            picker.setRangeEnd(DateTimeValue.MAX_YEAR, DateTimeValue.MAX_MONTH, DateTimeValue.MAX_DAY);
            // isMinYearUnset checks the year only, and getMinMonth and getMinDay then fall back to
            // 1. For example, a min year of 2022 set alone selects 2022-01-01.
            if (dateTimeValue.isMinYearUnset()) {

                picker.setSelectedItem(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
            } else {

                picker.setSelectedItem(dateTimeValue.getMinYear(), dateTimeValue.getMinMonth(), dateTimeValue.getMinDay());
            }

        } else {
            //日期+时分
            picker.setRangeEnd(DateTimeValue.MAX_YEAR, DateTimeValue.MAX_MONTH, DateTimeValue.MAX_DAY);
            // In this branch the min date also moves the range start, so the selectable range
            // begins at the preselected date.
            if (dateTimeValue.isMinYearUnset()) {
                picker.setRangeStart(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
                picker.setSelectedItem(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
            } else {
                picker.setRangeStart(dateTimeValue.getMinYear(), dateTimeValue.getMinMonth(), dateTimeValue.getMinDay());
                picker.setSelectedItem(dateTimeValue.getMinYear(), dateTimeValue.getMinMonth(), dateTimeValue.getMinDay());
            }
        }

        picker.setOnDatePickListener(onDatePickedListener);
        // Each wheel event rebuilds the title from the wheeled column's new text plus the other
        // columns' current selections. The title thus tracks the pending choice before submit,
        // joining each column's text with '-'.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String text) {
                String date = text;
                date = date + "-" + picker.getSelectedMonth();
                date = date + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onMonthWheeled(int index, String text) {
                String date = picker.getSelectedYear();
                date = date + "-" + text;
                date = date + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onDayWheeled(int index, String text) {
                String date = picker.getSelectedYear();
                date = date + "-" + picker.getSelectedMonth();
                date = date + "-" + text;
                picker.setTitleText(date);
            }
        });

        return picker;
    }

    /**
     * Preselects the current year and month, adding one to Calendar's 0-based month, then
     * delegates.
     */
    public static DatePicker createYearMonthPicker(Activity activity, DatePicker.OnYearMonthPickListener onDatePickedListener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return createYearMonthPickerAt(activity, onDatePickedListener, year, month);
    }

    /**
     * Uses today as both the range start and the selection, so earlier dates fall outside the
     * range.
     */
    public static DatePicker createDatePicker(Activity activity, DatePicker.OnYearMonthDayPickListener onDatePickedListener) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return createDatePickerAt(activity, onDatePickedListener, year, month, day);
    }

    /**
     * Only the range end of 2100-12-31 is set here, and no range start. The given year and month
     * are preselected.
     */
    public static DatePicker createYearMonthPickerAt(final Activity activity, DatePicker.OnYearMonthPickListener onDatePickedListener, int initYear, int initMonth) {
        final DatePicker picker = new DatePicker(activity, 1);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(activity, 10.0F));
        picker.setTopLineVisible(false);
        picker.setDividerVisible(false);
        picker.setTopPadding(15);
        picker.setRangeEnd(DateTimeValue.MAX_YEAR, DateTimeValue.MAX_MONTH, DateTimeValue.MAX_DAY);
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setResetWhileWheel(false);

        Calendar.getInstance();
        picker.setSelectedItem(initYear, initMonth);

        picker.setOnDatePickListener(onDatePickedListener);
        // Uses the same title-updating wheel listener as createDatePickerWithRange.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String text) {
                String date = text;
                date = date + "-" + picker.getSelectedMonth();
                date = date + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onMonthWheeled(int index, String text) {
                String date = picker.getSelectedYear();
                date = date + "-" + text;
                date = date + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onDayWheeled(int index, String text) {
                String date = picker.getSelectedYear();
                date = date + "-" + picker.getSelectedMonth();
                date = date + "-" + text;
                picker.setTitleText(date);
            }
        });
        return picker;
    }

    /**
     * The given date serves as both the range start and the selection, so it is the earliest
     * choosable date; the range ends at 2100-12-31.
     */
    public static DatePicker createDatePickerAt(final Activity activity, DatePicker.OnYearMonthDayPickListener onDatePickedListener, int initYear, int initMonth, int initDay) {
        final DatePicker picker = new DatePicker(activity, 0);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(activity, 10.0F));
        picker.setTopLineVisible(false);
        picker.setDividerVisible(false);
        picker.setTopPadding(15);

        picker.setRangeStart(initYear, initMonth, initDay);
        picker.setRangeEnd(DateTimeValue.MAX_YEAR, DateTimeValue.MAX_MONTH, DateTimeValue.MAX_DAY);
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setResetWhileWheel(false);

        Calendar.getInstance();
        picker.setSelectedItem(initYear, initMonth, initDay);

        picker.setOnDatePickListener(onDatePickedListener);
        // The listener reads the selections from picker, which is why picker is declared final.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String text) {
                String date = text;
                date = date + "-" + picker.getSelectedMonth();
                date = date + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onMonthWheeled(int index, String text) {
                String date = picker.getSelectedYear();
                date = date + "-" + text;
                date = date + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onDayWheeled(int index, String text) {
                String date = picker.getSelectedYear();
                date = date + "-" + picker.getSelectedMonth();
                date = date + "-" + text;
                picker.setTitleText(date);
            }
        });

        return picker;
    }


    /**
     * Preselects the current hour on the 24-hour clock and the current minute, then delegates.
     */
    public static TimePicker createTimePicker(Activity activity, TimePicker.OnTimePickListener onTimePickListener) {
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return createTimePickerAt(activity, onTimePickListener, hour, minute);
    }

    /**
     * The range covers the full day, 00:00 to 23:59. Unlike the date pickers, columns are not
     * weighted, the top padding is not set, and a text padding of 15 is converted with
     * ConvertUtils.toPx.
     */
    public static TimePicker createTimePickerAt(final Activity activity, TimePicker.OnTimePickListener onTimePickListener, int initHour, int initMinute) {
        final TimePicker picker = new TimePicker(activity, 3);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(DateTimeValue.MIN_HOUR, DateTimeValue.MIN_MINUTE);
        picker.setRangeEnd(DateTimeValue.MAX_HOUR, DateTimeValue.MAX_MINUTE);
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.setResetWhileWheel(false);

        Calendar.getInstance();
        picker.setSelectedItem(initHour, initMinute);
        picker.setDividerVisible(false);
        picker.setTextPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(activity, 15.0F));

        // Only the caller's listener receives the result, since no wheel listener updates the
        // title here.
        picker.setOnTimePickListener(onTimePickListener);

        return picker;
    }

}
