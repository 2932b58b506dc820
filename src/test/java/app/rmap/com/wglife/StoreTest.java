package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.assertShows;
import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.rmap.com.wglife.mvp.shop.ShopStarActivity;
import app.rmap.com.wglife.mvp.shop.StoreDetailActivity;
import app.rmap.com.wglife.mvp.shop.StoreListActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

/** a phone-sized screen, so that the ratings list under the store's scores has room */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StoreTest {

    /** the mall's store list, as the services tab's 易购 entry opens it */
    static StoreListActivity stores(MainActivity main) {
        tap(AppHost.tab(main, 1).findViewById(R.id.m_tv_yigou));
        return next(StoreListActivity.class);
    }

    /** the store in that row of the store list, once its goods show */
    static StoreDetailActivity store(StoreListActivity list, int row) {
        AppHost.clickItem(AppHost.list(list), row);
        StoreDetailActivity store = AppHost.nextShown(StoreDetailActivity.class);
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.right);
        // the first goods row is bound only once the goods have loaded and been laid out
        await(() -> goods.findViewHolderForAdapterPosition(0) != null);
        return store;
    }

    /** the store's ratings tab: the texts of its ratings list */
    static List<String> ratings(StoreDetailActivity store) {
        tap(store, R.id.rb_two);
        RecyclerView stars = AppHost.list(store);
        // waits for the first rating row to be bound, so the texts are read from a filled list
        await(() -> stars.findViewHolderForAdapterPosition(0) != null);
        return texts(stars);
    }

    @Test
    public void theStoreListOpensAStoreWithItsGoodsAndRatings() {
        StoreListActivity list = stores(AppHost.login());
        await(() -> shows(list, "邻家面包房"));
        assertShows(list, "营业时间: 07:00-23:00");
        StoreDetailActivity store = store(list, 0);
        for (String s : new String[]{"京师园便利店", "饮品", "粮油", "矿泉水550ml", "¥ 36.00", "花生油5L"}) {
            assertShows(store, s);
        }
        // the store's one rating: name, time and words, in that order
        assertEquals(Arrays.asList("张伟", "2024-05-08 19:20", "送货很快，服务好。"), ratings(store));
        assertEquals("4.7", ((android.widget.TextView) store.findViewById(R.id.store_score)).getText().toString());
    }

    @Test
    public void aCompletedOrderIsRatedWithStarsAndWordsAndTheRatingShowsOnTheStore() {
        MainActivity main = AppHost.login();
        // tab 3 of the orders holds the completed ones
        RecyclerView completed = OrderTest.orders(main, 3);
        tap(completed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_star));
        ShopStarActivity star = next(ShopStarActivity.class);
        assertShows(star, "邻家面包房");
        tap(star, R.id.m_submit);
        // stars are asked for first, before any words
        assertEquals("请为本次服务打分", dialog().get(0));
        tap(star, R.id.m_des_star5);
        tap(star, R.id.m_ship_star4);
        tap(star, R.id.m_service_star3);
        tap(star, R.id.m_submit);
        // the words are asked for with the same text as on the repair rating
        assertEquals("请输入您对本次维修服务的意见", dialog().get(0));
        AppHost.type(star, R.id.m_text, "吐司很新鲜");
        tap(star, R.id.m_submit);
        AppHost.back(star, (Activity) completed.getContext());
        // the completed tab is loaded again: the rated order has left it
        await(() -> completed.getAdapter().getItemCount() == 0);

        // row 1 is the store of the rated order
        StoreDetailActivity store = store(stores(main), 1);
        assertTrue(ratings(store).contains("吐司很新鲜"));
        // 4.0 is the mean of the three stars given: (5 + 4 + 3) / 3 = 4.0
        assertEquals("4.0", ((android.widget.TextView) store.findViewById(R.id.store_score)).getText().toString());
    }
}
