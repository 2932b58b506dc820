/*
 * Draws a fixed-color timeline node: an optional bar above and one below the center, and three
 * concentric circles at the view's middle. Only the two bar-visibility attributes are read from
 * the TimeLineCoreView styleable; colors are looked up from resources on every draw, so no
 * instance can change them. Both bars default to visible, and setLineTop or setLineBottom toggle
 * them with a redraw.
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

public class TimeLineCoreView extends View{

    Paint paint;
    /**
     * Radii and bar width are in dp and are converted to pixels on each draw.
     */
    int smallRadius;
    int midRadius;
    int bigRadius;
    int lineWidth;

    boolean topLineVisible;
    boolean bottomLineVisible;




    public TimeLineCoreView(Context context) {
        this(context, null);
    }

    public TimeLineCoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineCoreView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        bigRadius = 11;
        lineWidth =2;
        // Both bars start visible, so an attribute or setter is needed to hide one, e.g. on the
        // first or last row of a list.
        topLineVisible = true;
        bottomLineVisible = true;

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TimeLineCoreView, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // Only attributes actually given in XML or the style are iterated, so the false
            // fallback in getBoolean is never used.
            switch (attr) {

                case R.styleable.TimeLineCoreView_lineTopVisible:
                    topLineVisible = a.getBoolean(attr, false);
                    break;
                case R.styleable.TimeLineCoreView_lineBottomVisible:
                    bottomLineVisible = a.getBoolean(attr, false);
                    break;

                default:
                    break;
            }
        }
        a.recycle();
    }
    /**
     * postInvalidate schedules the redraw on the UI thread, so callers may be on any thread.
     */
    public void setLineTop(boolean t){
        topLineVisible = t;
        this.postInvalidate();
    }

    public void setLineBottom(boolean b){
        bottomLineVisible = b;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colors are fetched from resources on each draw rather than stored in fields.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_small));
        //画顶部线
        if(topLineVisible){
            // Centered on x: a 100 px wide view at density 2 gets a 4 px bar from x 48 to 52.
            float lineTopStartX = getWidth()/2-dpToPx(getContext(),lineWidth) / 2;
            float lineTopStartY = 0;
            float lineTopEndX =  getWidth()/2+dpToPx(getContext(),lineWidth) / 2;
            float lineTopEndY =  getHeight()/2;
            canvas.drawRect(lineTopStartX,lineTopStartY,lineTopEndX,lineTopEndY, paint);
        }
        //画底部线
        if(bottomLineVisible) {
            float lineBottomStartX = getWidth() / 2 - dpToPx(getContext(), lineWidth) / 2;
            float lineBottomStartY = getHeight() / 2;
            float lineBottomEndX = getWidth() / 2 + dpToPx(getContext(), lineWidth) / 2;
            float lineBottomEndY = getHeight();
            canvas.drawRect(lineBottomStartX, lineBottomStartY, lineBottomEndX, lineBottomEndY, paint);
        }

        //画大圆
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_big));
        float cx = getWidth()/2;
        // The node is always at the exact middle; unlike TimeLineCore2View there is no vertical
        // offset.
        float cy = getHeight()/2;
        float radius = dpToPx(getContext(),bigRadius);
        canvas.drawCircle(cx,cy,radius, paint);

        //画中间圆
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_middle));
        cx = getWidth()/2;
        cy = getHeight()/2;
        radius = dpToPx(getContext(),midRadius);
        canvas.drawCircle(cx,cy,radius, paint);

        //画小圆
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_small));
        cx = getWidth()/2;
        cy = getHeight()/2;
        radius = dpToPx(getContext(),smallRadius);
        canvas.drawCircle(cx,cy,radius, paint);
    }

    /**
     * Same rounding as TimeLineCore2View.dpToPx: 11 dp at density 1.5 is 16.5, plus 0.5 gives 17.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
