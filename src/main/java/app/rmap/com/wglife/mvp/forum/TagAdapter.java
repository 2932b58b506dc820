/*
 * Shows a list of tag beans as checkboxes in a RecyclerView and lets at most one be selected at a
 * time. The selection is one shared index, selectedPosition, where -1 means none is selected. A
 * click checks its own box and re-binds the previously selected row with a payload, so that row
 * only refreshes its checked state. The click then stores the new index and reports the row to the
 * listener. addTags and clearTags change the list without notifying, but insertTag and removeTag
 * notify the RecyclerView themselves.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.forum.MeApplyTagModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<MeApplyTagModelBean> tags = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Index of the checked row, or -1 for none; each bind compares its position against it to
     * decide the checked state.
     */
    private int selectedPosition = -1;

    public TagAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty. Items are appended without any notify call, so the caller has
     * to refresh the RecyclerView afterwards.
     */
    public void addTags(List<MeApplyTagModelBean> m) {
        if (m == null)
            m = new ArrayList<>();
        tags.addAll(m);
    }

    /**
     * Like addTags, this does not notify the RecyclerView.
     */
    public void clearTags() {
        tags.clear();
    }

    public void setTagClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_shop, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // 数据绑定在带 payloads 的方法中处理
    }

    /**
     * A full bind, with empty payloads, sets the text and the checked state. A partial bind, such
     * as the one triggered by notifyItemChanged(selectedPosition, 0), only updates the checked
     * state.
     */
    @Override
    public void onBindViewHolder(final TagViewHolder holder, final int position, List<Object> payloads) {
        final MeApplyTagModelBean m = tags.get(position);

        if (m != null) {
            if (payloads.isEmpty()) {
                holder.checkBox.setText(m.getName());
                holder.checkBox.setChecked(selectedPosition == position);
            } else {
                holder.checkBox.setChecked(selectedPosition == position);
            }
            // When the list holds a single tag, row 0 is shown checked even if selectedPosition is
            // still -1.
            if(position==0 && tags.size()==1){
                holder.checkBox.setChecked(true);
            }

            // The click handler keeps the position from bind time, so clicking the row that is
            // already selected does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedPosition != position) {
                        holder.checkBox.setChecked(true);
                        if (selectedPosition != -1) {
                            // Re-binds the old row with a payload so that the partial path clears
                            // its checkbox while the new row keeps its text.
                            notifyItemChanged(selectedPosition, 0);
                        }
                        selectedPosition = position;
                        if (listener != null) {
                            // The listener receives the holder's current layout position and the
                            // tag found there, not the position captured at bind time.
                            int position = holder.getLayoutPosition();
                            listener.onItemClick(holder.itemView, position, tags.get(position));
                        }
                    }

                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Re-binds every row so that each checkbox matches the new index; passing -1 unchecks all rows
     * except the single-item case.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    /**
     * Clamps the index into the range 0 to size. For example, 10 on a 3-item list appends at 3,
     * and -2 inserts at 0.
     */
    public void insertTag(int position, MeApplyTagModelBean plateBean) {
        if (position > tags.size()) {
            position = tags.size();
        }
        if (position < 0) {
            position = 0;
        }
        tags.add(position, plateBean);
        notifyItemInserted(position);

    }

    /**
     * Returns null when the position is at or past the end, for example 3 on a 3-item list.
     */
    public MeApplyTagModelBean removeTag(int position) {
        if (position > tags.size() - 1) {
            return null;
        }
        MeApplyTagModelBean removedTag = tags.remove(position);
        notifyItemRemoved(position);
        return removedTag;
    }


    public static class TagViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;

        public TagViewHolder(View itemView) {
            super(itemView);
            // The checkbox with id m_text inside the item_lv_shop layout carries both the tag name
            // and the selection state.
            checkBox = (CheckBox) itemView.findViewById(R.id.m_text);

        }
    }
}
