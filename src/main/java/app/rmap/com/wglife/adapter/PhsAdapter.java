/*
 * Feeds a RecyclerView with rows built from one PhsModelBean: setData flattens the model's news
 * list (getList5) and goods list (getList6) into typed PhsBean rows, separated by title rows, a
 * more row and a service row, and also hands the model to a PhsPagerAdapter. getItemViewType reads
 * each row's type, onCreateViewHolder inflates a layout per type, and onBindViewHolder fills the
 * holder, binding nothing while model is null. News and goods rows report clicks through the
 * OnItemChangeListener, while service and more rows start activities through the stored Context.
 * The nested holders get their views from ButterKnife or findViewById.
 */
package app.rmap.com.wglife.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.bean.PhsBean;
import app.rmap.com.wglife.bean.PhsTitleBean;
import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;
import app.rmap.com.wglife.mvp.view.LostActivity;
import app.rmap.com.wglife.mvp.view.NewsListActivity;
import app.rmap.com.wglife.mvp.view.SkillActivity;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OnItemChangeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 1;// vewpager数据
    public static final int TYPE_TITLE = 2;// c1 c2 c3之间的间隔线
    public static final int TYPE_NEWS = 3;// c1 新闻类型数据
    public static final int TYPE_SERVICE = 4;// c2 类型数据 包含：丢物招领，生活技能
    public static final int TYPE_GOODS = 5;// c3 闲置物品
    public static final int TYPE_MORE = 6;// c1 更多布局显示

    FragmentManager fragmentManager;
    /**
     * One pager adapter for this adapter's lifetime; setData refreshes it, and onBindViewHolder
     * attaches it to a head row's ViewPager only when that pager has no adapter yet.
     */
    PhsPagerAdapter pagerAdapter;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Last model given to setData; while it is null, onBindViewHolder binds nothing, so rows keep
     * whatever their views already showed.
     */
    private PhsModelBean model;
    private OnItemChangeListener itemClickListener;
    /**
     * Flat row list; it is null until the first setData and again after clear(), which
     * getItemCount treats as zero rows.
     */
    private List<PhsBean> items;

    /**
     * The inflater comes from the given Context's LAYOUT_INFLATER_SERVICE; the same Context later
     * loads drawables and strings and starts the activities of the service and more rows.
     */
    public PhsAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragmentManager = fragmentManager;
        pagerAdapter = new PhsPagerAdapter(fragmentManager);
    }

    /**
     * Appends rows instead of replacing them, so a second call without clear() adds a new set
     * after the old one. Example: 2 news and 3 goods entries give 10 rows, title at 0, news at
     * 1-2, more at 3, title at 4, service at 5, title at 6 and goods at 7-9; a null model gives
     * only the 5 fixed rows. Only the pager adapter is notified here, not this adapter.
     */
    public void setData(PhsModelBean model) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Each title row carries a drawable id and a string id, which onBindViewHolder resolves
        // through the Context.
        items.add(PhsBean.getInstance(TYPE_TITLE, new PhsTitleBean(R.drawable.icon_politics, R.string.phs_news)));
        // A null model or null list adds no entry rows, so the fixed rows still appear.
        if (model != null && model.getList5() != null) {
            for (PhsModelBean.List5Entity list5Entity : model.getList5()) {
                items.add(PhsBean.getInstance(TYPE_NEWS, list5Entity));
            }
        }
        items.add(PhsBean.getInstance(TYPE_MORE));
        items.add(PhsBean.getInstance(TYPE_TITLE, new PhsTitleBean(R.drawable.icon_life, R.string.phs_life_service)));
        items.add(PhsBean.getInstance(TYPE_SERVICE));
        items.add(PhsBean.getInstance(TYPE_TITLE, new PhsTitleBean(R.drawable.icon_politics, R.string.phs_sell)));
        if (model != null && model.getList6() != null) {
            for (PhsModelBean.List6Entity list6Entity : model.getList6()) {
                items.add(PhsBean.getInstance(TYPE_GOODS, list6Entity));
            }
        }
        // model is stored only after items is built, and a non-null value is what lets
        // onBindViewHolder bind anything.
        this.model = model;

        // The pager adapter gets the same model, possibly null, and is then told to refresh its
        // pages.
        pagerAdapter.setData(model);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Drops both the rows and the model, so getItemCount returns 0 and the next setData starts
     * from an empty list; no change notification is sent from here.
     */
    public void clear() {
        items = null;
        model = null;
    }

    /**
     * Used only by news and goods rows; a holder bound before this is set gets its click listener
     * on a later bind.
     */
    public void setOnItemClickListener(OnItemChangeListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEAD:
                View vHead = inflater.inflate(R.layout.item_phs_head, parent, false);
                return new ViewHeadHolder(vHead);
            case TYPE_TITLE:
                View vTitle = inflater.inflate(R.layout.item_phs_title, parent, false);
                return new ViewTitleHolder(vTitle);
            case TYPE_NEWS:
                View vNews = inflater.inflate(R.layout.item_phs_c1, parent, false);
                return new ViewC1Holder(vNews);
            case TYPE_SERVICE:
                View vService = inflater.inflate(R.layout.item_phs_c2, parent, false);
                return new ViewC2Holder(vService);
            case TYPE_GOODS:
                View vGoods = inflater.inflate(R.layout.item_phs_c3, parent, false);
                return new ViewC3Holder(vGoods);
            case TYPE_MORE:
                View vMore = inflater.inflate(R.layout.item_phs_more, parent, false);
                return new ViewMoreHolder(vMore);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound until setData has stored a non-null model, even though setData(null)
        // still creates rows.
        if (model == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
                ViewHeadHolder headHolder = (ViewHeadHolder) holder;
                // Recycled or rebound head holders keep their first pager setup, because the
                // adapter is attached only when the ViewPager has none.
                if (headHolder.mViewPager.getAdapter() == null) {
                    headHolder.mViewPager.setAdapter(pagerAdapter);
                    // Keeps up to 4 pages on each side of the current one alive, so up to 9 pages
                    // are held without being recreated.
                    headHolder.mViewPager.setOffscreenPageLimit(4);
                    headHolder.mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    // setupWithViewPager builds the tabs from the pager adapter's page titles, so
                    // it runs after setAdapter.
                    headHolder.mTabLayout.setupWithViewPager(headHolder.mViewPager);
                }
                break;
            case TYPE_TITLE:
                ViewTitleHolder titleHolder = (ViewTitleHolder) holder;
                // The instanceof check skips a title row carrying other data; such a row keeps its
                // previous image and text.
                if (items.get(position).getData() instanceof PhsTitleBean) {
                    PhsTitleBean bean = (PhsTitleBean) items.get(position).getData();
                    titleHolder.mMTitleImage.setImageDrawable(ContextCompat.getDrawable(context,bean.getImage()));
                    titleHolder.mMTitleText.setText(context.getString(bean.getText()));
                }
                break;
            case TYPE_NEWS:
                ViewC1Holder c1Holder = (ViewC1Holder) holder;
                if (items.get(position).getData() instanceof PhsModelBean.List5Entity) {
                    PhsModelBean.List5Entity entity = (PhsModelBean.List5Entity) items.get(position).getData();
                    // The listener is attached once per holder view and reused after recycling;
                    // because it looks up position and data only when clicked, it stays correct
                    // for whatever row the holder shows at that moment.
                    if (itemClickListener != null && !c1Holder.itemView.hasOnClickListeners()) {
                        c1Holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getLayoutPosition gives the row as of the latest layout, e.g. 2
                                // when the holder shows the second news entry in the 10-row
                                // example from setData; the callback also receives that row's data
                                // and TYPE_NEWS.
                                int position = c1Holder.getLayoutPosition();
                                itemClickListener.onItemChange(c1Holder.itemView, position,
                                        items.get(position).getData(),
                                        c1Holder.getItemViewType());
                            }
                        });
                    }
                    c1Holder.mTitle.setText(entity.getTitle());
                    c1Holder.mTime.setText(TimeUtils.getInstance().formatDate(entity.getRecordDate()));
                    // Concatenating with an empty string turns the number into text, e.g. 37
                    // becomes "37"; an int passed straight to setText would be read as a string
                    // resource id.
                    c1Holder.mNumber.setText("" + entity.getBrowseNumber());
                    c1Holder.mType.setText(entity.getClassifyName());
                    // Rows without a preview image hide the ImageView so the text takes the space;
                    // the else branch also undoes VISIBLE left behind by a recycled row.
                    if (!TextUtils.isEmpty(entity.getPreviewImage())) {
                        c1Holder.mImage.setVisibility(View.VISIBLE);
                        // Glide loads the image as a bitmap, center-cropped with no animation, and
                        // this target wraps it in a rounded drawable instead of showing the raw
                        // bitmap.
                        Glide.with(context).asBitmap().load(entity.getPreviewImage()).apply(new com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(c1Holder.mImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                // The corner radius is 4 scaled by the system display density, so
                                // at a density of 2.0 the radius is 8 pixels.
                                circularBitmapDrawable.setCornerRadius(4 * Resources.getSystem().getDisplayMetrics().density);
                                circularBitmapDrawable.setAntiAlias(true);
                                c1Holder.mImage.setImageDrawable(
                                        circularBitmapDrawable);
                            }
                        });
                    } else {
                        c1Holder.mImage.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_SERVICE:
                ViewC2Holder c2Holder = (ViewC2Holder) holder;
                // Both listeners are replaced on every bind, and each click starts its activity by
                // explicit class through the adapter's Context.
                c2Holder.mLostLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, LostActivity.class);
                        context.startActivity(intent);
                    }
                });
                c2Holder.mSkillLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, SkillActivity.class);
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_GOODS:
                ViewC3Holder c3Holder = (ViewC3Holder) holder;
                if (items.get(position).getData() instanceof PhsModelBean.List6Entity) {
                    PhsModelBean.List6Entity entity =
                            (PhsModelBean.List6Entity) items.get(position).getData();
                    // Same once-per-holder listener as the news rows; the callback receives the
                    // clicked goods entry and TYPE_GOODS.
                    if (itemClickListener != null && !c3Holder.itemView.hasOnClickListeners()) {
                        c3Holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = c3Holder.getLayoutPosition();
                                itemClickListener.onItemChange(c3Holder.itemView, position,
                                        items.get(position).getData(),
                                        c3Holder.getItemViewType());
                            }
                        });
                    }
                    c3Holder.mTitle.setText(entity.getTitle());
                    c3Holder.mTime.setText(TimeUtils.getInstance().formatDate(entity.getRecordDate()));
                    c3Holder.mNumber.setText("" + entity.getBrowseNumber());
                    // Prefixes the currency sign ￥ to whatever getPrice returns, e.g. 12.5 becomes
                    // "￥12.5".
                    c3Holder.mPrice.setText(String.format("%s%s", "￥", entity.getPrice()));
                    // Same show-or-hide image handling as the news rows, using the entity's image
                    // field.
                    if (!TextUtils.isEmpty(entity.getImage())) {
                        c3Holder.mImage.setVisibility(View.VISIBLE);
                        Glide.with(context).asBitmap().load(entity.getImage()).apply(new com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(c3Holder.mImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(4 * Resources.getSystem().getDisplayMetrics().density);
                                circularBitmapDrawable.setAntiAlias(true);
                                c3Holder.mImage.setImageDrawable(
                                        circularBitmapDrawable);
                            }
                        });
                    } else {
                        c3Holder.mImage.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_MORE:
                ViewMoreHolder moreHolder = (ViewMoreHolder) holder;
                if (model != null) {
                    moreHolder.mMoreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(context, NewsListActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Gives callers the same pager adapter instance that the head row's ViewPager uses.
     */
    public PhsPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Holds the tab strip and pager of a head row; ButterKnife.bind fills the annotated fields
     * through the matching _ViewBinding class.
     */
    public static class ViewHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tablayout)
        TabLayout mTabLayout;
        @BindView(R.id.viewPager)
        ViewPager mViewPager;

        public ViewHeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title_image)
        ImageView mMTitleImage;
        @BindView(R.id.m_title_text)
        TextView mMTitleText;

        public ViewTitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * News row views; the ids must exist in item_phs_c1, or binding throws when the holder is
     * created.
     */
    public static class ViewC1Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_type)
        TextView mType;
        @BindView(R.id.m_number)
        TextView mNumber;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewC1Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewC2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.lost_ll)
        LinearLayout mLostLl;
        @BindView(R.id.skill_ll)
        LinearLayout mSkillLl;

        public ViewC2Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Goods row views, with the same ids as the news row except m_price in place of m_type.
     */
    public static class ViewC3Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_number)
        TextView mNumber;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewC3Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Looks up its views with findViewById, so an id missing from the layout leaves that field
     * null instead of throwing as the ButterKnife holders do.
     */
    public static class ViewDetailHolder extends RecyclerView.ViewHolder {
        private ImageView typeIcon;
        private TextView title;
        private TextView order;
        private TextView time;
        private LinearLayout titleLayout;
        private LinearLayout parent;
        private ImageView iconUser;
        private TextView content;
        private TextView click;

        public ViewDetailHolder(View view) {
            super(view);
            typeIcon = (ImageView) view.findViewById(R.id.m_type_icon);
            title = (TextView) view.findViewById(R.id.m_title);
            order = (TextView) view.findViewById(R.id.m_order);
            time = (TextView) view.findViewById(R.id.m_time);
            titleLayout = (LinearLayout) view.findViewById(R.id.m_title_ll);
            parent = (LinearLayout) view.findViewById(R.id.m_parent);
            iconUser = (ImageView) view.findViewById(R.id.m_icon_user);
            content = (TextView) view.findViewById(R.id.m_content);
            click = (TextView) view.findViewById(R.id.m_click);
        }
    }

    public static class ViewTimeHolder extends RecyclerView.ViewHolder {
        private TextView time;

        public ViewTimeHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.m_time);
        }
    }

    /**
     * The more row's clickable area, bound from R.id.button as a LinearLayout.
     */
    public static class ViewMoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button)
        LinearLayout mMoreButton;

        public ViewMoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
