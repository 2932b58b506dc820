/*
 * Lists the follow-up records of a repair in arrival order. Each row shows a numbered follow-up
 * label, a formatted record date and the content. addExtras appends, clearExtras empties, and the
 * caller must notify the adapter.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修处理进度中的跟进记录列表
 */
public class RepairExtrasAdapter extends RecyclerView.Adapter<RepairExtrasAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<RepairDisposeModelBean.ExtrasEntity> extras = new ArrayList<>();

    public RepairExtrasAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list adds nothing.
     */
    public void addExtras(List<RepairDisposeModelBean.ExtrasEntity> list) {
        if (list != null) {
            extras.addAll(list);
        }
    }

    public void clearExtras() {
        extras.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_lv_repairrecall, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RepairDisposeModelBean.ExtrasEntity bean = extras.get(position);
        // The label counts from one by position. For example, position 0 shows "第1次跟进" and
        // position 2 shows "第3次跟进", so the number follows list order, not any field of the bean.
        holder.mName.setText(String.format("第%d次跟进", position + 1));
        // A null bean still gets its numbered label, but its time and content views keep whatever
        // they last held.
        if (bean != null) {
            holder.mTime.setText(TimeUtils.formatDate(bean.getRecordDate()));
            holder.mContent.setText(bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return extras.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mTime;
        TextView mContent;

        public ViewHolder(View v) {
            super(v);
            mName = (TextView) v.findViewById(R.id.m_name);
            mTime = (TextView) v.findViewById(R.id.m_time);
            mContent = (TextView) v.findViewById(R.id.m_content);
        }
    }
}
