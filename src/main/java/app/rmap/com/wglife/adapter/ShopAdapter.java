/*
 * Shows a product's price options as single-choice check boxes, tracked by one selectedPosition
 * index. Tapping a row moves the selection, redraws the whole list and then notifies the listener.
 * addMoneys selects the only option automatically when the list holds exactly one. clearItems
 * resets both the list and the selection.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购商品规格标签（单选），只有一个规格时默认选中
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<MainThreeHotShopFragmentModelBean.MoneysEntity> moneys = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * -1 means no option is selected, so no row matches it when rows are bound.
     */
    private int selectedPosition = -1;

    public ShopAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addMoneys(List<MainThreeHotShopFragmentModelBean.MoneysEntity> list) {
        if (list != null) {
            moneys.addAll(list);
        }
        // Checks the total size after appending: adding one item to an empty list selects position
        // 0. Growing to two or more items leaves the selection as it was.
        if (moneys.size() == 1) {
            selectedPosition = 0;
        }
    }

    public void clearItems() {
        moneys.clear();
        selectedPosition = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_lv_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MainThreeHotShopFragmentModelBean.MoneysEntity entity = moneys.get(position);
        holder.checkBox.setText(entity.getSuttle());
        // The checked state comes only from selectedPosition, so a recycled check box always shows
        // the right state.
        holder.checkBox.setChecked(position == selectedPosition);
        // Turning off the check box's own clicks sends taps to itemView, so toggling cannot bypass
        // the single selection.
        holder.checkBox.setClickable(false);
        // A new handler replaces the old one on every bind, and it reads the position at click
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // A row being removed has no adapter position, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = pos;
                // Redraws every row so the previously checked box is unchecked.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(holder.itemView, pos, moneys.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moneys.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.m_text);
        }
    }
}
