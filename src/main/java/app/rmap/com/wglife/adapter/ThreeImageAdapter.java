/*
 * Shows a grid of images with captions using two row layouts. Positions 0 to 2 get the small
 * layout and all later positions get the big layout. Image resource ids and caption string ids sit
 * in two parallel lists that must stay aligned by index. insertEntry and removeEntry edit both
 * lists together, and addEntries appends to each. Binding loads the image resource with Glide and
 * sets the caption text, and a click reports the image id at the clicked position.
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
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ThreeImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //大图
    public static final int VIEW_TYPE_BIG_IMAGE = 2;
    //小图
    public static final int VIEW_TYPE_SMALL_IMAGE = 3;

    private OnItemClickListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * The image resource list is the source for getItemCount. A textIds entry at the same index is
     * its caption.
     */
    private List<Integer> imageResIds = new ArrayList<>();
    /**
     * Kept parallel to imageResIds. A null entry means the row has no caption.
     */
    private List<Integer> textIds = new ArrayList<>();

    public ThreeImageAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty and each list is appended separately, so the caller must pass
     * lists of equal length to keep captions aligned. Nothing is notified.
     */
    public void addEntries(List<Integer> imageResIds, List<Integer> textIds) {
        if (imageResIds == null) {
            imageResIds = new ArrayList<>();
        }
        if (textIds == null) {
            textIds = new ArrayList<>();
        }
        this.imageResIds.addAll(imageResIds);
        this.textIds.addAll(textIds);
    }

    public void clearEntries() {
        this.imageResIds.clear();
        this.textIds.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any view type other than the big type creates a small-image holder, so
        // VIEW_TYPE_SMALL_IMAGE takes the default branch.
        switch (viewType) {
            case VIEW_TYPE_BIG_IMAGE:
                View bigImageView = inflater.inflate(R.layout.item_lv_three_big_image, parent, false);
                holder = new BigImageViewHolder(bigImageView);
                break;
            default:
                View smallImageView = inflater.inflate(R.layout.item_lv_three_small_image, parent, false);
                holder = new SmallImageViewHolder(smallImageView);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The first three positions are small and every later one is big. With 5 items, positions
        // 0, 1 and 2 are small and positions 3 and 4 are big.
        if (position < 3) {
            return VIEW_TYPE_SMALL_IMAGE;
        } else {
            return VIEW_TYPE_BIG_IMAGE;
        }
    }

   @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
       final Integer entry = imageResIds.get(position);
       // Indexed by the same position as the image, so textIds needs an entry for every image
       // position.
       final Integer textId = textIds.get(position);

       // Attached once per recycled holder. At click time it reads the current layout position and
       // passes the image resource id at that position.
       if (this.listener != null && !holder.itemView.hasOnClickListeners()) {
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   int position = holder.getLayoutPosition();
                   listener.onItemClick(holder.itemView, position, imageResIds.get(position));
               }
           });
       }

       if (entry != null) {
           // The view type is recomputed from the position, so the cast matches the holder that
           // onCreateViewHolder built for this type.
           switch (getItemViewType(position)) {
               case VIEW_TYPE_BIG_IMAGE:
                   BigImageViewHolder bigImageViewHolder = (BigImageViewHolder) holder;
                   Glide.with(context).load(entry).into(bigImageViewHolder.imageView);
                   // A null caption id shows empty text, as insertEntry produces. A non-null id is
                   // resolved through context.getString.
                   bigImageViewHolder.textView.setText(textId != null ? context.getString(textId) : "");
                   break;
               default:
                   SmallImageViewHolder smallImageViewHolder = (SmallImageViewHolder) holder;
                   Glide.with(context).load(entry).into(smallImageViewHolder.imageView);
                   smallImageViewHolder.textView.setText(textId != null ? context.getString(textId) : "");
                   break;

           }

       }
    }



    public static class BigImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public BigImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageview);
            textView = (TextView) view.findViewById(R.id.textview);
        }
    }

    public static class SmallImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public SmallImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageview);
            textView = (TextView) view.findViewById(R.id.textview);
        }
    }



    /**
     * Counts only the image list. Captions do not change the number of rows.
     */
    @Override
    public int getItemCount() {
        if (null == this.imageResIds) {
            return 0;
        } else {
            return this.imageResIds.size();
        }
    }


    /**
     * Clamps the position into the range 0 to size and inserts a null caption at the matching
     * index, which keeps the two lists aligned. With 3 images and 3 captions, position 6 becomes
     * 3, and the image and the null caption both land at index 3.
     */
    public void insertEntry(int position, Integer entry) {
        if (position > this.imageResIds.size()) position = this.imageResIds.size();
        if (position < 0) position = 0;
        this.imageResIds.add(position, entry);
        this.textIds.add(Math.min(position, this.textIds.size()), null);
        notifyItemInserted(position);
    }

    /**
     * Returns null past the end. The caption is removed only when its index exists, so shorter
     * caption lists can still be handled.
     */
    public Integer removeEntry(int position) {
        if (position > this.imageResIds.size() - 1) return null;
        Integer entry = this.imageResIds.remove(position);
        if (position < this.textIds.size()) this.textIds.remove(position);
        notifyItemRemoved(position);
        return entry;
    }


}
