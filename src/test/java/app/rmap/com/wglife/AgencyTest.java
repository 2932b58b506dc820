/*
 * Tests the property agency: a three-page pager of house, shop and car-park listings, the publish
 * forms opened from its header menu, booking a listing, and the owner's own listings and bookings
 * reached from the main screen. openAgency must run first in each test, because it sets the main,
 * agency and pages fields that the helpers read. The helpers find a row by its text, open a
 * publish form by menu choice, fill a house form and publish a form. The tests then assert on row
 * texts, dialogs and detail pages.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.pick;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.rmap.com.wglife.adapter.ProxyPagerAdapter;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.ProxyActivity;
import app.rmap.com.wglife.mvp.view.ProxyApplyListActivity;
import app.rmap.com.wglife.mvp.view.ProxyApplyMineActivity;
import app.rmap.com.wglife.mvp.view.ProxyCarActivity;
import app.rmap.com.wglife.mvp.view.ProxyHouseActivity;
import app.rmap.com.wglife.mvp.view.ProxyMine2Activity;
import app.rmap.com.wglife.mvp.view.ProxyMineActivity;
import app.rmap.com.wglife.mvp.view.ProxyMineListActivity;
import app.rmap.com.wglife.mvp.view.ProxyShopActivity;

@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    /**
     * Set by openAgency. JUnit creates a new instance for every test, so each test gets fresh
     * values.
     */
    private MainActivity main;
    private ProxyActivity agency;
    private ProxyPagerAdapter pages;

    private void openAgency() {
        main = AppHost.login();
        // Tab index 1 holds the m_tv_property_managed entry that opens the agency screen.
        AppHost.tab(main, 1).findViewById(R.id.m_tv_property_managed).performClick();
        agency = next(ProxyActivity.class);
        // The pager's adapter gives direct access to each page's fragment and list.
        pages = (ProxyPagerAdapter) ((ViewPager) agency.findViewById(R.id.viewPager)).getAdapter();
    }

    private static RecyclerView rows(View root) {
        return (RecyclerView) root.findViewById(R.id.rv_body);
    }

    /** the rows of one page of the agency (0 houses, 1 shops, 2 car parks) once they arrived */
    private List<String> rowsOf(int page) {
        // Reads the view of the fragment the adapter returns for that page. Returns only after
        // that page's list holds at least one row, so a page that stays empty keeps the wait
        // going.
        View view = pages.getItem(page).getView();
        AppHost.await(() -> rows(view).getAdapter().getItemCount() > 0);
        return AppHost.texts(rows(view));
    }

    /** the position of the row that shows that text */
    private static int rowWith(RecyclerView rows, String text) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // wanted row must be among the bound ones.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (AppHost.texts(rows.findViewHolderForAdapterPosition(i).itemView).contains(text)) {
                return i;
            }
        }
        // Including the text in the error makes a missing listing obvious in the report.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Opens the header menu and picks an entry. The tests expect choice 0 to open the house form,
     * 1 the shop form and 2 the car-park form.
     */
    private <T extends Activity> T release(int choice, Class<T> form) {
        tap(agency, R.id.header_layout_rightview_container);
        pick(choice);
        return next(form);
    }

    /**
     * Fills everything except the fields set through pickers, such as orientation, so each caller
     * decides whether to set them.
     */
    private ProxyHouseActivity houseForm(String title) {
        ProxyHouseActivity form = release(0, ProxyHouseActivity.class);
        type(form, R.id.m_title, title);
        type(form, R.id.m_rent_edit, "7000");
        type(form, R.id.m_post_area, "120");
        type(form, R.id.m_post_des, "南北通透");
        return form;
    }

    /**
     * Publishing counts as done once the 发布成功，等待审核 dialog appears.
     */
    private static void published(Activity form) {
        tap(form, R.id.m_save);
        AppHost.await(() -> AppHost.dialog().contains("发布成功，等待审核"));
    }

    @Test
    public void theOwnerBooksAViewingOfAListedHouseOnlyOnce() {
        openAgency();
        // The seeded house listing must already be on the house page.
        assertTrue(rowsOf(0).contains("2号楼两居室出租"));
        RecyclerView houses = rows(pages.getItem(0).getView());
        AppHost.clickItem(houses, rowWith(houses, "2号楼两居室出租"));
        ProxyMineActivity listing = next(ProxyMineActivity.class);
        // The detail page fills in after loading, so the title is awaited before the other
        // assertions.
        AppHost.await(() -> AppHost.texts(listing.findViewById(R.id.tv_title)).contains("2号楼两居室出租"));
        AppHost.assertShows(listing, "京师园物业服务中心");
        // m_save on the detail page books a viewing.
        tap(listing, R.id.m_save);
        AppHost.await(() -> AppHost.dialog().contains("预约成功"));

        // Reopening the same listing must show 已预约 on a button that is no longer clickable, so a
        // second booking cannot be made.
        AppHost.clickItem(houses, rowWith(houses, "2号楼两居室出租"));
        ProxyMineActivity again = next(ProxyMineActivity.class);
        TextView book = (TextView) again.findViewById(R.id.m_save);
        AppHost.await(() -> "已预约".contentEquals(book.getText()));
        assertFalse(book.isClickable());

        // The mprocenter_ll_proxy entry leads from main to the owner's listings, and their header
        // leads on to the bookings.
        ProxyMineListActivity mine = AppHost.myService(main, R.id.mprocenter_ll_proxy, ProxyMineListActivity.class);
        tap(mine, R.id.header_layout_rightview_container);
        ProxyApplyListActivity bookings = next(ProxyApplyListActivity.class);
        AppHost.clickItem(AppHost.list(bookings), 0);
        ProxyApplyMineActivity booking = next(ProxyApplyMineActivity.class);
        // The booking detail must show the listing title and the booker name stored on the
        // backend.
        AppHost.await(() -> AppHost.texts(booking.getWindow().getDecorView()).contains("2号楼两居室出租"));
        AppHost.assertShows(booking, "陈静");
    }

    @Test
    public void theOwnerPublishesAHouseAndFindsItAmongHisListings() {
        openAgency();
        ProxyHouseActivity form = houseForm("1号楼三居室求租");
        // Picker index 2 for both room count and orientation must appear as 三室一厅 and 南 on the
        // detail page.
        tap(form, R.id.m_post_number);
        pick(2);
        tap(form, R.id.m_post_orien);
        pick(2);
        published(form);

        ProxyMineListActivity mine = AppHost.myService(main, R.id.mprocenter_ll_proxy, ProxyMineListActivity.class);
        // The new listing may arrive after the list is first drawn, so its title is awaited before
        // the row is clicked.
        AppHost.await(() -> AppHost.texts(AppHost.list(mine)).contains("1号楼三居室求租"));
        AppHost.clickItem(AppHost.list(mine), rowWith(AppHost.list(mine), "1号楼三居室求租"));
        ProxyMine2Activity detail = next(ProxyMine2Activity.class);
        AppHost.await(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("1号楼三居室求租"));
        AppHost.assertShows(detail, "户型：三室一厅");
        AppHost.assertShows(detail, "朝向：南");
        // The typed rent must appear as 7000元/月, and the detail must also show the owner's phone
        // number.
        AppHost.assertShows(detail, "7000元/月");
        AppHost.assertShows(detail, "13800000001");
    }

    @Test
    public void carParksAndShopsGoToTheirOwnLists() {
        openAgency();
        ProxyCarActivity car = release(2, ProxyCarActivity.class);
        type(car, R.id.m_title, "B区车位求租");
        type(car, R.id.m_rent_edit, "400");
        type(car, R.id.m_post_number, "B-101");
        type(car, R.id.m_post_area, "地下车库B区");
        type(car, R.id.m_post_des, "要靠近电梯");
        // m_rb_day picks a daily rent, which later shows as 400元/天.
        tap(car, R.id.m_rb_day);
        published(car);

        ProxyShopActivity shop = release(1, ProxyShopActivity.class);
        type(shop, R.id.m_title, "底商求租");
        type(shop, R.id.m_rent_edit, "80000");
        type(shop, R.id.m_date_edit, "2");
        type(shop, R.id.m_post_area, "40");
        type(shop, R.id.m_post_des, "做便利店");
        type(shop, R.id.m_address, "小区南门");
        // Picker choices 4 and 2 set the shop's m_post_number and m_post_orien fields.
        tap(shop, R.id.m_post_number);
        pick(4);
        tap(shop, R.id.m_post_orien);
        pick(2);
        published(shop);

        // Each page is refreshed, because the lists were loaded before the new listings were
        // published.
        for (int page = 0; page < 3; page++) {
            ((RefreshLayout) pages.getItem(page).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        }
        // Both new listings must reach their own pages. The asserts below then check that no
        // listing shows up on another page and that seeded listings remain.
        AppHost.await(() -> rowsOf(2).contains("B区车位求租") && rowsOf(1).contains("底商求租"));
        assertTrue(rowsOf(2).contains("400元/天"));
        assertFalse(rowsOf(1).contains("B区车位求租"));
        assertFalse(rowsOf(0).contains("底商求租"));
        // 东门临街商铺出租 is a listing already on the backend, so the shop page must still hold it after
        // the refresh.
        assertTrue(rowsOf(1).contains("东门临街商铺出租"));

        RecyclerView carParks = rows(pages.getItem(2).getView());
        AppHost.clickItem(carParks, rowWith(carParks, "地下车位出租"));
        ProxyMineActivity listing = next(ProxyMineActivity.class);
        // The seeded car-park listing must show its slot number B-026 on its detail page.
        AppHost.await(() -> AppHost.shows(listing, "车位号：B-026"));
    }

    @Test
    public void aListingFormIsCheckedBeforeItIsSent() {
        openAgency();
        // An empty title is checked first, and the form stops at 标题不能为空.
        ProxyHouseActivity form = houseForm("");
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("标题不能为空"));
        type(form, R.id.m_title, "1号楼三居室求租");
        // An empty rent then gives 租金不能为空. Once rent is filled, the missing orientation gives
        // 请选择朝向: one message per tap, in this order.
        type(form, R.id.m_rent_edit, "");
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("租金不能为空"));
        type(form, R.id.m_rent_edit, "7000");
        tap(form, R.id.m_save);
        assertTrue(AppHost.dialog().contains("请选择朝向"));
        // None of the refused saves may close the form.
        assertFalse(form.isFinishing());
    }

    @Test
    public void theTypeFilterNarrowsTheHouseList() {
        openAgency();
        assertTrue(rowsOf(0).contains("2号楼两居室出租"));
        RecyclerView houses = rows(pages.getItem(0).getView());
        // m_ll_1 opens the type filter. Choice 2 must empty the house list, and choice 1 must
        // bring the seeded house back.
        tap(agency, R.id.m_ll_1);
        pick(2);
        AppHost.await(() -> houses.getAdapter().getItemCount() == 0);
        tap(agency, R.id.m_ll_1);
        pick(1);
        assertTrue(rowsOf(0).contains("2号楼两居室出租"));
    }
}
