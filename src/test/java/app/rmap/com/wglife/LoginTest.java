/*
 * Tests login and logout through the session held by SessionHelper. A successful login stores the
 * owner's name and shows his community. A wrong password leaves the login screen open and the
 * session empty. Logging out from the "me" tab clears the session, and it stays cleared across a
 * restart. AppHost.login covers the successful path, while the other tests drive LoginActivity or
 * the launch flow directly.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.FirstStartActivity;
import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.widget.OkToolBar;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theOwnerLogsInAndTheSessionKeepsHimAndTheMainScreenShowsHisCommunity() {
        MainActivity main = AppHost.login();
        assertTrue(SessionHelper.getInstance().isLogin());
        assertEquals("张伟", SessionHelper.getInstance().getEmpName());
        TextView title = ((OkToolBar) main.findViewById(R.id.toolbar)).getMiddleText();
        // The title is awaited rather than read at once, because the community name only appears
        // some time after the main screen shows.
        await(() -> "京师园".equals(title.getText().toString()));
    }

    @Test
    public void aWrongPasswordIsRefusedAndShown() {
        serve();
        LoginActivity login = show(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, R.id.m_et_username, OWNER);
        type(login, R.id.m_et_password, "654321");
        tap(login, R.id.m_tv_save);
        await(() -> dialog().contains("用户名或密码错误"));
        // After the refusal the login screen is expected to stay open.
        assertFalse(login.isFinishing());
        assertFalse(SessionHelper.getInstance().isLogin());
    }

    @Test
    public void logOutFromTheMeTabClearsTheSessionAndTheNextStartStaysLoggedOut() {
        AppHost.launch();
        // The first launch is expected to show the first-start screen before login.
        next(FirstStartActivity.class);
        MainActivity main = login();
        ((RadioButton) main.findViewById(R.id.rb_four)).setChecked(true);
        tap(main, R.id.mprocenter_tv_exit);
        // The dialog's texts come in order: the question, then the cancel and confirm buttons.
        assertEquals(Arrays.asList("确定退出登录吗？", "取消", "确定"), dialog());
        // Presses the confirm button of the two-button dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_com_double_ok));
        assertFalse(SessionHelper.getInstance().isLogin());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(tab(main, 3)).contains("点击登录"));
        // Once logged out, the exit entry is expected to be invisible and the tab to offer "点击登录".
        assertEquals(View.INVISIBLE, main.findViewById(R.id.mprocenter_tv_exit).getVisibility());

        AppHost.launch();
        // The second launch is expected to go straight to the main screen, still logged out.
        next(MainActivity.class);
        assertFalse(SessionHelper.getInstance().isLogin());
    }
}
