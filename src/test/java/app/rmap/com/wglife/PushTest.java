/*
 * Robolectric tests of how the app reacts when a JPush notification is opened. open sends the
 * broadcast with a JSON extras string, and the tests check which screen, if any, starts next. A
 * fee of action bill opens its fee detail and a proxy precontract opens the proxy apply list. A
 * fee forewarning or a notification without extras opens nothing.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.fee.FeeDetailActivity;
import app.rmap.com.wglife.mvp.view.ProxyApplyListActivity;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** what JPush broadcasts when the user opens a notification whose extras are given */
    static void open(String extras) {
        String app = AppHost.app().getPackageName();
        // setPackage keeps delivery to the app's own receivers; the extras string is the JSON the
        // receiver reads to choose a screen.
        AppHost.app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app).addCategory(app)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "京师园").putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // An await on a condition that is already true runs once after the broadcast, before the
        // caller looks for the started screen.
        await(() -> true);
    }

    @Test
    public void anOpenedNotificationShowsTheScreenOfItsKind() {
        AppHost.login();
        open("{\"type\":\"apply_fee\",\"action\":\"bill\",\"id\":\"902\"}");
        FeeDetailActivity fee = next(FeeDetailActivity.class);
        await(() -> AppHost.texts(fee.getWindow().getDecorView()).contains("F202404902"));
        AppHost.assertShows(fee, "电费");

        open("{\"type\":\"proxy_house_precontract\"}");
        next(ProxyApplyListActivity.class);
    }

    @Test
    public void aFeeForewarningOrANotificationWithoutExtrasOpensNoScreen() {
        AppHost.login();
        open("{\"type\":\"apply_fee\",\"action\":\"forewarn\",\"id\":\"902\"}");
        // Each open is checked on its own, so the null extras case is tested separately from the
        // forewarning.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        open(null);
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
    }
}
