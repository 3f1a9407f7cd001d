/*
 * Drives FCMMessageHandler under Robolectric with hand-built data messages and reads back what it
 * posts through the shadow NotificationManager. For each posted notification it checks the
 * channel, title, text, group and large icon, and that the content intent opens MainActivityV4
 * with the message type and data object. The token tests seed a user both in the shared
 * TestServer, through AccountRoutes, and in the local AppDatabase. They then watch the server's
 * user state or its request log for the fcm_user call. The count assertions rely on the
 * notification manager holding only the current test's notifications.
 */
package zenlabex.com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.uiv3.mainV4.MainActivityV4;
import zenlabex.stub.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class FCMMessageHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The service is built through Robolectric, so its onCreate has run before the tests call
     * onMessageReceived and onNewToken on it directly.
     */
    private final FCMMessageHandler service = Robolectric.buildService(FCMMessageHandler.class).create().get();

    /**
     * Builds a message with the data keys the handler reads. Title and image are left out entirely
     * when null, so the missing-key cases can be tested, while the data object is always put.
     * Returns every notification posted so far, not only the new ones.
     */
    private List<Notification> receive(String type, String title, String image, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("notificationType", type);
        map.put("notificationBody", "body");
        map.put("notificationDataObject", data);
        if (title != null) {
            map.put("notificationTitle", title);
        }
        if (image != null) {
            map.put("notificationImageURL", image);
        }
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(map).build());
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static void assertOpensMainWith(Notification notification, String type, String data) {
        // getSavedIntent gives the Intent the PendingIntent was made from, so its target and
        // extras can be checked without sending it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivityV4.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("notificationType"));
        assertEquals(data, intent.getStringExtra("notificationDataObject"));
    }

    @Test
    public void courseMessagePostsImportantNotificationWithImage() {
        String data = "{\"id\":5}";
        // The image lives on the test server, and the non-null large icon asserted below expects
        // the handler to have loaded it before posting.
        List<Notification> posted = receive("COURSE", "New course", TestServer.get().url() + "images/x.png", data);
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("IMPORTANT_MESSAGES_CHANNEL", notification.getChannelId());
        assertEquals("New course", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("body", notification.extras.getString(Notification.EXTRA_TEXT));
        // A COURSE notification is posted on its own, with no group, unlike the chat message
        // below.
        assertNull(notification.getGroup());
        assertNotNull(notification.getLargeIcon());
        assertOpensMainWith(notification, "COURSE", data);
    }

    @Test
    public void inAppChatMessagePostsGroupedChatNotificationWithSummary() {
        String data = "{\"title\":\"t\",\"actionType\":\"web\",\"actionValue\":\"chat/12\"}";
        // With this chat data object, two notifications are expected: the message itself and a
        // summary for its group.
        List<Notification> posted = receive("IN_APP", "Ali", null, data);
        assertEquals(2, posted.size());
        // The summary is found by its notification id, 999. The message is then the other entry,
        // whatever order the list has.
        Notification summary = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(999);
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        Notification message = posted.get(posted.get(0) == summary ? 1 : 0);
        assertEquals("IMPORTANT_MESSAGES_CHANNEL", message.getChannelId());
        assertEquals("zenlabex.com.CHAT_GROUP", message.getGroup());
        assertEquals("zenlabex.com.CHAT_GROUP", summary.getGroup());
        assertEquals("Ali", message.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("body", message.extras.getString(Notification.EXTRA_TEXT));
        assertOpensMainWith(message, "IN_APP", data);
    }

    @Test
    public void inAppMessageWithoutTitleOrImageStillPosts() {
        String data = "{\"actionValue\":\"course/3\"}";
        // Neither notificationTitle nor notificationImageURL is put, so only the body text is
        // asserted, together with the absence of a group and a large icon.
        List<Notification> posted = receive("IN_APP", null, null, data);
        assertEquals(1, posted.size());
        assertNull(posted.get(0).getGroup());
        assertNull(posted.get(0).getLargeIcon());
        assertEquals("body", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertOpensMainWith(posted.get(0), "IN_APP", data);
    }

    @Test
    public void normalMessageWithoutDataObjectPostsImportantNotification() {
        // A missing data object must still give a notification. getStringExtra then yields null
        // for notificationDataObject, which is what the helper compares against.
        List<Notification> posted = receive("NORMAL", "News", null, null);
        assertEquals(1, posted.size());
        assertEquals("IMPORTANT_MESSAGES_CHANNEL", posted.get(0).getChannelId());
        assertOpensMainWith(posted.get(0), "NORMAL", null);
    }

    @Test
    public void inAppMessageWithoutDataObjectPostsImportantNotification() {
        List<Notification> posted = receive("IN_APP", "News", null, null);
        assertEquals(1, posted.size());
        assertOpensMainWith(posted.get(0), "IN_APP", null);
    }

    @Test
    public void newTokenReachesServerForSignedInUser() {
        // findOrCreate returns the live user object from the server state. The fcm_user handler
        // writes fcm_token onto that same object, so the write is visible here.
        JsonObject user = AccountRoutes.findOrCreate(TestServer.get(), "mobile", "09120000041");
        // The local user row carries the server's id, which the fcm_user route looks up as
        // user_id.
        AppDatabase.getAppDatabase(context).getUserDao().addUser(new User(user.get("id").getAsInt(), 1, 0, "", "09120000041", "", "", "t41"));
        service.onNewToken("fcm-41");
        // The request may complete after onNewToken returns, so the test polls until the
        // server-side user holds the new token.
        TestServer.waitFor(() -> user.has("fcm_token") && user.get("fcm_token").getAsString().equals("fcm-41"));
    }

    @Test
    public void newTokenIsNotSentWithoutUser() {
        // The server and its request log are shared across tests, so only the requests logged
        // after this count are examined.
        int before = TestServer.get().requests().size();
        service.onNewToken("fcm-none");
        TestServer.waitFor(() -> true);
        // With no user row stored, no fcm_user request may appear among the requests made after
        // the call.
        assertFalse(TestServer.get().requests().subList(before, TestServer.get().requests().size())
                .stream().anyMatch(r -> r.endsWith("fcm_user")));
    }
}
