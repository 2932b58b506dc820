/*
 * Binds proxy listing beans to house rows that show an image, a title, the area, the time, a deal
 * label, a price and a poster badge. The deal label comes from the type code, and the price format
 * comes from the type and rentType codes. addItems appends and clear empties the list; the caller
 * must notify the adapter. Click handling follows the attach-once pattern, so the listener must be
 * set before the first bind.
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
import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.ShapedImageView;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理页房屋列表
 */
public class ProxyOneAdapter extends RecyclerView.Adapter<ProxyOneAdapter.ProxyOneViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * Holds the rows in display order; a null entry still gets a click handler but shows nothing
     * new.
     */
    private List<ProxyOneFragmentModelBean> items = new ArrayList<>();

    public ProxyOneAdapter(Context context) {
        this.context = context;
        // Gets the inflater from the context's system service.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is swapped for an empty list, so it appends nothing instead of throwing.
     */
    public void addItems(List<ProxyOneFragmentModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clear() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ProxyOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_proxy_two, parent, false);
        return new ProxyOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProxyOneViewHolder holder, int position) {
        ProxyOneFragmentModelBean obj = items.get(position);
        // Attaches the handler only once per row view, and the handler resolves the position at
        // click time, so recycled rows report the entry they now show.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (obj != null) {
            //判断有没有图片
            if ("1".equals(obj.getIsHaveImg()) && !TextUtils.isEmpty(obj.getImage())) {
                Glide.with(context)
                        .load(obj.getImage())
                        .into(holder.image);
            } else {
                Glide.with(context).clear(holder.image);
                holder.image.setImageBitmap(null);
            }
            holder.title.setText(obj.getTitle());
            // An empty household gives only the area plus the unit. For example, household "3室"
            // and area 90 show "3室 90平方米".
            if (TextUtils.isEmpty(obj.getHousehold())) {
                holder.area.setText(obj.getArea() + "平方米");
            } else {
                holder.area.setText(obj.getHousehold() + " " + obj.getArea() + "平方米");
            }
            holder.time.setText(TimeUtils.formatTime(obj.getRecordDate()));
            String rentsType;
            // Type values 1 to 5 pick the labels shown in the cases. Any other value, including a
            // null type, which String.valueOf turns into "null", shows the rent-and-sell label.
            switch (String.valueOf(obj.getType())) {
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
            // Only types "1" and "3" show a rent price. Every other type, including 5 and the
            // default, shows sell_money in 万元.
            if ("1".equals(obj.getType()) || "3".equals(obj.getType())) {//求租，出租
                // rentType "2" shows a per-day price and "3" a per-hour price. Any other value,
                // including null, falls back to per month; for example, rent_money 1500 with no
                // rentType shows "1500元/" followed by the month string.
                if ("2".equals(obj.getRentType())) {
                    holder.money.setText(obj.getRent_money() + "元/" + context.getString(R.string.day));
                } else if ("3".equals(obj.getRentType())) {
                    holder.money.setText(obj.getRent_money() + "元/" + context.getString(R.string.hour));
                } else {
                    holder.money.setText(obj.getRent_money() + "元/" + context.getString(R.string.month));
                }
            } else {//求购，出售
                holder.money.setText(obj.getSell_money() + "万元");
            }
            // isProxy "2" gets the realty text, colour and background. Any other value gets the
            // person style, and all three are reset on each bind, so recycled rows never mix the
            // two styles.
            if ("2".equals(obj.getIsProxy())) {
                holder.status.setText(context.getString(R.string.proxy_realty));
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                holder.status.setBackgroundResource(R.drawable.status_blue_4);
            } else {
                holder.status.setText(context.getString(R.string.proxy_person));
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.theme));
                holder.status.setBackgroundResource(R.drawable.status_theme_4);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ProxyOneViewHolder extends RecyclerView.ViewHolder {
        private ShapedImageView image;
        private TextView title;
        private TextView rentSell;
        private TextView area;
        private TextView money;
        private TextView status;
        private TextView time;

        public ProxyOneViewHolder(View itemView) {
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
