/*
 * Robolectric test of buying a group-buy item. hotGoods reaches the shop screen from the community
 * tab's banner, and buy adds a quantity, orders it, then opens my orders the way a push
 * notification would. The test checks the shop page, the dial intent, the order row and
 * cancelling. The helpers are package-level statics, so the order is open them first, then buy.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.firstRow;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.ShopActivity;
import app.rmap.com.wglife.mvp.view.ShopMineListActivity;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /** the community tab: swipes its top banner to the hot goods (the fourth page) and taps it */
    static ShopActivity hotGoods(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The banner view wraps a ViewPager as its first child.
        ViewPager banner = (ViewPager) ((ViewGroup) AppHost.tab(main, 2).findViewById(R.id.convenientTopBanner)).getChildAt(0);
        banner.setCurrentItem(3, false);
        await(() -> true);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen, so
            // only that page is clicked.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        return next(ShopActivity.class);
    }

    /** buys the hot goods in that number and opens my group-buy orders as a group-buy notification does */
    static RecyclerView buy(ShopActivity shop, int count) {
        tap(shop, R.id.m_click);
        // The quantity starts at one after m_click, so count 3 taps m_add twice, giving x3 and 3 ×
        // 99 = 297 in the order row.
        for (int i = 1; i < count; i++) {
            tap(shop, R.id.m_add);
        }
        tap(shop, R.id.m_click_buy);
        await(() -> dialog().contains("团购已预订"));
        // A push payload of type cargo is what opens ShopMineListActivity here.
        PushTest.open("{\"type\":\"cargo\"}");
        RecyclerView list = AppHost.list(next(ShopMineListActivity.class));
        // Waits until the first row is bound, so callers can read it.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void theHotGoodsAreBoughtShownInMyOrdersAndCancelledAfterTheUserConfirms() {
        ShopActivity shop = hotGoods(AppHost.login());
        AppHost.assertShows(shop, "五常大米");
        AppHost.assertShows(shop, "￥99");
        // the seller's number goes to the dialler as it is stored
        tap(shop, R.id.m_click_phone);
        AppHost.choose("确定");
        Intent call = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:10000000000", call.getDataString());
        RecyclerView list = buy(shop, 3);
        List<String> row = firstRow(list);
        // The joined row text is the failure message, so a mismatch shows what the row really
        // held.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("取消", "五常大米", "99元/10kg", "x3", "共计：297元")));

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_status));
        assertEquals("是否取消订单？", dialog().get(0));
        AppHost.choose("确定");
        // Cancelling needs both the toast and the row's status change; the quantity stays x3
        // afterwards.
        await(() -> dialog().contains("订单已取消") && firstRow(list).contains("已取消"));
        assertTrue(firstRow(list).toString(), firstRow(list).contains("x3"));
    }
}
