// Stand-in for flexbox-layout for the support library (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 按行从左到右排列，一行放不下就换到下一行（WRAP），行内高度不固定的项目拉伸到行高（STRETCH），竖直方向可以滚动。
 * 所有项目都摆放出来（用于标签之类的短列表）。
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int justifyContent;
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
        setAutoMeasureEnabled(true);
    }

    /** 只按行排列（ROW） */
    public void setFlexDirection(int flexDirection) {
        // Ignored: items always run in rows from the left; the library also does columns and
        // reversed directions.
        requestLayout();
    }

    /** 只换行排列（WRAP） */
    public void setFlexWrap(int flexWrap) {
        // Ignored: lines always wrap, unlike the library, which also offers no wrap and reversed
        // wrap.
        requestLayout();
    }

    /** 只拉伸到行高（STRETCH） */
    public void setAlignItems(int alignItems) {
        // Ignored: items always stretch; the library also offers start, end, centre and baseline.
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int lineLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = outerWidth(child);
            if (!line.isEmpty() && lineWidth + width > lineLimit) {
                top += layoutLine(line, lineWidth, lineLimit, top);
                line.clear();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += width;
        }
        top += layoutLine(line, lineWidth, lineLimit, top);
        contentHeight = top + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    /** 摆放一行，返回行高 */
    private int layoutLine(List<View> line, int lineWidth, int lineLimit, int top) {
        int lineHeight = 0;
        for (View child : line) {
            lineHeight = Math.max(lineHeight, outerHeight(child));
        }
        int left = getPaddingLeft();
        // Only CENTER is honoured; other values start at the left padding, unlike the library's
        // end and space-between or space-around.
        if (justifyContent == JustifyContent.CENTER && lineWidth < lineLimit) {
            left += (lineLimit - lineWidth) / 2;
        }
        for (View child : line) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int height = outerHeight(child);
            if (lp.height < 0 && height < lineHeight) {
                // 高度不固定的项目拉伸到行高
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight() + lineHeight - height, View.MeasureSpec.EXACTLY));
                height = lineHeight;
            }
            int width = outerWidth(child);
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
        }
        return lineHeight;
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
