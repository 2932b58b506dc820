/*
 * Connects ComplainMineActivity to its layout. The constructor looks up each view by id and stores
 * it in the matching annotated field, and unbind later clears those same fields.
 * ButterKnife.bind(activity) finds this class by its name, so the name must stay as the activity's
 * name plus _ViewBinding, and the class must cover every @BindView field. Lookups fail on a
 * missing or wrongly typed view, so the layout and the fields have to agree.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplainMineActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private ComplainMineActivity target;

    @UiThread
    public ComplainMineActivity_ViewBinding(ComplainMineActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainMineActivity_ViewBinding(ComplainMineActivity target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when its view is absent or
        // of another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
        target.mVoice = Utils.findRequiredViewAsType(source, R.id.m_voice, "field 'mVoice'", TextView.class);
        target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
        target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
        target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
        target.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
        // Plain View fields need no type check, so they use findRequiredView instead of the typed
        // lookup.
        target.mVoiceLine = Utils.findRequiredView(source, R.id.m_voice_line, "field 'mVoiceLine'");
        target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
        target.mContentL = Utils.findRequiredView(source, R.id.m_content_l, "field 'mContentL'");
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
        target.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
        target.mVideoLine = Utils.findRequiredView(source, R.id.m_video_line, "field 'mVideoLine'");
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
        target.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
        target.mServiceName = Utils.findRequiredViewAsType(source, R.id.m_service_name, "field 'mServiceName'", TextView.class);
        target.mServiceText = Utils.findRequiredViewAsType(source, R.id.m_service_text, "field 'mServiceText'", TextView.class);
        target.mServiceProject = Utils.findRequiredViewAsType(source, R.id.m_service_project, "field 'mServiceProject'", TextView.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
        target.mLlBottomm = Utils.findRequiredViewAsType(source, R.id.m_ll_bottomm, "field 'mLlBottomm'", LinearLayout.class);
        target.mLlBottommLine = Utils.findRequiredView(source, R.id.m_ll_bottomm_line, "field 'mLlBottommLine'");
        // The lookups are independent of each other, so binding parent last has no effect on the
        // others.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the views are.
        ComplainMineActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference set in the constructor so the activity no longer holds its
        // views through these fields.
        target.mToolbar = null;
        target.mTitle = null;
        target.mTime = null;
        target.mVoice = null;
        target.mVoiceIcon = null;
        target.mVoiceTime = null;
        target.mVoiceLl = null;
        target.mVoiceDiv = null;
        target.mVoiceLine = null;
        target.mContent = null;
        target.mContentLl = null;
        target.mContentL = null;
        target.mRvVideo = null;
        target.mVideoDiv = null;
        target.mVideoLine = null;
        target.mRvImage = null;
        target.mImageDiv = null;
        target.mIcon = null;
        target.mServiceName = null;
        target.mServiceText = null;
        target.mServiceProject = null;
        target.mOrderNumber = null;
        target.mLlBottomm = null;
        target.mLlBottommLine = null;
        target.parent = null;
    }
}
