/*
 * Checks that starting the app under Robolectric gives a working process: the application object
 * is the app's own class and reachable through ZenlaBex.getContext(), Firebase has a default app,
 * the notification channel exists with high importance, and the user table stores and clears the
 * signed-in user. The database assertions rely on the empty database each new test app starts
 * with.
 */
package zenlabex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appProcessStartsWithDatabaseFirebaseAndChannel() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof ZenlaBex);
        assertEquals(context, ZenlaBex.getContext());
        assertNotNull(FirebaseApp.getInstance());

        // The id must match the channel the app registers; an unknown id gives a null channel, and
        // the next line would then throw instead of failing an assertion.
        NotificationChannel channel = context.getSystemService(NotificationManager.class)
                .getNotificationChannel("IMPORTANT_MESSAGES_CHANNEL");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        UserDao userDao = AppDatabase.getAppDatabase(context).getUserDao();
        assertNull(userDao.getCurrentLoginUser());
        // Only the token is read back, so it alone shows which row getCurrentLoginUser returned.
        userDao.addUser(new User(7, 1, 0, "", "09120000000", "", "", "token-7"));
        assertEquals("token-7", userDao.getCurrentLoginUser().getToken());
        userDao.clearTable();
        assertNull(userDao.getCurrentLoginUser());
    }
}
