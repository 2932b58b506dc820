package app.rmap.com.wglife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.constant.SessionHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theOwnerLogsInAndTheSessionKeepsHim() {
        AppHost.login();
        assertTrue(SessionHelper.getInstance().isLogin());
        assertEquals("张伟", SessionHelper.getInstance().getEmpName());
    }
}
