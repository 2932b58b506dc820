/*
 * Tests the phone directory reached from the services tab and the convenience page reached from
 * the me tab, with its lost-and-found, skills and for-sale sections. shown waits until a screen's
 * list has a row, then returns the texts of that list, so every check runs on loaded data. The
 * convenience test keeps its PhsActivity and clicks back into it after each child screen opens.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.rmap.com.wglife.mvp.view.LostActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.PhoneListActivity;
import app.rmap.com.wglife.mvp.view.PhsActivity;
import app.rmap.com.wglife.mvp.view.SellInfoActivity;
import app.rmap.com.wglife.mvp.view.SkillActivity;
import app.rmap.com.wglife.mvp.view.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class ConvenienceTest {

    /**
     * Only a non-zero count passes the wait. The texts are read from the list view itself, not the
     * whole window.
     */
    private static List<String> shown(Activity activity) {
        AppHost.await(() -> AppHost.list(activity).getAdapter().getItemCount() > 0);
        return AppHost.texts(AppHost.list(activity));
    }

    @Test
    public void theServicesTabListsTheCommunityPhoneNumbers() {
        MainActivity main = AppHost.login();
        AppHost.tab(main, 1).findViewById(R.id.m_tv_shop).performClick();
        List<String> phones = shown(next(PhoneListActivity.class));
        assertTrue(phones.contains("物业服务中心"));
        // The phone row is matched as one whole string, label prefix included.
        assertTrue(phones.contains("电话: 010-62880000"));
        assertTrue(phones.contains("社区居委会"));
    }

    @Test
    public void theConveniencePageLeadsToLostAndFoundSkillsAndThingsForSale() {
        MainActivity main = AppHost.login();
        AppHost.tab(main, 3).findViewById(R.id.mprocenter_ll_tools).performClick();
        PhsActivity phs = next(PhsActivity.class);
        assertTrue(shown(phs).contains("社区开展垃圾分类宣传活动"));

        // The earlier phs reference is clicked after the lost screen was taken by next, so the
        // views of both screens stay reachable.
        phs.findViewById(R.id.lost_ll).performClick();
        assertTrue(shown(next(LostActivity.class)).contains("拾到钥匙一串，请到物业认领"));

        phs.findViewById(R.id.skill_ll).performClick();
        SkillActivity skills = next(SkillActivity.class);
        assertTrue(shown(skills).contains("家庭急救小知识"));
        AppHost.clickItem(AppHost.list(skills), 0);
        WebActivity skill = next(WebActivity.class);
        assertEquals("下水道疏通小技巧", skill.getIntent().getStringExtra("title"));
        // The expected URL is the base address that serve returns plus the page path. The check
        // holds only if the app loads pages from that same base.
        assertEquals(AppHost.serve() + "/jsy/page/522.html",
                shadowOf((WebView) skill.findViewById(R.id.m_webview)).getLastLoadedUrl());

        RecyclerView sections = AppHost.list(phs);
        // The last section is scrolled into view first, because its text is awaited among the
        // laid-out rows before the item is clicked.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        AppHost.await(() -> AppHost.texts(sections).contains("九成新儿童自行车"));
        AppHost.clickItem(sections, sections.getAdapter().getItemCount() - 1);
        SellInfoActivity sell = next(SellInfoActivity.class);
        AppHost.await(() -> AppHost.texts(sell.getWindow().getDecorView()).contains("孩子长大骑不了了，低价转让。"));
        AppHost.assertShows(sell, "九成新儿童自行车");
        AppHost.assertShows(sell, "￥150");
    }
}
