/*
 * Spaces out RecyclerView items and fills the gaps with a colour: each item gets space pixels to
 * its right and, when the orientation is vertical, also below it.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 标签流式布局的间隔：每项右侧和下方留出间隔并填充颜色；水平方向时只留右侧间隔
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;
    private final Paint paint;

    public SimpleDividerDecoration(Context context, int orientation, int space, int color) {
        this.orientation = orientation;
        this.space = space;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL, including values that are not orientation
        // constants, gets only the right gap, because the constructor does not check the value.
        outRect.set(0, 0, space, orientation == LinearLayoutManager.VERTICAL ? space : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bottom strip runs to getRight plus space so it also fills the corner under
                // the right strip, e.g. a child spanning 0 to 100 with space 4 gets 100 to 104
                // beside it and 0 to 104 below it.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + space, child.getBottom() + space, paint);
            }
        }
    }
}
