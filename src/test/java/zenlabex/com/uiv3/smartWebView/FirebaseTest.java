/*
 * Tests Firebase, the messaging service, by passing it RemoteMessage objects and reading the
 * shadow notification manager. A message whose bundle carries the gcm.n notification keys is
 * shown, and its tap intent keeps the message's "uri" extra. The "nid" value picks the
 * notification id, so messages with different ids stay separate. A data-only message posts
 * nothing.
 */
package zenlabex.com.uiv3.smartWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    /**
     * Robolectric creates the service so it has a context and can post notifications.
     */
    private final Firebase service = Robolectric.buildService(Firebase.class).create().get();
    private final ShadowNotificationManager notifications =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

    @Test
    public void messageWithNotificationBlockIsShown() {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Hi");
        bundle.putString("gcm.n.body", "there");
        bundle.putString("uri", "https://x/y");
        service.onMessageReceived(new RemoteMessage(bundle));
        // With no nid in the message, the notification is posted under ASWV_FCM_ID.
        Notification notification = notifications.getNotification(SmartWebViewActivity.ASWV_FCM_ID);
        assertEquals(SmartWebViewActivity.asw_fcm_channel, notification.getChannelId());
        // The title is the message title, a space and then the notification id, for example "Hi "
        // followed by ASWV_FCM_ID.
        assertEquals("Hi " + SmartWebViewActivity.ASWV_FCM_ID, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("there", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("https://x/y", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("uri"));
    }

    @Test
    public void eachNotificationOpensItsOwnUri() {
        for (String nid : new String[] {"1", "2"}) {
            Bundle bundle = new Bundle();
            bundle.putString("gcm.n.e", "1");
            // The nid becomes the notification id, so the second message does not replace the
            // first.
            bundle.putString("nid", nid);
            bundle.putString("uri", "https://x/" + nid);
            service.onMessageReceived(new RemoteMessage(bundle));
        }
        for (String nid : new String[] {"1", "2"}) {
            Notification notification = notifications.getNotification(Integer.parseInt(nid));
            assertEquals("https://x/" + nid, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("uri"));
        }
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        // The message has only a data map and no notification block.
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("nid", "3").build());
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
