package app.rmap.com.wglife.utils;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DividerItemDecorationTest {

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnOrientationThatIsNeither() {
        new DividerItemDecoration(RuntimeEnvironment.getApplication(), 7);
    }
}
