/*
 * Gives non-MVP activities the same feedback plumbing as BaseActivity, with no presenter involved.
 * onCreate registers the activity with AccountManager and then calls initParams, initView,
 * initListener and initData in that order; onDestroy unregisters it and closes any showing
 * progress dialog. Common dialogs, the lazily built progress dialog, the shared Toast and the
 * keyboard-hiding setupUI work like their counterparts in BaseActivity.
 */
package app.rmap.com.wglife.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.utils.AccountManager;
import app.rmap.com.wglife.widget.CommonDialogFragment;

public abstract class BaseSmallActivity extends AppCompatActivity implements BaseView {

    /**
     * Set by removeCommonDialog and committed by the showDialog call that follows it, so
     * showDialog must always run after its remove call.
     */
    FragmentTransaction transaction;

    private Dialog progressDialog;
    /**
     * A single Toast shared by both showToast overloads.
     */
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any hook runs; onDestroy removes the registration.
        AccountManager.getInstance().addActivity(this);
        initParams();
        initView();
        initListener();
        initData();
    }

    public abstract void initParams();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeActivity(this);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void removeCommonDialog()
    {
        // Stages removal of any earlier comdialog without committing it; show on this same
        // transaction applies the removal and the add together.
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment previousFragment = getSupportFragmentManager().findFragmentByTag("comdialog");
        if (previousFragment != null)
        {
            transaction.remove(previousFragment);
        }
    }


    @Override
    public void showMessage(String message , boolean isOk) {

    }

    @Override
    public void showDialog(boolean singleBtn , String content)
    {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn);
        dialog.show(transaction,"comdialog");
    }

    @Override
    public void showDialog(boolean singleBtn, String content, int position) {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn,position);
        dialog.show(transaction,"comdialog");
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Also passes both resource ids to CommonDialogFragment unchanged.
     */
    public void showDialog(boolean singleBtn, String content, int position, int okResId, int cancelRestId) {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn,position,okResId,cancelRestId);
        dialog.show(transaction,"comdialog");
    }

    @Override
    public void showProgress(boolean show, String msg) {
        // Inflated, animated and styled only on the first call; after that, the same Dialog is
        // shown again.
        if (progressDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.progress_dialog, null);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
            ((ImageView) view.findViewById(R.id.img))
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.progress_animation));
            progressDialog = new Dialog(this, R.style.progress_dialog);
            progressDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Returns early if no dialog exists; otherwise dismisses only a showing one.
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

    @Override
    public void showToast(int id) {
        showToast(getString(id));
    }

    @Override
    public void showToast(String content) {
        // Created with the first message; later calls only swap the text on the same Toast.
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
        if (!(view instanceof EditText)) {
            // Each non-EditText view hides the keyboard on touch, and returning false leaves the
            // touch unconsumed.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            // Recursion covers every descendant; for example, a layout holding a Button and an
            // EditText gives listeners to the layout and the Button.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus, since there is no window token to pass.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


}
