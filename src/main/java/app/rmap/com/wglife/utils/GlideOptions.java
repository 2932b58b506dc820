/*
 * Shared Glide RequestOptions presets. The first is centre-crop alone, the second adds a header
 * placeholder, and the third uses one loading image as both placeholder and error image, with
 * animation turned off. The getters return these same static instances.
 */
package app.rmap.com.wglife.utils;

import app.rmap.com.wglife.R;

import com.bumptech.glide.request.RequestOptions;

public class GlideOptions {

    public static RequestOptions DEFAULT_OPTIONS = new RequestOptions().centerCrop();

    public static RequestOptions HEADER_OPTIONS = new RequestOptions().placeholder(R.drawable.icon_header).centerCrop();

    public static RequestOptions LOADING_OPTIONS = new RequestOptions().placeholder(R.drawable.icon_loading_small_l).error(R.drawable.icon_loading_small_l).dontAnimate().centerCrop();


    public static RequestOptions getDefaultOptions(){
        return DEFAULT_OPTIONS;
    }

    public static RequestOptions getHeaderOptions(){
        return  HEADER_OPTIONS;
    }

    public static RequestOptions getLoadingOptions() {
        return LOADING_OPTIONS;
    }

}
