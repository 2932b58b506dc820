/*
 * Shows a list of choices as tags flowing in wrapping rows and returns the one the user taps.
 * initParams binds views and reads the type string and a serialized AllListModelBean from the
 * intent; initView sets up the RecyclerView with a flexbox layout and a CheckAdapter; initListener
 * fills that adapter, only for the car brand type, turning each brand into an AllBean of name and
 * id; initData sets up the toolbar and the tap listener. Each step uses fields set by the one
 * before, so they must run in that order. The right toolbar button returns the tapped id with
 * result code 101.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情flex形式页面
 */
public class UserInfoDetailFlexActivity extends BaseSmallActivity implements View.OnClickListener{

    /**
     * Expected to be CARBRAND or ANIMALTYPE; it chooses the toolbar title and whether the list
     * gets filled.
     */
    String type;
    AllListModelBean data;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    /**
     * Id string of the last tapped tag; it stays null until a tag is tapped.
     */
    String selectedValue;
    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    CheckAdapter adapter;
    //流式布局
    FlexboxLayoutManager layoutManager;

    public static final String TAG = "UserInfoDetailFlexActivity";
    /**
     * Shared keys and type values: callers pass TYPE and DATA as extras and read the result under
     * KEY.
     */
    public static final String TYPE = "type", CARBRAND = "carbrand", ANIMALTYPE = "animaltype";
    public static final String DATA = "data", KEY = "key";

    @Override
    public void initParams() {
        setContentView(R.layout.activity_userinfodetailflex);
        ButterKnife.bind(this);
        setupUI(mParent);
        type = getIntent().getStringExtra(TYPE);
        // The DATA extra must hold an AllListModelBean, or this cast fails.
        data = (AllListModelBean) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void initView() {

        layoutManager = new FlexboxLayoutManager(this);
//设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
//设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
/**
 * flex_start：左对齐
 * flex_end：右对齐
 * center：水平居中
 * space_betwee：水平两端对齐，项目之间的间隔都相等。
 * space_around：每个项目两侧的间隔相等。
 */
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        mRvTag.setLayoutManager(layoutManager);
        // Adds spacing between tags; the padding dimension is rounded to whole pixels, e.g. 7.5
        // becomes 8.
        mRvTag.addItemDecoration(new SimpleDividerDecoration(this, 1,
                Math.round(getResources().getDimension(R.dimen.com_padding)),
                ContextCompat.getColor(this, R.color.theme_background)));

        // One adapter serves the whole list; initListener and initData both rely on it being
        // created here.
        adapter = new CheckAdapter(this);
        mRvTag.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // Only the car brand list is converted here; with ANIMALTYPE the adapter stays empty on
        // this screen.
        if (type.equals(CARBRAND)) {

            List<AllBean> temp = new ArrayList<>();
            for (AllListModelBean.CarBrandListEntity entity : data.getCarBrandList()) {
                AllBean allBean = new AllBean();
                allBean.setKey(entity.getHrmCarHrandName());
                // The numeric id becomes the value string, e.g. id 12 gives "12", which is what
                // the screen returns.
                allBean.setValue(entity.getHrmCarHrandId() + "");
                temp.add(allBean);
            }

            // Clearing first means the list holds exactly the converted brands, with no duplicates
            // if this runs again; notifyDataSetChanged then redraws it.
            adapter.clear();
            adapter.addItems(temp);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setRightClickListener(this)
                .setRightText(getString(R.string.pjm_star_yes));

        mToolbar.getRightText().setBackgroundResource(R.drawable.pressed_park_3dp);
        mToolbar.getRightText().setTextColor(ContextCompat.getColor(this, R.color.white));

        // Any other type leaves the middle title unset.
        if (type.equals(ANIMALTYPE)) {
            mToolbar.setMiddleText(getString(R.string.userinfo_animaltype));
        } else if (type.equals(CARBRAND)) {
            mToolbar.setMiddleText(getString(R.string.userinfo_carbrand));
        }

        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition, Object data) {
                AllBean allBean = (AllBean) data;
                // Only the id value is kept; the brand name is not part of the result.
                selectedValue = allBean.getValue();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isClickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                // Back leaves without calling setResult, so the caller gets no KEY extra.
                finish();
                break;
            case R.id.header_layout_rightview_container:
                Intent intent = new Intent();
                intent.putExtra(KEY, selectedValue);
                // The caller must check for result code 101; KEY carries the tapped id, or null
                // when nothing was tapped.
                setResult(101, intent);
                finish();
                break;
        }
    }

}
