/*
 * Feeds a RecyclerView with QR-code records held in an in-memory list, inflating one row layout
 * per holder and filling its five text views from the record at each position. addItems and clear
 * change the list without notifying the RecyclerView, so a caller must send its own notify call
 * before the rows redraw. insertItem and removeItem change the list and notify for the single
 * affected index. An optional click listener is attached to a row view the first time that view is
 * bound, and it reports the clicked position and record.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class QRCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private  Context context;
    private LayoutInflater inflater;
    /**
     * The list is created here and never reassigned, so it is never null inside this class.
     */
    private List<QRCodeListModelBean> items =new ArrayList<>();
    private OnItemClickListener itemClickListener;


    public QRCodeListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 追加数据
     *
     * @param list 数据集合
     */
    public void addItems(List<QRCodeListModelBean> list) {
        // A null argument is treated as an empty list, so nothing is appended.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_lv_qrcodelist, parent, false);
        return new QRCodeListAdapter.ViewTagHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Recycled holders keep the listener from an earlier bind, and the check stops a second
        // one being attached. The anonymous listener reads the itemClickListener field at click
        // time, so replacing the listener later also affects rows that are already set up.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            // 设置 item 点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind call,
                    // because inserts and removals shift rows after binding.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        QRCodeListModelBean bean = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates ViewTagHolder.
        ViewTagHolder viewHolder = (ViewTagHolder) holder;
        if (bean != null){
            // The label and the order number are joined with no space between them.
            viewHolder.mOrder.setText(String.format("%s%s",context.getString(R.string.qrcode_order_number),bean.getOrderNumber()));
            viewHolder.mTime.setText(TimeUtils.formatTime(bean.getRecordTime()));
            viewHolder.mApplyAddress.setText(bean.getAddress());
            viewHolder.mApplyUsername.setText(bean.getRecordName());
            viewHolder.mApplyUserSex.setText(bean.getSex());

        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }



    /**
     * The index is clamped to the range 0 to size. For example, with 3 items an index of 7 appends
     * at 3 and an index of -2 inserts at 0.
     */
    public void insertItem(int index, QRCodeListModelBean item) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, item);
        notifyItemInserted(index);
    }

    public QRCodeListModelBean removeItem(int index) {
        // An index past the last item returns null and sends no notification. For example, with 3
        // items an index of 3 returns null.
        if (index > items.size() - 1) {
            return null;
        }
        QRCodeListModelBean item = items.remove(index);
        notifyItemRemoved(index);
        return item;
    }


    /**
     * The annotated fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    public static class ViewTagHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.m_time)
         TextView mTime;
         @BindView(R.id.m_apply_address)
         TextView mApplyAddress;
         @BindView(R.id.m_apply_username)
         TextView mApplyUsername;
         @BindView(R.id.m_apply_usersex)
         TextView mApplyUserSex;
         @BindView(R.id.m_order)
         TextView mOrder;

        public ViewTagHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);

        }
    }



    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;

        public TimeViewHolder(View v) {
            super(v);
            timeView = (TextView) v.findViewById(R.id.m_time);
        }


    }
}
