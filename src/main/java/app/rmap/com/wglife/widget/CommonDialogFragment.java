/*
 * Shows a non-cancelable message dialog with either one button or an OK/cancel pair. All settings
 * live in the fragment's argument bundle, so they survive the fragment being recreated. A
 * newInstance overload stores the message, the single/double flag, a request code and optional
 * button-text resource ids; onCreateDialog reads them back, inflates the layout and reveals only
 * the chosen button group. onStart then makes the window background transparent and sets its width
 * to three quarters of the screen. Only the OK button of the two-button form reports back, by
 * calling onOkClick with the request code on a hosting activity that implements ComDialogListener.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;

public class CommonDialogFragment extends DialogFragment {
    public static final String TAG = "comdialog";

    /**
     * Bundle keys; their values only need to differ from each other within this class.
     */
    private static final String KEY_IS_SINGLE = "1";
    private static final String KEY_MESSAGE = "2";
    private static final String KEY_REQUEST_CODE = "3";
    private static final String KEY_OK_TEXT = "4";
    private static final String KEY_CANCEL_TEXT = "5";

    /**
     * Filled only for the button group the arguments select; the fields of the other group stay
     * null.
     */
    LinearLayout doubleButtonLayout;
    TextView okButton;
    TextView cancelButton;
    TextView singleOkButton;


    TextView bodyText;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // The transparent window background lets the inflated layout's own background define
            // the visible shape.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // ... Set window size
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 75% of the display, truncated: a 1080 px wide screen gives an 810 px
            // window, while height follows the content.
            dialog.getWindow().setLayout((int)(((double)metrics.widthPixels)*0.75),LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The framework recreates fragments through this empty public constructor, which is why every
     * setting goes through setArguments instead of constructor parameters.
     */
    public CommonDialogFragment() {

    }

    /**
     * Passing 0 for either text id keeps that button's layout label, because the init methods
     * apply only non-zero ids.
     */
    public static CommonDialogFragment newInstance(String message, boolean isSingle, int requestCode, int okTextResId, int cancelTextResId){
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putBoolean(KEY_IS_SINGLE, isSingle);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        args.putInt(KEY_OK_TEXT, okTextResId);
        args.putInt(KEY_CANCEL_TEXT, cancelTextResId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The text ids are never stored, so getInt returns 0 for them and both buttons keep their
     * layout labels.
     */
    public static CommonDialogFragment newInstance(String message, boolean isSingle, int requestCode){
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putBoolean(KEY_IS_SINGLE, isSingle);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores -1 as the request code, which is what onOkClick receives for dialogs built this way.
     */
    public static CommonDialogFragment newInstance(String message, boolean isSingle){
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putBoolean(KEY_IS_SINGLE, isSingle);
        args.putInt(KEY_REQUEST_CODE, -1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.fragment_dialog_com, null);

        // Exactly one of the two init methods runs, so only one button group is made visible and
        // given listeners.
        if (getArguments().getBoolean(KEY_IS_SINGLE)){
            initSingleButton(view);
        }else{
            initDoubleButtons(view);
        }

        bodyText = (TextView) view.findViewById(R.id.m_dialog_com_body);
        bodyText.setText(getArguments().getString(KEY_MESSAGE));
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view)
                .setCancelable(false);

        return builder.create();
    }


    private void  initDoubleButtons(View view){
        doubleButtonLayout = (LinearLayout)view.findViewById(R.id.m_dialog_com_double_ll);
        cancelButton  = (TextView) view.findViewById(R.id.m_dialog_com_double_canel);
        okButton  = (TextView) view.findViewById(R.id.m_dialog_com_double_ok);
        doubleButtonLayout.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is checked at click time; an activity that does not implement the
                // listener just sees the dialog close.
                if (getActivity() instanceof  ComDialogListener){
                    ((ComDialogListener)getActivity()).onOkClick(getArguments().getInt(KEY_REQUEST_CODE));
                }
                CommonDialogFragment.this.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogFragment.this.dismiss();
            }
        });
        // 0 is the "not supplied" value shared by all three newInstance overloads.
        if (getArguments().getInt(KEY_CANCEL_TEXT)!=0){
            cancelButton.setText(getContext().getString(getArguments().getInt(KEY_CANCEL_TEXT)));
        }
        if (getArguments().getInt(KEY_OK_TEXT)!=0){
            okButton.setText(getContext().getString(getArguments().getInt(KEY_OK_TEXT)));
        }
    }
    private void  initSingleButton(View view){
        singleOkButton  = (TextView) view.findViewById(R.id.m_dialog_com_single_ok);
        singleOkButton.setVisibility(View.VISIBLE);
        singleOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single button only dismisses; no callback reaches the host.
                CommonDialogFragment.this.dismiss();
            }
        });
        if (getArguments().getInt(KEY_OK_TEXT)!=0){
            singleOkButton.setText(getContext().getString(getArguments().getInt(KEY_OK_TEXT)));
        }
    }


    /**
     * Implemented by the hosting activity; the request code lets one activity tell several of
     * these dialogs apart.
     */
    public interface ComDialogListener {
        public void onOkClick(int requestCode);
    }
}
