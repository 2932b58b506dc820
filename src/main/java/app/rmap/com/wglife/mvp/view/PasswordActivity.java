/*
 * Lets the user change the password. ButterKnife binds the fields, and the save button runs
 * validateInputs and then checkNewPasswords before the PasswordPresenter gets the old and the
 * confirmed new password. The presenter answers through showChangeResult, which clears the form,
 * disables save, shows the message and closes the screen two seconds later, or through
 * hideLoading, which removes the dialog. validateInputs caches the three password fields and
 * checkNewPasswords reads them, so the two must run in that order.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.PasswordContract;
import app.rmap.com.wglife.mvp.presenter.PasswordPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PasswordActivity extends BaseActivity implements View.OnClickListener,
        PasswordContract.PasswordView {

    @BindView(R.id.toolbar)
    OkToolBar toolbar;
    @BindView(R.id.m_userinfo_et_old)
    EditText mPasswordEtOld;
    @BindView(R.id.m_userinfo_et_new1)
    EditText mPasswordEtNew1;
    @BindView(R.id.m_userinfo_et_new2)
    EditText mPasswordEtNew2;
    @BindView(R.id.m_userinfo_tv_save)
    TextView mPasswordTvSave;
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * Filled from the edit texts on each save click; checkNewPasswords compares these cached
     * values, not the views.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes any common dialog still shown once the screen is no longer visible.
        removeCommonDialog();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_password);
        // Binding must follow setContentView so the views exist, and setupUI then receives the
        // bound parent.
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);

    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.title_change_password)).setLeftClickListener(this);
        mPasswordTvSave.setOnClickListener(this);
    }

    public PasswordPresenter newPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored completely unless ClickUtils.isClickAllowed() returns true.
        if (ClickUtils.isClickAllowed())
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    this.finish();
                    break;
                case R.id.m_userinfo_tv_save:
                    if (validateInputs()) {
                        // The confirmation field is sent as the new password; it equals
                        // newPassword at this point because checkNewPasswords passed.
                        if (checkNewPasswords()) {
                            ((PasswordPresenter) presenter).changePassword(oldPassword, confirmPassword);
                        }
                    }
                    break;
            }
    }

    @Override
    public void showChangeResult(boolean loadingOrNot, String tip) {
        clearInputs();
        // Disabling save blocks a second submit during the two-second wait before the screen
        // finishes.
        mPasswordTvSave.setClickable(false);
        showDialog(loadingOrNot, tip);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PasswordActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void hideLoading() {
        removeCommonDialog();

    }

    private void clearInputs() {
        mPasswordEtOld.setText(new String());
        mPasswordEtOld.requestFocus();
        mPasswordEtNew1.setText(new String());
        mPasswordEtNew2.setText(new String());
    }

    private boolean validateInputs() {
        oldPassword = mPasswordEtOld.getText().toString();
        newPassword = mPasswordEtNew1.getText().toString();
        confirmPassword = mPasswordEtNew2.getText().toString();
        // Fields are checked in the order old, new, confirm, and only the first empty one is
        // reported in a dialog.
        if (oldPassword == null || oldPassword.isEmpty()) {
            showDialog(true, getString(R.string.password_old_notnull));
            return false;
        } else if (newPassword == null || newPassword.isEmpty()) {
            showDialog(true, getString(R.string.password_new1_notnull));
            return false;
        } else if (confirmPassword == null || confirmPassword.isEmpty()) {
            showDialog(true, getString(R.string.password_new2_notnull));
            return false;
        } else {
            return true;
        }
    }

    private boolean checkNewPasswords() {
        // Sameness with the old password is checked before the match. For example, old "a", new
        // "a" and confirm "b" report the same-as-old message, not the mismatch.
        if (newPassword.equals(oldPassword)) {
            showDialog(true, getString(R.string.password_oldandnew_same));
            return false;
        } else if (newPassword.equals(confirmPassword)) {
            return true;
        } else {
            showDialog(true, getString(R.string.password_not_same));
            return false;
        }
    }
}
