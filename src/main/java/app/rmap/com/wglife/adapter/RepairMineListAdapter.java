/*
 * Shows a list of repair records in a RecyclerView, mapping each record's fields and status codes
 * to text, colours and backgrounds in one row layout. Records are held in an in-memory list.
 * addItems and clear do not notify the RecyclerView, while insertItem and removeItem notify for
 * the one index they change. An optional item listener is attached to each row view on its first
 * bind and reports the current position and record when the row is clicked.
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
import app.rmap.com.wglife.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class RepairMineListAdapter extends RecyclerView.Adapter<RepairMineListAdapter.ViewHolder> {

    private  Context context;
    private LayoutInflater inflater;
    /**
     * The list is only created here, so every method can use it without a null check.
     */
    private List<RepairMineListModelBean> items =new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public RepairMineListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * 追加数据
     *
     * @param list 数据集合
     */
    public void addItems(List<RepairMineListModelBean> list) {
        // A null argument appends nothing.
        if (list == null) {
            list = new ArrayList<>();
        }
        items.addAll(list);
    }

    /**
     * 清空数据
     */
    public void clear() {
        items.clear();
    }

    /**
     * 设置item点击事件
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_lv_repairminelist, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The record is read before the click listener is set, but the listener looks the record
        // up again at click time.
        RepairMineListModelBean bean = items.get(position);

        // The listener is attached once per row view. It reads the itemClickListener field on each
        // click, so a listener set later is the one that gets called.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            // 设置 item 点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }


        if (bean != null){
            // The label and the order number are separated by a single space.
            holder.mOrder.setText(String.format("%s %s",context.getString(R.string.order_number),bean.getOrderNumber()));
            holder.mTime.setText(bean.getRecordDate());
            holder.mAddress.setText(bean.getHouse_address());

            // Only the exact value "1" counts as private; null, empty or any other value shows the
            // public text.
            if (!TextUtils.isEmpty(bean.getIsPrivate()) && bean.getIsPrivate().equals("1")){
                holder.mArea.setText(context.getString(R.string.repair_private)) ;
            }else{
                holder.mArea.setText(context.getString(R.string.repair_public)) ;
            }
            // The area text is filled in, but the view is hidden on every bind.
            holder.mArea.setVisibility(View.GONE);

            // Visibility is set in both branches because a recycled row may still carry the state
            // from a record shown earlier.
            if (!TextUtils.isEmpty(bean.getClassify())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(bean.getClassify());
            }else{
                holder.mType.setVisibility(View.GONE);
            }

            // A closed flag of "2" takes precedence over the status code. For example, isClose "2"
            // with status "3" shows the closed text, colour and background.
            if (bean != null && bean.getIsClose().equals("2")){
                holder.mStatus.setText(context.getString(R.string.status_close));
                holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_close_t));
                holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_close);
            }else{
                // Status codes "1" to "5" each get their own text and background. Any other value
                // falls to the default, which shows the already-rated style.
                switch (bean.getStatus()) {
                    case "1":
                        holder.mStatus.setText(context.getString(R.string.status_apply));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));
                        holder.mStatus.setBackgroundResource(R.drawable.status_1);
                        break;
                    case "2":
                        holder.mStatus.setText(context.getString(R.string.status_underway));
                        // Statuses "2", "3" and "4" share one text colour but use different
                        // backgrounds.
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                        holder.mStatus.setBackgroundResource(R.drawable.status_2);
                        break;
                    case "3":
                        holder.mStatus.setText(context.getString(R.string.status_visit));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                        holder.mStatus.setBackgroundResource(R.drawable.status_3);
                        break;
                    case "4":
                        holder.mStatus.setText(context.getString(R.string.begin_work));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                        holder.mStatus.setBackgroundResource(R.drawable.status_4);
                        break;
                    case "5":
                        holder.mStatus.setText(context.getString(R.string.please_star));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
                        holder.mStatus.setBackgroundResource(R.drawable.status_5);
                        break;
                    default:
                        holder.mStatus.setText(context.getString(R.string.already_star));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                        holder.mStatus.setBackgroundResource(R.drawable.status_6);
                        break;
                }
            }

        }

    }


    @Override
    public int getItemCount() {
        // The null check never triggers here, because items is assigned once and never set to
        // null.
        return items == null ? 0 : items.size();
    }



    /**
     * The index is clamped to the range 0 to size. For example, with 5 items an index of 9 appends
     * at 5.
     */
    public void insertItem(int index, RepairMineListModelBean item) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, item);
        notifyItemInserted(index);
    }

    public RepairMineListModelBean removeItem(int index) {
        // An index at or past the size returns null and leaves the list unchanged. For example,
        // with 2 items an index of 2 returns null.
        if (index > items.size() - 1) {
            return null;
        }
        RepairMineListModelBean item = items.remove(index);
        notifyItemRemoved(index);
        return item;
    }


    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_address)
        TextView mAddress;
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_area)
        TextView mArea;
        @BindView(R.id.m_type)
        TextView mType;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);

        }
    }




}
