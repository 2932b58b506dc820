/*
 * Click callback carrying the view, its position and an associated object.
 */
package app.rmap.com.wglife.widget;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos, Object t);
}
