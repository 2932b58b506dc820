// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 时间选择：时、分（24 小时制）
 */
public class TimePicker extends WheelPicker {

    private int startHour;
    private int startMinute;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private OnTimePickListener onTimePickListener;
    private NumberPicker minuteView;

    /** mode 为 3 (HOUR_24) */
    public TimePicker(Activity activity, int mode) {
        // The mode argument is ignored and the wheels are always 24-hour, whereas AndroidPicker's
        // TimePicker also has a 12-hour mode.
        super(activity);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout wheels) {
        int selected = Math.max(startHour * 60 + startMinute, Math.min(endHour * 60 + endMinute,
                selectedHour * 60 + selectedMinute));
        selectedHour = selected / 60;
        selectedMinute = selected % 60;
        NumberPicker hourView = addWheel(wheels, "时", new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedHour = newVal;
                updateMinutes();
            }
        });
        minuteView = addWheel(wheels, "分", new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMinute = newVal;
            }
        });
        setWheelRange(hourView, startHour, endHour, selectedHour);
        updateMinutes();
    }

    /** 时变了：分的范围跟着变 */
    private void updateMinutes() {
        int min = selectedHour == startHour ? startMinute : 0;
        int max = selectedHour == endHour ? endMinute : 59;
        setWheelRange(minuteView, min, max, selectedMinute);
        selectedMinute = minuteView.getValue();
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(fillZero(selectedHour), fillZero(selectedMinute));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
