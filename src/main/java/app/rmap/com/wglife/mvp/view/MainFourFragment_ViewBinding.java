/*
 * Binds each annotated view field of MainFourFragment to its view in the inflated layout, and
 * nulls them all again on unbind. The constructor looks up every id in source and casts the view
 * to the field's type; if a view is missing or has the wrong type, the quoted field name appears
 * in the error. unbind may run only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.NumberView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainFourFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private MainFourFragment target;

    @UiThread
    public MainFourFragment_ViewBinding(MainFourFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a layout without one of these ids fails here rather than
        // leaving a null field.
        target.mProcenterIvIcon = Utils.findRequiredViewAsType(source, R.id.mprocenter_iv_icon, "field 'mProcenterIvIcon'", ImageView.class);
        target.mProcenterTvName = Utils.findRequiredViewAsType(source, R.id.mprocenter_tv_name, "field 'mProcenterTvName'", TextView.class);
        target.mProcenterLlTools = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_tools, "field 'mProcenterLlTools'", LinearLayout.class);
        target.mProcenterLlEvaluate = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_evaluate, "field 'mProcenterLlEvaluate'", LinearLayout.class);
        target.mProcenterLlAbout = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_about, "field 'mProcenterLlAbout'", LinearLayout.class);
        target.mProcenterLlUsingHelp = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_usinghelp, "field 'mProcenterLlUsingHelp'", LinearLayout.class);
        target.mProcenterLlPaybill = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_paybill, "field 'mProcenterLlPaybill'", LinearLayout.class);
        target.mProcenterLlServe = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_serve, "field 'mProcenterLlServe'", LinearLayout.class);
        target.mProcenterLlOpen = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_open, "field 'mProcenterLlOpen'", LinearLayout.class);
        target.mProcenterLlPost = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_post, "field 'mProcenterLlPost'", LinearLayout.class);
        target.mProcenterLlDraft = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_draft, "field 'mProcenterLlDraft'", LinearLayout.class);
        // The field mProcenterLlTakes is bound to id mprocenter_ll_talks; renaming either one must
        // keep this pairing.
        target.mProcenterLlTakes = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_talks, "field 'mProcenterLlTakes'", LinearLayout.class);
        target.mProcenterLlShopping = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_shopping, "field 'mProcenterLlShopping'", LinearLayout.class);
        target.mProcenterTvExit = Utils.findRequiredViewAsType(source, R.id.mprocenter_tv_exit, "field 'mProcenterTvExit'", TextView.class);
        target.mCache = Utils.findRequiredViewAsType(source, R.id.m_cache, "field 'mCache'", TextView.class);
        target.mMsgNum = Utils.findRequiredViewAsType(source, R.id.m_msg_num, "field 'mMsgNum'", NumberView.class);
        target.mDesText = Utils.findRequiredViewAsType(source, R.id.m_des_text, "field 'mDesText'", TextView.class);
        target.mDesImage = Utils.findRequiredViewAsType(source, R.id.m_des_image, "field 'mDesImage'", ImageView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.m_message, "field 'mMessage'", RelativeLayout.class);
        // Uses findRequiredView with no cast because the field is a plain View.
        target.mmessageHint = Utils.findRequiredView(source, R.id.message_hint, "field 'mmessageHint'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MainFourFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views; any fragment code that touches these fields
        // after this point meets null.
        target.mProcenterIvIcon = null;
        target.mProcenterTvName = null;
        target.mProcenterLlTools = null;
        target.mProcenterLlEvaluate = null;
        target.mProcenterLlAbout = null;
        target.mProcenterLlUsingHelp = null;
        target.mProcenterLlPaybill = null;
        target.mProcenterLlServe = null;
        target.mProcenterLlOpen = null;
        target.mProcenterLlPost = null;
        target.mProcenterLlDraft = null;
        target.mProcenterLlTakes = null;
        target.mProcenterLlShopping = null;
        target.mProcenterTvExit = null;
        target.mCache = null;
        target.mMsgNum = null;
        target.mDesText = null;
        target.mDesImage = null;
        target.mMessage = null;
        target.mmessageHint = null;
    }
}
