/*
 * A one-field input dialog. The factory stores a title text and a caller position, and
 * onCreateDialog shows the title and wires up the confirm button. onStart gives the window a
 * transparent background, 75% of the screen width and a height that wraps its content. On confirm
 * the input is trimmed: blank input shows a hint toast and keeps the dialog open. Otherwise the
 * hosting activity receives the position and text through OnEditConfirmListener if it implements
 * it, and the dialog dismisses.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wglife.R;

/**
 * 单个输入框编辑dialog
 */
public class SingleEditDialogFragment extends DialogFragment {
    public final static String DIALOG_TAG = "SingleEditDialog";
    /**
     * These argument keys are private to this class and only need to be distinct within the
     * bundle.
     */
    private static final String KEY_TEXT = "1";
    private static final String KEY_POSITION = "2";


    EditText inputView;
    TextView titleView;
    TextView confirmButton;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (dialog != null) {
            DisplayMetrics mertics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(mertics);
            // For example, a 1080-pixel-wide screen gives an 810-pixel-wide window.
            dialog.getWindow().setLayout((int) (mertics.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static SingleEditDialogFragment newInstance(String title, int position) {
        SingleEditDialogFragment dialogFragment = new SingleEditDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, title);
        args.putInt(KEY_POSITION, position);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_singleedit, null);
        inputView = view.findViewById(R.id.m_dialog_body);
        titleView = view.findViewById(R.id.m_dialog_title);
        confirmButton = view.findViewById(R.id.m_dialog_button);
        titleView.setText(getArguments().getString(KEY_TEXT));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty and keeps surrounding
                // whitespace out of the confirmed value.
                String input = inputView.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(getContext(), R.string.dialog_single_edit_hint, Toast.LENGTH_SHORT).show();
                } else {
                    // If the activity does not implement the listener, the text is dropped but the
                    // dialog still closes.
                    if (getActivity() instanceof OnEditConfirmListener) {
                        ((OnEditConfirmListener) getActivity()).onConfirm(getArguments().getInt(KEY_POSITION), input);
                    }
                    dismiss();
                }
            }
        });
        builder.setView(view).setCancelable(false);
        return builder.create();
    }

    /**
     * position is the value given to newInstance, returned unchanged so the caller can tell which
     * request was answered.
     */
    public interface OnEditConfirmListener {
        void onConfirm(int position, String content);
    }
}
