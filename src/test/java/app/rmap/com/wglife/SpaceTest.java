package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceListActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceMineActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceMineListActivity;

@RunWith(RobolectricTestRunner.class)
public class SpaceTest {

    /**
     * kept by spaces() so a test can open its services from the same main screen afterwards
     */
    private MainActivity main;

    private SmartSpaceListActivity spaces() {
        main = AppHost.login();
        AppHost.tab(main, 1).findViewById(R.id.m_tv_smart_space).performClick();
        SmartSpaceListActivity list = next(SmartSpaceListActivity.class);
        // the server lists exactly two spaces; row 0 is the activity room and row 1 the badminton
        // court
        AppHost.await(() -> AppHost.list(list).getAdapter().getItemCount() == 2);
        return list;
    }

    private static SmartSpaceActivity apply(SmartSpaceListActivity list, int row, String contact, String phone, String people) {
        AppHost.clickItem(AppHost.list(list), row);
        SmartSpaceActivity apply = next(SmartSpaceActivity.class);
        type(apply, R.id.m_contact_et, contact);
        type(apply, R.id.m_contact_phone_et, phone);
        type(apply, R.id.m_people_number, people);
        return apply;
    }

    private static void time(SmartSpaceActivity apply, int id, int hour) {
        tap(apply, id);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // the hour is set with zero minutes and confirmed through the positive button
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the await lets the picker's result reach the form before the next step
        AppHost.await(() -> true);
    }

    @Test
    public void theOwnerBooksASpaceAndFindsTheBookingAmongHisServices() {
        SmartSpaceListActivity list = spaces();
        AppHost.assertShows(list, "多功能活动室");
        AppHost.assertShows(list, "羽毛球场");
        RefreshLayout refresh = (RefreshLayout) list.findViewById(R.id.refreshLayout);
        // the first load-more starts; the two spaces are then all there is, so a second one does
        // not start
        assertTrue(refresh.autoLoadMore());
        assertFalse("a short list has no next page", refresh.autoLoadMore());

        SmartSpaceActivity apply = apply(list, 0, "张伟", "13800000001", "10");
        tap(apply, R.id.m_save);
        AppHost.await(() -> AppHost.dialog().contains("预约已提交"));
        // the form closes itself once the booking is accepted
        AppHost.await(apply::isFinishing);

        SmartSpaceMineListActivity mine = AppHost.myService(main, R.id.mprocenter_ll_space, SmartSpaceMineListActivity.class);
        AppHost.await(() -> AppHost.list(mine).getAdapter().getItemCount() > 0);
        AppHost.assertShows(mine, "多功能活动室");
        AppHost.assertShows(mine, "待处理");
        AppHost.clickItem(AppHost.list(mine), 0);
        SmartSpaceMineActivity detail = next(SmartSpaceMineActivity.class);
        AppHost.await(() -> AppHost.texts(detail.findViewById(R.id.m_contact)).contains("张伟"));
        AppHost.assertShows(detail, "13800000001");
        // the people number shows alone, as the first text of its view
        assertEquals("10", AppHost.texts(detail.findViewById(R.id.m_people_number)).get(0));
    }

    @Test
    public void aBookingFormIsCheckedBeforeItIsSent() {
        SmartSpaceListActivity list = spaces();
        // an empty contact is the first thing refused
        SmartSpaceActivity apply = apply(list, 1, "", "13800000001", "2");
        tap(apply, R.id.m_save);
        assertTrue(AppHost.dialog().contains("联系人不能为空"));
        type(apply, R.id.m_contact_et, "张伟");
        // seven digits are refused as a phone number
        type(apply, R.id.m_contact_phone_et, "0108888");
        tap(apply, R.id.m_save);
        assertTrue(AppHost.dialog().contains("请输入正确的手机号码"));
        type(apply, R.id.m_contact_phone_et, "13800000001");
        type(apply, R.id.m_people_number, "5");
        tap(apply, R.id.m_save);
        assertTrue("the badminton court takes four", AppHost.dialog().contains("使用人数超过场地最大人数"));
        assertFalse(apply.isFinishing());
    }

    @Test
    public void aTimeAlreadyBookedIsRefusedAndTheFormStaysOpen() {
        SmartSpaceListActivity list = spaces();
        // four people is the most the court takes, so this one passes the check
        SmartSpaceActivity first = apply(list, 1, "张伟", "13800000001", "4");
        time(first, R.id.m_start_time, 9);
        time(first, R.id.m_end_time, 10);
        tap(first, R.id.m_save);
        AppHost.await(() -> AppHost.dialog().contains("预约已提交"));

        SmartSpaceActivity second = apply(list, 1, "张伟", "13800000001", "2");
        // the same court from 9:00 to 10:00 as the first booking, with fewer people, is still
        // refused for its time
        time(second, R.id.m_start_time, 9);
        time(second, R.id.m_end_time, 10);
        tap(second, R.id.m_save);
        AppHost.await(() -> AppHost.dialog().contains("该时段已被预约"));
        assertFalse(second.isFinishing());
        // the save button works again so the time can be changed and sent anew
        assertTrue(second.findViewById(R.id.m_save).isEnabled());
    }
}
