/*
 * Robolectric tests of the repair flow. The owner's side goes through the app: form opens the form
 * from the services tab, submit sends it, mine waits for my repairs, and newest opens the first
 * repair's detail. The property's side is done by posting straight to the APPLY endpoints with the
 * repair id taken from the detail's intent. Each test submits a new repair first and relies on
 * newest showing it at position 0.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.back;
import static app.rmap.com.wglife.AppHost.clickItem;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.list;
import static app.rmap.com.wglife.AppHost.login;
import static app.rmap.com.wglife.AppHost.myService;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.nextShown;
import static app.rmap.com.wglife.AppHost.pickPhoto;
import static app.rmap.com.wglife.AppHost.post;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tab;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.RepairActivity;
import app.rmap.com.wglife.mvp.view.RepairAddActivity;
import app.rmap.com.wglife.mvp.view.RepairDisposeActivity;
import app.rmap.com.wglife.mvp.view.RepairMineActivity;
import app.rmap.com.wglife.mvp.view.RepairMineListActivity;
import app.rmap.com.wglife.mvp.view.RepairPlanActivity;
import app.rmap.com.wglife.mvp.view.StarActivity;

@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /**
     * Path prefix of the backend endpoints that the tests call directly to act as the property
     * side.
     */
    static final String APPLY = "app/api/v1/v2/apply/";

    static RepairActivity form(MainActivity main) {
        tap(tab(main, 1).findViewById(R.id.m_tv_repair));
        return next(RepairActivity.class);
    }

    static void submit(RepairActivity form, String content) {
        type(form, R.id.m_content, content);
        tap(form, R.id.m_save);
        // Returns only after the success message, so the repair exists before the lists are read.
        await(() -> dialog().contains("报修已提交"));
    }

    /** my repairs, once their list shows */
    static RepairMineListActivity mine(MainActivity main) {
        RepairMineListActivity mine = myService(main, R.id.mprocenter_ll_repair, RepairMineListActivity.class);
        // Returns only when the list has at least one row, so clickItem(…, 0) has a target.
        await(() -> list(mine).getAdapter().getItemCount() > 0);
        return mine;
    }

    /** the newest of my repairs, opened from my repairs */
    static RepairDisposeActivity newest(MainActivity main) {
        clickItem(list(mine(main)), 0);
        RepairDisposeActivity detail = nextShown(RepairDisposeActivity.class);
        // The 订单号 label shows that the detail has loaded.
        await(() -> shows(detail, "订单号"));
        return detail;
    }

    @Test
    public void theOwnerReportsARepairAndFindsItInHisRepairs() {
        MainActivity main = login();
        RepairActivity form = form(main);
        // The address is filled in from the logged-in owner.
        assertTrue(shows(form, "北京市京师园1号楼1单元101"));
        submit(form, "厨房水龙头漏水");

        RepairMineListActivity repairs = mine(main);
        assertTrue(shows(repairs, "待处理"));
        clickItem(list(repairs), 0);
        RepairDisposeActivity detail = nextShown(RepairDisposeActivity.class);
        await(() -> shows(detail, "厨房水龙头漏水"));
        assertTrue(shows(detail, "13800000001"));
        String start = ((TextView) detail.findViewById(R.id.m_start_time)).getText().toString();
        // The start time is a date and an hours:minutes time separated by two spaces.
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}  \\d{2}:\\d{2}"));
    }

    @Test
    public void aFormWithoutContentOrWithABadPhoneIsRefused() {
        RepairActivity form = form(login());
        tap(form, R.id.m_save);
        // This is asserted without waiting, so the refusal must come right away on the tap.
        assertTrue(dialog().contains("内容不能为空"));
        type(form, R.id.m_content, "门锁坏了");
        type(form, R.id.m_contact_phone_et, "12345");
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("请输入正确的手机号码"));
    }

    /** holds the voice button down long enough for a recording */
    static void record(View voice) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; all are
        // zero except the action.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        long down = System.currentTimeMillis();
        // The wait is measured in wall-clock time, so the press really lasts more than 1.5 s
        // before the release.
        await(() -> System.currentTimeMillis() - down > 1500);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void photosVoiceAndVideoGoWithTheRepairAndShowInItsDetail() {
        // Storage and audio permissions are needed for the photo, the voice and the video.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = login();
        RepairActivity form = form(main);
        clickItem((RecyclerView) form.findViewById(R.id.m_rv_image), 0);
        pickPhoto(form);
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.m_rv_image)).getAdapter().getItemCount());

        record(form.findViewById(R.id.m_voice_ll));
        assertEquals(View.VISIBLE, form.findViewById(R.id.m_voice_time).getVisibility());

        clickItem((RecyclerView) form.findViewById(R.id.m_rv_video), 0);
        next(MediaRecorderActivity.class);
        // The intent that the form started for the recorder screen is handed back to the form
        // through onNewIntent, which adds the video.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, shadowOf(AppHost.app()).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.m_rv_video)).getAdapter().getItemCount());

        submit(form, "卫生间墙面渗水");
        // the device's player knows the recording that the backend keeps
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        RepairDisposeActivity detail = newest(main);
        // The detail lists the one photo that was sent.
        await(() -> ((RecyclerView) detail.findViewById(R.id.m_rv_image)).getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.m_video_div).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.m_voice_div).getVisibility());
    }

    @Test
    public void theOwnerAddsToHisRepairOnlyOnce() {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = login();
        submit(form(main), "阳台推拉门卡住");
        RepairDisposeActivity detail = newest(main);
        // The add button is clickable before anything has been added.
        assertTrue(detail.findViewById(R.id.header_layout_rightview_container).isClickable());
        tap(detail, R.id.header_layout_rightview_container);
        RepairAddActivity add = next(RepairAddActivity.class);
        tap(add, R.id.m_submit);
        assertTrue(dialog().contains("内容不能为空"));
        type(add, R.id.m_content, "门轨也变形了");
        record(add.findViewById(R.id.m_voice_ll));
        tap(add, R.id.m_submit);
        await(() -> dialog().contains("提交成功"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        back(add, detail);
        await(() -> shows(detail, "门轨也变形了"));
        // the added voice plays from its own row
        tap(detail, R.id.m_voice_ll_add);
        // The voice time shows a " / " once the added recording is playing.
        await(() -> ((TextView) detail.findViewById(R.id.m_voice_time_add)).getText().toString().contains(" / "));
        // After one addition the add button is no longer clickable.
        assertFalse(detail.findViewById(R.id.header_layout_rightview_container).isClickable());
    }

    @Test
    public void thePropertysHandlingShowsInTheDetail() {
        MainActivity main = login();
        submit(form(main), "楼道灯不亮");
        // The repair id comes from the extra that opened the detail.
        String id = newest(main).getIntent().getStringExtra("id");
        // After this audit post the list shows 维修中 for the repair.
        post(APPLY + "auditRepair", "id", id, "status", "4");
        post(APPLY + "applyAssist", "id", id, "content", "需要电工协助");
        post(APPLY + "addRepairExtra", "id", id, "content", "已更换灯泡");
        // The recall endpoint takes the repair id as attachId, not id.
        post(APPLY + "addRepairRecallContent2", "attachId", id, "content", "回访：业主满意", "isHaveImage", "2", "recallType", "1");

        RepairMineListActivity repairs = mine(main);
        assertTrue(shows(repairs, "维修中"));
        clickItem(list(repairs), 0);
        RepairDisposeActivity detail = nextShown(RepairDisposeActivity.class);
        await(() -> shows(detail, "已更换灯泡"));
        assertTrue(shows(detail, "需要电工协助"));
        assertTrue(shows(detail, "回访：业主满意"));
        assertTrue(((TextView) detail.findViewById(R.id.m_4_date)).getText().length() > 0);
    }

    @Test
    public void theOwnerApprovesTheRepairPlanButCannotPayOnline() {
        MainActivity main = login();
        submit(form(main), "热水器不出热水");
        String id = newest(main).getIntent().getStringExtra("id");
        post(APPLY + "auditRepair", "id", id, "status", "4");
        // The plan holds an amount of 120 and a two-hour window, which the plan screen is checked
        // against.
        post(APPLY + "addRepairPlan", "attachId", id, "content", "更换热水器温控阀", "money", "120",
                "startTime", "2024-06-01 09:00:00", "endTime", "2024-06-01 11:00:00");
        RepairDisposeActivity detail = newest(main);
        await(() -> shows(detail, "点击查看维修方案"));
        tap(detail, R.id.m_plan_des);
        RepairPlanActivity plan = next(RepairPlanActivity.class);
        assertTrue(shows(plan, "更换热水器温控阀"));
        assertTrue(shows(plan, "120"));
        assertTrue(shows(plan, "同意，线下支付"));

        // m_yes answers with an unpaid message; the plan is confirmed only through m_yes2, the
        // offline payment.
        tap(plan, R.id.m_yes);
        await(() -> dialog().toString().contains("未支付"));
        tap(plan, R.id.m_yes2);
        await(() -> dialog().contains("方案已确认"));
        back(plan, detail);
        await(() -> shows(detail, "线下缴费"));
        assertTrue(shows(detail, "未付款"));
        // Once the plan is confirmed, the link to view it is gone from the detail.
        assertFalse(shows(detail, "点击查看维修方案"));
    }

    @Test
    public void afterTheWorkTheOwnerConfirmsItAndRatesIt() {
        MainActivity main = login();
        submit(form(main), "马桶漏水");
        String id = newest(main).getIntent().getStringExtra("id");
        post(APPLY + "auditRepair", "id", id, "status", "4");
        RepairDisposeActivity detail = newest(main);
        await(() -> shows(detail, "确认完工"));
        // The same m_submit button first confirms the work is done and then turns into the rating
        // button.
        tap(detail, R.id.m_submit);
        await(() -> shows(detail, "评价"));
        tap(detail, R.id.m_submit);
        StarActivity star = next(StarActivity.class);
        type(star, R.id.m_text, "来得有点晚");
        tap(star, R.id.header_layout_rightview_container);
        // The stars are checked before the text, so a text with no stars is refused for the
        // missing score.
        assertTrue(dialog().contains("请为本次服务打分"));
        // The text is cleared after a star is picked, to reach the check for a missing opinion.
        type(star, R.id.m_text, "");
        tap(star, R.id.m_star3);
        tap(star, R.id.header_layout_rightview_container);
        assertTrue(dialog().contains("请输入您对本次维修服务的意见"));
        type(star, R.id.m_text, "来得有点晚");
        tap(star, R.id.header_layout_rightview_container);
        await(() -> dialog().contains("评价成功"));
        back(star, detail);
        await(() -> shows(detail, "来得有点晚"));
        // After rating, the submit button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.m_submit).getVisibility());
        assertTrue(shows(mine(main), "已评价"));
    }

    @Test
    public void theServicesTabOpensTheLatestRepairsWhereAFinishedOneIsRated() {
        MainActivity main = login();
        submit(form(main), "客厅插座没电");
        submit(form(main), "卧室窗户关不严");
        View services = tab(main, 1);
        ((RefreshLayout) services.findViewById(R.id.refreshLayout)).autoRefresh();
        // The second slot being visible shows that both latest repairs have loaded.
        await(() -> services.findViewById(R.id.m_2_new_ll).getVisibility() == View.VISIBLE);
        // Slot 1 holds the newest repair and opens its detail, while slot 2 holds the older one.
        tap(services.findViewById(R.id.m_1_new_ll));
        RepairDisposeActivity latest = nextShown(RepairDisposeActivity.class);
        await(() -> shows(latest, "卧室窗户关不严"));

        tap(services.findViewById(R.id.m_2_new_ll));
        RepairMineActivity older = next(RepairMineActivity.class);
        await(() -> shows(older, "客厅插座没电"));
        // The rating section stays hidden until the repair is finished.
        assertEquals(View.GONE, older.findViewById(R.id.m_ll_save).getVisibility());
        post(APPLY + "auditRepair", "id", older.getIntent().getStringExtra("id"), "status", "5");
        // The screen is reopened so it reads the status that was just posted.
        tap(services.findViewById(R.id.m_2_new_ll));
        RepairMineActivity finished = next(RepairMineActivity.class);
        await(() -> finished.findViewById(R.id.m_ll_save).getVisibility() == View.VISIBLE);
        tap(finished, R.id.m_save);
        // Saving with no rating is refused.
        assertTrue(dialog().contains("请为本次维修服务评分"));
        ((RatingBar) finished.findViewById(R.id.ratingBar)).setRating(5);
        tap(finished, R.id.m_save);
        await(() -> dialog().contains("评价成功"));
        await(() -> finished.findViewById(R.id.m_ll_save).getVisibility() == View.GONE);
        // After rating, the bar only shows the score and can no longer be changed.
        assertTrue(((RatingBar) finished.findViewById(R.id.ratingBar)).isIndicator());
    }
}
