/*
 * Robolectric tests of the resident's own data (sex, phone, avatar, extra details and houses).
 * Each is edited through the app's dialogs or picking screens, then read back from a new user info
 * screen or from SessionHelper to show the change was stored. meTab logs in and selects the fourth
 * tab, and userInfo goes from there to the user info screen. shown returns the latest dialog and
 * text reads a view's text. Because each helper logs in again, calling userInfo later reloads the
 * data instead of reusing the screen on hand.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.AddAddressActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.UserInfoActivity;
import app.rmap.com.wglife.mvp.view.UserInfoDetailActivity;
import app.rmap.com.wglife.mvp.view.UserInfoDetailFlexActivity;

/** the resident liuyang (stubs/backend/data.json), house 2号楼1单元101 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Every call performs a fresh login, so what a later call shows is what the session holds
     * after that login.
     */
    private static MainActivity meTab() {
        MainActivity main = login("liuyang", "123456");
        ((RadioButton) main.findViewById(R.id.rb_four)).setChecked(true);
        return main;
    }

    private static UserInfoActivity userInfo() {
        tap(tab(meTab(), 3).findViewById(R.id.mprocenter_tv_name));
        return next(UserInfoActivity.class);
    }

    /**
     * This is the dialog opened last, whose buttons and edit box the tests press and fill
     * directly.
     */
    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sexAndPhoneAreChangedAndKeptByTheBackend() {
        UserInfoActivity info = userInfo();
        assertEquals("刘洋", text(info, R.id.m_userinfo_tv_name));
        // The sex row opens a single-choice dialog: choose selects the option, and button1 of the
        // latest dialog confirms it.
        tap(info, R.id.m_userinfo_ll_sex);
        choose("女");
        shown().findViewById(R.id.m_dialog_radio_single_button1).performClick();
        await(() -> text(info, R.id.m_userinfo_tv_sex).equals("女"));

        tap(info, R.id.m_userinfo_ll_phone);
        ((TextView) shown().findViewById(R.id.m_dialog_edit1)).setText("1391111");
        shown().findViewById(R.id.m_dialog_edit_single_button1).performClick();
        await(() -> dialog().contains("请输入正确的手机号码"));
        tap(info, R.id.m_userinfo_ll_phone);
        ((TextView) shown().findViewById(R.id.m_dialog_edit1)).setText("13911112222");
        shown().findViewById(R.id.m_dialog_edit_single_button1).performClick();
        await(() -> text(info, R.id.m_userinfo_tv_phone).equals("13911112222"));

        // A new user info screen after a new login must still show the chosen sex, and the session
        // must keep the new phone.
        assertEquals("女", text(userInfo(), R.id.m_userinfo_tv_sex));
        assertEquals("13911112222", SessionHelper.getInstance().getEmpPhone());
    }

    @Test
    public void thePickedPictureIsUploadedAsTheAvatar() throws IOException {
        UserInfoActivity info = userInfo();
        tap(info, R.id.m_userinfo_iv_icon);
        // pickPhoto answers the picker, and the session's icon becomes an http URL once the upload
        // has finished.
        pickPhoto(info);
        await(() -> SessionHelper.getInstance().getEmpIcon().startsWith("http"));

        // The URL is fetched with a separate OkHttp client, outside the app, so a 200 response
        // with a non-empty body shows the file is really served.
        okhttp3.Request get = new okhttp3.Request.Builder().url(SessionHelper.getInstance().getEmpIcon()).build();
        try (okhttp3.Response stored = new okhttp3.OkHttpClient().newCall(get).execute()) {
            assertEquals(200, stored.code());
            assertTrue(stored.body().bytes().length > 0);
        }
        String avatar = SessionHelper.getInstance().getEmpIcon();
        // Reopening user info, with a new login, must leave the icon URL unchanged.
        userInfo();
        assertEquals(avatar, SessionHelper.getInstance().getEmpIcon());
    }

    @Test
    public void theDetailsAreEditedInPlaceAndOnTheirOwnPickingScreen() {
        MainActivity main = meTab();
        tap(tab(main, 3).findViewById(R.id.m_des_text));
        UserInfoDetailActivity detail = next(UserInfoDetailActivity.class);
        tap(detail, R.id.m_ll_signature);
        // Confirming the signature dialog with an empty box is refused, so the row is tapped again
        // before a value is typed.
        shown().findViewById(R.id.m_dialog_edit_single_button1).performClick();
        await(() -> dialog().contains("内容不能为空"));
        tap(detail, R.id.m_ll_signature);
        ((TextView) shown().findViewById(R.id.m_dialog_edit1)).setText("喜欢跑步");
        shown().findViewById(R.id.m_dialog_edit_single_button1).performClick();
        await(() -> text(detail, R.id.m_tv_signature).equals("喜欢跑步"));
        tap(detail, R.id.m_ll_animalcount);
        ((TextView) shown().findViewById(R.id.m_dialog_edit1)).setText("9999999999");
        shown().findViewById(R.id.m_dialog_edit_single_button1).performClick();
        await(() -> dialog().contains("内容不能为空"));

        // select opens the blood type row and picks the option, and button1 confirms it.
        select(detail, R.id.m_ll_bloodtype, "B型");
        shown().findViewById(R.id.m_dialog_radio_single_button1).performClick();
        await(() -> text(detail, R.id.m_tv_bloodtype).equals("B型"));

        tap(detail, R.id.m_ll_carbrand);
        // The car brand row starts a screen for a result. That screen is shown by hand from the
        // captured intent, and back carries its result to the detail screen.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        UserInfoDetailFlexActivity brands = show(UserInfoDetailFlexActivity.class, pick.intent);
        tap(clickable(brands.getWindow().getDecorView(), "丰田"));
        tap(brands, R.id.header_layout_rightview_container);
        back(brands, detail);
        await(() -> text(detail, R.id.m_tv_carbrand).equals("丰田"));

        // Closing the detail screen and opening it again after a new login checks that all three
        // values were kept.
        detail.finish();
        tap(tab(meTab(), 3).findViewById(R.id.m_des_text));
        List<String> kept = texts(next(UserInfoDetailActivity.class).getWindow().getDecorView());
        assertTrue(kept.toString(), kept.containsAll(Arrays.asList("喜欢跑步", "B型", "丰田")));
    }

    @Test
    public void aHouseIsAddedWhenItsOwnerIsNamedAndCanThenBeChosen() {
        UserInfoActivity info = userInfo();
        tap(info, R.id.m_userinfo_ll_project);
        // The house picker lists the current house, and its first button leads to the form for
        // adding one.
        assertTrue(dialog().contains("京师园2号楼1单元101"));
        shown().findViewById(R.id.m_dialog_radio_double_button1).performClick();
        AddAddressActivity add = next(AddAddressActivity.class);
        pickHouse(add, "2号楼", "1单元", "102");
        type(add, R.id.m_et_owner, "刘洋");
        tap(add, R.id.m_tv_save);
        // The resident's own name is refused because the owner must be the one registered for the
        // picked house. The test then retypes a different name, which is accepted.
        await(() -> dialog().contains("业主姓名与房屋登记信息不符"));
        type(add, R.id.m_et_owner, "陈静");
        tap(add, R.id.m_tv_save);
        await(() -> dialog().contains("添加地址成功"));

        tap(info, R.id.m_userinfo_ll_project);
        choose("京师园2号楼1单元102");
        shown().findViewById(R.id.m_dialog_radio_double_button2).performClick();
        // After the added house is chosen, the session switches to it: 7605 is the id the backend
        // gives that house, and the list now holds both houses.
        assertEquals("7605", SessionHelper.getInstance().getHouseId());
        assertEquals(2, SessionHelper.getInstance().getHouseList().size());
    }
}
