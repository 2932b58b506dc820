// Stand-in for PhotoView as bundled in PictureSelector 2.x (com.luck.picture.lib.photoview): only the members this app calls.
package com.luck.picture.lib.photoview;

import android.view.View;

public interface OnViewTapListener {

    /** 点击了图片所在的 View，x、y 为点击位置 */
    void onViewTap(View view, float x, float y);
}
