/*
 * Tests the store cart and the order flow: building a cart with plus and minus, checking out into
 * an unpaid order, and confirming receipt of a shipped order. count taps a button on a goods row
 * and waits for the cart total to show the given text. orders opens the "me" tab's order list on a
 * given tab and returns that page's list once its first row exists. StoreTest.store and
 * AddressTest.save supply the store page and the delivery address. The totals rely on the prices
 * the server returns for the store's goods.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.assertShows;
import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.firstRow;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.rmap.com.wglife.mvp.shop.OrderDetailActivity;
import app.rmap.com.wglife.mvp.shop.OrderFreshActivity;
import app.rmap.com.wglife.mvp.shop.OrderListActivity;
import app.rmap.com.wglife.mvp.shop.StoreDetailActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /** taps + or - on a row of the store's goods, and waits for the cart total to show that text */
    static void count(StoreDetailActivity store, int row, int button, String total) {
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.right);
        // The row must already have a view holder, otherwise this line throws; rows 0 and 1 are
        // expected to be laid out.
        goods.findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
        // Waiting on the total text confirms the cart has recomputed before the next tap.
        await(() -> texts(store.findViewById(R.id.total_price)).contains(total));
    }

    /** the "me" tab's shopping entry: my orders, on the tab at that index, once its first row shows */
    static RecyclerView orders(MainActivity main, int tab) {
        AppHost.tab(main, 3).findViewById(R.id.mprocenter_ll_shopping).performClick();
        OrderListActivity orders = next(OrderListActivity.class);
        ((TabLayout) orders.findViewById(R.id.m_order_tabs)).getTabAt(tab).select();
        // The list lives in the page's fragment, reached through the pager's FragmentPagerAdapter
        // item for the same index.
        View page = ((FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewPager)).getAdapter()).getItem(tab).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_body);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void theCartIsCheckedOutIntoAnOrderThatStaysUnpaid() {
        MainActivity main = AppHost.login();
        StoreDetailActivity store = StoreTest.store(StoreTest.stores(main), 0);
        // Row 0 costs 36, so one item gives ¥ 36 and removing it gives ¥ 0. Two items give 72. One
        // item of row 1 (89) raises this to 161, and removing it brings the total back to 72.
        count(store, 0, R.id.m_add, "¥ 36");
        count(store, 0, R.id.m_sub, "¥ 0");
        // With an empty cart, the pay button is expected to be non-clickable.
        assertFalse(store.findViewById(R.id.gotopay).isClickable());
        count(store, 0, R.id.m_add, "¥ 36");
        count(store, 0, R.id.m_add, "¥ 72");
        count(store, 1, R.id.m_add, "¥ 161");
        count(store, 1, R.id.m_sub, "¥ 72");
        tap(store, R.id.gotopay);
        OrderFreshActivity checkout = next(OrderFreshActivity.class);
        await(() -> shows(checkout, "矿泉水550ml"));
        assertShows(checkout, "x2");
        AddressTest.save(checkout, "张伟", "京师园1幢1单元101", "13800000001");
        // After the address is saved, the checkout header shows the name and phone separated by
        // two spaces.
        await(() -> shows(checkout, "张伟  13800000001"));
        tap(checkout, R.id.m_submit);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        await(() -> shows(detail, "待支付"));
        // The detail total is 72.00, two of row 0 at 36 each.
        for (String s : new String[]{"京师园便利店", "矿泉水550ml", "x2", "共计: ¥ 72.00", "京师园1幢1单元101"}) {
            assertShows(detail, s);
        }

        RecyclerView unpaid = orders(main, 1);
        assertTrue(firstRow(unpaid).toString(), firstRow(unpaid).contains("共计: ¥ 72.00"));
        tap(unpaid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_pay));
        // Paying is refused with this dialog, and the row stays unpaid.
        await(() -> dialog().contains("未支付：在线支付不可用"));
        assertTrue(firstRow(unpaid).contains("待支付"));
    }

    @Test
    public void aShippedOrderIsConfirmedAndThenShownCompleted() {
        MainActivity main = AppHost.login();
        RecyclerView shipped = orders(main, 2);
        assertTrue(firstRow(shipped).toString(), firstRow(shipped).contains("全麦吐司"));
        tap(shipped.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_confirm));
        // After confirming receipt, the shipped list empties, so the order has left that tab.
        await(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()) && shipped.getAdapter().getItemCount() == 0);
        RecyclerView done = orders(main, 3);
        // The completed tab's first row is expected to be the confirmed order.
        assertTrue(firstRow(done).toString(), firstRow(done).contains("订单已完成"));
        tap(done.findViewHolderForAdapterPosition(0).itemView);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        await(() -> shows(detail, "订单已完成"));
        assertShows(detail, "邻家面包房");
        assertShows(detail, "共计: ¥ 30.00");
    }
}
