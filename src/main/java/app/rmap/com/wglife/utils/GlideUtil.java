/*
 * Returns whatever GlideOptions.getHeaderOptions builds for avatars and adds no settings of its
 * own.
 */
package app.rmap.com.wglife.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide加载配置
 */
public class GlideUtil {

    /**
     * 头像加载配置：出错时显示默认头像
     */
    public static RequestOptions getHeaderOptions() {
        return GlideOptions.getHeaderOptions();
    }
}
