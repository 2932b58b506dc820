/*
 * Feeds a RecyclerView with a flat list of alert entries. An entry with a non-empty time becomes a
 * header row showing that time, and an entry without one becomes an alert card. getItemViewType
 * picks the row kind from the same entry that onBindViewHolder then binds, and onCreateViewHolder
 * inflates the matching layout and holder. For a card, the entry's type string selects the title,
 * icon, order line, content text and the Activity intent that a tap starts; its read flag or push
 * type selects the colour scheme. Only insertItem and removeItem notify the RecyclerView
 * themselves.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.decoration.DecDetailActivity;
import app.rmap.com.wglife.mvp.fee.FeeDetailActivity;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wglife.mvp.view.ComplainMineActivity;
import app.rmap.com.wglife.mvp.view.HelpMineActivity;
import app.rmap.com.wglife.mvp.view.HouseHoldMineActivity;
import app.rmap.com.wglife.mvp.view.ProxyApplyMineActivity;
import app.rmap.com.wglife.mvp.view.ProxyMineActivity;
import app.rmap.com.wglife.mvp.view.RepairMineActivity;
import app.rmap.com.wglife.mvp.view.ShopMineListActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceMineActivity;
import app.rmap.com.wglife.mvp.view.WebActivity;
import app.rmap.com.wglife.utils.GlideOptions;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class AlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, created empty and only changed in place, so it is never null. Each element is
     * either a header entry (non-empty time) or an alert entry (empty time).
     */
    private List<AlertInfoListModelBean.DatasEntity> items = new ArrayList<AlertInfoListModelBean.DatasEntity>();
    private LayoutInflater inflater;
    private Context context;

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. TYPE_TIME rows show a time header and TYPE_TAG rows show an alert card.
     */
    public static final int TYPE_TIME = 1;
    public static final int TYPE_TAG = 2;
    /**
     * Single Toast shared by showToast and created lazily on its first call.
     */
    Toast toast;

    public void setItemClickListener(OnItemClickListener itemClickListener) {

    }

    /**
     * The inflater is taken from the given context once and reused for every row inflated in
     * onCreateViewHolder.
     */
    public AlertAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Appends to the current entries, treating a null list as empty. No change notification is
     * sent, so after adding the caller has to notify the RecyclerView, for example with
     * notifyDataSetChanged.
     */
    public void addItems(List<AlertInfoListModelBean.DatasEntity> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.items.addAll(data);
    }

    /**
     * Empties the list without notifying the RecyclerView, like addItems.
     */
    public void clear() {
        this.items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout and holder class follow the view type, so the casts in onBindViewHolder match
        // what was created here; getItemViewType yields only these two values.
        switch (viewType) {
            case TYPE_TIME: {
                View itemView = inflater.inflate(R.layout.item_lv_alert_time_infolist, parent, false);
                return new TimeViewHolder(itemView);
            }
            case TYPE_TAG: {
                View itemView = inflater.inflate(R.layout.item_lv_alert_tag_infolist, parent, false);
                return new AlertViewHolder(itemView);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The entry is read by adapter position, and getItemViewType inspects that same element,
        // so the row kind and the bound data come from one entry.
        final AlertInfoListModelBean.DatasEntity item = this.items.get(position);

        switch (getItemViewType(position)) {
            case TYPE_TIME: {
                TimeViewHolder viewHolder = (TimeViewHolder) holder;
                viewHolder.timeText.setText(item.getTime());
            }
            break;
            case TYPE_TAG: {
                final AlertViewHolder viewHolder = (AlertViewHolder) holder;


                if (TextUtils.isEmpty(items.get(position).getTime())) {

                    if (TextUtils.isEmpty(items.get(position).getTime())) {

                        // only reload the avatar when the bound item changed
                        if (viewHolder.userIcon.getTag(R.id.m_icon) == null
                                || !viewHolder.userIcon.getTag(R.id.m_icon).equals(item.toString())) {

                            // Loads the applicant's icon as a Bitmap with the shared header
                            // options. The overridden setResource wraps it in a circular,
                            // anti-aliased RoundedBitmapDrawable instead of letting the target
                            // show the square bitmap directly.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(item.getApplyUserIcon())
                                    .apply(GlideOptions.getHeaderOptions())
                                    .into(new BitmapImageViewTarget(viewHolder.userIcon) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            RoundedBitmapDrawable headerImageDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                            headerImageDrawable.setCircular(true);
                                            headerImageDrawable.getPaint().setAntiAlias(true);
                                            viewHolder.userIcon.setImageDrawable(headerImageDrawable);
                                        }
                                    });

                            // The tag is set right after the request starts, keyed by R.id.m_icon
                            // and holding item.toString(). A later bind of an entry with the same
                            // toString skips the reload, while a recycled holder bound to a
                            // different entry starts a new request.
                            viewHolder.userIcon.setTag(R.id.m_icon, item.toString());
                        }
                    } else {

                        Glide.with(context)
                                .load(R.drawable.icon_header)
                                .apply(GlideOptions.getHeaderOptions())
                                .into(viewHolder.userIcon);
                    }
                }

                // Shows only the last six characters of the send time; for a 19-character value
                // that is substring(13, 19). A value shorter than six characters makes substring
                // throw StringIndexOutOfBoundsException, and a null send time throws
                // NullPointerException.
                viewHolder.timeText.setText(item.getSendTime().substring(item.getSendTime().length() - 6, item.getSendTime().length()));
                // Stays null for types that set no destination, and the click listener below
                // treats a null intent as a tap that does nothing.
                Intent intent = null;

                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                // A null type is mapped to the empty string because switching on a null String
                // throws NullPointerException. Empty, unknown and "thirdannounce" types fall to
                // default, which sets nothing here.
                switch (item.getType() == null ? "" : item.getType()) {
                    // Repair alerts show the order number line and open RepairMineActivity with
                    // the entry's attach id under "id".
                    case "apply_repair": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_repair));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_repair);
                        viewHolder.orderText.setVisibility(View.VISIBLE);
                        viewHolder.orderText.setText(String.format("%s:%s", context.getString(R.string.order_number), item.getOrderNumber()));
                        String status = item.getStatus();

                        // The status must be non-null, since a String switch on null throws
                        // NullPointerException. Status "2" or "3" appends the matching alert_com
                        // string resource to the content; every other status shows the content as
                        // is.
                        switch (status) {
                            case "2":
                                viewHolder.contentText.setText(String.format("%s%s", item.getContent(), context.getString(R.string.alert_com_2)));
                                break;
                            case "3":
                                viewHolder.contentText.setText(String.format("%s%s", item.getContent(), context.getString(R.string.alert_com_3)));
                                break;
                            case "4":
                                viewHolder.contentText.setText(String.format("%s", item.getContent()));
                                break;
                            case "5":
                                viewHolder.contentText.setText(String.format("%s", item.getContent()));
                                break;
                            default:
                                viewHolder.contentText.setText(String.format("%s", item.getContent()));
                                break;
                        }
                        intent = new Intent(context, RepairMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    // Complain, help, decoration, space and the proxy types below share one
                    // pattern. Each hides the order line with INVISIBLE, which keeps its space in
                    // the layout, shows the raw content, and targets an Activity with the attach
                    // id under "id".
                    case "apply_complain": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_complain));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_complain);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ComplainMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }


                    case "apply_help": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_help));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_help);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, HelpMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }


                    case "apply_dec": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_dec));
                        viewHolder.typeIcon.setImageResource(R.mipmap.icon_message_building);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, DecDetailActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    case "apply_fee": {

                        // typeExtra must be non-null because equals is called on it. A "forewarn"
                        // fee alert looks like other fee alerts but sets no intent, so tapping it
                        // does nothing. Any other fee alert opens FeeDetailActivity, passing the
                        // attach id under the key "FeeDetailActivity" rather than "id".
                        if (item.getTypeExtra().equals("forewarn")) {
                            viewHolder.titleText.setText(context.getString(R.string.alert_fee));
                            viewHolder.typeIcon.setImageResource(R.mipmap.icon_message_building);
                            viewHolder.orderText.setVisibility(View.INVISIBLE);
                            viewHolder.contentText.setText(item.getContent());

                        } else {
                            viewHolder.titleText.setText(context.getString(R.string.alert_fee));
                            viewHolder.typeIcon.setImageResource(R.mipmap.icon_message_building);
                            viewHolder.orderText.setVisibility(View.INVISIBLE);
                            viewHolder.contentText.setText(item.getContent());

                            intent = new Intent(context, FeeDetailActivity.class);
                            intent.putExtra("FeeDetailActivity", item.getAttachId());
                        }
                        break;

                    }

                    case "apply_space": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_space));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_field);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, SmartSpaceMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    // Household alerts mirror the repair case, with the order line visible and the
                    // same status-driven suffixes, but target HouseHoldMineActivity.
                    case "apply_house": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_household));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_house);
                        viewHolder.orderText.setVisibility(View.VISIBLE);
                        viewHolder.orderText.setText(String.format("%s:%s", context.getString(R.string.order_number), item.getOrderNumber()));

                        String status = item.getStatus();

                        switch (status) {
                            case "2":
                                viewHolder.contentText.setText(String.format("%s%s", item.getContent(), context.getString(R.string.alert_com_2)));
                                break;
                            case "3":
                                viewHolder.contentText.setText(String.format("%s%s", item.getContent(), context.getString(R.string.alert_com_3)));
                                break;
                            case "4":
                                viewHolder.contentText.setText(String.format("%s", item.getContent()));
                                break;
                            case "5":
                                viewHolder.contentText.setText(String.format("%s", item.getContent()));
                                break;
                            default:
                                viewHolder.contentText.setText(String.format("%s", item.getContent()));
                                break;
                        }

                        intent = new Intent(context, HouseHoldMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    // The three plain proxy types open ProxyMineActivity and the three precontract
                    // types below open ProxyApplyMineActivity, each with the attach id under "id".
                    // Within each group they differ only in title and icon.
                    case "proxy_house": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_house));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_building);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ProxyMineActivity.class);
                        intent.putExtra("id", item.getAttachId());

                        break;

                    }

                    case "proxy_carport": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_port));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_car);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ProxyMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    case "proxy_shop": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_shop));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_shop);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ProxyMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    case "proxy_house_precontract": {
                        viewHolder.titleText.setText(context.getString(R.string.alert_house_p));
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_building);
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ProxyApplyMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }
                    case "proxy_carport_precontract": {
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_car);
                        viewHolder.titleText.setText(context.getString(R.string.alert_port_p));
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ProxyApplyMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }
                    case "proxy_shop_precontract": {
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_message_shop);
                        viewHolder.titleText.setText(context.getString(R.string.alert_shop_p));
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());

                        intent = new Intent(context, ProxyApplyMineActivity.class);
                        intent.putExtra("id", item.getAttachId());
                        break;

                    }

                    // Cargo alerts open ShopMineListActivity with no extras, so the destination
                    // does not depend on the entry.
                    case "cargo": {
                        viewHolder.typeIcon.setImageResource(R.drawable.icon_shoppingnew);
                        viewHolder.titleText.setText(context.getString(R.string.alert_cargo));
                        viewHolder.orderText.setVisibility(View.INVISIBLE);
                        viewHolder.contentText.setText(item.getContent());
                        intent = new Intent(context, ShopMineListActivity.class);
                        break;
                    }
                    default:
                        break;
                }

                // Checked after the switch because "thirdannounce" has no case there and falls to
                // default. This block sets the icon, title and a fixed content text, and builds an
                // intent to WebActivity carrying the entry's url and a fixed title.
                if (item.getType() != null && item.getType().equals("thirdannounce")) {
                    viewHolder.typeIcon.setImageResource(R.drawable.news_icon_advert);
                    viewHolder.titleText.setText(context.getString(R.string.alert_push));
                    viewHolder.orderText.setVisibility(View.INVISIBLE);
                    viewHolder.contentText.setText("您收到了一条物业服务推送通知");

                    intent = new Intent();
                    intent.setClass(context, WebActivity.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", "推送通知");


                    // Push cards use the unread text colours with their own background and ignore
                    // the read flag.
                    viewHolder.timeText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    viewHolder.orderText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.orderText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    viewHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    viewHolder.clickText.setTextColor(ContextCompat.getColor(context, R.color.theme));
                    viewHolder.titleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.roundrect_rect_typepush));


                } else {
                    // Only an isRead value of exactly "1" gives the dimmed read styling; null,
                    // empty or any other value gives the unread styling. The push branch and both
                    // of these branches set the same six colours and backgrounds, so a recycled
                    // holder never keeps the styling of its previous entry.
                    if (!TextUtils.isEmpty(item.getIsRead()) && item.getIsRead().equals("1")) {
                        viewHolder.timeText.setTextColor(ContextCompat.getColor(context, R.color.white_dark));
                        viewHolder.orderText.setTextColor(ContextCompat.getColor(context, R.color.white_dark));
                        viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        viewHolder.orderText.setTextColor(ContextCompat.getColor(context, R.color.white_dark));
                        viewHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.white_dark));
                        viewHolder.clickText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        viewHolder.titleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.roundrect_rect_typeisread));
                    } else {
                        viewHolder.timeText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        viewHolder.orderText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        viewHolder.orderText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        viewHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                        viewHolder.clickText.setTextColor(ContextCompat.getColor(context, R.color.theme));
                        viewHolder.titleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.roundrect_rect_typeisnotread));
                    }
                }

                // The local intent is reassigned in several branches, so it is not effectively
                // final and the anonymous listener cannot capture it. This final copy holds the
                // value chosen for this bind.
                final Intent finalIntent = intent;
                // A new listener replaces the old one on every bind, so a recycled card opens the
                // intent of the entry it currently shows.
                viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalIntent != null) {
                            context.startActivity(finalIntent);
                        }

                    }
                });
            }
        }
    }

    /**
     * An entry with a null or empty time becomes an alert card; any other time makes it a header
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(items.get(position).getTime())) {
            return TYPE_TAG;
        }
        return TYPE_TIME;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * pos is clamped into 0..size before inserting; with 3 entries, pos 7 becomes 3 (an append)
     * and pos -2 becomes 0. notifyItemInserted lets the RecyclerView animate just that row.
     */
    public void insertItem(int pos, AlertInfoListModelBean.DatasEntity data) {
        if (pos > items.size()) {
            pos = items.size();
        }
        if (pos < 0) {
            pos = 0;
        }
        items.add(pos, data);
        notifyItemInserted(pos);
    }

    /**
     * Returns null when pos is past the last index, as with pos 3 and 3 entries. A negative pos
     * reaches List.remove unchecked, which throws IndexOutOfBoundsException.
     */
    public AlertInfoListModelBean.DatasEntity removeItem(int pos) {
        if (pos > items.size() - 1) {
            return null;
        }
        AlertInfoListModelBean.DatasEntity remove = items.remove(pos);
        notifyItemRemoved(pos);
        return remove;
    }

    /**
     * One Toast is reused and only its text changes, rather than a new Toast being made per call.
     */
    public void showToast(String content) {
        if (toast == null) {
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        }
        toast.setText(content);
        toast.show();
    }

    /**
     * Holder for header rows; looks up the time view once at creation.
     */
    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;

        public TimeViewHolder(View view) {
            super(view);
            this.timeText = (TextView) view.findViewById(R.id.m_time);
        }
    }

    /**
     * Caches every view that card binding touches, so onBindViewHolder does no view lookups.
     */
    public static class AlertViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout titleLayout;
        private TextView orderText;
        private TextView titleText;
        private TextView contentText;
        private TextView timeText;
        private ImageView typeIcon;
        private ImageView userIcon;
        private LinearLayout parentLayout;
        private TextView clickText;

        public AlertViewHolder(View view) {
            super(view);
            this.typeIcon = (ImageView) view.findViewById(R.id.m_type_icon);
            this.titleText = (TextView) view.findViewById(R.id.m_title);
            this.orderText = (TextView) view.findViewById(R.id.m_order);
            this.timeText = (TextView) view.findViewById(R.id.m_time);
            this.titleLayout = (LinearLayout) view.findViewById(R.id.m_title_ll);
            this.parentLayout = (LinearLayout) view.findViewById(R.id.m_parent);
            this.userIcon = (ImageView) view.findViewById(R.id.m_icon_user);
            this.contentText = (TextView) view.findViewById(R.id.m_content);
            this.clickText = (TextView) view.findViewById(R.id.m_click);

        }
    }
}
