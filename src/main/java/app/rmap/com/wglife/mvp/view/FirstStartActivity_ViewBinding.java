/*
 * Binds FirstStartActivity's @BindView fields to views found under a root view and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup goes through findRequiredViewAsType, which throws when an id is absent or its
 * view has the wrong type. unbind may run once; a second call throws.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wglife.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FirstStartActivity_ViewBinding implements Unbinder {
  private FirstStartActivity target;

  @UiThread
  public FirstStartActivity_ViewBinding(FirstStartActivity target) {
    // Delegates with the decor view as the root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStartActivity_ViewBinding(FirstStartActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_middle_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_middle_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_middle_three, "field 'mRbThree'", RadioButton.class);
    target.mRbFour = Utils.findRequiredViewAsType(source, R.id.rb_middle_four, "field 'mRbFour'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.m_radiogroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a second unbind reach the
    // IllegalStateException above instead of clearing twice.
    this.target = null;

    target.mViewPager = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mRadioGroup = null;
  }
}
