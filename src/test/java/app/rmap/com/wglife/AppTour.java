package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.next;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.view.FirstStartActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;

/**
 * The start command (see README): starts the stand-in backend and the app from its launcher activity, and prints what
 * each screen that it opens shows; then the owner logs in and the main screen is shown again. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void tour() {
        String server = AppHost.serve();
        System.out.println("stand-in backend: " + server);
        print(AppHost.launch());
        FirstStartActivity guide = next(FirstStartActivity.class);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewPager);
        // The guide has four pages. Page 3, the last, holds the enter button.
        for (int i = 0; i < 4; i++) {
            pages.setCurrentItem(i);
            // The condition holds at once, so only await's closing idle runs, letting the new page
            // lay out.
            await(() -> true);
            print(guide, ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView());
        }
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView().findViewById(R.id.m_guide_enter).performClick();
        // Entering from the guide reaches the main screen logged out. Its tabs are printed as a
        // guest.
        tabs(next(MainActivity.class));
        System.out.println("== log in as " + AppHost.OWNER);
        // The same tabs again, now with the owner's session.
        tabs(AppHost.login());
    }

    private static void tabs(MainActivity main) {
        ViewPager tabs = (ViewPager) main.findViewById(R.id.viewPager);
        for (int i = 0; i < 4; i++) {
            tabs.setCurrentItem(i);
            await(() -> true);
            print(main, ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i).getView());
        }
    }

    private static void print(Activity screen) {
        print(screen, screen.getWindow().getDecorView());
    }

    private static void print(Activity screen, View content) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppHost.texts(content));
    }
}
