/*
 * Supplies a RecyclerView with help entries, one row per UserHelpModelBean.DataEntity that shows
 * only its title. Callers manage the list with addItems, insertItem, removeItem and clear. The
 * RecyclerView inflates rows through onCreateViewHolder and fills them through onBindViewHolder.
 * An optional shared OnItemClickListener receives the clicked row view, its position and its
 * entry.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class UserHelpAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<UserHelpModelBean.DataEntity> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public UserHelpAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends entries and treats null as an empty list. No change notification is sent here.
     */
    public void addItems(List<UserHelpModelBean.DataEntity> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clear() {
        this.items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_userhelp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((ViewHolder) viewHolder, position);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final UserHelpModelBean.DataEntity item = items.get(position);
        // Attaches the click listener once per row view, and rebinding a recycled view skips this
        // step. The handler looks up the layout position when clicked, so it matches the entry the
        // row currently shows.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (item != null) {
            holder.mTitle.setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps position into 0..size before inserting. With 2 entries, 5 becomes 2 and -1 becomes 0,
     * and then one inserted row is notified.
     */
    public void insertItem(int position, UserHelpModelBean.DataEntity item) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Returns null without changes when position is size or more, e.g. position 2 with 2 entries.
     * Otherwise it removes the entry, notifies the removal and returns the entry.
     */
    public UserHelpModelBean.DataEntity removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        UserHelpModelBean.DataEntity item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * Row holder whose mTitle field ButterKnife.bind fills in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_title)
        TextView mTitle;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
