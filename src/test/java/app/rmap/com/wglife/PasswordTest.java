/*
 * Robolectric tests of the two password paths: resetting a forgotten password from the login
 * screen by naming a house and its owner, and changing it from the user info screen with the old
 * one. The forget helper fills the whole reset form and taps save. The reset tests differ only in
 * the owner name they pass, so the backend's answer decides between success and refusal. The
 * change helper walks from the fourth main tab through user info to the password screen. After a
 * successful change or reset, the tests log in again to prove the new password took effect.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.ForgetPwdActivity;
import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.PasswordActivity;
import app.rmap.com.wglife.mvp.view.UserInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** the forgotten-password form for the account lina, her house 1号楼1单元102 picked */
    private static ForgetPwdActivity forget(String owner) {
        // The reset starts from a bare login screen rather than a login, because a forgotten
        // password is reset before any session exists.
        serve();
        LoginActivity login = show(LoginActivity.class, new Intent(app(), LoginActivity.class));
        tap(login, R.id.m_tv_forget);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        pickHouse(forget, "1号楼", "1单元", "102");
        type(forget, R.id.m_et_owner, owner);
        // The username field must already be visible at this point, once a house and an owner have
        // been given.
        assertTrue(forget.findViewById(R.id.m_et_username).isShown());
        type(forget, R.id.m_et_username, "lina");
        type(forget, R.id.m_et_password, "lina2024");
        type(forget, R.id.m_et_password2, "lina2024");
        tap(forget, R.id.m_tv_save);
        return forget;
    }

    /** the change-password screen, from the "me" tab through the user info */
    private static PasswordActivity change(MainActivity main) {
        ((RadioButton) main.findViewById(R.id.rb_four)).setChecked(true);
        // Tab index 3 is the fourth tab, the one selected by checking rb_four above; tapping the
        // name on it opens user info.
        tap(tab(main, 3).findViewById(R.id.mprocenter_tv_name));
        tap(next(UserInfoActivity.class), R.id.m_userinfo_ll_change_password);
        return next(PasswordActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheHouseAndItsOwner() {
        // The owner name passed here matches the picked house, so the reset is accepted and the
        // new password then logs in.
        forget("李娜");
        await(() -> dialog().contains("密码修改成功"));
        login("lina", "lina2024");
        assertTrue(SessionHelper.getInstance().isLogin());
    }

    @Test
    public void aResetIsRefusedWhenTheOwnerIsNotTheHousesOwner() {
        // A different owner name for the same house is refused, and the form must stay open so the
        // user can correct it.
        ForgetPwdActivity forget = forget("王芳");
        await(() -> dialog().contains("房屋或业主信息与账号不符"));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void theResidentChangesHisPasswordAndLogsInWithTheNewOne() {
        PasswordActivity password = change(login("wangfang", "123456"));
        type(password, R.id.m_userinfo_et_old, "123456");
        type(password, R.id.m_userinfo_et_new1, "wang2024");
        // The repeated password differs from the first on purpose, so saving shows the mismatch
        // dialog and the fields keep what was typed.
        type(password, R.id.m_userinfo_et_new2, "wang2025");
        tap(password, R.id.m_userinfo_tv_save);
        assertTrue(dialog().contains("两次输入的新密码不一致"));
        assertEquals("the form stays filled in for a correction", "123456",
                ((TextView) password.findViewById(R.id.m_userinfo_et_old)).getText().toString());
        // Only the repeat field is retyped, so this relies on the form keeping the other two
        // fields after the refusal.
        type(password, R.id.m_userinfo_et_new2, "wang2024");
        tap(password, R.id.m_userinfo_tv_save);
        await(() -> dialog().contains("密码修改成功"));
        // The login with the new password succeeds only if the change reached the backend.
        login("wangfang", "wang2024");
        assertTrue(SessionHelper.getInstance().isLogin());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        // The old password typed below is not the default account's, so the save must be refused.
        PasswordActivity password = change(login());
        type(password, R.id.m_userinfo_et_old, "000000");
        type(password, R.id.m_userinfo_et_new1, "abc123");
        type(password, R.id.m_userinfo_et_new2, "abc123");
        tap(password, R.id.m_userinfo_tv_save);
        await(() -> dialog().contains("原密码错误"));
    }
}
