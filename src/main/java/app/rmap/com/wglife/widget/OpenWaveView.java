/*
 * Draws a filled wave whose surface rises from the bottom as progress grows. It is clipped to a
 * centred circle or, in drawable mode, to the opaque shape of the view's background. onSizeChanged
 * and setMode rebuild the circle and the mask. Each onDraw moves the wave phase and schedules the
 * next frame, so the animation keeps running while progress is above zero. setProgress also
 * reports the clamped value to an optional listener.
 */
package app.rmap.com.wglife.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开门按钮上的水波进度：水面随进度从底部升高并左右波动。
 * "drawable" 模式下水波只显示在背景图形的不透明区域内，其他模式显示在圆形内。
 */
public class OpenWaveView extends View {

    public static final float DEFAULT_SPEED = 0.1f;
    public static final String MODE_DRAWABLE = "drawable";

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private Bitmap mask;
    private String mode = "";
    private float speed = DEFAULT_SPEED;
    /**
     * Added to the sine argument once per frame, in radians. A speed of 0.1 shifts the wave by 0.1
     * / (2π) of the width per frame.
     */
    private float phase;
    private long max = 100;
    private long progress;
    private ProgressListener progressListener;

    public OpenWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the wave already drawn only where the mask bitmap is opaque, scaled by the
        // mask's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMode(String mode) {
        this.mode = mode == null ? "" : mode;
        // The mask depends on the mode as well as the size. Before layout the size is 0, so no
        // mask is built yet.
        buildMask(getWidth(), getHeight());
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setMax(long max) {
        // At least 1, which keeps the progress / max division in onDraw away from zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(long progress) {
        // Clamped to the range 0 to max, so 150 with max 100 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
        if (progressListener != null) {
            // isFinish is true once the clamped progress reaches max. The callback fires on every
            // call, even when the value did not change.
            progressListener.onProgress(this.progress >= max, this.progress, max);
        }
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The circle is centred and fits the shorter side, so 200x120 gives a radius of 60.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        buildMask(w, h);
    }

    // 把背景图形画成遮罩，水波只保留遮罩不透明的部分
    private void buildMask(int w, int h) {
        Drawable background = getBackground();
        mask = null;
        // Outside drawable mode, without a background or before the view has a size, mask stays
        // null and onDraw uses the circle clip.
        if (!MODE_DRAWABLE.equals(mode) || background == null || w <= 0 || h <= 0) {
            return;
        }
        mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, w, h);
        background.draw(new Canvas(mask));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // At progress 0 nothing is drawn and no next frame is scheduled. The animation resumes
        // when setProgress invalidates the view.
        if (w == 0 || h == 0 || progress == 0) {
            return;
        }
        // The water level is measured from the top. With h = 200 and progress 25 of 100, 200 *
        // 0.75 = 150, so the bottom quarter is filled.
        float level = h * (1 - (float) progress / max);
        // The wave rises and falls 4% of the height around the level, which is 8px when h is 200.
        float amplitude = h * 0.04f;
        wavePath.reset();
        wavePath.moveTo(0, h);
        // One full sine period spans the width, sampled every 4px. The path starts and ends at the
        // bottom corners, so closing it fills everything below the wave.
        for (int x = 0; x <= w; x += 4) {
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / w + phase));
        }
        wavePath.lineTo(w, h);
        wavePath.close();

        // An offscreen layer confines DST_IN to the wave, so whatever is already on the canvas
        // under this view is left alone.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        if (mask == null) {
            canvas.clipPath(clipPath);
        }
        canvas.drawPath(wavePath, wavePaint);
        if (mask != null) {
            // With a mask the circle clip was skipped, and the mask trims the wave instead.
            canvas.drawBitmap(mask, 0, 0, maskPaint);
        }
        canvas.restoreToCount(layer);

        phase += speed;
        // Asking for another frame from inside onDraw keeps the wave moving.
        postInvalidateOnAnimation();
    }

    public interface ProgressListener {
        void onProgress(boolean isFinish, long current, long max);
    }
}
