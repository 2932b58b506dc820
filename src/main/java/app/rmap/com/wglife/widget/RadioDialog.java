/*
 * Lets the user pick one of up to nine labelled options and returns the matching value string to
 * the hosting activity. newInstance stores display labels, a parallel list of values, the title,
 * the button captions and a caller index in the arguments. onCreateDialog shows one radio button
 * per label and keeps selectedValue in step with whichever button becomes checked. The one or two
 * buttons then pass the index and selectedValue to the activity through SingleButtonListener or
 * DoubleButtonListener, and dismiss.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import java.util.ArrayList;
import java.util.List;

public class RadioDialog extends DialogFragment {

    public static final String DIALOG_TAG = "radiodialog";

    // 单按钮
    private static final String KEY_SINGLE_BUTTON = "1";
    // item
    private static final String KEY_ITEMS = "2";
    // index
    private static final String KEY_INDEX = "3";
    // values
    private static final String KEY_VALUES = "4";
    // 标题
    private static final String KEY_TITLE = "5";
    // 按钮1
    private static final String KEY_BUTTON1 = "6";
    // 按钮2
    private static final String KEY_BUTTON2 = "7";

    RadioGroup radioGroup;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    RadioButton radioButton4;
    RadioButton radioButton5;
    RadioButton radioButton6;
    RadioButton radioButton7;
    RadioButton radioButton8;
    RadioButton radioButton9;

    LinearLayout doubleButtonsLayout;

    TextView singleButton;
    TextView doubleButtonFirst;
    TextView doubleButtonSecond;
    TextView titleView;

    /**
     * The nine radio views in layout order, so label i goes to radioButtons.get(i).
     */
    List<RadioButton> radioButtons;

    /**
     * Value reported on a button click. It is set to the first value when the dialog is built and
     * replaced each time a radio button is checked, so it holds the first value even when nothing
     * has been checked.
     */
    String selectedValue;

    /**
     * Same sizing as the other fixed-width dialogs: a transparent window background and a width of
     * 0.75 of the display (1440 px gives 1080 px), with height wrapped to content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (dialog != null) {
            DisplayMetrics dm = new  DisplayMetrics();
            //取得窗口属性
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = dialog.getWindow();

            //窗口的宽度
            int screenWidth = dm.widthPixels;
            //设置窗口高度为包裹内容
            dialogWindow.setLayout((int) (0.75 * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * item holds the labels and values holds the strings reported back, matched by position.
     * values must have at least as many entries as item, and item may have at most nine, since the
     * layout offers nine buttons. A null title hides the title view, and null captions keep the
     * layout text.
     */
    public static RadioDialog newInstance(ArrayList<String> item, int index, ArrayList<String> values, @Nullable String title,
                                          boolean singleButton, @Nullable String button1, @Nullable String button2) {
        RadioDialog fragment = new RadioDialog();
        Bundle args = new Bundle();

        args.putStringArrayList(KEY_ITEMS, item);
        args.putInt(KEY_INDEX, index);
        args.putStringArrayList(KEY_VALUES, values);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_SINGLE_BUTTON, singleButton);
        args.putString(KEY_BUTTON1, button1);
        args.putString(KEY_BUTTON2, button2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dialog_radio, null);

        titleView = dialogView.findViewById(R.id.m_dialog_title);

        if (getArguments().getString(KEY_TITLE) == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(getArguments().getString(KEY_TITLE));
        }
        radioGroup = dialogView.findViewById(R.id.m_dialog_radio_radiogroup);

        radioButtons = new ArrayList<>();
        radioButton1 = dialogView.findViewById(R.id.m_dialog_radio_button1);
        radioButton2 = dialogView.findViewById(R.id.m_dialog_radio_button2);
        radioButton3 = dialogView.findViewById(R.id.m_dialog_radio_button3);
        radioButton4 = dialogView.findViewById(R.id.m_dialog_radio_button4);
        radioButton5 = dialogView.findViewById(R.id.m_dialog_radio_button5);
        radioButton6 = dialogView.findViewById(R.id.m_dialog_radio_button6);
        radioButton7 = dialogView.findViewById(R.id.m_dialog_radio_button7);
        radioButton8 = dialogView.findViewById(R.id.m_dialog_radio_button8);
        radioButton9 = dialogView.findViewById(R.id.m_dialog_radio_button9);
        radioButtons.add(radioButton1);
        radioButtons.add(radioButton2);
        radioButtons.add(radioButton3);
        radioButtons.add(radioButton4);
        radioButtons.add(radioButton5);
        radioButtons.add(radioButton6);
        radioButtons.add(radioButton7);
        radioButtons.add(radioButton8);
        radioButtons.add(radioButton9);

        final List<String> items = getArguments().getStringArrayList(KEY_ITEMS);

        final List<String> values = getArguments().getStringArrayList(KEY_VALUES);

        // For an empty item list no button is shown and selectedValue stays null.
        for (int i = 0; i < items.size(); i++) {

            // Presets the first value as the result without calling setChecked, so pressing an
            // action button straight away reports values.get(0).
            if (i == 0) {
                selectedValue = values.get(0);
            }

            radioButtons.get(i).setText(items.get(i));
            radioButtons.get(i).setVisibility(View.VISIBLE);

            // Copied to a final local because the anonymous listener captures it. Each listener
            // maps its own position into values.
            final int index = i;
            radioButtons.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Unchecking also fires this listener, so only the checked event updates the
                    // value, and the value follows the most recently checked button.
                    if (isChecked) {
                        selectedValue = values.get(index);
                    }
                }
            });
        }

        // Only one button form is set up, and the other form's views are never looked up.
        if (getArguments().getBoolean(KEY_SINGLE_BUTTON)) {
            setupSingleButton(dialogView);
        } else {
            setupDoubleButtons(dialogView);
        }
        builder.setView(dialogView)
                .setCancelable(false);
        return builder.create();
    }

    /**
     * Two-button form. Each caption falls back to the layout text when null. Both buttons send the
     * caller index and the current selectedValue to a DoubleButtonListener activity, then dismiss
     * regardless.
     */
    private void setupDoubleButtons(View dialogView) {
        doubleButtonsLayout = dialogView.findViewById(R.id.m_dialog_com_double_ll);
        doubleButtonFirst = dialogView.findViewById(R.id.m_dialog_radio_double_button1);
        doubleButtonSecond = dialogView.findViewById(R.id.m_dialog_radio_double_button2);
        doubleButtonsLayout.setVisibility(View.VISIBLE);
        if (getArguments().getString(KEY_BUTTON1) != null) {
            doubleButtonFirst.setText(getArguments().getString(KEY_BUTTON1));
        }
        doubleButtonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof DoubleButtonListener) {
                    ((DoubleButtonListener)getActivity()).onFirstButtonClick(getArguments().getInt(KEY_INDEX), selectedValue);
                }
                dismiss();
            }
        });

        if (getArguments().getString(KEY_BUTTON2) != null) {
            doubleButtonSecond.setText(getArguments().getString(KEY_BUTTON2));
        }
        doubleButtonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof DoubleButtonListener) {
                    ((DoubleButtonListener)getActivity()).onSecondButtonClick(getArguments().getInt(KEY_INDEX), selectedValue);
                }
                dismiss();
            }
        });
    }

    /**
     * Single-button form. Only the first caption argument applies, and the click reports to a
     * SingleButtonListener activity before dismissing.
     */
    private void setupSingleButton(View dialogView) {
        singleButton = dialogView.findViewById(R.id.m_dialog_radio_single_button1);
        singleButton.setVisibility(View.VISIBLE);
        if (getArguments().getString(KEY_BUTTON1) != null) {
            singleButton.setText(getArguments().getString(KEY_BUTTON1));
        }
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SingleButtonListener) {
                    ((SingleButtonListener)getActivity()).onSingleButtonClick(getArguments().getInt(KEY_INDEX), selectedValue);
                }
                dismiss();
            }
        });
    }

    /**
     * position receives the index passed to newInstance, not the option's position. value is the
     * chosen entry from the values list, not its label.
     */
    public interface DoubleButtonListener {
        void onFirstButtonClick(int position, String value);
        void onSecondButtonClick(int position, String value);
    }

    /**
     * Same arguments as DoubleButtonListener, for the single-button form.
     */
    public interface SingleButtonListener {
        void onSingleButtonClick(int position, String value);
    }
}
