/*
 * Presents an update prompt built from an UpdateBean. newInstance parses the bean's type and
 * version code from strings into the arguments bundle. onCreateDialog shows the title and one row
 * per comma-separated content entry. It shows the primary button for the normal type and hides it
 * for the forced type. Both buttons report the stored position to the activity through
 * UpdateDialogListener when it implements it, then dismiss. Back key presses are consumed and
 * outside touches do not cancel, so the buttons are the way to close it.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.bean.UpdateBean;
import app.rmap.com.wglife.utils.UpdateChecker;

/**
 * 更新dialog
 */
public class UpdateDialogFragment extends DialogFragment {
    public final static String DIALOG_TAG = "updatedialog";

    private static final String KEY_TYPE = "1";
    private static final String KEY_TITLE = "2";
    private static final String KEY_CONTENT = "3";
    private static final String KEY_VERSION_CODE = "4";
    private static final String KEY_VERSION_NAME = "5";
    private static final String KEY_POSITION = "6";


    TextView titleView;
    LinearLayout contentLayout;
    TextView primaryButton;
    TextView secondaryButton;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (dialog != null) {
            DisplayMetrics mertics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(mertics);
            dialog.getWindow().setLayout((int) (mertics.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // This runs on every start, keeping outside touches from closing the dialog.
        dialog.setCanceledOnTouchOutside(false);
    }


    public static UpdateDialogFragment newInstance(UpdateBean bean, int pos) {
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        // Integer.parseInt and Long.parseLong throw NumberFormatException for null or non-numeric
        // strings, so a malformed bean fails here before any dialog exists.
        args.putInt(KEY_TYPE, Integer.parseInt(bean.getUpdateTypoe()));
        args.putString(KEY_TITLE, bean.getTitle());
        args.putString(KEY_CONTENT, bean.getContent());
        args.putLong(KEY_VERSION_CODE, Long.parseLong(bean.getVersionCode()));
        args.putString(KEY_VERSION_NAME, bean.getVersionName());
        args.putInt(KEY_POSITION, pos);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_dialog_update, null);
        titleView = view.findViewById(R.id.m_dialog_title);
        primaryButton = view.findViewById(R.id.m_dialog_update_double_button1);
        secondaryButton = view.findViewById(R.id.m_dialog_update_double_button2);
        contentLayout = view.findViewById(R.id.m_dialog_update_content_ll);

        //取出值
        int type = getArguments().getInt(KEY_TYPE);
        String title = getArguments().getString(KEY_TITLE);
        String content = getArguments().getString(KEY_CONTENT);
        Long versionCode = getArguments().getLong(KEY_VERSION_CODE);
        String versionName = getArguments().getString(KEY_VERSION_NAME);
        int pos = getArguments().getInt(KEY_POSITION);

        //set值
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        if (!TextUtils.isEmpty(content)) {
            // For example, "Fix crash,Faster login" gives two rows. "a,,b" gives three rows with
            // an empty middle one, and a trailing comma adds no row because split drops trailing
            // empty strings.
            String[] contents = content.split(",");
            for (String str : contents) {
                TextView textView = (TextView) inflater.inflate(R.layout.fragment_dialog_update_item, contentLayout, false);
                textView.setText(str);
                contentLayout.addView(textView);
            }
        }
        // Types other than normal or forced leave the primary button as the layout defines it.
        if (type == UpdateChecker.TYPE_NORMAL) {
            primaryButton.setVisibility(View.VISIBLE);
        } else if (type == UpdateChecker.TYPE_FORCE) {
            // INVISIBLE rather than GONE keeps the hidden button's space, so the layout does not
            // shift.
            primaryButton.setVisibility(View.INVISIBLE);
        }
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof UpdateDialogListener) {
                    ((UpdateDialogListener) getActivity()).onPrimaryClick(getArguments().getInt(KEY_POSITION));
                }
                dismiss();
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof UpdateDialogListener) {
                    ((UpdateDialogListener) getActivity()).onSecondaryClick(getArguments().getInt(KEY_POSITION));
                }
                dismiss();
            }
        });

        // Returning true for KEYCODE_BACK consumes both the down and up events so back never
        // closes the dialog, while other keys return false and are handled normally.
        builder.setView(view).setCancelable(true).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return builder.create();

    }


    /**
     * Both callbacks receive the pos given to newInstance, unchanged.
     */
    public interface UpdateDialogListener {
        void onPrimaryClick(int position);

        void onSecondaryClick(int position);
    }

}
