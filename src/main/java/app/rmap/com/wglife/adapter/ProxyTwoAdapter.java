/*
 * Binds listing beans to RecyclerView rows showing photo, title, size, date, listing kind, price
 * and a proxy badge. Rows are filled from one mutable items list that callers change through
 * addItems, clear, insertItem and removeItem. onCreateViewHolder and onBindViewHolder hand off to
 * createItemHolder and bindItem, and a row's click handler fetches its bean from that list at
 * click time. Because of this, any change to the list has to be followed by the matching notify
 * call before rows are bound or clicked.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.ProxyTwoFragmentModelBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.ShapedImageView;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProxyTwoAdapter extends RecyclerView.Adapter<ProxyTwoAdapter.ProxyTwoViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * Created once and only mutated in place, so getItemCount's null branch is never taken.
     */
    private List<ProxyTwoFragmentModelBean> items = new ArrayList<>();

    public ProxyTwoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null input adds nothing. No notify call is made, so the caller refreshes the adapter.
     */
    public void addItems(List<ProxyTwoFragmentModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh the adapter afterwards.
     */
    public void clear() {
        items.clear();
    }

    /**
     * Rows bound while no listener was set stay unclickable until rebound. Rows that already have
     * a handler pick up a replaced listener, because the field is read on each click.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ProxyTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ProxyTwoViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ProxyTwoViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_proxy_two, parent, false);
        return new ProxyTwoViewHolder(view);
    }

    public void bindItem(final ProxyTwoViewHolder holder, int position) {
        ProxyTwoFragmentModelBean obj = items.get(position);
        // Skipping rows that already have a handler means a recycled view keeps exactly one, which
        // serves whatever item it currently shows.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's place at click time, which can differ from
                    // the position it was first bound at.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (obj != null) {
            //判断有没有图片
            if (obj.getIsHaveImg().equals("1") && !TextUtils.isEmpty(obj.getImage())) {
                Glide.with(context)
                        .load(obj.getImage())
                        .into(holder.image);
            } else {
                // Glide's clear cancels any request still pending for the row's previous item so
                // it cannot land here later. The bitmap is then blanked so no stale picture
                // remains.
                Glide.with(context).clear(holder.image);
                holder.image.setImageBitmap(null);
            }
            holder.title.setText(obj.getTitle());
            holder.area.setText(obj.getLocation() + "平方米");
            holder.time.setText(TimeUtils.formatTime(obj.getRecordDate()));
            String rentsType = null;
            // Type codes 1 to 5 each get their own label; any other code, including an unexpected
            // one, shows the let-or-sell label.
            switch (obj.getType()) {
                case "1"://租
                    rentsType = "求租";
                    break;
                case "2"://售
                    rentsType = "求购";
                    break;
                case "3"://租
                    rentsType = "出租";
                    break;
                case "4"://售
                    rentsType = "出售";
                    break;
                case "5"://租购
                    rentsType = "求租、求购";
                    break;
                default:
                    rentsType = "出租、出售";
                    break;
            }
            holder.rentSell.setText(rentsType);
            if (obj.getTypeProxy().equals("1")) {
            } else {
            }
            // Rent listings (types 1 and 3) pick a unit from the rent type: "1" month, "2" day,
            // "3" hour, and anything else, including null or empty, per month. For example, rent
            // 800 with rent type "3" shows "800元/" plus the hour string.
            if (obj.getType().equals("1") || obj.getType().equals("3")) {//求租，出租
                if (obj.getRentType() == null || obj.getRentType().isEmpty()) {
                    holder.money.setText(obj.getRent_money() + "元/月");
                } else {
                    if (obj.getRentType().equals("1")) {
                        holder.money.setText(obj.getRent_money() + "元/" + context.getString(R.string.month));
                    } else if (obj.getRentType().equals("2")) {
                        holder.money.setText(obj.getRent_money() + "元/" + context.getString(R.string.day));
                    } else if (obj.getRentType().equals("3")) {
                        holder.money.setText(obj.getRent_money() + "元/" + context.getString(R.string.hour));
                    } else {
                        holder.money.setText(obj.getRent_money() + "元/月");
                    }
                }
            } else {//求购，出售
                // Sale prices are shown in ten-thousand-yuan units, so a sell money of 95 becomes
                // "95万元".
                holder.money.setText(obj.getSell_money() + "万元");
            }
            // The default "1" is stored on the bean itself, so later reads of this item see it
            // too.
            if(TextUtils.isEmpty(obj.getIsProxy())){
                obj.setIsProxy("1");
            }
            // Only a flag of "2" sets 2 and selects the realty badge. "1" gives 0 and unknown
            // values keep -1, so both fall to the personal-proxy badge.
            int finalIndex = -1;
            switch (obj.getIsProxy()) {
                case "1":
                    finalIndex = 0;
                    break;
                case "2":
                    finalIndex = 2;
                    break;
            }
            if (finalIndex != 2) {
                holder.status.setText(context.getString(R.string.proxy_person));
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.theme));
                holder.status.setBackgroundResource(R.drawable.status_theme_4);
            } else {
                holder.status.setText(context.getString(R.string.proxy_realty));
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                holder.status.setBackgroundResource(R.drawable.status_blue_4);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Out-of-range positions are pulled to the nearest end, so -5 inserts at the front and any
     * value above size appends.
     */
    public void insertItem(int position, ProxyTwoFragmentModelBean newObj) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, newObj);
        notifyItemInserted(position);
    }

    /**
     * A position at or beyond size returns null without change. A negative position passes the
     * check and List.remove throws IndexOutOfBoundsException.
     */
    public ProxyTwoFragmentModelBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        ProxyTwoFragmentModelBean obj = items.remove(position);
        notifyItemRemoved(position);
        return obj;
    }

    /**
     * Holds the row's child views, found once at inflation, for reuse on every rebind.
     */
    public static class ProxyTwoViewHolder extends RecyclerView.ViewHolder {
        private ShapedImageView image;
        private TextView title;
        private TextView rentSell;
        private TextView area;
        private TextView money;
        private TextView status;
        private TextView time;

        public ProxyTwoViewHolder(View itemView) {
            super(itemView);
            image = (ShapedImageView) itemView.findViewById(R.id.list2_1_iv_show);
            title = (TextView) itemView.findViewById(R.id.list2_1_tv_title);
            area = (TextView) itemView.findViewById(R.id.list2_1_tv_area);
            rentSell = (TextView) itemView.findViewById(R.id.list2_1_tv_rentsell);
            money = (TextView) itemView.findViewById(R.id.list2_1_tv_money);
            status = (TextView) itemView.findViewById(R.id.m_status);
            time = (TextView) itemView.findViewById(R.id.list2_1_tv_time);
        }
    }
}
