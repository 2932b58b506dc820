/*
 * Shows a list of options as radio buttons created at run time and reports the option the user
 * checks straight to the hosting activity, with no confirm button. newInstance stores the labels,
 * a caller index and an optional title. onCreateDialog inflates one radio button per label into
 * the group and attaches a listener to each. When a button is checked, the listener passes the
 * caller index and the label to an ItemSelectListener activity and dismisses.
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
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;

import java.util.ArrayList;
import java.util.List;

public class SingleRadioDialog extends DialogFragment {

    public static final String DIALOG_TAG = "radiodialogone";

    // item
    private static final String KEY_ITEMS = "2";
    // index
    private static final String KEY_INDEX = "3";
    // 标题
    private static final String KEY_TITLE = "5";

    RadioGroup radioGroup;
    TextView titleView;

    /**
     * Label of the most recently checked option, starting as the first label.
     */
    String selectedValue;

    /**
     * Uses a rounded white drawable as the window background and a fixed size of 85% of the width
     * by 72% of the height. For example, a 1080 by 1920 px display gives 918 by 1382 px.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect_rect_white);

        if (dialog != null) {
            DisplayMetrics dm = new  DisplayMetrics();
            //取得窗口属性
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = dialog.getWindow();

            //窗口的宽度
            int screenWidth = dm.widthPixels;
            //窗口的高度
            int screenHeight = dm.heightPixels;

            dialogWindow.setLayout((int) (0.85 * screenWidth), (int) (0.72 * screenHeight));
        }
    }

    /**
     * There is no separate value list as in RadioDialog; the label itself is what gets reported.
     */
    public static SingleRadioDialog newInstance(ArrayList<String> item, int index, @Nullable String title) {
        SingleRadioDialog fragment = new SingleRadioDialog();
        Bundle args = new Bundle();

        args.putStringArrayList(KEY_ITEMS, item);
        args.putInt(KEY_INDEX, index);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dialog_radioone, null);

        titleView = dialogView.findViewById(R.id.m_dialog_title);

        if (getArguments().getString(KEY_TITLE) == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(getArguments().getString(KEY_TITLE));
        }
        final List<String> items = getArguments().getStringArrayList(KEY_ITEMS);

        radioGroup = dialogView.findViewById(R.id.m_dialog_radio_radiogroup);

        // Each button is inflated with the group as parent for layout parameters but not attached,
        // then added explicitly, so the count is set by the list size rather than by the layout.
        for (int i = 0; i < items.size(); i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.fragment_dialog_radioone_button,
                    radioGroup, false);
            // selectedValue starts at the first label even though no button is checked.
            if (i == 0) {
                selectedValue = items.get(0);
            }

            radioButton.setText(items.get(i));

            final int index = i;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Only the check event acts. When the activity does not implement
                    // ItemSelectListener, the dialog stays open and just records the choice.
                    if (isChecked) {
                        selectedValue = items.get(index);
                        // 回调
                        if (getActivity() instanceof ItemSelectListener) {
                            ((ItemSelectListener)getActivity()).onItemSelected(getArguments().getInt(KEY_INDEX),
                                    selectedValue);
                            dismiss();
                        }
                    }
                }
            });
            radioGroup.addView(radioButton);
        }
        builder.setView(dialogView)
                .setCancelable(false);
        return builder.create();
    }

    /**
     * position is the index given to newInstance, and value is the checked label.
     */
    public interface ItemSelectListener {
        void onItemSelected(int position, String value);
    }
}
