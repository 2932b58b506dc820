/*
 * Checks that login fills the SessionHelper singleton with a chat token and a one-entry service
 * list. It then checks that the conversation screen shows its title and finishes when the header's
 * left button is tapped.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.view.ConversationActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void theOwnerGetsTheBackendsChatTokenAndServiceListAndTheChatScreenOpens() {
        AppHost.login();
        // The list is filled after login returns, so it is awaited as non-null before its size is
        // read.
        await(() -> SessionHelper.getInstance().getServiceUsersList() != null);
        assertEquals(1, SessionHelper.getInstance().getServiceUsersList().size());
        assertEquals("rong-1", SessionHelper.getInstance().getRongToken());

        ConversationActivity chat = AppHost.show(ConversationActivity.class, new Intent(AppHost.app(), ConversationActivity.class));
        AppHost.assertShows(chat, "在线客服");
        AppHost.tap(chat, R.id.header_layout_leftview_container);
        assertTrue(chat.isFinishing());
    }
}
