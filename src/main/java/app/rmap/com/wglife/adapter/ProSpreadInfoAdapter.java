/*
 * Binds property promotion entries to rows that show a title, a time and up to four image slots.
 * Callers fill the list with addAll or empty it with clear, and must notify the adapter
 * themselves. The click listener must be set before rows are bound, because each row attaches it
 * only once.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业推广列表：标题、时间，有图时显示前四张图片
 */
public class ProSpreadInfoAdapter extends RecyclerView.Adapter<ProSpreadInfoAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Entries may be null, and null rows only get the click handler.
     */
    private List<ProSpreadInfoListModelBean.ListEntity> items = new ArrayList<>();
    private OnItemClickListener listener;

    public ProSpreadInfoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list adds nothing.
     */
    public void addAll(List<ProSpreadInfoListModelBean.ListEntity> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_lv_factirspreadinfolist, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProSpreadInfoListModelBean.ListEntity entry = items.get(position);
        // The handler is attached only to a row that has none, and it reads the position at click
        // time, so a recycled row reports its current entry. A listener set after a row is first
        // bound is not picked up by that row.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }
        if (entry == null) {
            return;
        }
        holder.title.setText(entry.getPmAnnoName());
        holder.time.setText(entry.getPmAnnoTime());
        // Images are used only when isHaveImage is exactly "1" and the list is non-null; otherwise
        // an empty list stands in.
        List<String> images = "1".equals(entry.getIsHaveImage()) && entry.getImages() != null
                ? entry.getImages() : new ArrayList<String>();
        // Fills the slots in order. With two images, slots 0 and 1 load them and slots 2 and 3
        // become INVISIBLE, which keeps the row's image space. With no images, all four slots are
        // GONE. Images past the fourth are not shown.
        for (int i = 0; i < holder.images.length; i++) {
            if (i < images.size()) {
                holder.images[i].setVisibility(View.VISIBLE);
                Glide.with(context).load(images.get(i)).into(holder.images[i]);
            } else {
                holder.images[i].setVisibility(images.isEmpty() ? View.GONE : View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The images array order matches the on-screen slot order that onBindViewHolder fills.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        ImageView[] images;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.list3_1_tv_title);
            time = (TextView) view.findViewById(R.id.list3_1_tv_time);
            images = new ImageView[]{(ImageView) view.findViewById(R.id.list3_1_iv_1), (ImageView) view.findViewById(R.id.list3_1_iv_2),
                    (ImageView) view.findViewById(R.id.list3_1_iv_3), (ImageView) view.findViewById(R.id.list3_1_iv_4)};
        }
    }
}
