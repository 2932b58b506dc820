// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播：ViewPager 的每一页由 CBViewHolderCreator 创建的 Holder 生成，底部显示页码指示点，可定时自动翻页。
 */
public class ConvenientBanner<T> extends FrameLayout {

    /** 指示点的位置：本应用只用居中 */
    public enum PageIndicatorAlign {
        /**
         * Only centre alignment exists here, and setPageIndicatorAlign ignores its argument and
         * always puts the points at the bottom centre, whereas the library's enum also offers left
         * and right alignment and honours the one passed.
         */
        CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout loPageTurningPoint;
    private final List<ImageView> mPointViews = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<T> mDatas = new ArrayList<>();
    private int[] page_indicatorId;
    private boolean manualPageable = true;
    private boolean turning;
    private long autoTurningTime;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning && mDatas.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // From the last page next equals the size, so auto-turning jumps back to page 0
                // without animation (3 pages: 2 → 0), unlike the library's looping pager, which
                // keeps scrolling forward.
                viewPager.setCurrentItem(next % mDatas.size(), next < mDatas.size());
                mHandler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return manualPageable && super.onTouchEvent(ev);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return manualPageable && super.onInterceptTouchEvent(ev);
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loPageTurningPoint = new LinearLayout(context);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        loPageTurningPoint.setPadding(padding, padding, padding, padding);
        addView(loPageTurningPoint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** 设置每页的 Holder 创建器和数据 */
    public ConvenientBanner setPages(final CBViewHolderCreator holderCreator, List<T> datas) {
        mDatas = datas;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<T> holder = (Holder<T>) holderCreator.createHolder();
                View view = holder.createView(container.getContext());
                holder.UpdateUI(container.getContext(), position, mDatas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        if (page_indicatorId != null) {
            setPageIndicator(page_indicatorId);
        }
        return this;
    }

    /** 设置指示点的图片：[0] 未选中，[1] 选中 */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        this.page_indicatorId = page_indicatorId;
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(margin, 0, margin, 0);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        updatePoints(viewPager.getCurrentItem());
        return this;
    }

    /** 设置指示点的位置（底部居中） */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) loPageTurningPoint.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        loPageTurningPoint.requestLayout();
        return this;
    }

    /** 是否允许手动滑动翻页 */
    public void setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
    }

    public boolean isTurning() {
        return turning;
    }

    /** 开始自动翻页，autoTurningTime 为翻页间隔（毫秒） */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (turning) {
            stopTurning();
        }
        this.autoTurningTime = autoTurningTime;
        turning = true;
        mHandler.postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        mHandler.removeCallbacks(adSwitchTask);
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(page_indicatorId[i == selected ? 1 : 0]);
        }
    }
}
