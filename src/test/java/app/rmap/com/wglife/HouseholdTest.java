/*
 * Tests booking housekeeping: submitting a booking, the form's checks on service kind and phone,
 * and rating a finished service from the owner's order list. form opens the booking form from tab
 * 1. pickFirstType chooses the first entry of the service-kind picker. mine opens the owner's
 * housekeeping list and waits until it has rows. The rating test relies on the last row being a
 * finished, unrated service held by the server after login, and it calls mine again to see that
 * row's new status.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.clickItem;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.list;
import static app.rmap.com.wglife.AppHost.login;
import static app.rmap.com.wglife.AppHost.myService;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.pick;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tab;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.view.HouseHoldMineActivity;
import app.rmap.com.wglife.mvp.view.HouseHoldMineListActivity;
import app.rmap.com.wglife.mvp.view.HouseholdActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HouseholdTest {

    static HouseholdActivity form(MainActivity main) {
        // The housekeeping entry sits on tab index 1.
        tap(tab(main, 1).findViewById(R.id.m_tv_housekeeping));
        return next(HouseholdActivity.class);
    }

    /** picks the first kind of service in the picker that the form opens */
    static void pickFirstType(HouseholdActivity form) {
        tap(form, R.id.m_type_parent);
        // Answers the picker with its first entry, which the booking test expects to be 日常保洁.
        pick(0);
    }

    /** my housekeeping orders, once their list shows */
    static HouseHoldMineListActivity mine(MainActivity main) {
        HouseHoldMineListActivity mine = myService(main, R.id.mprocenter_ll_house, HouseHoldMineListActivity.class);
        // Waits for at least one row, so callers can click into the list or read its statuses.
        await(() -> list(mine).getAdapter().getItemCount() > 0);
        return mine;
    }

    @Test
    public void theOwnerBooksHousekeepingAndFindsItInHisOrders() {
        MainActivity main = login();
        HouseholdActivity form = form(main);
        type(form, R.id.m_content, "厨房油烟机清洗");
        pickFirstType(form);
        assertTrue(shows(form, "日常保洁"));
        tap(form, R.id.m_save);
        // The confirmation is awaited before the list is opened, so the new booking should be the
        // first row.
        await(() -> dialog().contains("预约已提交"));

        HouseHoldMineListActivity mine = mine(main);
        assertTrue(shows(mine, "待处理"));
        clickItem(list(mine), 0);
        HouseHoldMineActivity detail = next(HouseHoldMineActivity.class);
        await(() -> shows(detail, "厨房油烟机清洗"));
        assertTrue(shows(detail, "日常保洁"));
        // The save area is expected to be hidden on a new, pending booking.
        assertEquals(View.GONE, detail.findViewById(R.id.m_ll_save).getVisibility());
    }

    @Test
    public void aBookingNeedsAKindOfServiceAndARightPhone() {
        HouseholdActivity form = form(login());
        type(form, R.id.m_content, "擦玻璃");
        // Content is filled in, yet the missing service kind is reported first.
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("请选择服务类型"));
        pickFirstType(form);
        // A landline-style number is refused by the phone check once a kind has been chosen.
        type(form, R.id.m_contact_phone_et, "010-1234");
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("请输入正确的手机号码"));
    }

    @Test
    public void theOwnerRatesAFinishedService() {
        MainActivity main = login();
        HouseHoldMineListActivity mine = mine(main);
        assertTrue(shows(mine, "待评价"));
        RecyclerView list = list(mine);
        // The last row is expected to be the finished service awaiting a rating.
        clickItem(list, list.getAdapter().getItemCount() - 1);
        HouseHoldMineActivity detail = next(HouseHoldMineActivity.class);
        await(() -> shows(detail, "全屋深度保洁"));
        assertTrue(shows(detail, "王阿姨"));
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        type(detail, R.id.m_star_content, "打扫得很干净");
        tap(detail, R.id.m_save);
        await(() -> dialog().contains("评价成功"));
        // After success, the save area hides and the text field is disabled, so the form no longer
        // takes another rating.
        await(() -> detail.findViewById(R.id.m_ll_save).getVisibility() == View.GONE);
        assertFalse(detail.findViewById(R.id.m_star_content).isEnabled());
        // mine opens a fresh list, whose row now shows the rated status.
        assertTrue(shows(mine(main), "已评价"));
    }
}
