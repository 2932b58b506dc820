// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子类分两步建条目：onCreateContentView 建内容 View，onCompatCreateViewHolder 用它建 ViewHolder
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the library, this passes the content view straight through and wraps it in no
        // SwipeMenuLayout.
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }
}
