/*
 * Draws an image view clipped to a rounded rectangle or a circle by painting everything outside
 * the shape with a DST_OUT paint, which erases those pixels after the image is drawn. The shape
 * mode and corner radius come from XML attributes in initView; onLayout turns circle mode's radius
 * into half the shorter side and creates the shape object, and onDraw draws the image and then
 * masks the corners. A hardware layer is requested so that the erase acts on this view's own
 * offscreen buffer.
 */
package app.rmap.com.wglife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import app.rmap.com.wglife.R;

import java.util.Arrays;

public class ShapedImageView extends AppCompatImageView {

    /**
     * Values of the shape_mode attribute; the default 0 draws the plain image with no mask.
     */
    private static final int MODE_ROUND_RECT = 1;
    private static final int MODE_CIRCLE = 2;

    private int shapeMode = 0;
    /**
     * In round-rect mode this is the XML radius in pixels; in circle mode onLayout overwrites it.
     */
    private float cornerRadius = 0f;
    private Paint paint;
    private Shape shape;


    public ShapedImageView(Context context) {
        super(context);
        initView(null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        if (Build.VERSION.SDK_INT >= 11){
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        if (attrs != null) {
            TypedArray typedArray =
                    getContext().obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            shapeMode = typedArray.getInt(R.styleable.ShapedImageView_shape_mode, 0);
            cornerRadius = typedArray.getDimension(R.styleable.ShapedImageView_shape_corner_radius, 0);

            typedArray.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.BLACK);
        // DST_OUT with an opaque paint clears whatever the paint covers, leaving transparency
        // instead of black.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            switch (shapeMode) {
                case MODE_CIRCLE:
                    // Half the shorter side: a 120x120 view gets radius 60 and becomes a circle,
                    // while a 200x120 view gets a pill shape with rounded ends.
                    cornerRadius = Math.min(getWidth(), getHeight()) / 2f;
                    break;
            }

            // Created once with the radius known at the first changed layout; onDraw only checks
            // that it exists, so no masking happens until that first layout.
            if (shape == null) {
                float[] radius = new float[8];
                Arrays.fill(radius, cornerRadius);
                shape = new RoundRectShape(radius, null, null);
            }
            shape.resize(getWidth(), getHeight());

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recording the count first lets restoreToCount undo this save and any left unbalanced by
        // the superclass drawing.
        int saveCount = canvas.getSaveCount();
        canvas.save();

        super.onDraw(canvas);

        switch (shapeMode){
            case MODE_ROUND_RECT:
            case MODE_CIRCLE:
                if (shape != null) {
                    Path maskPath = new Path();
                    maskPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                            cornerRadius, cornerRadius, Path.Direction.CW);
                    // Inverse fill paints everything outside the rounded rectangle, so only the
                    // corner areas are erased.
                    maskPath.setFillType(Path.FillType.INVERSE_WINDING);
                    canvas.drawPath(maskPath, paint);
                }
                break;
        }

        // 还原
        canvas.restoreToCount(saveCount);
    }
}
