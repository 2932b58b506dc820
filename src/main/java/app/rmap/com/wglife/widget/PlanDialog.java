/*
 * Displays four read-only texts for a plan in a dialog three quarters of the screen wide.
 * newInstance stores the strings in the fragment arguments, and onCreateDialog copies each one
 * into its text view; this code wires no buttons or callbacks.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.rmap.com.wglife.R;

public class PlanDialog extends DialogFragment {

    public static final String DIALOG_TAG = "plandialog";

    // 内容
    private static final String KEY_CONTENT = "1";
    // 金额
    private static final String KEY_MONEY = "2";
    // 开始时间
    private static final String KEY_START_TIME = "3";
    // 结束时间
    private static final String KEY_END_TIME = "4";

    TextView contentView;
    TextView moneyView;
    TextView startTimeView;
    TextView endTimeView;

    /**
     * Clears the window background so the layout's own shape shows. Width is set to 0.75 of the
     * display width (720 px gives 540 px), and height wraps the content.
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
     * Parameters are kept as arguments so they come back when the fragment is recreated.
     */
    public static PlanDialog newInstance(String content, String money, String start, String end) {
        PlanDialog fragment = new PlanDialog();
        Bundle args = new Bundle();

        args.putString(KEY_CONTENT, content);
        args.putString(KEY_MONEY, money);
        args.putString(KEY_START_TIME, start);
        args.putString(KEY_END_TIME, end);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dialog_plan, null);

        contentView = dialogView.findViewById(R.id.m_content);
        moneyView = dialogView.findViewById(R.id.m_money);
        startTimeView = dialogView.findViewById(R.id.m_start_time);
        endTimeView = dialogView.findViewById(R.id.m_end_time);

        // Texts are set exactly as given, with no formatting. A null argument leaves the view
        // showing no text.
        contentView.setText(getArguments().getString(KEY_CONTENT));
        moneyView.setText(getArguments().getString(KEY_MONEY));
        startTimeView.setText(getArguments().getString(KEY_START_TIME));
        endTimeView.setText(getArguments().getString(KEY_END_TIME));

        builder.setView(dialogView)
                .setCancelable(false);
        return builder.create();
    }
}
