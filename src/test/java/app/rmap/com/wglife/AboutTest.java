/*
 * Robolectric tests that drive the app's screens against the backend reached through AppHost. They
 * cover the about page, feedback, help pages, the registration protocol, invite sharing and the
 * update prompt. Each test starts from a logged-in main screen or an activity shown directly,
 * moves on through the next started activity, and asserts on visible texts, dialog texts, toasts
 * and WebView loads. The update test changes the version stored on the server, so its finally
 * block sets it back.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.rmap.com.wglife.mvp.view.AboutOurActivity;
import app.rmap.com.wglife.mvp.view.FeedbackActivity;
import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.ProtocolActivity;
import app.rmap.com.wglife.mvp.view.RegisterActivity;
import app.rmap.com.wglife.mvp.view.RegisterInviteActivity;
import app.rmap.com.wglife.mvp.view.UserHelpActivity;
import app.rmap.com.wglife.mvp.view.UserInfoActivity;
import app.rmap.com.wglife.mvp.view.UsingHelpActivity;
import app.rmap.com.wglife.mvp.view.WebActivity;
import app.rmap.com.wglife.mvp.view.WebHtmlCodeActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Turns AppHost.dialog() into one string, used both as the search target and as the assertion
     * message.
     */
    static String dialog() {
        return AppHost.dialog().toString();
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackNeedsAText() {
        // Tab index 3 holds the mprocenter rows that this class taps.
        AppHost.tab(AppHost.login(), 3).findViewById(R.id.mprocenter_ll_about).performClick();
        AboutOurActivity about = next(AboutOurActivity.class);
        // The about page must show version 1.2.0.
        AppHost.assertShows(about, "1.2.0");
        AppHost.tap(about, R.id.feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);

        // The header's right-hand container acts as the submit button. With empty content it must
        // raise the 请输入反馈内容 prompt.
        AppHost.tap(feedback, R.id.header_layout_rightview_container);
        assertTrue(dialog(), dialog().contains("请输入反馈内容"));
        AppHost.type(feedback, R.id.m_feedback_content, "希望增加夜间报修");
        AppHost.tap(feedback, R.id.header_layout_rightview_container);
        // After real text is typed, the thank-you dialog appears and then the feedback screen
        // closes itself.
        await(() -> dialog().contains("感谢您的反馈"));
        await(feedback::isFinishing);
    }

    @Test
    public void helpPagesOpenFromTheBackendAndTheGuideShowsItsImagesFromIt() {
        AppHost.tab(AppHost.login(), 3).findViewById(R.id.mprocenter_ll_usinghelp).performClick();
        RecyclerView topics = AppHost.list(next(UserHelpActivity.class));
        // Row 1 of the help topics is expected to open backend page 562.
        AppHost.clickItem(topics, 1);
        WebActivity page = next(WebActivity.class);
        // The expected URL is built from AppHost.serve(), so the WebView must have loaded exactly
        // that address.
        assertEquals(AppHost.serve() + "/jsy/page/562.html",
                shadowOf((WebView) page.findViewById(R.id.m_webview)).getLastLoadedUrl());
        AppHost.assertShows(page, "如何提交报修");

        // The guide screen is shown directly rather than reached through a menu.
        UsingHelpActivity guide = AppHost.show(UsingHelpActivity.class, new Intent(AppHost.app(), UsingHelpActivity.class));
        AppHost.clickItem(AppHost.list(guide), 0);
        WebHtmlCodeActivity html = next(WebHtmlCodeActivity.class);
        // Guide pages are loaded as HTML data, so the check is that image links inside that data
        // point at the AppHost.serve() address.
        String data = shadowOf((WebView) html.findViewById(R.id.m_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(data, data.contains(AppHost.serve() + "/guide/images/pic01-01.png"));
        AppHost.assertShows(html, "登录与退出");
    }

    @Test
    public void theRegisterScreenShowsTheProtocol() {
        // Called only for its effect before the login screen appears. The returned address is not
        // needed here.
        AppHost.serve();
        LoginActivity login = AppHost.show(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        AppHost.tap(login, R.id.m_tv_register);
        AppHost.tap(next(RegisterActivity.class), R.id.m_protocol);
        AppHost.assertShows(next(ProtocolActivity.class), "用户注册协议");
    }

    @Test
    public void anInviteIsSharedAndTheShareAnswers() {
        // Tapping the name on tab 3 opens user info, where the invite entry is.
        AppHost.tab(AppHost.login(), 3).findViewById(R.id.mprocenter_tv_name).performClick();
        AppHost.tap(next(UserInfoActivity.class), R.id.registered_invite);
        RegisterInviteActivity invite = next(RegisterInviteActivity.class);
        AppHost.type(invite, R.id.phone, "13800000002");
        AppHost.tap(invite, R.id.submit);
        // Submitting a phone number must expand the share bottom sheet instead of opening a new
        // screen.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(invite.findViewById(R.id.bottom_sheet)).getState());
        AppHost.tap(invite, R.id.m_wx_sheet);
        // Tapping m_wx_sheet must lead to the 分享成功 toast and then close the invite screen.
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        await(invite::isFinishing);
    }

    @Test
    public void aNewerVersionOnTheServerAsksToUpdate() {
        View home = AppHost.tab(AppHost.login(), 0);
        // The home notice text shows that the main screen has loaded. With the default server
        // version no dialog may appear.
        await(() -> AppHost.texts(home).contains("停水通知"));
        assertTrue(AppHost.dialog().isEmpty());

        // Stores versionCode 99 with updateTypoe 2 on the server, which is expected to trigger the
        // update dialog on the next login.
        AppHost.post("app/api/v1/v2/version/addVersion", "title", "发现新版本", "content", "优化报修,修复已知问题",
                "versionCode", "99", "versionName", "2.0", "updateTypoe", "2");
        // try/finally restores the stored version even when an assertion fails, so other tests
        // start from the default.
        try {
            MainActivity main = AppHost.login();
            await(() -> dialog().contains("发现新版本"));
            assertTrue(dialog(), dialog().contains("修复已知问题"));
            android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The first button must be hidden, leaving only the second button to act on.
            assertEquals(View.INVISIBLE, update.findViewById(R.id.m_dialog_update_double_button1).getVisibility());
            update.findViewById(R.id.m_dialog_update_double_button2).performClick();
            Intent market = shadowOf(AppHost.app()).getNextStartedActivity();
            // The second button must start the market page for this package and finish the main
            // screen.
            assertEquals("market://details?id=app.rmap.com.wglife", market.getDataString());
            assertTrue(main.isFinishing());
        } finally {
            // Puts back versionCode 1 with updateTypoe 0, under which the first half of this test
            // expects no dialog.
            AppHost.post("app/api/v1/v2/version/addVersion", "title", "当前已是最新版本", "content", "",
                    "versionCode", "1", "versionName", "1.0", "updateTypoe", "0");
        }
    }
}
