/*
 * Robolectric tests of the home tab (tab 0) and the news list. They check the notices, weather and
 * traffic-limit block and the opening of the top notice, then check that a banner page and a news
 * article load their pages from the backend address that AppHost.serve() returns. The news test
 * also checks that loading more stops when the backend has nothing further.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.view.AnnInfoActivity;
import app.rmap.com.wglife.mvp.view.NewsListActivity;
import app.rmap.com.wglife.mvp.view.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsNoticesWeatherAndLimitAndOpensTheTopNotice() {
        View home = AppHost.tab(AppHost.login(), 0);
        // Waits for both the notices and the limit numbers, since they arrive separately.
        await(() -> AppHost.texts(home).contains("停水通知") && AppHost.texts(home).contains("4和9"));
        assertTrue(AppHost.texts(home).containsAll(java.util.Arrays.asList("26", "晴", "星期一", "今日限行", "置顶",
                "小区春季绿化养护通知", "家电清洗上门服务", "社区超市周末特惠")));
        // Only the first notice carries the pinned mark; the second one's mark stays invisible.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.list1_2_iv_stick).getVisibility());

        home.findViewById(R.id.list1_1_ll).performClick();
        AnnInfoActivity notice = next(AnnInfoActivity.class);
        await(() -> AppHost.texts(notice.getWindow().getDecorView()).contains("京师园发布"));
        AppHost.assertShows(notice, "1号楼停水，请提前储水");
    }

    @Test
    public void aBannerOpensItsPageOnTheBackend() {
        View home = AppHost.tab(AppHost.login(), 0);
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        await(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        // The backend provides two banner pages.
        assertEquals(2, pages.getAdapter().getCount());

        pages.getChildAt(0).performClick();
        WebActivity web = next(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.m_webview)).getLastLoadedUrl();
        // The expected URL is built on the base URL of the served backend.
        assertEquals(AppHost.serve() + "/jsy/page/401.html", url);
        AppHost.assertShows(web, "分享");
    }

    @Test
    public void theNewsListOpensAnArticleAndStopsPagingAtItsEnd() {
        AppHost.login();
        NewsListActivity news = AppHost.show(NewsListActivity.class, new Intent(AppHost.app(), NewsListActivity.class));
        RecyclerView list = AppHost.list(news);
        await(() -> list.getAdapter().getItemCount() == 2);
        RefreshLayout refresh = (RefreshLayout) news.findViewById(R.id.refreshLayout);
        // The first call starts a page load and returns true; after that load finds nothing more,
        // the second call returns false and the count stays at 2.
        assertTrue(refresh.autoLoadMore());
        await(() -> true);
        assertFalse(refresh.autoLoadMore());
        assertEquals(2, list.getAdapter().getItemCount());

        AppHost.clickItem(list, 0);
        WebActivity web = next(WebActivity.class);
        assertEquals(AppHost.serve() + "/jsy/page/502.html",
                shadowOf((WebView) web.findViewById(R.id.m_webview)).getLastLoadedUrl());
        AppHost.assertShows(web, "安全提示");
    }
}
