/*
 * Provides a shared base for MVP screens. onCreate registers the activity with AccountManager,
 * runs the subclass setup hooks, creates the presenter, attaches this activity as its view and
 * then calls loadData. onDestroy unregisters the activity, closes the progress dialog and detaches
 * the presenter. Dialog helpers work in remove-then-show pairs over the shared transaction field,
 * with one fragment tag per dialog kind, so showing a dialog replaces any earlier one of the same
 * kind. A lazily built progress dialog and a single reused Toast back the BaseView feedback
 * methods, and setupUI wires keyboard hiding onto a view tree.
 */
package app.rmap.com.wglife.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.utils.AccountManager;
import app.rmap.com.wglife.widget.CommonDialogFragment;
import app.rmap.com.wglife.widget.DialogNotHouse;
import app.rmap.com.wglife.widget.MultiEditDialog;
import app.rmap.com.wglife.widget.QrCodeDialog;
import app.rmap.com.wglife.widget.RadioDialog;

import java.util.ArrayList;

/**
含有 mvp、 合理封装 通用对话框 RadioDialog ， MultiEditDialog 在这个父类中，方便快捷调用
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    /**
     * Each remove method sets this to a new transaction and the matching show call then uses it. A
     * show call needs that fresh transaction from its remove call, because a transaction that has
     * already been committed cannot be reused.
     */
    FragmentTransaction transaction;

    protected T presenter;
    /**
     * Null until the first showProgress call, which builds it; after that the same instance is
     * reused.
     */
    private Dialog progressDialog;

    /**
     * A single Toast reused by showToast, so each message replaces the text of the same toast
     * instead of creating a new one.
     */
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager.getInstance().addActivity(this);
        initContentView();
        initView();
        initListener();
        initData();

        // The presenter is created only after initView, initListener and initData, so it is still
        // null inside those hooks; loadData is the first hook that runs with it attached.
        presenter = createPresenter();
        // createPresenter may return null; in that case no view is attached, and onDestroy skips
        // detaching.
        if (presenter != null) {
            // This unchecked cast relies on the concrete subclass implementing V.
            presenter.attachView((V) this);
        }
        loadData();
    }

    public abstract void initContentView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the activity, then dismisses the progress dialog only if it was created and
        // is showing, then detaches so the presenter's view reference is cleared.
        AccountManager.getInstance().removeActivity(this);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public abstract T createPresenter();

    public abstract void loadData();

    @Override
    public void removeCommonDialog() {
        // Stages removal of any dialog tagged comdialog on a new transaction without committing
        // it. The following show call adds to and commits this same transaction, so the removal
        // and the new dialog take effect together.
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment previousFragment = getSupportFragmentManager().findFragmentByTag("comdialog");
        if (previousFragment != null) {
            transaction.remove(previousFragment);
        }
    }

    @Override
    public void showDialog(boolean singleBtn, String content) {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn);
        dialog.show(transaction, "comdialog");
    }

    @Override
    public void showDialog(boolean singleBtn, String content, int position) {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn, position);
        dialog.show(transaction, "comdialog");
    }

    /**
     * Works like the other overloads, but also passes both resource ids to CommonDialogFragment
     * unchanged.
     */
    public void showDialog(boolean singleBtn, String content, int position, int okResId, int cancelRestId) {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn, position, okResId, cancelRestId);
        dialog.show(transaction, "comdialog");
    }

    /**
     * 移除已有的多项输入对话框
     */
    public void removeMultiEditDialog() {
        // Follows the same staging pattern as removeCommonDialog, under the tag dialogMultiEdit.
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("dialogMultiEdit");
        if (dialog != null) {
            transaction.remove(dialog);
        }
    }

    public void showMultiEditDialog(ArrayList<String> labels, int requestCode, String title,
                                    boolean singleBtn, String positiveText, String negativeText, ArrayList<Integer> inputTypes,
                                    ArrayList<Integer> maxLengths) {
        removeMultiEditDialog();
        // Every list and text is passed to MultiEditDialog as given; reusing the same tag replaces
        // any earlier multi-edit dialog.
        MultiEditDialog dialogMultiEdit = MultiEditDialog.newInstance(labels, requestCode, title, singleBtn,
                positiveText, negativeText, inputTypes, maxLengths);
        dialogMultiEdit.show(transaction, "dialogMultiEdit");
    }


    public void removeRadioDialog() {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (dialog != null) {
            transaction.remove(dialog);
        }
    }

    public void showRadioDialog(ArrayList<String> items, int requestCode, ArrayList<String> values,
                                 String title, boolean singleBtn, String positiveText, String negativeText) {

        removeRadioDialog();
        // Passes items and values to RadioDialog as given; the tag radiodialog keeps this separate
        // from the other dialog kinds.
        RadioDialog dialog = RadioDialog.newInstance(items, requestCode, values, title, singleBtn,
                positiveText, negativeText);
        dialog.show(transaction, "radiodialog");
    }

    /**
     * 表明没绑定房屋，请绑定，或者先浏览
     */
    public void removeNotHouseDialog() {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("dialogNotHouse");
        if (dialog != null) {
            transaction.remove(dialog);
        }
    }

    public void showNotHouseDialog(DialogNotHouse.OnClickDialogNotHouseListener listener) {
        removeNotHouseDialog();
        // The listener is handed straight to DialogNotHouse; this class does not keep it.
        DialogNotHouse dialog = DialogNotHouse.newInstance(listener);
        dialog.show(transaction, "dialogNotHouse");
    }

    public void showQrCodeDialog(String imageUrl, String name, String address, String qrContent) {
        // Calls the remove method declared below first, so that transaction is fresh; both methods
        // rely on the tag FragmentDialogRQCode.
        removeQrCodeDialog();
        QrCodeDialog dialog = QrCodeDialog.newInstance(imageUrl, name, address, qrContent);
        dialog.show(transaction, "FragmentDialogRQCode");
    }

    public void removeQrCodeDialog() {
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("FragmentDialogRQCode");
        if (dialog != null) {
            transaction.remove(dialog);
        }
    }

    /**
     * 展示dialog
     */
    @Override
    public void showProgress(boolean isShowDialog, String displayString) {
        // The first call inflates progress_dialog, starts the image animation and wraps the layout
        // in a styled Dialog; later calls only show that same instance again.
        if (progressDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.progress_dialog, null);// 得到加载view
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
            ImageView spaceshipImage = (ImageView) view.findViewById(R.id.img);
            //加载动画
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.progress_animation);
            // 使用ImageView显示动画
            spaceshipImage.startAnimation(hyperspaceJumpAnimation);
            // 创建自定义样式dialog
            progressDialog = new Dialog(this, R.style.progress_dialog);
            progressDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Touching outside the dialog does not cancel it, so only hideProgress or onDestroy
            // closes it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Returns early if no dialog has been built yet; otherwise it dismisses only a showing
        // dialog, so repeated calls do no harm.
        if (progressDialog == null) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeCommonDialog();
    }

    /**
     * Toast
     */
    @Override
    public void showToast(int id) {
        // Resolves the string resource and goes through the String overload, so both overloads
        // share one Toast.
        showToast(getString(id));
    }

    /**
     * Toast
     */
    @Override
    public void showToast(String content) {
        // Created once with the first message; each later call only replaces the text before
        // showing it again.
        if (toast == null) {
            toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        }
        toast.setText(content);
        toast.show();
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

            // Every view except an EditText gets this listener. Returning false leaves the touch
            // unconsumed, so normal click and scroll handling still runs. setOnTouchListener
            // replaces any listener already set on that view.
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

            // Recurses into each child, so one call on the root covers the whole tree. For
            // example, a LinearLayout holding a TextView and an EditText gives listeners to the
            // layout and the TextView only.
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
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Does nothing here; a BaseView caller sees no effect unless a subclass overrides it.
     */
    @Override
    public void showMessage(String message, boolean isOk) {

    }

    /**
     * Does nothing here, as with showMessage.
     */
    @Override
    public void onEmpty() {

    }

}
