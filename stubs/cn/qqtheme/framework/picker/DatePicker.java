// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期选择：年月日 (模式 0) 或 年月 (模式 1)
 */
public class DatePicker extends WheelPicker {

    private static final int YEAR_MONTH_DAY = 0;

    private final int mode;
    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2030;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /** 年月模式的默认选中项 */
    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    /** 年月模式没有日，返回空串 */
    public String getSelectedDay() {
        return mode == YEAR_MONTH_DAY ? fillZero(selectedDay) : "";
    }

    @Override
    protected void makeWheels(LinearLayout wheels) {
        // 默认选中范围的开始，选中项限制在范围内
        long selected = Math.max(key(startYear, startMonth, startDay), Math.min(key(endYear, endMonth, endDay),
                key(selectedYear, selectedMonth, selectedDay)));
        selectedYear = (int) (selected / 10000);
        selectedMonth = (int) (selected / 100 % 100);
        selectedDay = (int) (selected % 100);

        yearView = addWheel(wheels, "年", new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                updateMonths();
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
                }
            }
        });
        monthView = addWheel(wheels, "月", new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                updateDays();
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                }
            }
        });
        // Any mode other than 0 gets just the year and month wheels here, while AndroidPicker's
        // DatePicker also has a month-and-day mode.
        if (mode == YEAR_MONTH_DAY) {
            dayView = addWheel(wheels, "日", new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedDay = newVal;
                    if (onWheelListener != null) {
                        onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                    }
                }
            });
        }
        setWheelRange(yearView, startYear, endYear, selectedYear);
        updateMonths();
    }

    /** 年变了：月的范围跟着变 */
    private void updateMonths() {
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        setWheelRange(monthView, min, max, selectedMonth);
        selectedMonth = monthView.getValue();
        updateDays();
    }

    /** 年或月变了：日的范围跟着变 */
    private void updateDays() {
        if (dayView == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            max = Math.min(max, endDay);
        }
        setWheelRange(dayView, min, max, selectedDay);
        selectedDay = dayView.getValue();
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    private static long key(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
