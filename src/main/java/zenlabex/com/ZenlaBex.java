/*
 * Application subclass that runs once at process start: it stores the application context in a
 * static field, gets the user DAO from the app database, starts Firebase messaging and
 * Crashlytics, and registers one notification channel on Android 8.0 and later. The static getters
 * read the stored context, so they work only after onCreate has run. Crash reports are tagged with
 * the logged-in user's ID when such a user exists at startup.
 */
package zenlabex.com;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.download.DownloadVideoDoa;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.utils.Constants;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class ZenlaBex extends MultiDexApplication {

    UserDao userDao;
    /**
     * Set only in onCreate; until then getContext returns null and getDownloadVideoDao has no
     * context to open the database with.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Asks AppDatabase for the database on every call, using the stored application context, and
     * returns its download-video DAO.
     */
    public static DownloadVideoDoa getDownloadVideoDao() {
        return AppDatabase.getAppDatabase(context).getDownloadVideoDao();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else so that code reached later in this method can already use
        // the static getters.
        context = getApplicationContext();

        userDao = AppDatabase.getAppDatabase(getApplicationContext()).getUserDao();
        //------Firebase----------------//
        FirebaseMessaging.getInstance();
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // The user ID is set only when a logged-in user is found at startup. For example, a user
        // with id 42 is recorded as "User ID: 42".
        if (userDao.getCurrentLoginUser() != null) {
            firebaseCrashlytics.setUserId("User ID: " + userDao.getCurrentLoginUser().getId());
        }
        //------Create A Notifiction Channel --------//
        createNotificationChannels();

    }

    private void createNotificationChannels() {
        // Notification channels exist only from API 26 (O). On older versions nothing is
        // registered and notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel importantChannel = new NotificationChannel(Constants.IMPORTANT_MESSAGES_CHANNEL_ID, "Important Messages Channel", NotificationManager.IMPORTANCE_HIGH);
            importantChannel.setDescription("پیام های مهمی از این کانال دریافت خواهید کرد.");
            importantChannel.enableLights(true);
            importantChannel.setLightColor(Color.RED);
            importantChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            importantChannel.enableVibration(true);
            // Posts that use Constants.IMPORTANT_MESSAGES_CHANNEL_ID get high importance, a red
            // light, vibration and full visibility on the lock screen.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(importantChannel);
        }
    }

}
