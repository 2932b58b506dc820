/*
 * Draws a pill-shaped red badge with centred white text for a count. Zero or a negative number
 * shows nothing, 1 to 99 shows the number, and anything larger shows 99+. The badge size comes
 * from the text, so setText requests a new layout as well as a redraw.
 */
package app.rmap.com.wglife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 未读数角标：红底白字圆角标，数量为0时不显示，超过99显示99+
 */
public class NumberView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String text = "";

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#FFFF5A5F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setText(int number) {
        text = number <= 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 1.6 times the 10sp text size, for example 32px for 20px text. Width is the
        // text width plus 0.6 of the height, but never less than the height. A single digit
        // therefore gives a circle, and "99+" gives a wider pill.
        int height = (int) (textPaint.getTextSize() * 1.6f);
        int width = Math.max(height, (int) (textPaint.measureText(text) + height * 0.6f));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty text draws nothing, yet the view keeps its measured size.
        if (text.isEmpty()) {
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the glyphs vertically on the middle
        // instead of using the middle as the baseline.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
