package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布代理信息时的图片列表（一行四张），空路径的项显示为“添加图片”按钮
 */
public class PhotoFourAdapter extends RecyclerView.Adapter<PhotoFourAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public PhotoFourAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addAll(List<String> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void add(String item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_lv_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String item = items.get(position);
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }
        if (!TextUtils.isEmpty(item)) {
            Glide.with(context).load(item).into(holder.mImageView);
        } else {
            holder.mImageView.setImageResource(R.drawable.repair_btn_img);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.m_image);
        }
    }
}
