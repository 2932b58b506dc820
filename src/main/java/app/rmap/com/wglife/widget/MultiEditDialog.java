/*
 * Shows up to four labelled text fields in a fixed-width dialog and hands the typed strings back
 * to the hosting activity. newInstance packs labels, input types, length limits, button captions
 * and a caller-chosen index into the fragment arguments. onCreateDialog reads them back, reveals
 * one label and field per entry, and wires either one button or two. A button click collects the
 * field texts through getInputTexts, passes them with the index to the activity if it implements
 * the matching listener interface, and then dismisses. itemCount, set in onCreateDialog, is the
 * shared state that decides how many fields getInputTexts reads.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import java.util.ArrayList;
import java.util.List;

public class MultiEditDialog extends DialogFragment {

    public static final String DIALOG_TAG = "dialogMultiEdit";

    // 单按钮
    private static final String KEY_SINGLE_BUTTON = "1";
    // item
    private static final String KEY_ITEMS = "2";
    // index
    private static final String KEY_INDEX = "3";
    // 标题
    private static final String KEY_TITLE = "5";
    // 按钮1
    private static final String KEY_BUTTON1 = "6";
    // 按钮2
    private static final String KEY_BUTTON2 = "7";
    // 类型
    private static final String KEY_INPUT_TYPES = "8";
    // 长度
    private static final String KEY_MAX_LENGTHS = "9";


    LinearLayout doubleButtonsLayout;

    TextView singleButton;
    TextView doubleButtonFirst;
    TextView doubleButtonSecond;
    TextView titleView;

    TextView firstLabel;
    TextView secondLabel;
    TextView thirdLabel;
    TextView fourthLabel;

    EditText firstEdit;
    EditText secondEdit;
    EditText thirdEdit;
    EditText fourthEdit;

    /**
     * Number of entries in the items argument. getInputTexts reads this many fields, at most four,
     * in layout order.
     */
    int itemCount;
    /**
     * labels and edits hold the four views in matching order, so entry i of each argument list
     * maps to labels.get(i) and edits.get(i).
     */
    List<TextView> labels;
    List<EditText> edits;

    /**
     * Runs after the dialog exists. It clears the window background so the inflated layout's own
     * background shows, then sizes the window to three quarters of the display width with height
     * following content; for example, a 1080-pixel-wide display gives an 810-pixel dialog.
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
     * Every parameter goes into the argument Bundle rather than into fields, so the values come
     * back through getArguments when the fragment is recreated. item, inputType and maxLength are
     * parallel lists matched by position. item sets how many fields appear and may hold at most
     * four entries, because only four fields exist. inputType and maxLength may be null to keep
     * the layout defaults. index is not interpreted here and is handed back unchanged to the
     * listener.
     */
    public static MultiEditDialog newInstance(ArrayList<String> item, int index, String title,
                                              boolean singleButton, String button1, String button2, ArrayList<Integer> inputType, ArrayList<Integer> maxLength) {
        MultiEditDialog fragment = new MultiEditDialog();
        Bundle args = new Bundle();

        args.putStringArrayList(KEY_ITEMS, item);
        args.putInt(KEY_INDEX, index);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_SINGLE_BUTTON, singleButton);
        args.putString(KEY_BUTTON1, button1);
        args.putString(KEY_BUTTON2, button2);
        args.putIntegerArrayList(KEY_INPUT_TYPES, inputType);
        args.putIntegerArrayList(KEY_MAX_LENGTHS, maxLength);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before any button click, because it sets itemCount and the edit fields that
     * getInputTexts reads.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dialog_multiedit, null);

        titleView = dialogView.findViewById(R.id.m_dialog_title);

        // A null title hides the title view entirely instead of showing empty text.
        if (getArguments().getString(KEY_TITLE) == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(getArguments().getString(KEY_TITLE));
        }

        edits = new ArrayList<>();
        firstEdit = dialogView.findViewById(R.id.m_dialog_edit1);
        secondEdit = dialogView.findViewById(R.id.m_dialog_edit2);
        thirdEdit = dialogView.findViewById(R.id.m_dialog_edit3);
        fourthEdit = dialogView.findViewById(R.id.m_dialog_edit4);
        edits.add(firstEdit);
        edits.add(secondEdit);
        edits.add(thirdEdit);
        edits.add(fourthEdit);

        labels = new ArrayList<>();
        firstLabel = dialogView.findViewById(R.id.m_dialog_edit_text1);
        secondLabel = dialogView.findViewById(R.id.m_dialog_edit_text2);
        thirdLabel = dialogView.findViewById(R.id.m_dialog_edit_text3);
        fourthLabel = dialogView.findViewById(R.id.m_dialog_edit_text4);
        labels.add(firstLabel);
        labels.add(secondLabel);
        labels.add(thirdLabel);
        labels.add(fourthLabel);

        List<String> values = getArguments().getStringArrayList(KEY_ITEMS);

        List<Integer> inputTypes = getArguments().getIntegerArrayList(KEY_INPUT_TYPES);

        List<Integer> maxLengths = getArguments().getIntegerArrayList(KEY_MAX_LENGTHS);

        // itemCount comes from the labels list, so the input type and length lists must be at
        // least this long when they are given.
        itemCount = values.size();

        for (int i = 0; i < values.size(); i++) {

            // A null entry leaves that label view untouched, yet the field below it is still
            // shown.
            if (values.get(i) != null) {
                labels.get(i).setVisibility(View.VISIBLE);
                labels.get(i).setText(values.get(i));
            }

            // Zero (EditorInfo.TYPE_NULL) means keep the layout's input type. For example, the
            // list [TYPE_CLASS_NUMBER, 0] makes only the first field numeric.
            if (inputTypes != null && inputTypes.get(i) != EditorInfo.TYPE_NULL) {
                edits.get(i).setInputType(inputTypes.get(i));
            }

            // The same zero sentinel is reused for lengths. An entry of 0 keeps the existing
            // filters, while 11 replaces them with a single 11-character limit.
            if (maxLengths != null && maxLengths.get(i) != EditorInfo.TYPE_NULL) {
                edits.get(i).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengths.get(i))});
            }

            // Fields are revealed only for positions that have an entry. With two items, the third
            // and fourth fields keep their layout visibility.
            edits.get(i).setVisibility(View.VISIBLE);
        }

        // Only one button form is set up, and the other form's views are never looked up, so their
        // fields stay null.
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
     * Shows the two-button row, and each caption keeps the layout text when its argument is null.
     * Both clicks report the current field texts and the original index to a DoubleButtonListener
     * activity, then dismiss whether or not the activity listens.
     */
    private void setupDoubleButtons(View dialogView) {
        doubleButtonsLayout = dialogView.findViewById(R.id.m_dialog_edit_double_ll);
        doubleButtonFirst = dialogView.findViewById(R.id.m_dialog_edit_double_button1);
        doubleButtonSecond = dialogView.findViewById(R.id.m_dialog_edit_double_button2);
        doubleButtonsLayout.setVisibility(View.VISIBLE);
        if (getArguments().getString(KEY_BUTTON1) != null) {
            doubleButtonFirst.setText(getArguments().getString(KEY_BUTTON1));
        }
        doubleButtonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is checked at click time, so a host that does not implement the
                // interface just sees the dialog close with no callback.
                if (getActivity() instanceof DoubleButtonListener) {
                    ((DoubleButtonListener)getActivity()).onFirstButtonClick(getArguments().getInt(KEY_INDEX),
                            getInputTexts());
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
                    ((DoubleButtonListener)getActivity()).onSecondButtonClick(getArguments().getInt(KEY_INDEX),
                            getInputTexts());
                }
                dismiss();
            }
        });
    }

    /**
     * Single-button form. Only the first caption argument is used, and the click reports to a
     * SingleButtonListener activity before dismissing.
     */
    private void setupSingleButton(View dialogView) {
        singleButton = dialogView.findViewById(R.id.m_dialog_edit_single_button1);
        singleButton.setVisibility(View.VISIBLE);
        if (getArguments().getString(KEY_BUTTON1) != null) {
            singleButton.setText(getArguments().getString(KEY_BUTTON1));
        }
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SingleButtonListener) {
                    ((SingleButtonListener)getActivity()).onSingleButtonClick(getArguments().getInt(KEY_INDEX),
                            getInputTexts());
                }
                dismiss();
            }
        });
    }

    /**
     * Hosting activities implement this to receive results from the two-button form. index is the
     * value given to newInstance, and values holds one string per shown field.
     */
    public interface DoubleButtonListener {
        void onFirstButtonClick(int index, List<String> values);
        void onSecondButtonClick(int index, List<String> values);
    }

    /**
     * Result callback for the single-button form, with the same index and values as the two-button
     * form.
     */
    public interface SingleButtonListener {
        void onSingleButtonClick(int index, List<String> values);
    }

    /**
     * Builds a fresh list of field texts in field order, reading only the first itemCount fields.
     * For example, itemCount 3 returns three strings. Before onCreateDialog has run, itemCount is
     * 0 and the list is empty. Empty fields contribute empty strings, not nulls.
     */
    public ArrayList<String> getInputTexts() {
        ArrayList<String> list = new ArrayList<>();
        if (itemCount > 0 && firstEdit != null) {
            list.add(firstEdit.getText().toString());
        }
        if (itemCount > 1 && secondEdit != null) {
            list.add(secondEdit.getText().toString());
        }
        if (itemCount > 2 && thirdEdit != null) {
            list.add(thirdEdit.getText().toString());
        }
        if (itemCount > 3 && thirdEdit != null) {
            list.add(fourthEdit.getText().toString());
        }
        return list;
    }
}
