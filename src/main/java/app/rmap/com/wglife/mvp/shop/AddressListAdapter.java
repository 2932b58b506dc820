/*
 * Feeds a RecyclerView with AddressBean rows. The owning screen fills the backing list through
 * addItems and clear and then calls notifyDataSetChanged itself. insert and remove change one
 * position and notify the view themselves. Each row is a ViewHolder bound by ButterKnife that
 * shows area info, name and telephone, and clicks are passed on to the listener with the row's
 * current position and item.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private Context context;

    /**
     * Starts as an empty list and is never reassigned, so the null check in getItemCount never
     * applies.
     */
    private List<AddressBean> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public AddressListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Adds without notifying the view; the caller must call notifyDataSetChanged afterwards, as
     * AddressListActivity does.
     */
    public void addItems(List<AddressBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shop_address_list_item, parent, false);
        return new ViewHolder(view);
    }


    public void bindViewHolder(final ViewHolder holder, final int position) {
        final AddressBean item = items.get(position);

        // hasOnClickListeners stops a recycled holder from getting a second handler on each
        // rebind; a listener set after a holder first bound is not attached to that holder.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time rather than the bound position, so
                    // clicks after an insert or remove report the row's current slot and item.
                    int layoutPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, layoutPosition, items.get(layoutPosition));
                }
            });
        }

        if (item != null) {
           holder.address.setText(item.getArea_info());
           holder.name.setText(item.getTrueName());
           holder.phone.setText(item.getTelephone());

        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the position into the list; for example insert(7, a) on three items appends at index
     * 3, and insert(-2, a) puts it first.
     */
    public void insert(int position, AddressBean data) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, data);
        notifyItemInserted(position);
    }

    public AddressBean remove(int position) {
        // A position past the last index returns null and leaves the list and view unchanged.
        if (position > items.size() - 1) {
            return null;
        }
        AddressBean remove = items.remove(position);
        notifyItemRemoved(position);
        return remove;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    /**
     * Fields stay package-visible so the generated ViewBinding can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
