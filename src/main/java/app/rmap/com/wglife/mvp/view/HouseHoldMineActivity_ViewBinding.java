/*
 * Connects the detail screen's annotated fields to the views of its layout, and later detaches
 * them. The one-argument constructor, reached when ButterKnife.bind is given the activity,
 * searches the window's decor view. The two-argument constructor looks up every id under the given
 * root and stores the typed view in the matching field. unbind clears the same fields and can
 * succeed only once; after it, the activity holds no references to these views.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.TimeLineCoreView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the bound activity until unbind runs; a null value here is what marks the bindings as
 * cleared.
 */
public class HouseHoldMineActivity_ViewBinding implements Unbinder {
    private HouseHoldMineActivity target;

    @UiThread
    public HouseHoldMineActivity_ViewBinding(HouseHoldMineActivity target) {
        // The decor view is the window's root, so every view in the activity's content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. Every view listed is required, so a layout missing any of these
     * ids fails the whole bind rather than leaving that field null.
     */
    @UiThread
    public HouseHoldMineActivity_ViewBinding(HouseHoldMineActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is missing or its
        // view is not of the requested class, for example a TextView where a RatingBar is
        // expected.
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
        target.mIcon5 = Utils.findRequiredViewAsType(source, R.id.m_icon_5, "field 'mIcon5'", TimeLineCoreView.class);
        target.m5Date = Utils.findRequiredViewAsType(source, R.id.m_5_date, "field 'm5Date'", TextView.class);
        target.m5Time = Utils.findRequiredViewAsType(source, R.id.m_5_time, "field 'm5Time'", TextView.class);
        target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
        target.mIcon4 = Utils.findRequiredViewAsType(source, R.id.m_icon_4, "field 'mIcon4'", TimeLineCoreView.class);
        target.m4Date = Utils.findRequiredViewAsType(source, R.id.m_4_date, "field 'm4Date'", TextView.class);
        target.m4Time = Utils.findRequiredViewAsType(source, R.id.m_4_time, "field 'm4Time'", TextView.class);
        target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
        target.mIcon3 = Utils.findRequiredViewAsType(source, R.id.m_icon_3, "field 'mIcon3'", TimeLineCoreView.class);
        target.m3Date = Utils.findRequiredViewAsType(source, R.id.m_3_date, "field 'm3Date'", TextView.class);
        target.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
        target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
        target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.m_icon_2, "field 'mIcon2'", TimeLineCoreView.class);
        target.m2Date = Utils.findRequiredViewAsType(source, R.id.m_2_date, "field 'm2Date'", TextView.class);
        target.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
        // This image view later receives the circular drawable the activity builds after Glide
        // loads the handler's icon.
        target.mdisposeIcon = Utils.findRequiredViewAsType(source, R.id.dispose_icon, "field 'mdisposeIcon'", ImageView.class);
        target.house21 = Utils.findRequiredViewAsType(source, R.id.house_2_1, "field 'house21'", TextView.class);
        target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
        target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.m_icon_1, "field 'mIcon1'", TimeLineCoreView.class);
        target.m1Date = Utils.findRequiredViewAsType(source, R.id.m_1_date, "field 'm1Date'", TextView.class);
        target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
        // The rating bar is the view the activity reads when saving and writes in read-only mode.
        target.mStar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mStar'", RatingBar.class);
        target.mStarHintScore = Utils.findRequiredViewAsType(source, R.id.m_star_hint_score, "field 'mStarHintScore'", LinearLayout.class);
        target.mLLScore = Utils.findRequiredViewAsType(source, R.id.m_ll_score, "field 'mLLScore'", LinearLayout.class);
        target.mLLSave = Utils.findRequiredViewAsType(source, R.id.m_ll_save, "field 'mLLSave'", LinearLayout.class);
        target.mStarContent = Utils.findRequiredViewAsType(source, R.id.m_star_content, "field 'mStarContent'", EditText.class);
        target.mStarScore = Utils.findRequiredViewAsType(source, R.id.m_star_score, "field 'mStarScore'", LinearLayout.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    }

    /**
     * CallSuper requires any subclass that overrides this to call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        HouseHoldMineActivity target = this.target;
        // A second call finds the target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference to the activity is dropped before its fields are cleared.
        this.target = null;

        // Every field set in the constructor is set back to null here, so the activity must not
        // use these views after unbinding.
        target.mStartTime = null;
        target.mEndTime = null;
        target.mToolbar = null;
        target.mOrder = null;
        target.mTime = null;
        target.mContent = null;
        target.mIcon5 = null;
        target.m5Date = null;
        target.m5Time = null;
        target.mLl5 = null;
        target.mIcon4 = null;
        target.m4Date = null;
        target.m4Time = null;
        target.mLl4 = null;
        target.mIcon3 = null;
        target.m3Date = null;
        target.m3Time = null;
        target.mLl3 = null;
        target.mIcon2 = null;
        target.m2Date = null;
        target.m2Time = null;
        target.mdisposeIcon = null;
        target.house21 = null;
        target.mLl2 = null;
        target.mIcon1 = null;
        target.m1Date = null;
        target.mLl1 = null;
        target.mStar = null;
        target.mStarHintScore = null;
        target.mLLScore = null;
        target.mLLSave = null;
        target.mStarContent = null;
        target.mStarScore = null;
        target.mSave = null;
        target.mType = null;
        target.mParent = null;
    }
}
