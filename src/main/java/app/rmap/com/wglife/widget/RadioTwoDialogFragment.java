/*
 * A two-level single-choice dialog. The bean's keys fill the first radio group in sorted order,
 * and checking a key rebuilds the second group from that key's sorted value list. Checking a value
 * stores it, reports position, key and value to the hosting activity when it implements
 * OnRadioSelectedListener, and then dismisses. The factory packs the bean, a caller-chosen
 * position and an optional title into arguments. onStart sizes the window to 85% by 72% of the
 * screen. The nested listeners share selectedKey and selectedValue.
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
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;

import java.util.Collections;
import java.util.List;

/**
 * 二级菜单单选dialog
 */
public class RadioTwoDialogFragment extends DialogFragment {
    public final static String DIALOG_TAG = "radiodialogtwo";

    /**
     * These argument keys are private to this class and only need to differ from one another
     * within the bundle.
     */
    private static final String KEY_BEAN = "2";
    private static final String KEY_POSITION = "3";
    private static final String KEY_TITLE = "5";


    TextView titleView;
    RadioGroup firstGroup;
    RadioGroup secondGroup;
    View contentView;
    String selectedKey;
    String selectedValue;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect_rect_white);
        if (dialog != null) {
            DisplayMetrics mertics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(mertics);
            // For example, a 1080 by 1920 screen gives a window of 918 by 1382 pixels, because the
            // product 1382.4 is truncated.
            dialog.getWindow().setLayout((int) (mertics.widthPixels * 0.85), (int) (mertics.heightPixels * 0.72));
        }
    }

    /**
     * title may be null, which hides the title view. position is only stored so that it can be
     * handed back through onRadioSelected, letting the caller match the result to its request.
     */
    public static RadioTwoDialogFragment newInstance(FragmentDialogRadioTwoBean bean, int position, @Nullable String title) {
        RadioTwoDialogFragment dialogFragment = new RadioTwoDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BEAN, bean);
        args.putInt(KEY_POSITION, position);
        args.putString(KEY_TITLE, title);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_dialog_radiotwo, null);
        titleView = view.findViewById(R.id.m_dialog_title);
        if (getArguments().getString(KEY_TITLE) == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(getArguments().getString(KEY_TITLE));
        }
        // The bean must be present and must have survived Bundle serialization; its key list is
        // then sorted in place.
        final FragmentDialogRadioTwoBean bean = (FragmentDialogRadioTwoBean) getArguments().getSerializable(KEY_BEAN);


        final List<String> keys = bean.getKey();
        // Sorting in place changes the bean's own list and uses natural String order, so for
        // example "10" sorts before "9".
        Collections.sort(keys);
        firstGroup = view.findViewById(R.id.m_dialog_radio_radiogroup);
        secondGroup = view.findViewById(R.id.m_dialog_radio_radiogroup2);

        for (int i = 0; i < keys.size(); i++) {
            // selectedKey starts as the first sorted key, but no button is checked here, so the
            // second group stays empty until the user checks a key.
            if (i == 0) {
                selectedKey = keys.get(0);
            }
            final RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.fragment_dialog_radioone_button, firstGroup, false);
            radioButton.setText(keys.get(i));
            // This final copy of the loop index is what the listener captures to look up its own
            // key later.
            final int keyIndex = i;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Clearing first means switching keys replaces the value buttons instead
                        // of adding to them.
                        secondGroup.removeAllViews();
                        selectedKey = keys.get(keyIndex);
                        // bean.getValue() must map every key to a non-null, mutable list, because
                        // the list is sized and sorted in place here.
                        List<String> values = bean.getValue().get(selectedKey);
                        Collections.sort(values);
                        for (int i = 0; i < values.size(); i++) {
                            if (i == 0) {
                                // The first sorted value is preselected in the field, although its
                                // button is not checked.
                                selectedValue = values.get(0);
                            }
                            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.fragment_dialog_radioone_button, secondGroup, false);
                            radioButton.setText(values.get(i));
                            final int secondIndex = i;
                            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        selectedValue = values.get(secondIndex);
                                        // Only the hosting activity is consulted. The dialog still
                                        // dismisses when the activity does not implement the
                                        // listener, and the choice then goes nowhere.
                                        if (getActivity() instanceof OnRadioSelectedListener) {
                                            ((OnRadioSelectedListener) getActivity()).onRadioSelected(getArguments().getInt(KEY_POSITION), selectedKey, selectedValue);
                                        }
                                        dismiss();
                                    }
                                }
                            });
                            secondGroup.addView(radioButton);
                        }
                    }
                }
            });
            firstGroup.addView(radioButton);
        }

        builder.setView(view).setCancelable(false);
        return builder.create();
    }

    public interface OnRadioSelectedListener {
        void onRadioSelected(int position, String key, String value);
    }
}
