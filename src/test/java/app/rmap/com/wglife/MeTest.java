/*
 * Tests the "me" tab's message center: the unread hints on the tab and on each category, reading
 * fee and push messages, and the redirect to login when there is no session. messages taps a
 * category row in the message center and returns that category's list once it has at least two
 * rows, so callers can click row index 1. The first test ends by reopening the message center to
 * check that reading both lists cleared their hints.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.fee.FeeDetailActivity;
import app.rmap.com.wglife.mvp.view.AleartManageActivity;
import app.rmap.com.wglife.mvp.view.AlertInfoListActivity;
import app.rmap.com.wglife.mvp.view.LoginActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    static RecyclerView messages(AleartManageActivity alerts, int row) {
        // The row id is tapped on the message center itself, and next picks up the list it opens.
        AppHost.tap(alerts, row);
        AlertInfoListActivity list = next(AlertInfoListActivity.class);
        RecyclerView rv = AppHost.list(list);
        // Waits for two rows, because callers click index 1.
        await(() -> rv.getAdapter().getItemCount() >= 2);
        return rv;
    }

    @Test
    public void unreadMessagesShowOnMeAndReadingTheirListClearsThem() {
        View me = AppHost.tab(AppHost.login(), 3);
        // The unread hint is awaited because it appears only after the tab's data loads.
        await(() -> me.findViewById(R.id.message_hint).getVisibility() == View.VISIBLE);
        assertTrue(AppHost.texts(me).contains("张伟"));

        me.findViewById(R.id.m_message).performClick();
        AleartManageActivity alerts = next(AleartManageActivity.class);
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.fee_hint).getVisibility());
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.push_hint).getVisibility());
        // In this data the repair category has no unread messages, so only its hint is hidden.
        assertEquals(View.GONE, alerts.findViewById(R.id.repair_hint).getVisibility());

        RecyclerView fees = messages(alerts, R.id.aleart_ll_fee);
        assertTrue(AppHost.texts(fees).contains("您有一笔电费待缴纳"));
        // Row 1, the second fee message, is expected to open the fee detail with an order number.
        AppHost.clickItem(fees, 1);
        FeeDetailActivity fee = next(FeeDetailActivity.class);
        await(() -> AppHost.texts(fee.getWindow().getDecorView()).contains("订单号"));

        // The second push message is expected to open web page 402.
        AppHost.clickItem(messages(alerts, R.id.aleart_ll_proxypush), 1);
        WebActivity page = next(WebActivity.class);
        assertEquals(AppHost.serve() + "/jsy/page/402.html",
                shadowOf((WebView) page.findViewById(R.id.m_webview)).getLastLoadedUrl());

        me.findViewById(R.id.m_message).performClick();
        AleartManageActivity read = next(AleartManageActivity.class);
        // A fresh message center is opened, and the fee and push hints are awaited until they are
        // gone, now that both lists were read above.
        await(() -> read.findViewById(R.id.fee_hint).getVisibility() == View.GONE
                && read.findViewById(R.id.push_hint).getVisibility() == View.GONE);
    }

    @Test
    public void withoutALoginTheMessagesAskForIt() {
        MainActivity main = AppHost.login();
        // The session is cleared after the main screen is up, so the tap on messages is expected
        // to lead to the login screen.
        SessionHelper.getInstance().clear();
        AppHost.tab(main, 3).findViewById(R.id.m_message).performClick();
        next(LoginActivity.class);
    }
}
