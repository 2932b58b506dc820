/*
 * Exposes PhotoAdapter's addItems and addItem under the names addAll and add, and inherits all
 * display and click behaviour unchanged.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;

import java.util.List;

/**
 * 发布代理信息时的图片列表（一行四张），显示同 PhotoAdapter：空路径的项显示为“添加图片”按钮
 */
public class PhotoFourAdapter extends PhotoAdapter {

    public PhotoFourAdapter(Context context) {
        super(context);
    }

    public void addAll(List<String> list) {
        addItems(list);
    }

    public void add(String item) {
        addItem(item);
    }
}
