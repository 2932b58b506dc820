// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share, from a URL, a file, a bitmap or a
// drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    /**
     * The context is unused here; the real class loads the drawable through it.
     */
    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    @Override
    public String toString() {
        return "source=" + source + " " + super.toString();
    }
}
