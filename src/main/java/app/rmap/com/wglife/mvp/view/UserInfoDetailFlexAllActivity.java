/*
 * Lets the user pick one animal from all animal types, with a separate wrapping tag list per type.
 * initView builds one inflated section per type: a title, and a RecyclerView with a flexbox layout
 * and its own CheckAdapter, filled with AllBeans whose parentId is the section's index. The
 * adapters list is indexed the same way, which lets a tap in one section clear the highlight left
 * in the section tapped before, so only one choice shows across all sections. The confirm button
 * returns the tapped id under KEY with result code 101; back returns nothing.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.CheckAdapter;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.mvp.model.bean.AllBean;
import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.SimpleDividerDecoration;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有flex形式选择页面
 */
public class UserInfoDetailFlexAllActivity extends BaseSmallActivity implements View.OnClickListener {

    String type;
    AllListModelBean data;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_flex_parent)
    LinearLayout mFlexParent;

    String selectedValue;
    /**
     * Index of the section holding the current choice, or -1 before any tap.
     */
    int selectedParentId;

    /**
     * One adapter per section, in the order sections are built; the adapter at index i must belong
     * to the tags with parentId i.
     */
    List<CheckAdapter> adapters;

    public static final String TAG = "UserInfoDetailFlexActivity";
    public static final String TYPE = "type", CARBRAND = "carbrand", ANIMALTYPE = "animaltype";
    public static final String DATA = "data", KEY = "key";

    @Override
    public void initParams() {
        setContentView(R.layout.activity_userinfodetailflexall);
        ButterKnife.bind(this);
        setupUI(mParent);
        type = getIntent().getStringExtra(TYPE);
        data = (AllListModelBean) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void initView() {

        adapters = new ArrayList<>();
        // -1 marks that nothing is selected yet, which the tap listener checks before clearing
        // another section.
        selectedParentId = -1;

        // Section index: it grows by one per animal type, after that section's adapter was added,
        // so it always equals the adapter's position in adapters.
        int count = 0;

        for (AllListModelBean.AniamlTypeListEntity temp : data.getAniamlTypeList()) {
            // Inflated against mFlexParent to get its layout params but not attached yet; it is
            // added at the end of the loop.
            View childView = getLayoutInflater().inflate(R.layout.item_lv_userinfodetailflexall, mFlexParent, false);

            TextView textView = (TextView) childView.findViewById(R.id.m_tv_title);
            textView.setText(temp.getHrmAnimalTypeName());

            // Each section gets a new layout manager, since a RecyclerView cannot share one with
            // another; no justify setting is applied here.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setAlignItems(AlignItems.STRETCH);

            RecyclerView mRvTag = (RecyclerView) childView.findViewById(R.id.rv_tag);
            mRvTag.setLayoutManager(layoutManager);
            mRvTag.addItemDecoration(new SimpleDividerDecoration(this, 1,
                    Math.round(getResources().getDimension(R.dimen.com_padding)),
                    ContextCompat.getColor(this, R.color.theme_background)));

            CheckAdapter adapter = new CheckAdapter(this);
            adapters.add(adapter);
            mRvTag.setAdapter(adapter);

            List<AllBean> temp2 = new ArrayList<>();
            for (AllListModelBean.AniamlTypeListEntity.AniamlListEntity entity : temp.getAniamlList()) {
                AllBean allBean = new AllBean();
                allBean.setKey(entity.getHrmAnimalName());
                allBean.setValue(entity.getHrmAnimalId() + "");
                // Tags remember their section, e.g. every animal of the third type gets parentId
                // 2.
                allBean.setParentId(count);
                temp2.add(allBean);
            }

            adapter.clear();
            adapter.addItems(temp2);
            // Fills this section's list and redraws it with the type's animals.
            adapter.notifyDataSetChanged();
            adapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int itemPosition, Object data) {
                    AllBean allBean = (AllBean) data;
                    selectedValue = allBean.getValue();
                    // clear the selection in the previously selected group
                    if (selectedParentId != allBean.getParentId() && selectedParentId != -1) {
                        // E.g. a tag in section 0 was chosen and now one in section 2 is tapped: 0
                        // differs from 2 and is not -1, so adapter 0 drops its highlight; a second
                        // tap in section 2 skips this.
                        adapters.get(selectedParentId).setSelectedPosition(-1);
                        adapters.get(selectedParentId).notifyDataSetChanged();
                    }
                    // Recorded after the check so that the comparison above sees the previous
                    // section.
                    selectedParentId = allBean.getParentId();
                }
            });

            // Sections appear in the same order as getAniamlTypeList.
            mFlexParent.addView(childView);
            count++;
        }
    }

    @Override
    public void initListener() {
        // Only the action bar is set here; the tag listeners were already attached while building
        // sections in initView.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setRightClickListener(this)
                .setRightText(getString(R.string.pjm_star_yes));

        mToolbar.getRightText().setBackgroundResource(R.drawable.pressed_park_3dp);
        mToolbar.getRightText().setTextColor(ContextCompat.getColor(this, R.color.white));

        if (type.equals(ANIMALTYPE)) {
            mToolbar.setMiddleText(getString(R.string.userinfo_animaltype));
        } else if (type.equals(CARBRAND)) {
            mToolbar.setMiddleText(getString(R.string.userinfo_carbrand));
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isClickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                // Back finishes without setResult, so the caller gets no KEY extra.
                finish();
                break;
            case R.id.header_layout_rightview_container:
                Intent intent = new Intent();
                intent.putExtra(KEY, selectedValue);
                // The caller checks for code 101; KEY holds the tapped id, or null when nothing
                // was tapped.
                setResult(101, intent);
                finish();
                break;
        }
    }

}
