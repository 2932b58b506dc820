/*
 * Connects the views in RepairDisposeStatusFragment's layout to that fragment's fields, and later
 * disconnects them. The constructor finds each view by resource id under the source view and
 * assigns it, typed, to the matching field; unbind nulls every one of them and drops the fragment.
 * The views cover five timeline steps, each with a TimeLineCore2View icon, date, time and
 * container. Around them sit a schedule list, assessment, save, recall, two five-star CheckBox
 * rating groups, plan, content, time, money, payment, third-party and image views. Construction
 * must come before unbind, and unbind works once only.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.TimeLineCore2View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairDisposeStatusFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null between construction and unbind, and null afterwards, which
   * is how a second unbind is detected.
   */
  private RepairDisposeStatusFragment target;

  /**
   * Runs on the UI thread against an inflated source tree that must contain every id below. Utils
   * throws IllegalStateException when a required view is absent or has a different class. The
   * message names the field given in the description string, and fields assigned before the
   * failure keep their values.
   */
  @UiThread
  public RepairDisposeStatusFragment_ViewBinding(RepairDisposeStatusFragment target, View source) {
    this.target = target;

    // The timeline steps are looked up in the order 1, 5, 4, 3, 2. Each lookup is independent of
    // the others, so this order has no effect on the result.
    target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.m_icon_1, "field 'mIcon1'", TimeLineCore2View.class);
    target.m1Date = Utils.findRequiredViewAsType(source, R.id.m_1_date, "field 'm1Date'", TextView.class);
    target.m1Time = Utils.findRequiredViewAsType(source, R.id.m_1_time, "field 'm1Time'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    target.mIcon5 = Utils.findRequiredViewAsType(source, R.id.m_icon_5, "field 'mIcon5'", TimeLineCore2View.class);
    target.m5Date = Utils.findRequiredViewAsType(source, R.id.m_5_date, "field 'm5Date'", TextView.class);
    target.m5Time = Utils.findRequiredViewAsType(source, R.id.m_5_time, "field 'm5Time'", TextView.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    target.mIcon4 = Utils.findRequiredViewAsType(source, R.id.m_icon_4, "field 'mIcon4'", TimeLineCore2View.class);
    target.m4Date = Utils.findRequiredViewAsType(source, R.id.m_4_date, "field 'm4Date'", TextView.class);
    target.m4Time = Utils.findRequiredViewAsType(source, R.id.m_4_time, "field 'm4Time'", TextView.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    target.mIcon3 = Utils.findRequiredViewAsType(source, R.id.m_icon_3, "field 'mIcon3'", TimeLineCore2View.class);
    target.m3Date = Utils.findRequiredViewAsType(source, R.id.m_3_date, "field 'm3Date'", TextView.class);
    target.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.m_icon_2, "field 'mIcon2'", TimeLineCore2View.class);
    target.m2Date = Utils.findRequiredViewAsType(source, R.id.m_2_date, "field 'm2Date'", TextView.class);
    // Step 2 has more views than the other steps: a hint, help date and time, dispose icon and
    // house21 text, all bound before its container mLl2.
    target.m2Hint = Utils.findRequiredViewAsType(source, R.id.m_2_hint, "field 'm2Hint'", TextView.class);
    target.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
    target.mHelpDate = Utils.findRequiredViewAsType(source, R.id.m_help_date, "field 'mHelpDate'", TextView.class);
    target.mHelpTime = Utils.findRequiredViewAsType(source, R.id.m_help_time, "field 'mHelpTime'", TextView.class);
    target.disposeIcon = Utils.findRequiredViewAsType(source, R.id.dispose_icon, "field 'disposeIcon'", ImageView.class);
    target.house21 = Utils.findRequiredViewAsType(source, R.id.house_2_1, "field 'house21'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    // This RecyclerView is only bound here. Setting its adapter and layout manager is left to the
    // fragment.
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.m_rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.mAss = Utils.findRequiredViewAsType(source, R.id.m_ass, "field 'mAss'", TextView.class);
    target.mAssLayout = Utils.findRequiredViewAsType(source, R.id.m_ass_layout, "field 'mAssLayout'", LinearLayout.class);
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.m_ll_save, "field 'mLlSave'", LinearLayout.class);
    target.mSave1 = Utils.findRequiredViewAsType(source, R.id.m_save1, "field 'mSave1'", TextView.class);
    target.mRecallContent = Utils.findRequiredViewAsType(source, R.id.m_recall_content, "field 'mRecallContent'", TextView.class);
    target.mRecallHint = Utils.findRequiredViewAsType(source, R.id.m_recall_hint, "field 'mRecallHint'", TextView.class);
    // Here the plain R.id.parent is bound as a FrameLayout. The view with that id in this
    // fragment's layout must be a FrameLayout, or the typed lookup throws.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", FrameLayout.class);
    target.mStarContent = Utils.findRequiredViewAsType(source, R.id.m_star_content, "field 'mStarContent'", TextView.class);
    target.mStarScore = Utils.findRequiredViewAsType(source, R.id.m_star_score, "field 'mStarScore'", LinearLayout.class);
    target.mLlScore = Utils.findRequiredViewAsType(source, R.id.m_ll_score, "field 'mLlScore'", LinearLayout.class);
    // These are five CheckBoxes for the first rating group. The "Repair" group further down uses
    // the same shape with separate ids, so the two groups' states are held apart.
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.m_star1, "field 'mStar1'", CheckBox.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.m_star2, "field 'mStar2'", CheckBox.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.m_star3, "field 'mStar3'", CheckBox.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.m_star4, "field 'mStar4'", CheckBox.class);
    target.mStar5 = Utils.findRequiredViewAsType(source, R.id.m_star5, "field 'mStar5'", CheckBox.class);
    // The second rating group has its own content text, score container, outer layout and five
    // CheckBoxes, all read from _repair ids.
    target.mStarContentRepair = Utils.findRequiredViewAsType(source, R.id.m_star_content_repair, "field 'mStarContentRepair'", TextView.class);
    target.mStarScoreRepair = Utils.findRequiredViewAsType(source, R.id.m_star_score_repair, "field 'mStarScoreRepair'", LinearLayout.class);
    target.mLlScoreRepair = Utils.findRequiredViewAsType(source, R.id.m_ll_score_repair, "field 'mLlScoreRepair'", LinearLayout.class);
    target.mStar1Repair = Utils.findRequiredViewAsType(source, R.id.m_star1_repair, "field 'mStar1Repair'", CheckBox.class);
    target.mStar2Repair = Utils.findRequiredViewAsType(source, R.id.m_star2_repair, "field 'mStar2Repair'", CheckBox.class);
    target.mStar3Repair = Utils.findRequiredViewAsType(source, R.id.m_star3_repair, "field 'mStar3Repair'", CheckBox.class);
    target.mStar4Repair = Utils.findRequiredViewAsType(source, R.id.m_star4_repair, "field 'mStar4Repair'", CheckBox.class);
    target.mStar5Repair = Utils.findRequiredViewAsType(source, R.id.m_star5_repair, "field 'mStar5Repair'", CheckBox.class);
    target.mRecallParent = Utils.findRequiredViewAsType(source, R.id.m_recall_parent, "field 'mRecallParent'", LinearLayout.class);
    target.mRvRecall = Utils.findRequiredViewAsType(source, R.id.m_rv_recall, "field 'mRvRecall'", RecyclerView.class);
    // This field uses the untyped findRequiredView, so any View subclass is accepted. Only a
    // missing id throws here.
    target.mRecallSpace = Utils.findRequiredView(source, R.id.m_recall_space, "field 'mRecallSpace'");
    target.mO2c = Utils.findRequiredViewAsType(source, R.id.m_o2c, "field 'mO2c'", TextView.class);
    // The plan area has a hint container, a date, a description and an outer parent. Their ids
    // must all be present in the layout even when the plan area is not used.
    target.mPlanHintParen = Utils.findRequiredViewAsType(source, R.id.m_plan_hint_paren, "field 'mPlanHintParen'", LinearLayout.class);
    target.mPlanDate = Utils.findRequiredViewAsType(source, R.id.m_plan_date, "field 'mPlanDate'", TextView.class);
    target.mPlanDes = Utils.findRequiredViewAsType(source, R.id.m_plan_des, "field 'mPlanDes'", TextView.class);
    target.mPlanParent = Utils.findRequiredViewAsType(source, R.id.m_plan_parent, "field 'mPlanParent'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    // The payment ids are pay_channel and pay_status, without the m_ prefix that the field names
    // suggest. The lookup uses the ids exactly as written.
    target.mPayChannel = Utils.findRequiredViewAsType(source, R.id.pay_channel, "field 'mPayChannel'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
    target.mThirdParent = Utils.findRequiredViewAsType(source, R.id.m_third_parent, "field 'mThirdParent'", LinearLayout.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDisposeStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the same field list the constructor assigns. Adding or removing a binding means
    // editing both places, or unbind leaves stale view references on the fragment.
    target.mIcon1 = null;
    target.m1Date = null;
    target.m1Time = null;
    target.mLl1 = null;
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
    target.m2Hint = null;
    target.m2Time = null;
    target.mHelpDate = null;
    target.mHelpTime = null;
    target.disposeIcon = null;
    target.house21 = null;
    target.mLl2 = null;
    target.mRvSchedule = null;
    target.mAss = null;
    target.mAssLayout = null;
    target.mLlSave = null;
    target.mSave1 = null;
    target.mRecallContent = null;
    target.mRecallHint = null;
    target.mParent = null;
    target.mStarContent = null;
    target.mStarScore = null;
    target.mLlScore = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
    target.mStarContentRepair = null;
    target.mStarScoreRepair = null;
    target.mLlScoreRepair = null;
    target.mStar1Repair = null;
    target.mStar2Repair = null;
    target.mStar3Repair = null;
    target.mStar4Repair = null;
    target.mStar5Repair = null;
    target.mRecallParent = null;
    target.mRvRecall = null;
    target.mRecallSpace = null;
    target.mO2c = null;
    target.mPlanHintParen = null;
    target.mPlanDate = null;
    target.mPlanDes = null;
    target.mPlanParent = null;
    target.mContent = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mMoney = null;
    target.mPayChannel = null;
    target.mPayStatus = null;
    target.mThirdParent = null;
    target.mRvImage = null;
  }
}
