/*
 * Lists recall records for a repair in a RecyclerView, showing the operator name, a formatted date
 * and the content text in each row. Records are kept in an in-memory list. addItems and clear
 * leave notification to the caller, while insertItem and removeItem notify for the single index
 * they touch. A click listener, if set, is attached once per row view and receives the position
 * and record at click time.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class RepairRecallAdapter extends RecyclerView.Adapter<RepairRecallAdapter.ViewHolder>{

    private  Context context;
    private LayoutInflater inflater;
    /**
     * The list is assigned only here, so it is never null within this class.
     */
    private List<RepairRecallBean> items =new ArrayList<>();
    private OnItemClickListener itemClickListener;


    public RepairRecallAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * 追加数据
     *
     * @param list 数据集合
     */
    public void addItems(List<RepairRecallBean> list) {
        // A null list is replaced by an empty one, so addAll adds nothing.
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
        View view = inflater.inflate(R.layout.item_lv_repairrecall, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        RepairRecallBean bean = items.get(position);

        // The hasOnClickListeners check keeps a recycled row from gaining a second listener.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            // 设置 item 点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the layout position at click time keeps the reported record correct
                    // after rows shift.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (bean != null){
            // The operator label is a fixed string rather than a string resource.
            holder.mName.setText("操作人: "+bean.getRecallName());
            holder.mTime.setText(TimeUtils.formatDate(bean.getRecordDate()));
            holder.mContent.setText(bean.getRecallContent());

        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }



    /**
     * The index is clamped to the range 0 to size, so an index of -1 inserts at the front.
     */
    public void insertItem(int index, RepairRecallBean item) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, item);
        notifyItemInserted(index);
    }

    public RepairRecallBean removeItem(int index) {
        // Any index past the last item returns null and sends no notification.
        if (index > items.size() - 1) {
            return null;
        }
        RepairRecallBean item = items.remove(index);
        notifyItemRemoved(index);
        return item;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_content)
        TextView mContent;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);

        }
    }




}
