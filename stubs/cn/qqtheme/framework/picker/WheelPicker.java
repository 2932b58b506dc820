// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

import cn.qqtheme.framework.util.ConvertUtils;

/**
 * 底部弹出的滚轮选择框：顶部“取消 / 标题 / 确定”，下面是数字滚轮
 */
public abstract class WheelPicker {

    private static final int DEFAULT_BUTTON_COLOR = 0xFF33B5E5;

    /** 滚轮上的数字补足两位 */
    private static final NumberPicker.Formatter TWO_DIGITS = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            return fillZero(value);
        }
    };

    protected final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight = true;
    private boolean cycleDisable = true;
    private boolean topLineVisible = true;
    private boolean dividerVisible = true;
    private int topPadding;
    private int textPadding = -1;
    private int submitTextColor = DEFAULT_BUTTON_COLOR;
    private int cancelTextColor = DEFAULT_BUTTON_COLOR;
    private CharSequence titleText;
    private TextView titleView;
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        this.topPadding = ConvertUtils.toPx(activity, 10);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** 滚轮是否平分宽度 */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** 是否禁止循环滚动 */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /** 是否显示选中项的分隔线 */
    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    /** 滚动上一级时下一级是否回到第一项：本应用只用 false，下一级保持选中值（超出新范围时取边界） */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    /** 顶部按钮栏的内边距（px） */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** 滚轮文字左右的内边距（px） */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(topPadding, topPadding, topPadding, topPadding);
        TextView cancelView = addButton(topBar, "取消", cancelTextColor);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submitView = addButton(topBar, "确定", submitTextColor);
        root.addView(topBar);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFDDDDDD);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        makeWheels(wheels);
        root.addView(wheels);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** 往 wheels 里加滚轮 */
    protected abstract void makeWheels(LinearLayout wheels);

    /** 点了“确定”，把选中值交给监听 */
    protected abstract void onSubmit();

    /** 加一个数字滚轮，后面跟单位文字 */
    protected NumberPicker addWheel(LinearLayout wheels, String label, NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setFormatter(TWO_DIGITS);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (textPadding >= 0) {
            wheel.setPadding(textPadding, 0, textPadding, 0);
        }
        // Hiding the divider only works on API 29 and later because it relies on NumberPicker; on
        // older devices the divider stays, while AndroidPicker's own wheel view hides it on every
        // version.
        if (!dividerVisible && Build.VERSION.SDK_INT >= 29) {
            wheel.setSelectionDividerHeight(0);
        }
        wheels.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView unit = new TextView(activity);
        unit.setText(label);
        wheels.addView(unit);
        wheel.setOnValueChangedListener(listener);
        return wheel;
    }

    /** 设置滚轮的范围，当前值限制在范围内 */
    protected void setWheelRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(!cycleDisable && max > min);
    }

    protected static String fillZero(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private TextView addButton(LinearLayout topBar, String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setPadding(topPadding, 0, topPadding, 0);
        topBar.addView(button);
        return button;
    }
}
