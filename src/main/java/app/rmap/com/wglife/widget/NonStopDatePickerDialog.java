/*
 * Wraps the platform date picker dialog, passing both constructor forms straight to the
 * superclass, and replaces onStop with an empty body so none of the superclass stop-time handling
 * runs.
 */
package app.rmap.com.wglife.widget;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 不执行默认onStop处理的日期选择dialog
 */
public class NonStopDatePickerDialog extends DatePickerDialog {

    /**
     * month follows the platform DatePickerDialog convention and is zero-based, so January is 0.
     */
    public NonStopDatePickerDialog(Context context, OnDateSetListener listener, int year, int month,
            int day) {
        super(context, listener, year, month, day);
    }

    /**
     * theme is a style resource id applied to the dialog.
     */
    public NonStopDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month,
            int day) {
        super(context, theme, listener, year, month, day);
    }

    @Override
    protected void onStop() {
        //不调用super.onStop()
    }
}
