/*
 * Returns the default options from GlideOptions.getDefaultOptions without changing them.
 */
package app.rmap.com.wglife.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载配置
 */
public class ImageOptions {

    public static RequestOptions getDefaultOptions() {
        return GlideOptions.getDefaultOptions();
    }
}
