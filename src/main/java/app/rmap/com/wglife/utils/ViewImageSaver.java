/*
 * Draws a view onto a white bitmap and writes it as a PNG into the public Pictures folder, or the
 * app's files folder if that fails. It then asks the media scanner to index the file.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把控件画面保存为图片（相册 Pictures 目录），并通知相册刷新
 */
public class ViewImageSaver {

    private static final String TAG = "ViewImageSaver";

    /**
     * @return 图片文件路径，保存失败返回空串
     */
    public static String saveViewAsImage(View view) {
        // A view that has not been laid out yet has size 0, which createBitmap rejects, so each
        // side is at least 1 pixel.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        Context context = view.getContext();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If Pictures is unavailable or cannot be created, the image goes to the app's private
        // files folder instead.
        if (dir == null || !(dir.exists() || dir.mkdirs())) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, "wglife_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.logError(TAG, "保存图片失败：" + e.getMessage());
            return "";
        } finally {
            // The bitmap is recycled on every path, including the failure return, so it cannot be
            // used once this method ends.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The scan request is sent only after the write has succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
