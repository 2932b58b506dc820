package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.adapter.MainPagerAdapter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.FirstStartActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.MainFourFragment;
import app.rmap.com.wglife.mvp.view.MainOneFragment;
import app.rmap.com.wglife.mvp.view.MainThreeFragment;
import app.rmap.com.wglife.mvp.view.MainTwoFragment;
import app.rmap.com.wglife.mvp.view.OpenPageActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheGuideThenTheMainScreenWithItsFourTabs() {
        // a first launch opens the splash, which then leads to the guide
        assertTrue(AppHost.launch() instanceof OpenPageActivity);
        FirstStartActivity guide = next(FirstStartActivity.class);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewPager);
        // page 3 is the guide's last page and holds its enter button; the await lets the pager
        // attach it before its view is looked up
        pages.setCurrentItem(3);
        AppHost.await(() -> true);
        ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView()
                .findViewById(R.id.m_guide_enter).performClick();

        MainActivity main = next(MainActivity.class);
        ViewPager tabs = (ViewPager) main.findViewById(R.id.viewPager);
        MainPagerAdapter adapter = (MainPagerAdapter) tabs.getAdapter();
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof MainOneFragment);
        assertTrue(adapter.getItem(1) instanceof MainTwoFragment);
        assertTrue(adapter.getItem(2) instanceof MainThreeFragment);
        assertTrue(adapter.getItem(3) instanceof MainFourFragment);
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        assertEquals(2, tabs.getCurrentItem());
    }

    @Test
    public void aSecondStartWithASavedLoginSkipsTheGuideAndLogsInAgainThroughTheSplash() {
        // the first launch has shown the guide, so the next launch skips it
        AppHost.launch();
        next(FirstStartActivity.class);
        AppHost.login();
        SessionHelper.getInstance().clear(); // the process ends; the saved settings stay

        assertTrue(AppHost.launch() instanceof OpenPageActivity);
        MainActivity main = next(MainActivity.class);
        // the splash logged in again from the saved login without the login screen
        assertTrue(SessionHelper.getInstance().isLogin());
        // tab 3 shows the name of the account logged in earlier
        assertTrue(AppHost.texts(AppHost.tab(main, 3)).contains("张伟"));
    }
}
