/*
 * Callback carrying a view and position plus an object and an int.
 */
package app.rmap.com.wglife.widget;

import android.view.View;

public interface OnItemChangeListener {
    void onItemChange(View view, int pos, Object t, int v);
}
