/*
 * Draws one timeline node: up to four connector bars from the view's edges toward the node, and
 * four concentric filled circles on top. Colors and bar visibility come from the TimeLineCoreView
 * styleable attributes in initView, with resource colors filling in any color left at 0. Public
 * setters change them later and schedule a redraw. The node sits at the horizontal middle and at
 * centerY, or at half the height when centerY is 0; radii and bar width are dp values converted to
 * pixels on every draw.
 */
package app.rmap.com.wglife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import app.rmap.com.wglife.R;

public class TimeLineCore2View extends View{

    /**
     * One paint is shared by all shapes; onDraw sets its color before each one.
     */
    Paint paint;
    /**
     * Radii in dp; circles are drawn largest first, so each smaller circle lands on top of the
     * previous one.
     */
    int smallRadius;
    int midRadius;
    int middleFrontRadius;
    int bigRadius;
    int lineWidth;

    boolean topLineVisible;
    boolean bottomLineVisible;
    boolean leftLineVisible;
    boolean rightLineVisible;

    int bigRoundColor;
    int middleFrontRoundColor;
    int midRoundColor;
    int smallRoundColor;

    int lineColor;

    int topLineColor;
    int bottomLineColor;
    int leftLineColor;
    int rightLineColor;
    /**
     * 0 means "use half the view height"; any other value is the center's y in pixels, so a center
     * exactly at y = 0 cannot be chosen.
     */
    float centerY;


    public TimeLineCore2View(Context context) {
        this(context, null);
    }

    public TimeLineCore2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineCore2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0);
        smallRadius = 3;
        midRadius = 6;
        middleFrontRadius = 7;
        bigRadius = 16;
        lineWidth =2;

        // Only attributes actually given in XML or the style appear in the index list, so absent
        // ones keep their zero defaults and are handled by the checks after the loop.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TimeLineCoreView, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {

                case R.styleable.TimeLineCoreView_bigRoundColor:
                    bigRoundColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_big));
                    break;
                case R.styleable.TimeLineCoreView_middleFrontRoundColor:
                    middleFrontRoundColor = a.getColor(attr,  ContextCompat.getColor(getContext(), R.color.circle_small));
                    break;
                case R.styleable.TimeLineCoreView_midRoundColor:
                    midRoundColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_middle));
                    break;
                case R.styleable.TimeLineCoreView_smallRoundColor:
                    smallRoundColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_small));
                    break;

                // This overwrites all four side colors, so a per-side color given alongside it
                // survives only if its attribute comes after this one in the index order.
                case R.styleable.TimeLineCoreView_lineColor:
                    lineColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_small));
                    topLineColor = lineColor;
                    bottomLineColor = lineColor;
                    leftLineColor = lineColor;
                    rightLineColor = lineColor;

                    break;
                case R.styleable.TimeLineCoreView_topLineColor:
                    topLineColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_small));
                    break;
                case R.styleable.TimeLineCoreView_bottomLineColor:
                    bottomLineColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_small));
                    break;
                case R.styleable.TimeLineCoreView_leftLineColor:
                    leftLineColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_small));
                    break;
                case R.styleable.TimeLineCoreView_rightLineColor:
                    rightLineColor = a.getColor(attr, ContextCompat.getColor(getContext(), R.color.circle_small));
                    break;

                case R.styleable.TimeLineCoreView_lineTopVisible:
                    topLineVisible = a.getBoolean(attr, false);
                    break;
                case R.styleable.TimeLineCoreView_lineBottomVisible:
                    bottomLineVisible = a.getBoolean(attr, false);
                    break;
                case R.styleable.TimeLineCoreView_lineLeftVisible:
                    leftLineVisible = a.getBoolean(attr, false);
                    break;
                case R.styleable.TimeLineCoreView_lineRightVisible:
                    rightLineVisible = a.getBoolean(attr, false);
                    break;
            }
        }
        a.recycle();

        // A color of 0 is treated as "not set" and replaced with a resource color, so fully
        // transparent cannot be chosen through XML.
        if (bigRoundColor==0){
            bigRoundColor = ContextCompat.getColor(getContext(), R.color.circle_big);
        }
        if (middleFrontRoundColor==0){
            middleFrontRoundColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }
        if (midRoundColor==0){
            midRoundColor  = ContextCompat.getColor(getContext(), R.color.circle_middle);
        }
        if (smallRoundColor==0){
            smallRoundColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }

        if (lineColor==0){
            lineColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }
        if (topLineColor==0){
            topLineColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }
        if (bottomLineColor==0){
            bottomLineColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }
        if (leftLineColor==0){
            leftLineColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }
        if (rightLineColor==0){
            rightLineColor = ContextCompat.getColor(getContext(), R.color.circle_small);
        }
    }
    /**
     * postInvalidate lets these setters be called from any thread; the redraw happens later on the
     * UI thread.
     */
    public void setLineTop(boolean t){
        topLineVisible = t;
        this.postInvalidate();
    }

    public void setLineBottom(boolean b){
        bottomLineVisible = b;
        this.postInvalidate();
    }
    public void setLineLeft(boolean l){
        leftLineVisible = l;
        this.postInvalidate();
    }
    public void setLineRight(boolean r){
        rightLineVisible = r;
        this.postInvalidate();
    }

    public void setBigRoundColor(int bigRoundColor) {
        this.bigRoundColor = bigRoundColor;
        this.postInvalidate();
    }

    public void setMiddleFrontRoundColor(int middleFrontRoundColor) {
        this.middleFrontRoundColor = middleFrontRoundColor;
        this.postInvalidate();
    }

    public void setMidRoundColor(int midRoundColor) {
        this.midRoundColor = midRoundColor;
        this.postInvalidate();
    }

    public void setSmallRoundColor(int smallRoundColor) {
        this.smallRoundColor = smallRoundColor;
        this.postInvalidate();
    }

    /**
     * Overwrites every side color, so per-side setters must be called after this one to take
     * effect.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        this.topLineColor = lineColor;
        this.bottomLineColor = lineColor;
        this.leftLineColor = lineColor;
        this.rightLineColor = lineColor;
        this.postInvalidate();
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
        this.postInvalidate();
    }

    public void setBottomLineColor(int bottomLineColor) {
        this.bottomLineColor = bottomLineColor;
        this.postInvalidate();
    }

    public void setLeftLineColor(int leftLineColor) {
        this.leftLineColor = leftLineColor;
        this.postInvalidate();
    }

    public void setRightLineColor(int rightLineColor) {
        this.rightLineColor = rightLineColor;
        this.postInvalidate();
    }

    /**
     * Passing 0 returns the node to vertical centering.
     */
    public void setCenterY(float centerY) {
        this.centerY = centerY;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(topLineColor);
        //画顶部线
        if(topLineVisible){
            // The bar is centered on x: with width 100 px and density 2, the 2 dp bar is 4 px wide
            // and runs from x 48 to 52.
            float lineTopStartX = getWidth()/2-dpToPx(getContext(),lineWidth) / 2;
            float lineTopStartY = 0;
            float lineTopEndX =  getWidth()/2+dpToPx(getContext(),lineWidth) / 2;
            // The top bar runs from the top edge to the node center, so it meets the circles
            // whether or not centerY is set.
            float lineTopEndY =  centerY==0?getHeight()/2:centerY;
            canvas.drawRect(lineTopStartX,lineTopStartY,lineTopEndX,lineTopEndY, paint);
        }
        //画底部线
        paint.setColor(bottomLineColor);
        if(bottomLineVisible) {
            float lineBottomStartX = getWidth() / 2 - dpToPx(getContext(), lineWidth) / 2;
            // Starts at the node center and reaches the bottom edge.
            float lineBottomStartY = centerY == 0 ? getHeight() / 2 : centerY;
            float lineBottomEndX = getWidth() / 2 + dpToPx(getContext(), lineWidth) / 2;
            float lineBottomEndY = getHeight();
            canvas.drawRect(lineBottomStartX, lineBottomStartY, lineBottomEndX, lineBottomEndY, paint);
        }

        paint.setColor(leftLineColor);
        if(leftLineVisible){
            float lineLeftStartX = 0;
            // Horizontal bars are placed at half the view height and do not follow centerY.
            float lineLeftStartY = getHeight()/2 - dpToPx(getContext(),lineWidth) / 2;
            float lineLeftEndX =  getWidth()/2 ;
            float lineLeftEndY =  getHeight()/2+ dpToPx(getContext(),lineWidth);
            canvas.drawRect(lineLeftStartX,lineLeftStartY,lineLeftEndX,lineLeftEndY, paint);
        }
        paint.setColor(rightLineColor);
        if(rightLineVisible) {
            float lineRightStartX = getWidth() / 2;
            float lineRightStartY = getHeight() / 2 - dpToPx(getContext(), lineWidth) / 2;
            float lineRightEndX = getWidth();
            float lineRightEndY = getHeight() / 2 + dpToPx(getContext(), lineWidth);
            canvas.drawRect(lineRightStartX, lineRightStartY, lineRightEndX, lineRightEndY, paint);
        }
        //画大圆
        paint.setColor(bigRoundColor);
        // getWidth()/2 is integer division, so a 101 px wide view centers at x 50.
        float cx = getWidth()/2;
        float cy = centerY==0?getHeight()/2:centerY;;
        float radius = dpToPx(getContext(),bigRadius);
        canvas.drawCircle(cx,cy,radius, paint);

        //画中间靠前圆
        paint.setColor(middleFrontRoundColor);
        cx = getWidth()/2;
        cy = centerY==0?getHeight()/2:centerY;
        radius = dpToPx(getContext(),middleFrontRadius);
        canvas.drawCircle(cx,cy,radius, paint);

        //画中间圆
        paint.setColor(midRoundColor);
        cx = getWidth()/2;
        cy = centerY==0?getHeight()/2:centerY;
        radius = dpToPx(getContext(),midRadius);
        canvas.drawCircle(cx,cy,radius, paint);

        //画小圆
        paint.setColor(smallRoundColor);
        cx = getWidth()/2;
        cy = centerY==0?getHeight()/2:centerY;;
        radius = dpToPx(getContext(),smallRadius);
        canvas.drawCircle(cx,cy,radius, paint);
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.0, which truncates
     * to 5.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
