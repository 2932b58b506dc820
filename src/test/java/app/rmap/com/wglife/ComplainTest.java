/*
 * Tests the complaint form, reached from the services tab, and the owner's complaint list and
 * detail, reached from the me tab. form opens an empty form. mine opens the list and waits until
 * it has a row, so callers can index it at once. One test files a complaint with a photo, one
 * checks the form's required-field dialogs in order, and one reads the reply on a handled
 * complaint.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.view.ComplainActivity;
import app.rmap.com.wglife.mvp.view.ComplainMineActivity;
import app.rmap.com.wglife.mvp.view.ComplainMineListActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    /**
     * Tab 1 holds the complaint entry. next is asked after the tap so it finds the
     * ComplainActivity that the tap starts.
     */
    static ComplainActivity form(MainActivity main) {
        tap(tab(main, 1).findViewById(R.id.m_tv_complain));
        return next(ComplainActivity.class);
    }

    /** my complaints, once their list shows */
    static ComplainMineListActivity mine(MainActivity main) {
        ComplainMineListActivity mine = myService(main, R.id.mprocenter_ll_complain, ComplainMineListActivity.class);
        // Waiting for at least one row keeps callers from clicking position 0, or the last
        // position, on an empty adapter.
        await(() -> list(mine).getAdapter().getItemCount() > 0);
        return mine;
    }

    @Test
    public void theOwnerComplainsWithAPhotoAndFindsItInHisComplaints() {
        // Storage permission is granted before login so it is already held when the photo is
        // picked.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = login();
        ComplainActivity form = form(main);
        type(form, R.id.m_title, "夜间施工噪音");
        type(form, R.id.m_content, "隔壁楼夜里十一点还在施工");
        // Cell 0 of the image grid is clicked before pickPhoto, which then supplies the picture.
        clickItem((RecyclerView) form.findViewById(R.id.m_rv_image), 0);
        pickPhoto(form);
        tap(form, R.id.m_save);
        // Submission is confirmed by the dialog text, and the list is opened only after that.
        await(() -> dialog().contains("投诉已提交"));

        ComplainMineListActivity mine = mine(main);
        assertTrue(shows(mine, "夜间施工噪音"));
        // Row 0 is opened and its content checked, which works only if the newest complaint is
        // listed first.
        clickItem(list(mine), 0);
        ComplainMineActivity detail = next(ComplainMineActivity.class);
        await(() -> shows(detail, "隔壁楼夜里十一点还在施工"));
        // Exactly one image must come back with the complaint, matching the single picked photo.
        await(() -> ((RecyclerView) detail.findViewById(R.id.m_rv_image)).getAdapter().getItemCount() == 1);
        // On a fresh complaint, both the voice divider and the bottom bar stay GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.m_voice_div).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.m_ll_bottomm).getVisibility());
    }

    @Test
    public void aComplaintNeedsContentAndATitle() {
        ComplainActivity form = form(login());
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("内容不能为空"));
        type(form, R.id.m_content, "垃圾没人清运");
        tap(form, R.id.m_save);
        assertTrue(dialog().contains("标题不能为空"));
    }

    @Test
    public void theReplyOfThePropertyShowsOnAHandledComplaint() {
        MainActivity main = login();
        RecyclerView list = list(mine(main));
        // The last row is opened because the handled complaint whose reply is checked is expected
        // at the end of the list.
        clickItem(list, list.getAdapter().getItemCount() - 1);
        ComplainMineActivity detail = next(ComplainMineActivity.class);
        await(() -> shows(detail, "电梯运行有异响"));
        assertTrue(shows(detail, "已安排电梯公司检修，异响已排除。"));
        assertTrue(shows(detail, "物业客服"));
        // The hold-to-record prompt must not show on a handled complaint.
        assertFalse(shows(detail, "长按录音"));
    }
}
