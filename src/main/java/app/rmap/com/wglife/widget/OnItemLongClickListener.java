/*
 * Long-press callback carrying the view, its position and an associated object.
 */
package app.rmap.com.wglife.widget;

import android.view.View;

public interface OnItemLongClickListener  {

    void onItemLongClick(View view,int pos, Object t);
}
