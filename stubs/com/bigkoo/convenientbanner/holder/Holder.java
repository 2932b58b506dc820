// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 一页广告的视图：先创建视图，再按位置和数据刷新
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
