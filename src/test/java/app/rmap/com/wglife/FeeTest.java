/*
 * Tests paying bills and requesting invoices. bills opens the open-bill list from the services tab
 * and waits for the unpaid label. payPageOpened drains the activity starts recorded by
 * Robolectric's shadow application and reports whether any of them targeted YjfPayActivity. The
 * pay tests expect a dialog saying online payment is unavailable, and no payment screen. The
 * history test walks a paid bill from invoice request to collected invoice.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.app;
import static app.rmap.com.wglife.AppHost.assertShows;
import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.clickItem;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.find;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tab;
import static app.rmap.com.wglife.AppHost.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.fee.FeeDetailActivity;
import app.rmap.com.wglife.mvp.fee.FeeHouseDetailHistoryListActivity;
import app.rmap.com.wglife.mvp.fee.FeeHouseDetailListActivity;
import app.rmap.com.wglife.mvp.shop.YjfPayActivity;

@RunWith(RobolectricTestRunner.class)
public class FeeTest {

    /** the open bills of the owner's house, from the services tab */
    private static FeeHouseDetailListActivity bills() {
        tap(tab(AppHost.login(), 1).findViewById(R.id.m_tv_pay));
        FeeHouseDetailListActivity bills = next(FeeHouseDetailListActivity.class);
        await(() -> shows(bills, "待缴费"));
        return bills;
    }

    private static boolean payPageOpened() {
        // getNextStartedActivity removes each intent it returns, so the loop consumes the recorded
        // starts. A later call sees only starts made after this one, and a match returns before
        // the rest are drained.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (YjfPayActivity.class.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void payingABillIsAnsweredUnpaidFromTheListAndFromItsDetail() {
        FeeHouseDetailListActivity bills = bills();
        assertShows(bills, "￥ 60.00");
        // The pay button is found by its label anywhere in the window rather than by id.
        tap(find(bills.getWindow().getDecorView(), "立即支付"));
        await(() -> dialog().contains("未支付：在线支付不可用"));
        // The refused payment must also start no payment screen.
        assertFalse(payPageOpened());

        clickItem(AppHost.list(bills), 0);
        FeeDetailActivity detail = next(FeeDetailActivity.class);
        await(() -> shows(detail, "F202404902"));
        assertShows(detail, "120度");
        tap(detail, R.id.m_submit);
        await(() -> dialog().contains("未支付：在线支付不可用"));
        assertFalse(payPageOpened());
        // The bill still reads unpaid after the refused payment.
        assertShows(detail, "未支付");
    }

    @Test
    public void payingWithNoBillSelectedAsksForOne() {
        FeeHouseDetailListActivity bills = bills();
        // The parent of the select-all label is taken as the bottom bar. Tapping its child 0 is
        // expected to clear the selection so no bill is chosen.
        View bar = (View) find(bills.getWindow().getDecorView(), "全选").getParent();
        tap(((ViewGroup) bar).getChildAt(0));
        tap(find(bar, "立即支付"));
        await(() -> dialog().contains("请选择账单"));
        assertFalse(payPageOpened());
    }

    @Test
    public void aPaidBillInTheHistoryGetsAnInvoiceThatIsThenCollected() {
        tap(tab(AppHost.login(), 3).findViewById(R.id.mprocenter_ll_paybill));
        FeeHouseDetailHistoryListActivity history = next(FeeHouseDetailHistoryListActivity.class);
        await(() -> shows(history, "物业费"));
        // The total counts only the paid property fee, and the electricity bill must not appear in
        // the history.
        assertShows(history, "总支出  ￥1200.00");
        assertFalse(shows(history, "电费"));

        clickItem(AppHost.list(history), 0);
        FeeDetailActivity detail = next(FeeDetailActivity.class);
        await(() -> shows(detail, "申请发票"));
        assertShows(detail, "已支付");
        // The same submit button acts twice. First it requests the invoice, which shows as not
        // printed. Then it records collection, after which the invoice type shows and the button
        // is hidden.
        tap(detail, R.id.m_submit);
        await(() -> shows(detail, "未打印发票"));
        assertTrue(dialog().contains("发票申请已提交"));
        tap(detail, R.id.m_submit);
        await(() -> shows(detail, "普通发票"));
        assertFalse(detail.findViewById(R.id.m_submit).isShown());
    }
}
