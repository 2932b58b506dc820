/*
 * Lists shop notices with a title, a time and up to four thumbnail images each. The images are
 * loaded with Glide using the adapter's context. Entries build up in a private list through
 * addEntries or insertEntry. RecyclerView creation and binding go through inflateViewHolder and
 * bindItem, which choose the thumbnail visibility from the entry's image flag and image count. Row
 * clicks pass the row view, position and entry to one OnItemClickListener.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FactorSpreadAdapter extends RecyclerView.Adapter {


    private OnItemClickListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, and each index is an adapter position. Click handlers read from it at click
     * time, so edits must go through insertEntry and removeEntry, or be followed by a
     * notification, to keep the positions in step.
     */
    private List<FactorSpreadInfoListModelBean.ListEntity> entries = new ArrayList<>();

    public FactorSpreadAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is treated as empty. Nothing is notified, so the caller must refresh the
     * RecyclerView afterwards.
     */
    public void addEntries(List<FactorSpreadInfoListModelBean.ListEntity> entries) {
        if (entries == null) {
            entries = new ArrayList<FactorSpreadInfoListModelBean.ListEntity>();
        }
        this.entries.addAll(entries);
    }

    public void clearEntries() {
        this.entries.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates against the parent for layout params, with attachToRoot false, because RecyclerView
     * adds the row itself.
     */
    public FactorSpreadViewHolder inflateViewHolder(ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_lv_factirspreadinfolist, parent, false);
        return new FactorSpreadViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return inflateViewHolder(parent, itemType);
    }

    public void bindItem(final FactorSpreadViewHolder holder, int position) {
        final FactorSpreadInfoListModelBean.ListEntity entry = entries.get(position);

        // Attached only once per holder because holders are reused. The position is read from the
        // holder when clicked so it matches the row it currently shows.
        if (this.listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, entries.get(position));
                }
            });
        }

        if (entry != null) {
            holder.title.setText(entry.getMallAnnoName());
            holder.time.setText(entry.getMallAnnoTime());
            // Only the flag value "1" shows thumbnails. Any other value hides all four with GONE,
            // which removes their space from the row.
            if (entry.getIsHaveImage().equals("1")) {
                // i counts the images seen so far and picks which of the four slots the current
                // image fills.
                int i = 0;
                for (String image : entry.getImages()) {
                    // Each step makes the first i+1 slots VISIBLE and the rest INVISIBLE, then
                    // loads image i into slot i. Two images trace as follows: i=0 shows slot 1 and
                    // loads it, then i=1 shows slots 1 and 2 and loads slot 2, and slots 3 and 4
                    // stay INVISIBLE with their space kept. The last image processed decides the
                    // final visibility.
                    switch (i){
                        case 0:     //第一张
                            holder.firstImage.setVisibility(View.VISIBLE);
                            holder.secondImage.setVisibility(View.INVISIBLE);
                            holder.thirdImage.setVisibility(View.INVISIBLE);
                            holder.fourthImage.setVisibility(View.INVISIBLE);
                            Glide.with(context).load(entry.getImages().get(i)).into(holder.firstImage);
                            break;
                        case 1:
                            holder.firstImage.setVisibility(View.VISIBLE);
                            holder.secondImage.setVisibility(View.VISIBLE);
                            holder.thirdImage.setVisibility(View.INVISIBLE);
                            holder.fourthImage.setVisibility(View.INVISIBLE);
                            Glide.with(context).load(entry.getImages().get(i)).into(holder.secondImage);
                            break;
                        case 2:
                            holder.firstImage.setVisibility(View.VISIBLE);
                            holder.secondImage.setVisibility(View.VISIBLE);
                            holder.thirdImage.setVisibility(View.VISIBLE);
                            holder.fourthImage.setVisibility(View.INVISIBLE);
                            Glide.with(context).load(entry.getImages().get(i)).into(holder.thirdImage);
                            break;
                        case 3:
                            holder.firstImage.setVisibility(View.VISIBLE);
                            holder.secondImage.setVisibility(View.VISIBLE);
                            holder.thirdImage.setVisibility(View.VISIBLE);
                            holder.fourthImage.setVisibility(View.VISIBLE);
                            Glide.with(context).load(entry.getImages().get(i)).into(holder.fourthImage);
                            break;
                          // A fifth image reaches default and returns from bindItem, so at most
                          // four images are ever shown and any extra ones are ignored.
                          default:
                              return;
                    }
                    i++;
                }
            } else {
                holder.firstImage.setVisibility(View.GONE);
                holder.secondImage.setVisibility(View.GONE);
                holder.thirdImage.setVisibility(View.GONE);
                holder.fourthImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FactorSpreadViewHolder) holder, position);
    }

    public static class FactorSpreadViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView time;
        private ImageView firstImage;
        private ImageView secondImage;
        private ImageView thirdImage;
        private ImageView fourthImage;

        public FactorSpreadViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.list3_1_tv_title);
            time = (TextView) view.findViewById(R.id.list3_1_tv_time);
            firstImage = (ImageView) view.findViewById(R.id.list3_1_iv_1);
            secondImage = (ImageView) view.findViewById(R.id.list3_1_iv_2);
            thirdImage = (ImageView) view.findViewById(R.id.list3_1_iv_3);
            fourthImage = (ImageView) view.findViewById(R.id.list3_1_iv_4);
        }
    }


    /**
     * The list is created with the adapter, so the count is simply its size, and 0 when it is
     * empty.
     */
    @Override
    public int getItemCount() {
        if (null == this.entries) {
            return 0;
        } else {
            return this.entries.size();
        }
    }

    /**
     * Clamps the position to the range 0 to size. For example, -1 becomes 0, which prepends, and
     * size+3 becomes size, which appends.
     */
    public void insertEntry(int position, FactorSpreadInfoListModelBean.ListEntity entry) {
        if (position > this.entries.size()) position = this.entries.size();
        if (position < 0) position = 0;
        this.entries.add(position, entry);
        notifyItemInserted(position);
    }

    /**
     * A position past the last index returns null and changes nothing. On success the RecyclerView
     * is told which row left.
     */
    public FactorSpreadInfoListModelBean.ListEntity removeEntry(int position) {
        if (position > this.entries.size() - 1) return null;
        FactorSpreadInfoListModelBean.ListEntity entry = this.entries.remove(position);
        notifyItemRemoved(position);
        return entry;
    }

}
