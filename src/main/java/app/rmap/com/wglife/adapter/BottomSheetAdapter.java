/*
 * Lists TypeBean entries as single text rows inside a swipe-menu RecyclerView and reports taps on
 * the row text to one OnItemClickListener. SwipeMenuAdapter gets the row content from
 * onCreateContentView and passes the resulting view to onCompatCreateViewHolder, which wraps it
 * through createViewHolderFromView. Binding goes from onBindViewHolder to bindItem, which reads
 * the shared entries list by position.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.TypeBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemLongClickListener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetAdapter extends SwipeMenuAdapter {


    private OnItemClickListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and backs binding, counting and click lookup alike. An index here is the
     * adapter position.
     */
    private List<TypeBean> entries = new ArrayList<>();

    public BottomSheetAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument counts as an empty list. The entries are appended with no notification, so
     * the caller must notify the adapter.
     */
    public void addEntries(List<TypeBean> entries) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        this.entries.addAll(entries);
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it change what is displayed
     * but raise no adapter notification.
     */
    public List<TypeBean> getEntries() {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        return entries;
    }

    public void clearEntries() {
        this.entries.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int itemType) {
        return inflater.inflate(R.layout.item_bottomsheet, parent, false);
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return createViewHolderFromView(view, viewType);
    }


    public BottomSheetViewHolder createViewHolderFromView(View view, int itemType) {
        return new BottomSheetViewHolder(view);
    }

    public void bindItem(final BottomSheetViewHolder holder, int position) {
        final TypeBean entry = entries.get(position);

        // The click handler goes on the TextView rather than on itemView. It is attached once per
        // recycled holder and looks up the entry by the holder's current layout position when
        // clicked.
        if (this.listener != null && !holder.textView.hasOnClickListeners()) {
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.textView, position, entries.get(position));
                }
            });
        }

        if (entry != null) {
            // The row shows the entry's getClassify value.
            holder.textView.setText(entry.getClassify());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BottomSheetViewHolder) holder, position);
    }

    public static class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public BottomSheetViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.m_text);
        }
    }


    @Override
    public int getItemCount() {
        if (null == this.entries) {
            return 0;
        } else {
            return this.entries.size();
        }
    }

    /**
     * Clamps the position into the range 0 to size. With 2 entries, position 7 inserts at index 2,
     * and the insertion is then animated with notifyItemInserted.
     */
    public void insertEntry(int position, TypeBean entry) {
        if (position > this.entries.size()) position = this.entries.size();
        if (position < 0) position = 0;
        this.entries.add(position, entry);
        notifyItemInserted(position);
    }

    /**
     * A position at or past the end returns null with no change. Otherwise the removed entry is
     * returned after notifyItemRemoved.
     */
    public TypeBean removeEntry(int position) {
        if (position > this.entries.size() - 1) return null;
        TypeBean entry = this.entries.remove(position);
        notifyItemRemoved(position);
        return entry;
    }

    public void setOnItemChildClickListener(OnItemLongClickListener listener) {

    }
}
