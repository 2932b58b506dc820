/*
 * Event callback whose interface also declares four int constants, numbered 1 to 4.
 */
package app.rmap.com.wglife.widget;

import android.view.View;

public interface OnItemEventListener {
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    int TYPE_FOUR = 4;


    void onItemEvent(View view, int pos, Object t, int type);
}
