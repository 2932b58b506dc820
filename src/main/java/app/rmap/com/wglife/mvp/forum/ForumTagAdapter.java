/*
 * RecyclerView adapter for a list of report tags in which at most one tag is checked, tracked by
 * selectedPosition. A click checks the tapped row and sends a payload update to the old row so it
 * unchecks, then reports the tag to the listener. addTags and clearTags change the data without
 * notifying RecyclerView, while insertTag and removeTag clamp or check the position and notify for
 * the single item.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.data.forum.ForumReprotApplyTagModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ForumTagAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private List<ForumReprotApplyTagModelBean> tags;
    /**
     * Index of the checked tag, or -1 when no tag is selected.
     */
    private int selectedPosition=-1;

    public ForumTagAdapter(Context context){
        tags = new ArrayList<>();
        this.context=context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Treats a null list as empty. It does not notify RecyclerView, so the caller must refresh the
     * adapter after adding.
     */
    public void addTags(List<ForumReprotApplyTagModelBean> data){
        if(data == null){
            data = new ArrayList<>();
        }
        tags.addAll(data);
    }

    /**
     * Empties the data without a notify call and leaves selectedPosition unchanged.
     */
    public void clearTags(){
        tags.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagViewHolder(parent, viewType);
    }

    public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.item_lv_shop, parent,false);
        return new TagViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder{

        private CheckBox checkBox;

        public TagViewHolder(View itemView) {
            super(itemView);
            checkBox=(CheckBox) itemView.findViewById(R.id.m_text);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTag((TagViewHolder) holder, position);
    }

    /**
     * RecyclerView binds through this payload overload, so all binding work happens in
     * bindTagWithPayloads.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindTagWithPayloads((TagViewHolder) holder, position, payloads);
    }

    public void bindTag(TagViewHolder holder,int position){

    }

    public void bindTagWithPayloads(final TagViewHolder holder, final int position, List<Object> payloads){
        final ForumReprotApplyTagModelBean tag=tags.get(position);
        if(tag!=null){
            // A full bind sets the label and check state. A payload bind, such as the unchecking
            // sent on a click, updates only the check state.
            if(payloads.isEmpty()){
                holder.checkBox.setText(tag.getName());
                holder.checkBox.setChecked(selectedPosition == position);
            }else{
                holder.checkBox.setChecked(selectedPosition == position);
            }
            // a single tag is always shown as checked
            if(position == 0 && tags.size() == 1){
                holder.checkBox.setChecked(true);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on the row that is already selected does nothing, so a tag cannot be
                    // unchecked by tapping it again.
                    if (selectedPosition!=position) {
                        holder.checkBox.setChecked(true);
                        if(selectedPosition!=-1){
                            // The non-empty payload 0 makes the old row rebind through the partial
                            // branch, which unchecks it without resetting its label.
                            notifyItemChanged(selectedPosition,0);
                        }
                        selectedPosition=position;
                        if(listener != null) {
                            // Uses the holder's current layout position, not the position captured
                            // at bind time, to look up the tag for the listener.
                            int pos = holder.getLayoutPosition();
                            listener.onItemClick(holder.itemView, pos, tags.get(pos));
                        }
                    }
                }
            });
        }
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    /**
     * Sets the selection from outside and rebinds every row so the check marks match the new
     * position.
     */
    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    public void insertTag(int pos, ForumReprotApplyTagModelBean data) {
        // Clamps the index into the range 0 to size. For example, with 3 tags, position 7 becomes
        // 3 (append) and -2 becomes 0.
        if(pos > tags.size()){
            pos = tags.size();
        }
        if(pos < 0){
            pos = 0;
        }
        tags.add(pos, data);
        notifyItemInserted(pos);
    }

    public ForumReprotApplyTagModelBean removeTag(int pos){
        // An index past the end returns null without notifying. For example, with 3 tags, position
        // 3 returns null.
        if(pos > tags.size() - 1){
            return null;
        }
        ForumReprotApplyTagModelBean data = tags.remove(pos);
        notifyItemRemoved(pos);
        return data;
    }

}
