/*
 * Shows a list of AllBean keys as checkboxes where at most one position counts as selected,
 * tracked in selectedPosition with -1 meaning none. A tap on an unselected row checks it,
 * refreshes the previously selected row through a payload so only its checked state is rebound,
 * and reports the new choice to the listener. A list holding exactly one bean shows it checked and
 * reports it as selected before any tap.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.AllBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CheckAdapter extends RecyclerView.Adapter {

    private List<AllBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public CheckAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<AllBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.beans.addAll(data);
    }

    public void clear() {
        this.beans.clear();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CheckViewHolder onCreateCheckViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_lv_all, parent, false);
        return new CheckViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder((CheckViewHolder) holder, position, payloads);
    }

    public void bindViewHolder(final CheckViewHolder holder, final int position, List<Object> payloads) {
        final AllBean bean = beans.get(position);
        if (bean != null) {
            // An empty payload list means a full bind that also sets the label. A non-empty one
            // comes from notifyItemChanged(position, 0) in the click handler and only refreshes
            // the checked state.
            if (payloads.isEmpty()) {
                holder.checkBox.setText(bean.getKey());
                holder.checkBox.setChecked(selectedPosition == position);
            } else {
                holder.checkBox.setChecked(selectedPosition == position);
            }

            // A single-row list is shown checked even while selectedPosition is still -1, which
            // matches what getSelectedPosition reports.
            if (position == 0 && beans.size() == 1) {
                holder.checkBox.setChecked(true);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected row does nothing, so a selection can be moved
                    // but not cleared by tapping.
                    if (selectedPosition != position) {
                        holder.checkBox.setChecked(true);
                        if (selectedPosition != -1) {
                            // The payload makes the old row rebind through the payload branch, so
                            // it is unchecked without its label being reset.
                            notifyItemChanged(selectedPosition, 0);
                        }
                        selectedPosition = position;
                        if (listener != null) {
                            // Uses the holder's current layout position, which can differ from the
                            // position captured at bind time once rows have been inserted or
                            // removed.
                            int adapterPosition = holder.getLayoutPosition();
                            listener.onItemClick(holder.itemView, adapterPosition, beans.get(adapterPosition));
                        }
                    }
                }
            });
        }
    }

    public int getSelectedPosition() {
        // With one row and nothing tapped this reports 0: one bean with selectedPosition -1
        // returns 0, while two beans with -1 return -1.
        return selectedPosition == -1 && beans.size() == 1 ? 0 : selectedPosition;
    }

    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public void insertItem(int pos, AllBean data) {
        if (pos > beans.size()) {
            pos = beans.size();
        }
        if (pos < 0) {
            pos = 0;
        }
        beans.add(pos, data);
        notifyItemInserted(pos);
    }

    public AllBean removeItem(int pos) {
        if (pos > beans.size() - 1) {
            return null;
        }
        AllBean remove = beans.remove(pos);
        notifyItemRemoved(pos);
        return remove;
    }

    public void bindPlaceholder(CheckViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindPlaceholder((CheckViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateCheckViewHolder(parent, viewType);
    }

    public static class CheckViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;

        public CheckViewHolder(View view) {
            super(view);
            this.checkBox = (CheckBox) view.findViewById(R.id.m_text);
        }

    }
}
