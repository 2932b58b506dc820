/*
 * Pages through a list of images, one ImagePreviewFragment per path, with a toolbar counter such
 * as 2/5. The paths, image type and delete flag are read from the launching intent in initParams,
 * and the start position is read in initData. When deletion is allowed, the right toolbar action
 * removes the current image and the pager rebuilds its pages. Leaving the screen then returns the
 * remaining paths with RESULT_CHANGED, and deleting the last image leaves the screen at once.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.ImagePreviewFragment;
import app.rmap.com.wglife.widget.OkToolBar;

import java.util.ArrayList;

/**
 * 图片预览：1000 图片地址列表，1003 当前位置，type 1 为网络图片（默认本地文件）；
 * 1004 为 true 时可删除，返回时以结果码 1001 带回剩余图片（1002）
 */
public class PlayPhotoActivity extends BaseSmallActivity implements View.OnClickListener {

    /**
     * The extra keys are the decimal strings of these numbers, so EXTRA_PATHS is "1000" and
     * callers must use the same strings.
     */
    public static final String EXTRA_PATHS = String.valueOf(1000);
    public static final String EXTRA_RESULT_PATHS = String.valueOf(1002);
    public static final String EXTRA_POSITION = String.valueOf(1003);
    public static final String EXTRA_DELETABLE = String.valueOf(1004);
    public static final String EXTRA_TYPE = "type";
    /**
     * Set on leaving only when deletion is allowed, even if nothing was removed.
     */
    public static final int RESULT_CHANGED = 1001;

    OkToolBar mToolbar;
    ViewPager mViewPager;
    PagerAdapter pagerAdapter;

    /**
     * Never null after initParams. It is changed in place by deletion and is the list put into the
     * result.
     */
    ArrayList<String> paths;
    int type;
    boolean deletable;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_playphoto);
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // A missing extra becomes an empty list, so the pager shows no pages and the counter is
        // blank.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        // Falls back to local-file loading when no type extra is sent.
        type = getIntent().getIntExtra(EXTRA_TYPE, ImagePreviewFragment.TYPE_LOCAL_FILE);
        deletable = getIntent().getBooleanExtra(EXTRA_DELETABLE, false);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mViewPager = (ViewPager) findViewById(R.id.m_viewpager);
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages are built on demand from the current list, so after a removal every later
                // path moves down one position.
                return ImagePreviewFragment.newInstance(paths.get(position), type);
            }

            @Override
            public int getCount() {
                return paths.size();
            }

            // POSITION_NONE makes notifyDataSetChanged drop every existing page and call getItem
            // again, which recreates the visible fragments.
            @Override
            public int getItemPosition(Object object) {
                // 删除后重建页面
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);
        if (deletable) {
            mToolbar.setRightText("删除").setRightClickListener(this);
        }
        // Positions out of range, such as 5 with 3 paths or any negative value, are ignored and
        // the pager stays on page 0.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (position >= 0 && position < paths.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        showIndex();
    }

    private void showIndex() {
        // Shows the 1-based index over the count, so current item 1 of 3 paths shows "2/3". An
        // empty list shows an empty title.
        mToolbar.setMiddleText(paths.isEmpty() ? "" :
                String.format("%d/%d", mViewPager.getCurrentItem() + 1, paths.size()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                onBackPressed();
                break;
            case R.id.header_layout_rightview_container:
                // Without this check, remove would throw on an empty list.
                if (!paths.isEmpty()) {
                    // Removes the path at the visible index, so removing index 1 from [a, b, c]
                    // leaves [a, c].
                    paths.remove(mViewPager.getCurrentItem());
                    pagerAdapter.notifyDataSetChanged();
                    if (paths.isEmpty()) {
                        // Nothing is left to show, so the screen closes and returns the now empty
                        // list.
                        onBackPressed();
                    } else {
                        showIndex();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only a deletable session sets a result; otherwise the caller gets the default result.
        if (deletable) {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT_PATHS, paths);
            setResult(RESULT_CHANGED, data);
        }
        super.onBackPressed();
    }
}
