/*
 * Produces a blurred copy of a bitmap, or of what a view currently draws. blurView chains the two
 * steps: captureView renders the view into a new ARGB_8888 bitmap, and blurBitmap shrinks that
 * bitmap and runs the RenderScript Gaussian blur intrinsic over it. The result is a new, smaller
 * bitmap, and each call creates and tears down its own RenderScript context.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

/*
 * @desc 高斯模糊处理工具类
 */
public class BlurUtil {
    /**
     * Blur radius in pixels, applied to the already downsized image; the RenderScript intrinsic
     * accepts radii above 0 up to 25.
     */
    private static final float BLUR_RADIUS = 7.5f;
    /**
     * The image is shrunk to 40% before blurring, e.g. 1000x500 becomes 400x200, and the returned
     * bitmap keeps that reduced size.
     */
    private static final float SCALE_FACTOR = 0.4f;
    //---------------------------------------------------------------------------------------------------

    public static Bitmap blurView(View view) {
        return blurBitmap(view.getContext(), captureView(view));
    }

    public static Bitmap blurBitmap(Context context, Bitmap srcBitmap) {
        // Below API 17 the source bitmap itself is returned unblurred and at full size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(srcBitmap, Math.round(srcBitmap.getWidth() * SCALE_FACTOR),
                    Math.round(srcBitmap.getHeight() * SCALE_FACTOR), false);
            // A second bitmap of the same size as the scaled one receives the blur output.
            Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            theIntrinsic.setRadius(BLUR_RADIUS);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(outputBitmap);
            // The allocations, script and context are destroyed on every call, so nothing native
            // is kept between calls.
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            rs.destroy();
            return outputBitmap;
        }
        return srcBitmap;
    }

    private static Bitmap captureView(View v) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
}
