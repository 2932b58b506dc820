/*
 * Tests the renovation application: the form under the services tab, its validation, and the
 * status shown under the me tab's my services. apply fills and submits the form, confirms the date
 * picker for both dates, and waits until the form finishes. newest then opens row 0 of the list,
 * so both helpers rely on the newest application being listed first. The decision test posts a
 * status change and reopens the list to see it.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.assertShows;
import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.choose;
import static app.rmap.com.wglife.AppHost.clickItem;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.myService;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tab;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.decoration.DecApplyActivity;
import app.rmap.com.wglife.mvp.decoration.DecDetailActivity;
import app.rmap.com.wglife.mvp.decoration.DecListActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    private static DecApplyActivity form(MainActivity main) {
        tap(tab(main, 1).findViewById(R.id.m_tv_dec));
        return next(DecApplyActivity.class);
    }

    /** applies through the form of the services tab, with today as start and end */
    private static void apply(MainActivity main, String title) {
        DecApplyActivity form = form(main);
        type(form, R.id.m_title, title);
        type(form, R.id.m_content, "拆除隔墙，重铺地板");
        // Each date field opens a picker that is confirmed without changing it, so start and end
        // fall on the same day.
        tap(form, R.id.start_time);
        choose("确定");
        tap(form, R.id.end_time);
        choose("确定");
        tap(form, R.id.m_save);
        // Both waits must hold before returning: the dialog shows the save was accepted, and the
        // finishing form shows it has closed.
        await(() -> dialog().contains("申请成功"));
        await(form::isFinishing);
    }

    /** my decoration applications, from the me tab's "my services"; opens the newest */
    private static DecDetailActivity newest(MainActivity main, String title) {
        DecListActivity list = myService(main, R.id.mprocenter_ll_dec, DecListActivity.class);
        // Waiting for the title in the list means row 0 is clicked only once data is loaded.
        await(() -> shows(list, title));
        clickItem(AppHost.list(list), 0);
        DecDetailActivity detail = next(DecDetailActivity.class);
        await(() -> shows(detail, title));
        return detail;
    }

    @Test
    public void theOwnerAppliesFindsTheApplicationPendingAndThenSeesThePropertysDecision() {
        MainActivity main = AppHost.login();
        apply(main, "客厅改造");
        DecDetailActivity detail = newest(main, "客厅改造");
        // A freshly submitted application shows the pending status.
        assertShows(detail, "待处理");
        assertShows(detail, "拆除隔墙，重铺地板");
        assertShows(detail, "地址：1号楼1单元101");
        assertShows(detail, "联系人: 张伟");

        // The decision is posted to the endpoint with the id from the detail screen's intent and
        // status 3. The reopened detail must then show that status as not approved.
        AppHost.post("app/api/v1/v2/fitment/fitmentDispose",
                "id", detail.getIntent().getStringExtra(DecDetailActivity.EXTRA_ID), "status", "3");
        // newest runs again so a new list and detail are loaded; the earlier detail screen is not
        // reread.
        assertShows(newest(main, "客厅改造"), "审核未通过");
    }

    @Test
    public void theFormRefusesAMissingTitleContentOrDate() {
        DecApplyActivity form = form(AppHost.login());
        // Each tap reveals the next missing field in a fixed order: title, then content, then
        // time.
        tap(form, R.id.m_save);
        await(() -> dialog().contains("标题不能为空"));
        type(form, R.id.m_title, "阳台封窗");
        tap(form, R.id.m_save);
        await(() -> dialog().contains("内容不能为空"));
        type(form, R.id.m_content, "铝合金封窗");
        tap(form, R.id.m_save);
        await(() -> dialog().contains("请选择时间"));
        // The form stays open after the time check fails.
        assertFalse(form.isFinishing());
    }
}
