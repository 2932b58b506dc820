/*
 * Shows a two-button alert saying a house must be verified first. The positive button only calls
 * back the listener given to newInstance, leaving any navigation to the caller.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import app.rmap.com.wglife.R;

/**
 * 未认证房屋提示框：确认后由调用方跳转到房屋认证
 */
public class DialogNotHouse extends DialogFragment {

    private OnClickDialogNotHouseListener listener;

    /**
     * The listener lives only in this field, not in the arguments bundle, so an instance built
     * through the default constructor has none.
     */
    public static DialogNotHouse newInstance(OnClickDialogNotHouseListener listener) {
        DialogNotHouse dialog = new DialogNotHouse();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("您还没有认证房屋，认证后才能使用此功能，是否现在去认证？")
                .setNegativeButton(R.string.button_canel, null)
                .setPositiveButton(R.string.userinfo_housevalidation, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Covers a null listener, whether passed in or never set. The button then
                        // only closes the dialog.
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                })
                .create();
    }

    public interface OnClickDialogNotHouseListener {
        void onClick();
    }
}
