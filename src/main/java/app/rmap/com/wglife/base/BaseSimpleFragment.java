/*
 * Provides a fragment base without a presenter or lazy loading; onActivityCreated runs initParams,
 * initView and initListener in that order. It builds and owns its own progress dialog, which
 * onDestroy dismisses, while toasts go through the host activity. Common dialogs are shown on the
 * host activity's fragment manager through the shared transaction field, with any earlier dialog's
 * removal committed before the new one is shown. setupUI attaches keyboard-hiding touch listeners
 * across a view tree.
 */
package app.rmap.com.wglife.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.widget.CommonDialogFragment;

public abstract class BaseSimpleFragment extends Fragment implements BaseView {

    /**
     * Opened by removeCommonDialog and committed by the showDialog call that follows it, through
     * DialogFragment.show.
     */
    FragmentTransaction transaction;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnUriCallback uriCallback;

    /**
     * Built from the fragment's context on the first showProgress call and reused until onDestroy
     * dismisses it.
     */
    private Dialog progressDialog;

    private String param1, param2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them, both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These hooks run from onActivityCreated, after the host activity's onCreate has finished,
        // so getActivity is available inside them.
        initParams();
        initView();
        initListener();
    }

    public abstract void initParams();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the callback, so deliverUri does nothing once the fragment is detached.
        uriCallback = null;
    }

    @Override
    public void showMessage(String message, boolean isOk) {

    }

    @Override
    public void showProgress(boolean show, String msg) {
        // The first call inflates progress_dialog, starts the image animation and wraps the layout
        // in a styled Dialog; later calls reuse it. getContext is needed here, so call this only
        // while the fragment is attached.
        if (progressDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.progress_dialog, null);// 得到加载view
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
            ImageView spaceshipImage = (ImageView) view.findViewById(R.id.img);
            //加载动画
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.progress_animation);
            // 使用ImageView显示动画
            spaceshipImage.startAnimation(hyperspaceJumpAnimation);
            // 创建自定义样式dialog
            progressDialog = new Dialog(getContext(), R.style.progress_dialog);
            progressDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }

    }

    @Override
    public void hideProgress() {
        // Returns early if no dialog has been built yet; otherwise it dismisses only a showing
        // dialog.
        if (progressDialog == null) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void removeCommonDialog()
    {
        // If a previous comdialog exists, its removal is committed immediately and a new
        // transaction replaces the field; otherwise the uncommitted transaction just begun is
        // handed on to show.
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment previousFragment = getActivity().getSupportFragmentManager().findFragmentByTag("comdialog");
        if (previousFragment != null)
        {
            LogUtil.logDebug("====", "父删除");
            LogUtil.logDebug("====", "Tag1：" + previousFragment.getTag());
            transaction.remove(previousFragment);
            transaction.commit();
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
        }
    }

    @Override
    public void showDialog(boolean singleBtn , String content)
    {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn);
        LogUtil.logDebug("====", "Tag2：comdialog");
        // show adds the dialog to the transaction left by removeCommonDialog and commits it.
        dialog.show(transaction,"comdialog");
    }

    @Override
    public void showDialog(boolean singleBtn , String content , int position)
    {
        removeCommonDialog();
        LogUtil.logDebug("====", "Tag3：comdialog");
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn,position);
        dialog.show(transaction,"comdialog");
    }

    /**
     * Does nothing in this base.
     */
    @Override
    public void onEmpty() {

    }

    /**
     * Assumes the host activity is a BaseActivity, which owns the shared Toast.
     */
    @Override
    public void showToast(int id) {
        ((BaseActivity) getActivity()).showToast(id);

    }

    @Override
    public void showToast(String content) {
        ((BaseActivity) getActivity()).showToast(content);
    }

    /**
     * Forwards the uri only when uriCallback is set.
     */
    public void deliverUri(Uri uri) {
        if (uriCallback != null) {
            uriCallback.onUri(uri);
        }
    }

    @Override
    public void showNetworkError() {
        showToast("网络异常,请检查你的网络");
    }

    @Override
    public void showServerError() {
        showToast("服务器数据异常");
    }

    /**
     * 点击其他区域隐藏键盘
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            // Every view except an EditText gets this listener. Returning false lets the touch
            // continue to the view's own handling, and setOnTouchListener replaces any earlier
            // listener on that view.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Recurses through all children, so one call on the root layout covers every nested
            // view.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    /**
     * 隐藏触摸键盘代码
     */
    private void hideKeyboard() {
        // Uses the host activity's focused view and window token, so the fragment must be
        // attached; with nothing focused, nothing is hidden.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }


    public interface OnUriCallback {
        void onUri(Uri uri);
    }
}
