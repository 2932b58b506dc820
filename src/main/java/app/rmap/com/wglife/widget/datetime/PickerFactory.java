package app.rmap.com.wglife.widget.datetime;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import app.rmap.com.wglife.R;

import cn.qqtheme.framework.picker.c;
import cn.qqtheme.framework.picker.i;

import java.util.Calendar;

public class PickerFactory {

    public static c createDatePickerWithRange(final Activity activity, c.d onDatePickedListener,
                                              final DateTimeValue dateTimeValue, int mode, final boolean dateUnsetMinYearDefaultYear) {
        final c picker = new c(activity);
        picker.l(false);
        picker.g(true);
        int radius = cn.qqtheme.framework.b.b.a(activity, 10.0F);
        picker.u(radius);
        picker.a(false);
        picker.o(false);
        picker.u(15);
        picker.z(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.y(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.d(false);

        if (mode == DateTimeValue.MODE_DATE) {
            //仅日期
            if (dateUnsetMinYearDefaultYear) {
                picker.c(2018, 1, 1);
            } else {
                picker.c(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
            }
            picker.d(2100, 12, 31);
            if (dateTimeValue.isMinYearUnset()) {

                picker.e(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
            } else {

                picker.e(dateTimeValue.getMinYear(), dateTimeValue.getMinMonth(), dateTimeValue.getMinDay());
            }

        } else {
            //日期+时分
            picker.d(2100, 12, 31);
            if (dateTimeValue.isMinYearUnset()) {
                picker.c(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
                picker.e(dateTimeValue.getCurrentYear(), dateTimeValue.getCurrentMonth(), dateTimeValue.getCurrentDay());
            } else {
                picker.c(dateTimeValue.getMinYear(), dateTimeValue.getMinMonth(), dateTimeValue.getMinDay());
                picker.e(dateTimeValue.getMinYear(), dateTimeValue.getMinMonth(), dateTimeValue.getMinDay());
            }
        }

        picker.a(onDatePickedListener);
        picker.a(new c.c_2() {
            @Override
            public void a(int index, String text) {
                String date = text;
                date = date + "-" + picker.b();
                date = date + "-" + picker.c();
                picker.c(date);
            }

            @Override
            public void b(int index, String text) {
                String date = picker.a();
                date = date + "-" + text;
                date = date + "-" + picker.c();
                picker.c(date);
            }

            @Override
            public void c(int index, String text) {
                String date = picker.a();
                date = date + "-" + picker.b();
                date = date + "-" + text;
                picker.c(date);
            }
        });

        return picker;
    }

    public static c createYearMonthPicker(Activity activity, c.e onDatePickedListener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return createYearMonthPickerAt(activity, onDatePickedListener, year, month);
    }

    public static c createDatePicker(Activity activity, c.d onDatePickedListener) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return createDatePickerAt(activity, onDatePickedListener, year, month, day);
    }

    public static c createYearMonthPickerAt(final Activity activity, c.e onDatePickedListener, int initYear, int initMonth) {
        final c picker = new c(activity, 1);
        picker.l(false);
        picker.g(true);
        final int radius = cn.qqtheme.framework.b.b.a(activity, 10.0F);
        picker.u(radius);
        picker.a(false);
        picker.o(false);
        picker.u(15);
        picker.d(2100, 12, 31);
        picker.z(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.y(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.d(false);

        Calendar.getInstance();
        picker.h(initYear, initMonth);

        picker.a(onDatePickedListener);
        picker.a(new c.c_2() {
            @Override
            public void a(int index, String text) {
                String date = text;
                date = date + "-" + picker.b();
                date = date + "-" + picker.c();
                picker.c(date);
            }

            @Override
            public void b(int index, String text) {
                String date = picker.a();
                date = date + "-" + text;
                date = date + "-" + picker.c();
                picker.c(date);
            }

            @Override
            public void c(int index, String text) {
                String date = picker.a();
                date = date + "-" + picker.b();
                date = date + "-" + text;
                picker.c(date);
            }
        });
        return picker;
    }

    public static c createDatePickerAt(final Activity activity, c.d onDatePickedListener, int initYear, int initMonth, int initDay) {
        final c picker = new c(activity, 0);
        picker.l(false);
        picker.g(true);
        final int radius = cn.qqtheme.framework.b.b.a(activity, 10.0F);
        picker.u(radius);
        picker.a(false);
        picker.o(false);
        picker.u(15);

        picker.c(initYear, initMonth, initDay);
        picker.d(2100, 12, 31);
        picker.z(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.y(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.d(false);

        Calendar.getInstance();
        picker.e(initYear, initMonth, initDay);

        picker.a(onDatePickedListener);
        picker.a(new c.c_2() {
            @Override
            public void a(int index, String text) {
                String date = text;
                date = date + "-" + picker.b();
                date = date + "-" + picker.c();
                picker.c(date);
            }

            @Override
            public void b(int index, String text) {
                String date = picker.a();
                date = date + "-" + text;
                date = date + "-" + picker.c();
                picker.c(date);
            }

            @Override
            public void c(int index, String text) {
                String date = picker.a();
                date = date + "-" + picker.b();
                date = date + "-" + text;
                picker.c(date);
            }
        });

        return picker;
    }


    public static i createTimePicker(Activity activity, i.a onTimePickListener) {
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return createTimePickerAt(activity, onTimePickListener, hour, minute);
    }

    public static i createTimePickerAt(final Activity activity, i.a onTimePickListener, int initHour, int initMinute) {
        final i picker = new i(activity, 3);
        picker.l(false);
        picker.g(false);
        picker.f(false);
        picker.f(0, 0);
        picker.g(23, 59);
        picker.z(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.y(ContextCompat.getColor(activity, R.color.picker_bt_text));
        picker.d(false);

        Calendar.getInstance();
        picker.h(initHour, initMinute);
        picker.o(false);
        picker.e(cn.qqtheme.framework.b.b.a(activity, 15.0F));

        picker.a(onTimePickListener);

        return picker;
    }

}
