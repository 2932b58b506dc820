/*
 * Robolectric tests of signing up and binding a house: registering with a phone code, and refusals
 * for a wrong code or for an owner name that does not match the house. They also cover inviting a
 * neighbour by QR code and picking a community from the list under the main title. fill goes from
 * the login screen to the registration form, asks for a code, waits for the sent toast and fills
 * in the rest. Checking the agreement box and tapping save are left to each test. pickRow finds a
 * community row by its text and clicks it the way the list would.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.ProjectListActivity;
import app.rmap.com.wglife.mvp.view.RegisterActivity;
import app.rmap.com.wglife.mvp.view.RegisterHintActivity;
import app.rmap.com.wglife.mvp.view.RegisterHouseActivity;
import app.rmap.com.wglife.mvp.view.RegisterHouseHintActivity;
import app.rmap.com.wglife.mvp.view.RegisterInviteActivity;
import app.rmap.com.wglife.mvp.view.RegisterInviteQRCodeActivity;
import app.rmap.com.wglife.mvp.view.UserInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** the registration form filled in after the code was asked for */
    private static RegisterActivity fill(String username, String code) {
        serve();
        LoginActivity login = show(LoginActivity.class, new Intent(app(), LoginActivity.class));
        tap(login, R.id.m_tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.m_et_phone, "13900001234");
        tap(register, R.id.m_send_code);
        // The code is typed only after the toast confirms it was sent.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.m_et_code, code);
        // The username field must be visible by now, once the phone and code are given.
        assertTrue(register.findViewById(R.id.m_et_username).isShown());
        type(register, R.id.m_et_username, username);
        type(register, R.id.m_et_password, "abc123");
        type(register, R.id.m_et_password2, "abc123");
        return register;
    }

    @Test
    public void aNewResidentRegistersWithThePhoneCodeThenBindsHisHouseAsItsOwner() {
        RegisterActivity register = fill("yanglei88", "123456");
        // The first save is tapped with the agreement unchecked, so no screen may start.
        tap(register, R.id.m_tv_save_parent);
        // later is the current time plus 1500 ms, so the await lasts about one and a half seconds;
        // any screen the refused save might start would have been recorded by then.
        long later = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > later);
        assertNull("no account without agreeing to the protocol", shadowOf(app()).getNextStartedActivity());
        ((CheckBox) register.findViewById(R.id.m_agree)).setChecked(true);
        tap(register, R.id.m_tv_save_parent);
        // After a successful registration, the hint screen is left through its save row.
        tap(next(RegisterHintActivity.class), R.id.m_ll_save);

        MainActivity main = login("yanglei88", "abc123");
        // A new account has no house, so the open button asks to bind one, and its positive button
        // leads to the house form.
        assertFalse(SessionHelper.getInstance().isHaveHouse());
        tap(main, R.id.m_open);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterHouseActivity house = next(RegisterHouseActivity.class);
        pickHouse(house, "2号楼", "2单元", "201");
        // The owner typed must be the registered owner of the picked house for the bind to
        // succeed; the username typed here becomes the session's name.
        type(house, R.id.m_et_owner, "杨磊");
        type(house, R.id.m_et_username, "杨磊");
        tap(house, R.id.m_tv_save);
        next(RegisterHouseHintActivity.class);

        // Logging in again reloads the session, which then holds the bound house and the typed
        // name.
        login("yanglei88", "abc123");
        assertTrue(SessionHelper.getInstance().isHaveHouse());
        assertEquals("2号楼2单元201", SessionHelper.getInstance().getHouseName());
        assertEquals("杨磊", SessionHelper.getInstance().getEmpName());
    }

    @Test
    public void aWrongPhoneCodeIsRefused() {
        // This code is not the one the backend accepts, so saving must show an error and keep the
        // form open.
        RegisterActivity register = fill("wrongcode1", "000000");
        ((CheckBox) register.findViewById(R.id.m_agree)).setChecked(true);
        tap(register, R.id.m_tv_save_parent);
        await(() -> dialog().contains("验证码错误"));
        assertFalse(register.isFinishing());
    }

    @Test
    public void theOwnerCheckRefusesANameThatIsNotTheOwnersOfTheHouse() {
        login();
        // The house form is shown directly for the default account, without going through the main
        // screen.
        RegisterHouseActivity house = show(RegisterHouseActivity.class, new Intent(app(), RegisterHouseActivity.class));
        pickHouse(house, "1号楼", "2单元", "201");
        type(house, R.id.m_et_owner, "张伟");
        type(house, R.id.m_et_username, "张伟");
        tap(house, R.id.m_tv_save);
        await(() -> dialog().contains("业主姓名与房屋登记信息不符"));
        assertFalse(house.isFinishing());
    }

    @Test
    public void theOwnerInvitesANeighbourWithTheInvitationQrCode() {
        MainActivity main = login();
        tap(tab(main, 3).findViewById(R.id.mprocenter_tv_name));
        tap(next(UserInfoActivity.class), R.id.registered_invite);
        RegisterInviteActivity invite = next(RegisterInviteActivity.class);
        // A seven-digit phone is refused first. After a valid one is submitted, the local sheet
        // row opens the QR screen.
        type(invite, R.id.phone, "1390000");
        tap(invite, R.id.submit);
        assertTrue(dialog().contains("请输入正确的手机号码"));
        type(invite, R.id.phone, "13900002222");
        tap(invite, R.id.submit);
        tap(invite, R.id.m_local_sheet);
        RegisterInviteQRCodeActivity qr = next(RegisterInviteQRCodeActivity.class);
        // The QR image must hold a drawable, which shows a code image was set.
        assertNotNull(((ImageView) qr.findViewById(R.id.m_qr_image)).getDrawable());
    }

    @Test
    public void theCommunityListUnderTheMainTitleRefusesACommunityNotYetOpen() {
        MainActivity main = login();
        tap(main, R.id.header_layout_middleview_container);
        ProjectListActivity list = next(ProjectListActivity.class);
        ExpandableListView projects = (ExpandableListView) list.findViewById(R.id.m_expand);
        // The groups load asynchronously, so the test waits for at least one before expanding the
        // first.
        await(() -> projects.getExpandableListAdapter().getGroupCount() > 0);
        projects.expandGroup(0);
        pickRow(projects, "燕园");
        // A community that is not open yet is refused with a dialog and the list stays. The open
        // one closes the list.
        assertTrue(dialog().contains("该小区暂未开通"));
        pickRow(projects, "京师园");
        assertTrue(list.isFinishing());
    }

    /**
     * Waits until a row with the text exists, then looks it up again and clicks it through
     * performItemClick with its flat position and id, so the list's item click listener runs as it
     * would on a tap.
     */
    private static void pickRow(ExpandableListView list, String name) {
        await(() -> find(list, name) != null);
        View row = find(list, name);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        await(() -> true);
    }
}
