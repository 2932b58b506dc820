/*
 * Robolectric tests that open the community notice list, the mall list and the property list, then
 * check their detail screens. Three static helpers carry the flow. list waits until a screen's
 * RecyclerView holds an exact item count. open clicks a row and waits until the started activity
 * shows a given text. stick reads the visibility of the pin icon in a bound row. Each test logs in
 * first, and the assertions rely on every list holding exactly two rows.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.view.AnnInfoActivity;
import app.rmap.com.wglife.mvp.view.AnnInfoListActivity;
import app.rmap.com.wglife.mvp.view.FactorSpreadInfoActivity;
import app.rmap.com.wglife.mvp.view.FactorSpreadInfoListActivity;
import app.rmap.com.wglife.mvp.view.ProSpreadInfoActivity;
import app.rmap.com.wglife.mvp.view.ProSpreadInfoListActivity;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /**
     * The count must equal count exactly, not merely reach it, so a list of any other size keeps
     * the await from being satisfied.
     */
    static RecyclerView list(Activity screen, int count) {
        RecyclerView list = AppHost.list(screen);
        await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * The click must come before next, because next looks up the activity that the click starts.
     * Waiting on the decor view's texts lets callers assert on loaded content, such as a notice
     * title.
     */
    static <T extends Activity> T open(RecyclerView list, int position, Class<T> type, String shown) {
        AppHost.clickItem(list, position);
        T screen = next(type);
        await(() -> AppHost.texts(screen.getWindow().getDecorView()).contains(shown));
        return screen;
    }

    /**
     * Returns VISIBLE, INVISIBLE or GONE for the row's pin icon. It dereferences the view holder
     * directly, so the row at position must already be bound.
     */
    static int stick(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.list1_1_iv_stick).getVisibility();
    }

    @Test
    public void theNoticeListMarksTheTopNoticeAndItsDetailCountsTheReading() {
        AppHost.tab(AppHost.login(), 0).findViewById(R.id.list1_ll_more).performClick();
        RecyclerView notices = list(next(AnnInfoListActivity.class), 2);
        // Row 1 can be laid out after the count reaches 2. Without this wait, stick(notices, 1)
        // could get a null holder.
        await(() -> notices.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, stick(notices, 0));
        // An unpinned row keeps its icon INVISIBLE, so the space is kept, while the detail screen
        // hides its icon with GONE.
        assertEquals(View.INVISIBLE, stick(notices, 1));
        AnnInfoActivity plain = open(notices, 1, AnnInfoActivity.class, "小区春季绿化养护通知");
        assertEquals(View.GONE, plain.findViewById(R.id.iv_top).getVisibility());

        AnnInfoActivity top = open(notices, 0, AnnInfoActivity.class, "停水通知");
        assertEquals(View.VISIBLE, top.findViewById(R.id.iv_top).getVisibility());
        // The read count is captured on the first visit, and the second visit must show that
        // number plus one. For example, a text of 阅读 7 loses its non-digits to become 7, so the
        // second screen must show 阅读 8.
        String read = ((android.widget.TextView) top.findViewById(R.id.tv_readsum)).getText().toString();
        AnnInfoActivity again = open(notices, 0, AnnInfoActivity.class, "停水通知");
        // The text is parsed after the second open but was saved before it, so before does not
        // include the second visit.
        int before = Integer.parseInt(read.replaceAll("\\D", ""));
        AppHost.assertShows(again, "阅读 " + (before + 1));
    }

    @Test
    public void theMallListOpensAStoreNoticeWithItsContact() {
        AppHost.tab(AppHost.login(), 0).findViewById(R.id.list3_ll_more).performClick();
        RecyclerView mall = list(next(FactorSpreadInfoListActivity.class), 2);
        FactorSpreadInfoActivity detail = open(mall, 1, FactorSpreadInfoActivity.class, "社区超市周末特惠");
        AppHost.assertShows(detail, "周末全场蔬果八折");
        AppHost.assertShows(detail, "联系电话：13900000011");
    }

    @Test
    public void thePropertyListOpensANoticeWithItsListing() {
        AppHost.login();
        // No button is clicked here. The property list is started by an explicit intent after
        // login.
        RecyclerView property = list(AppHost.show(ProSpreadInfoListActivity.class,
                new Intent(AppHost.app(), ProSpreadInfoListActivity.class)), 2);
        ProSpreadInfoActivity detail = open(property, 0, ProSpreadInfoActivity.class, "电梯年检安排");
        AppHost.assertShows(detail, "车位号：B-018");
        AppHost.assertShows(detail, "25万元");
        ProSpreadInfoActivity flat = open(property, 1, ProSpreadInfoActivity.class, "物业费缴纳提醒");
        AppHost.assertShows(flat, "户型：三室一厅");
        AppHost.assertShows(flat, "6500元/月");
        // detail is the first detail screen, still held after the second one opened, so its phone
        // number can be checked last.
        AppHost.assertShows(detail, "010-62880001");
    }
}
