/*
 * Wraps the platform time picker dialog, passing both constructor forms straight to the
 * superclass, and replaces onStop with an empty body so none of the superclass stop-time handling
 * runs when it stops.
 */
package app.rmap.com.wglife.widget;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * 不执行默认onStop处理的时间选择dialog
 */

public class NonStopTimePickerDialog extends TimePickerDialog {


    /**
     * hourOfDay is always in the 0 to 23 range, while is24HourView only changes how the picker
     * displays it.
     */
    public NonStopTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute,
            boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);

    }

    public NonStopTimePickerDialog(Context context, int theme, OnTimeSetListener listener, int hourOfDay, int minute,
            boolean is24HourView) {
        super(context, theme, listener, hourOfDay, minute, is24HourView);
    }

    @Override
    protected void onStop() {
        //不调用super.onStop()
    }
}
