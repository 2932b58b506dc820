// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
// The picking itself is done by the device's own picker (ACTION_GET_CONTENT / ACTION_PICK).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** 解码图片时的最长边 */
    private static final int MAX_SIDE = 1920;

    /** 最近一次 forResult 的设置，结果回来时按它裁剪、压缩 */
    static PictureSelectionModel lastSelection;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * 从 onActivityResult 的 data 里取出选中的图片：复制到缓存目录，按设置裁剪、压缩
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The copying, cropping and compressing below run on the calling thread inside this call,
        // while the library has finished them in its own screen before the result arrives; with no
        // earlier forResult or null data this gives an empty list.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel selection = lastSelection;
        if (data == null || selection == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = selection.getContext();
        for (Uri uri : uris) {
            if (result.size() >= selection.getMaxSelectNum()) {
                break;
            }
            try {
                LocalMedia media = new LocalMedia();
                media.setPath(toFile(context, uri));
                String source = media.getPath();
                if (selection.isEnableCrop()) {
                    // An automatic centred crop replaces the library's interactive crop screen;
                    // for a decoded 1000×750 image at 1:1, width becomes 750 and the cut starts
                    // 125 px from the left.
                    media.setCutPath(crop(context, source, selection.getAspectRatioX(), selection.getAspectRatioY()));
                    source = media.getCutPath();
                }
                if (selection.isCompress()) {
                    media.setCompressPath(compress(context, source, selection.getMinimumCompressSize()));
                }
                result.add(media);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static String toFile(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = newCacheFile(context);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
        return out.getPath();
    }

    /** 按比例 x:y 居中裁剪 */
    private static String crop(Context context, String path, int x, int y) throws IOException {
        Bitmap source = decode(path);
        int width = source.getWidth();
        int height = source.getHeight();
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                width = height * x / y;
            } else {
                height = width * y / x;
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        return save(context, cut, 100);
    }

    /** 小于 minimumCompressSize (KB) 的图片不压缩 */
    private static String compress(Context context, String path, int minimumCompressSize) throws IOException {
        if (new File(path).length() <= minimumCompressSize * 1024L) {
            return path;
        }
        return save(context, decode(path), 80);
    }

    private static Bitmap decode(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        return bitmap;
    }

    private static String save(Context context, Bitmap bitmap, int quality) throws IOException {
        File out = newCacheFile(context);
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            os.close();
        }
        return out.getPath();
    }

    private static File newCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
    }
}
