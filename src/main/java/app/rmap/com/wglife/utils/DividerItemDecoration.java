/*
 * RecyclerView decoration that reserves space below and to the left of each item and draws divider
 * strips. getItemOffsets gives every item a bottom offset and a left offset of dividerHeight
 * pixels, except that positions divisible by 3 get no left offset. onDraw then walks the visible
 * children and draws a vertical strip at each child's right edge and a horizontal strip under its
 * bottom. A strip is drawn with the drawable when one is set and is also filled with the paint
 * when the colour constructor was used.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels of both the offsets and the drawn strips; it stays 1 unless a
     * constructor sets it.
     */
    private int dividerHeight = 1;

    private Paint paint;

    /**
     * Starts as the theme's listDivider drawable and may be null if the theme defines none.
     */
    private Drawable divider;

    // 设值方向
    private int orientation;
    //系统默认分割线的属性
    private static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};

 //---------------------------------------------------------------------------------------------------

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param orientation  方向
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Only LinearLayoutManager.VERTICAL or HORIZONTAL is accepted; any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u53c2\u6570\uff01");
        } else {
            this.orientation = orientation;
            // The TypedArray is recycled right after the drawable is read, because these arrays
            // are pooled and shared.
            final TypedArray ta = context.obtainStyledAttributes(DIVIDER_ATTRS);
            this.divider = ta.getDrawable(0);
            ta.recycle();
        }
    }

    /**
     * 从已有的图形资源获取drawable
     *
     * @param context 上下文
     * @param orientation 方向
     * @param resId 分割线的drawable资源ID
     */
    public DividerItemDecoration(Context context, int orientation, int resId) {
        this(context, orientation);
        // Replaces the theme drawable, and the thickness becomes that drawable's intrinsic height,
        // which is -1 for a drawable without a fixed height.
        divider = ContextCompat.getDrawable(context, resId);
        dividerHeight = divider.getIntrinsicHeight();
    }

    /**
     * 自定义分割线drawable
     *
     * @param context 上下文
     * @param orientation 方向
     * @param dividerHeight 默认粗细
     * @param dividerColor  默认颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // The theme drawable from the two-argument constructor stays set, so both it and the
        // coloured rectangle are drawn over the same bounds.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    //---------------------------------------------------------------------------------------------------

    /**
     * 为每个item设置一个offset
     *
     * @param outRect item的偏移
     * @param view    子项视图
     * @param parent  相关RecyclerView
     * @param state   RecyclerView当前状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super leaves outRect all zero; the chained assignment that follows then sets both left
        // and bottom to dividerHeight.
        super.getItemOffsets(outRect, view, parent, state);
        //左边和底部的偏移为分割线的粗细
        outRect.bottom = outRect.left = dividerHeight;

        // 每行第一个item左边不留空
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            // Positions 0, 3, 6 and so on get no left gap, as for the first cell of a three-column
            // row; position 4, for example, keeps a left offset of dividerHeight.
            outRect.left = 0;
        }
    }

    /**
     * 使用canvas在offset的空间中绘制分割线。
     *
     * @param c      Canvas
     * @param parent 相关RecyclerView
     * @param state  RecyclerView当前状态
     */


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Vertical strips are drawn first, so horizontal strips cover them where they cross.
        drawVerticalDividers(c, parent);
        drawHorizontalDividers(c, parent);
    }

    /**
     * 画横坐标线
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // Horizontal strips span the whole padded width of the RecyclerView, not just the child's
        // width.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        //在每个子view的Bottom下绘制分割线
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //在子view的下面的分割线 = 从子view的Bottom开始，到Bottom＋高度
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            // This can run after the drawable branch, painting the colour rectangle over the
            // drawable.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 画竖坐标线
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        // Vertical strips span the whole padded height of the list for every child, so the strips
        // of children in the same column overlap.
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        //在每个子view的Right右边绘制分割线
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child right edge of 300 with rightMargin 4 and a thickness of 1 gives a
            // strip from x=304 to x=305.
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
