/*
 * Shows a name and address with a QR code and three action buttons in a full-width, centred
 * dialog. newInstance stores the avatar URL, name, address and QR content as arguments.
 * onCreateDialog fills the texts and generates the code. With no avatar URL it does so at once;
 * with one, it waits until Glide has loaded the avatar, which is then shown as a circle and passed
 * into the code image. Each action button sends its ACTION_ constant and the button row view to a
 * ShareListener activity, then closes the dialog.
 */
package app.rmap.com.wglife.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.utils.GlideOptions;

import com.bumptech.glide.Glide;

public class QrCodeDialog extends DialogFragment {

    public static final String DIALOG_TAG = "FragmentDialogRQCode";

    /**
     * Action codes passed as the type argument of ShareListener.onActionClick, one per button.
     */
    public static final int ACTION_SAVE = 1;
    public static final int ACTION_QQ = 2;
    public static final int ACTION_WX = 3;

    // 头像
    private static final String KEY_IMAGE_URL = "1";
    // 名称
    private static final String KEY_NAME = "2";
    // 地址
    private static final String KEY_ADDRESS = "3";
    // 二维码内容
    private static final String KEY_QR_CONTENT = "4";

    ImageView iconView;
    TextView nameView;
    TextView addressView;
    ImageView qrCodeView;

    ImageView saveView;
    ImageView wxView;
    ImageView qqView;

    LinearLayout buttonLayout;

    /**
     * Unlike the fixed-width dialogs, this window spans the full width with wrapped height and is
     * centred on screen.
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
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * All four values go into the argument Bundle. imageUrl may be null or empty to get a QR code
     * with no avatar.
     */
    public static QrCodeDialog newInstance(String imageUrl, String name, String address, String qrContent) {
        QrCodeDialog fragment = new QrCodeDialog();
        Bundle args = new Bundle();

        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_NAME, name);
        args.putString(KEY_ADDRESS, address);
        args.putString(KEY_QR_CONTENT, qrContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fragment_dialog_rqcode, null);

        iconView = dialogView.findViewById(R.id.m_dialog_icon);
        nameView = dialogView.findViewById(R.id.m_dialog_name);
        addressView = dialogView.findViewById(R.id.m_dialog_address);
        qrCodeView = dialogView.findViewById(R.id.m_dialog_qrcode);
        saveView = dialogView.findViewById(R.id.m_dialog_save);
        wxView = dialogView.findViewById(R.id.m_dialog_wx);
        qqView = dialogView.findViewById(R.id.m_dialog_qq);

        buttonLayout = dialogView.findViewById(R.id.m_dialog_ll);

        nameView.setText(getArguments().getString(KEY_NAME));
        addressView.setText(getArguments().getString(KEY_ADDRESS));

        // A null or empty URL means no avatar. The 400 by 400 pixel code is generated at once with
        // no logo bitmap, and iconView keeps its layout image.
        if (TextUtils.isEmpty(getArguments().getString(KEY_IMAGE_URL))) {
            Bitmap bitmap = com.uuzuche.lib_zxing.activity.CodeUtils.createImage(getArguments().getString(KEY_QR_CONTENT), 400, 400, null);
            qrCodeView.setImageBitmap(bitmap);
        } else {
            // With a URL, QR generation waits for the avatar, so qrCodeView stays as laid out
            // until the load delivers a bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(getArguments().getString(KEY_IMAGE_URL))
                    .apply(GlideOptions.getDefaultOptions())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(iconView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(QrCodeDialog.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            circularBitmapDrawable.getPaint().setAntiAlias(true);
                            iconView.setImageDrawable(circularBitmapDrawable);
                            // 带头像的二维码
                            Bitmap bitmap = com.uuzuche.lib_zxing.activity.CodeUtils.createImage(
                                    QrCodeDialog.this.getArguments().getString(KEY_QR_CONTENT), 400, 400, resource);
                            qrCodeView.setImageBitmap(bitmap);
                        }
                    });
        }

        // Each action notifies a ShareListener activity with the button row view and its action
        // code. dismiss sits inside the check, so when the activity is not a ShareListener the
        // click does nothing and the dialog stays open.
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof ShareListener) {
                    ((ShareListener)getActivity()).onActionClick(buttonLayout, ACTION_SAVE);
                    dismiss();
                }
            }
        });

        wxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof ShareListener) {
                    ((ShareListener)getActivity()).onActionClick(buttonLayout, ACTION_WX);
                    dismiss();
                }
            }
        });

        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof ShareListener) {
                    ((ShareListener)getActivity()).onActionClick(buttonLayout, ACTION_QQ);
                    dismiss();
                }
            }
        });

        // The dialog is built first and changed afterwards, because setCanceledOnTouchOutside is a
        // Dialog method that the builder does not offer.
        android.app.Dialog dialog = builder.setView(dialogView)
                .setCancelable(false)
                .create();

        // Lets a touch outside the window cancel the dialog even though the builder marked it not
        // cancelable.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Implemented by the hosting activity. view is the row holding the three buttons, and type is
     * one of ACTION_SAVE, ACTION_QQ or ACTION_WX.
     */
    public interface ShareListener {
        void onActionClick(View view, int type);
    }
}
