/*
 * Wraps a Toolbar whose layout holds three slots (left, middle and right), each able to show one
 * of two kinds of view, and offers chainable setters to fill them. attachActionBar must run first.
 * It makes the ActionBar show a custom view instead of its title and up arrow, then looks up the
 * child views into fields that every setter and getter uses. Each slot keeps a string tag for the
 * view it last made visible, so a setter either only updates content or swaps visibility and
 * retags. Click listeners go on the slot containers rather than on the individual views.
 */
package app.rmap.com.wglife.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

public class OkToolBar extends Toolbar {

    /**
     * The setters compare these tags by reference (==). That works because the state fields are
     * only ever assigned these same constants, so a string with equal text built elsewhere would
     * not match.
     */
    private static final String LEFT_TEXT_VIEW_TAG="LeftTextView";
    private static final String LEFT_IMAGE_VIEW_TAG="LeftImageView";
    private static final String MIDDLE_TEXT_VIEW_TAG="MiddleTextView";
    private static final String MIDDLE_GROUP_VIEW_TAG="MiddleGroupView";
    private static final String RIGHT_TEXT_VIEW_TAG="RightTextView";
    private static final String RIGHT_IMAGE_VIEW_TAG="RightImageView";

    public OkToolBar(Context context) {
        super(context);
    }

    public OkToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OkToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this so slot setters can be chained, e.g.
     * toolBar.attachActionBar(bar).setMiddleText(title).setLeftImage(iconId). Calling any setter
     * before this method leaves the view fields null.
     */
    public OkToolBar attachActionBar(ActionBar actionBar){
        configureActionBar(actionBar);
        bindViews();
        return this;
    }

    /**
     * Turning custom display on and the title off lets the toolbar's own middle slot stand in for
     * the title. Turning home-as-up off removes the default back arrow, so the left slot is the
     * only left-hand control.
     */
    private void configureActionBar(ActionBar actionBar){
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The lookups search this toolbar's descendants, so the inflated layout must contain every id
     * listed here. A missing id leaves its field null, and the matching setter fails later.
     */
    private void bindViews(){
        leftContainer=(RelativeLayout)findViewById(R.id.header_layout_leftview_container);
        rightContainer=(RelativeLayout)findViewById(R.id.header_layout_rightview_container);
        middleContainer=(LinearLayout)findViewById(R.id.header_layout_middleview_container);
        leftImage=(ImageView) findViewById(R.id.iv_left);
        leftText=(TextView) findViewById(R.id.tv_left);
        middleText=(TextView) findViewById(R.id.tv_middle);
        rightImage=(ImageView) findViewById(R.id.iv_right);
        rightText=(TextView) findViewById(R.id.tv_right);
        middleGroup=(RadioGroup) findViewById(R.id.rg_middle);
        middleRadioOne=(RadioButton) findViewById(R.id.rb_middle_one);
        middleRadioTwo=(RadioButton) findViewById(R.id.rb_middle_two);
        middleRadioThree=(RadioButton) findViewById(R.id.rb_middle_three);
        innerToolbar=(Toolbar)findViewById(R.id.toolbar);
    }

    public Toolbar getParentContainer(){
        return innerToolbar;
    }

    /**
     * There are three cases by middle state: null shows the text view, text only replaces the
     * string, and group hides the radio group first. On the null path the radio group is not
     * hidden, so its starting visibility comes from the layout.
     */
    public OkToolBar setMiddleText(CharSequence text){
        if(middleState==null) {
            middleText.setVisibility(VISIBLE);
            middleText.setText(text);
            middleState=MIDDLE_TEXT_VIEW_TAG;
        }else if(middleState==MIDDLE_TEXT_VIEW_TAG){
            middleText.setText(text);
        }else if(middleState==MIDDLE_GROUP_VIEW_TAG){
            middleGroup.setVisibility(GONE);
            middleText.setVisibility(VISIBLE);
            middleText.setText(text);
            middleState=MIDDLE_TEXT_VIEW_TAG;
        }
        return this;
    }

    /**
     * The third radio is hidden before the state check. This means it disappears even when the
     * group is already showing, for example after setMiddleThreeRadios.
     */
    public OkToolBar setMiddleTwoRadios(String textOne,String textTwo){
        middleRadioThree.setVisibility(GONE);
        if(middleState==null){
            middleGroup.setVisibility(VISIBLE);
            middleState=MIDDLE_GROUP_VIEW_TAG;
            middleRadioOne.setText(textOne);
            middleRadioTwo.setText(textTwo);
        }else if(middleState==MIDDLE_GROUP_VIEW_TAG){
            middleRadioOne.setText(textOne);
            middleRadioTwo.setText(textTwo);
        }else if(middleState==MIDDLE_TEXT_VIEW_TAG){
            middleGroup.setVisibility(VISIBLE);
            middleRadioOne.setText(textOne);
            middleRadioTwo.setText(textTwo);
            middleText.setVisibility(GONE);
            middleState=MIDDLE_GROUP_VIEW_TAG;
        }
        return this;
    }

    /**
     * Shows the third radio unconditionally, then follows the same three-way state switch as
     * setMiddleTwoRadios.
     */
    public OkToolBar setMiddleThreeRadios(String textOne,String textTwo,String textThree){
        middleRadioThree.setVisibility(VISIBLE);
        if(middleState==null){
            middleGroup.setVisibility(VISIBLE);
            middleState=MIDDLE_GROUP_VIEW_TAG;
            middleRadioOne.setText(textOne);
            middleRadioTwo.setText(textThree);
            middleRadioThree.setText(textTwo);
        }else if(middleState==MIDDLE_GROUP_VIEW_TAG){
            middleRadioOne.setText(textOne);
            middleRadioTwo.setText(textThree);
            middleRadioThree.setText(textTwo);
        }else if(middleState==MIDDLE_TEXT_VIEW_TAG){
            middleGroup.setVisibility(VISIBLE);
            middleRadioOne.setText(textOne);
            middleRadioTwo.setText(textThree);
            middleRadioThree.setText(textTwo);
            middleText.setVisibility(GONE);
            middleState=MIDDLE_GROUP_VIEW_TAG;
        }
        return this;
    }

    /**
     * Looks up tv_left again before use. The image branch still relies on the leftImage reference
     * set by bindViews.
     */
    public OkToolBar setLeftText(CharSequence text){
        leftText=(TextView) findViewById(R.id.tv_left);
        if(leftState==null) {
            leftText.setVisibility(VISIBLE);
            leftText.setText(text);
            leftState=LEFT_TEXT_VIEW_TAG;
        }else if(leftState==LEFT_TEXT_VIEW_TAG){
            leftText.setText(text);
        }else if(leftState==LEFT_IMAGE_VIEW_TAG){
            leftImage.setVisibility(GONE);
            leftText.setVisibility(VISIBLE);
            leftText.setText(text);
            leftState=LEFT_TEXT_VIEW_TAG;
        }
        return this;
    }

    public TextView getLeftText(){
        return leftText;
    }

    /**
     * Mirrors setLeftText. Switching from text hides the text view so only one left view shows,
     * while on the null path the text view keeps whatever visibility the layout gave it.
     */
    public OkToolBar setLeftImage(int resIdDrawable){
        if(leftState==null) {
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageResource(resIdDrawable);
            leftState=LEFT_IMAGE_VIEW_TAG;
        }else if(leftState==LEFT_IMAGE_VIEW_TAG){
            leftImage.setImageResource(resIdDrawable);
        }else if(leftState==LEFT_TEXT_VIEW_TAG){
            leftText.setVisibility(GONE);
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageResource(resIdDrawable);
            leftState=LEFT_IMAGE_VIEW_TAG;
        }
        return this;
    }

    /**
     * Follows the same null, same-kind and other-kind switch as the left setters, using
     * rightState.
     */
    public OkToolBar setRightText(CharSequence text){
        if(rightState==null){
            rightText.setVisibility(VISIBLE);
            rightText.setText(text);
            rightState=RIGHT_TEXT_VIEW_TAG;
        }else if(rightState==RIGHT_TEXT_VIEW_TAG){
            rightText.setText(text);
        }else if(rightState==RIGHT_IMAGE_VIEW_TAG){
            rightImage.setVisibility(GONE);
            rightText.setVisibility(VISIBLE);
            rightText.setText(text);
            rightState=RIGHT_TEXT_VIEW_TAG;
        }
        return this;
    }

    public TextView getRightText(){
        return rightText;
    }

    public ImageView getRightImage(){
        return rightImage;
    }

    /**
     * Coming from text hides rightText, so only one of the right views is visible after the call.
     */
    public OkToolBar setRightImage(int resIdDrawable){
        if(rightState==null) {
            rightImage.setVisibility(VISIBLE);
            rightImage.setImageResource(resIdDrawable);
            rightState=RIGHT_IMAGE_VIEW_TAG;
        }else if(rightState==RIGHT_IMAGE_VIEW_TAG){
            rightImage.setImageResource(resIdDrawable);
        }else if(rightState==RIGHT_TEXT_VIEW_TAG){
            rightText.setVisibility(GONE);
            rightImage.setVisibility(VISIBLE);
            rightImage.setImageResource(resIdDrawable);
            rightState=RIGHT_IMAGE_VIEW_TAG;
        }
        return this;
    }

    /**
     * The listener sits on the whole middle container and receives taps that its child views don't
     * consume. Radio selection changes are reported separately through setMiddleCheckedListener.
     */
    public OkToolBar setMiddleClickListener(View.OnClickListener listener){
        middleContainer.setOnClickListener(listener);
        return this;
    }

    /**
     * Android's setOnClickListener marks a view clickable. So setMiddleClickable(false) must come
     * after setMiddleClickListener, or the listener call re-enables clicks.
     */
    public void setMiddleClickable(boolean flag){
        middleContainer.setClickable(flag);
    }

    public OkToolBar setLeftClickListener(View.OnClickListener listener){
        leftContainer.setOnClickListener(listener);
        return this;
    }

    /**
     * The same ordering applies: setLeftClickListener turns clickability back on if it runs after
     * this.
     */
    public void setLeftClickable(boolean flag){
        leftContainer.setClickable(flag);
    }

    public RelativeLayout getLeftContainer() {
        return leftContainer;
    }

    public OkToolBar setRightClickListener(View.OnClickListener listener){
        rightContainer.setOnClickListener(listener);
        return this;
    }

    /**
     * setRightClickListener re-enables clicks if called after this with false.
     */
    public void setRightClickable(boolean flag){
        rightContainer.setClickable(flag);
    }

    public RelativeLayout getRightContainer() {
        return rightContainer;
    }

    public LinearLayout getMiddleContainer() {
        return middleContainer;
    }

    public TextView getMiddleText() {
        return middleText;
    }

    /**
     * The listener reports whichever of the three radio buttons gets checked. Setting their texts
     * does not change the checked button.
     */
    public OkToolBar setMiddleCheckedListener(RadioGroup.OnCheckedChangeListener radioGroupCheckedListener){
        middleGroup.setOnCheckedChangeListener(radioGroupCheckedListener);
        return this;
    }

    /**
     * These view references are filled only by bindViews, so they all stay null until
     * attachActionBar runs.
     */
    private RelativeLayout leftContainer;
    private RelativeLayout rightContainer;
    private LinearLayout middleContainer;
    private ImageView leftImage;
    private TextView leftText;
    private TextView middleText;
    private ImageView rightImage;
    private TextView rightText;
    private RadioGroup middleGroup;
    private RadioButton middleRadioOne;
    private RadioButton middleRadioTwo;
    private RadioButton middleRadioThree;
    /**
     * Found through R.id.toolbar inside this toolbar's layout and exposed by getParentContainer.
     */
    private Toolbar innerToolbar;
    // Tag of the view currently shown in each slot, null until first set
    private String middleState;
    /**
     * Switched between null, LEFT_TEXT_VIEW_TAG and LEFT_IMAGE_VIEW_TAG by setLeftText and
     * setLeftImage only.
     */
    private String leftState;
    /**
     * Switched between null, RIGHT_TEXT_VIEW_TAG and RIGHT_IMAGE_VIEW_TAG by setRightText and
     * setRightImage only.
     */
    private String rightState;
}
