/*
 * Tests the help-request feature: submitting a request with a title, content and a photo, the
 * form's required-field checks, and viewing requests with their status and the property's answer.
 * form opens the request form from tab 1. mine opens the owner's request list from the service
 * menu and waits until it has rows. The list tests rely on requests the server holds after login,
 * and the last row is expected to be a handled request.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.clickItem;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.list;
import static app.rmap.com.wglife.AppHost.login;
import static app.rmap.com.wglife.AppHost.myService;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.pickPhoto;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tab;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.view.HelpActivity;
import app.rmap.com.wglife.mvp.view.HelpMineActivity;
import app.rmap.com.wglife.mvp.view.HelpMineListActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    static HelpActivity form(MainActivity main) {
        // The help entry sits on tab index 1; the activity it starts is picked up by next.
        tap(tab(main, 1).findViewById(R.id.m_tv_help));
        return next(HelpActivity.class);
    }

    /** my help requests, once their list shows */
    static HelpMineListActivity mine(MainActivity main) {
        HelpMineListActivity mine = myService(main, R.id.mprocenter_ll_help, HelpMineListActivity.class);
        // Waits for at least one row, so callers can click into the list only after it has loaded.
        await(() -> list(mine).getAdapter().getItemCount() > 0);
        return mine;
    }

    @Test
    public void theOwnerAsksForHelpWithAPhotoAndFindsItInHisRequests() {
        // Storage permission is granted before login, so picking a photo later does not stop at a
        // permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = login();
        HelpActivity form = form(main);
        type(form, R.id.m_title, "家中老人需要陪诊");
        type(form, R.id.m_content, "明天上午需要有人陪同去社区医院");
        // Clicking the first cell of the image grid opens the picker that pickPhoto then answers.
        clickItem((RecyclerView) form.findViewById(R.id.m_rv_image), 0);
        pickPhoto(form);
        tap(form, R.id.m_save);
        // The confirmation dialog is awaited before the list is opened, so the new request should
        // be among its rows.
        await(() -> dialog().contains("求助已提交"));

        HelpMineListActivity mine = mine(main);
        assertTrue(shows(mine, "家中老人需要陪诊"));
        assertTrue(shows(mine, "待处理"));
        clickItem(list(mine), 0);
        HelpMineActivity detail = next(HelpMineActivity.class);
        await(() -> shows(detail, "明天上午需要有人陪同去社区医院"));
        assertTrue(shows(detail, "1号楼1单元101"));
        // Exactly one image is expected, the one picked on the form.
        await(() -> ((RecyclerView) detail.findViewById(R.id.m_rv_image)).getAdapter().getItemCount() == 1);
        // For this request, the voice section and the bottom bar are both expected to be hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.m_voice_div).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.m_ll_bottom).getVisibility());
    }

    @Test
    public void aHelpRequestNeedsATitleAndContent() {
        HelpActivity form = form(login());
        // Both fields are empty here and the title message is expected. Once only the title is
        // filled, the content message follows, so the title is checked first.
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("标题不能为空"));
        type(form, R.id.m_title, "找人帮忙");
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("内容不能为空"));
    }

    @Test
    public void theAnswerOfThePropertyShowsOnAHandledRequest() {
        MainActivity main = login();
        HelpMineListActivity mine = mine(main);
        assertTrue(shows(mine, "已完成"));
        RecyclerView list = list(mine);
        // The last row is the one expected to be handled, and its answer and responder are checked
        // below.
        clickItem(list, list.getAdapter().getItemCount() - 1);
        HelpMineActivity detail = next(HelpMineActivity.class);
        await(() -> shows(detail, "帮忙搬运旧家具"));
        assertTrue(shows(detail, "周六上午安排两名保安协助。"));
        assertTrue(shows(detail, "物业客服"));
    }
}
