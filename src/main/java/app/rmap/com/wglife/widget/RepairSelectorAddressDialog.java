/*
 * Asks where a repair should take place. It shows the project address passed to newInstance above
 * a text field for another address, and on OK tells the listener which one was chosen. The address
 * travels in the arguments bundle. The listener comes from newInstance or, failing that, from a
 * host activity that implements the interface.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

/**
 * 报修地址选择：使用本房屋地址，或填写其他地址
 */
public class RepairSelectorAddressDialog extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the address and onCreateDialog reads it back.
     */
    private static final String KEY_ADDRESS = "1";

    private OnClickRepairSelectorAddressDialogListener listener;

    public static RepairSelectorAddressDialog newInstance(String projectAddress, OnClickRepairSelectorAddressDialogListener listener) {
        RepairSelectorAddressDialog dialog = new RepairSelectorAddressDialog();
        Bundle args = new Bundle();
        args.putString(KEY_ADDRESS, projectAddress);
        dialog.setArguments(args);
        // Kept only in this field, so a recreated fragment relies on the activity fallback in
        // onCreateDialog.
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is used only when no listener was passed.
        if (listener == null && getActivity() instanceof OnClickRepairSelectorAddressDialogListener) {
            listener = (OnClickRepairSelectorAddressDialogListener) getActivity();
        }
        // getArguments is set when the dialog is built through newInstance. A null address leaves
        // the top line empty.
        final String projectAddress = getArguments().getString(KEY_ADDRESS);
        int padding = getResources().getDimensionPixelSize(R.dimen.com_padding);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);
        TextView original = new TextView(getActivity());
        original.setText(projectAddress);
        final EditText other = new EditText(getActivity());
        other.setHint("其他地址（不填则使用上面的地址）");
        layout.addView(original);
        layout.addView(other);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.select_address)
                .setView(layout)
                .setNegativeButton(R.string.button_canel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Surrounding spaces are trimmed, so a field holding only spaces counts as
                        // empty.
                        String input = other.getText().toString().trim();
                        // Empty input selects the project address. "" gives (true,
                        // projectAddress), while " Building 3 " gives (false, "Building 3").
                        boolean isOriginal = TextUtils.isEmpty(input);
                        if (listener != null) {
                            listener.onClick(isOriginal, isOriginal ? projectAddress : input);
                        }
                    }
                })
                .create();
    }

    public interface OnClickRepairSelectorAddressDialogListener {
        void onClick(boolean isOriginal, String address);
    }
}
