/*
 * Handles incoming FCM messages and token refreshes. A message with a data payload is logged,
 * reported to Firebase Analytics with its type and title, then classified: an IN_APP message whose
 * data object parses to a RectangleItem with an action value beginning "chat" goes to
 * NotificationCenter's chat notification, and any other to its important notification, both with
 * the same five data fields. A new token is sent to the server for the user currently logged in,
 * if there is one. A private helper builds a fixed-id notification on channel "99" that opens
 * FCMDataHandler.
 */
package zenlabex.com.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import zenlabex.com.R;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.homePageBlockItems.RectangleItem;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.ui.FCMDataHandler.FCMDataHandler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FCMMessageHandler extends FirebaseMessagingService {
    private static final String TAG = "FCMMessageHandler";


    /**
     * Reassigned from the application context on every received message.
     */
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Logs the whole data map, as JSON, at error level.
            Log.e("RECEIVED_FCM_DATA", new Gson().toJson(remoteMessage.getData()));

            Bundle bundle = new Bundle();
            bundle.putString("NOTIFICATION_TYPE_TAG", remoteMessage.getData().get(Constants.NOTIFICATION_TYPE_TAG));
            bundle.putString("NOTIFICATION_TITLE_TAG", remoteMessage.getData().get(Constants.NOTIFICATION_TITLE_TAG));
            mFirebaseAnalytics.logEvent("kareto_notification_receive", bundle);

            boolean isChatMessage = false;

            // The type key must be present: without it get returns null and calling equals on it
            // throws NullPointerException.
            if (remoteMessage.getData().get(Constants.NOTIFICATION_TYPE_TAG).equals(Constants.IN_APP_NOTIFICATION_TAG)) {
                // Gson returns null for a missing data object; such a message is not a chat
                // message. A data object without an action value still throws on startsWith.
                RectangleItem rectangleItem = new Gson().fromJson(remoteMessage.getData().get(Constants.NOTIFICATION_DATA_OBJECT_TAG), RectangleItem.class);

                // startsWith is case-sensitive, so an action value of "chat/12" marks a chat
                // message while "Chat/12" or "course/5" do not.
                if (rectangleItem != null && rectangleItem.getActionValue().startsWith("chat")) {
                    isChatMessage = true;
                }
            }

            // Both branches pass the same five values; only the NotificationCenter method differs.
            if (isChatMessage) {
                // process chat notification.
                NotificationCenter.NormalNotification.sendChatNotification(
                        getApplicationContext(),
                        remoteMessage.getData().get(Constants.NOTIFICATION_TYPE_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_TITLE_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_BODY_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_IMAGE_URL_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_DATA_OBJECT_TAG)
                );

            } else {
                // process normal notification.
                NotificationCenter.NormalNotification.sendImportantNotification(
                        getApplicationContext(),
                        remoteMessage.getData().get(Constants.NOTIFICATION_TYPE_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_TITLE_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_BODY_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_IMAGE_URL_TAG),
                        remoteMessage.getData().get(Constants.NOTIFICATION_DATA_OBJECT_TAG)
                );
            }
        }
        remoteMessage.getNotification();
    }

    @Override
    public void onNewToken(String token) {
        // should send token to server.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // The logged-in user is read from the local database; with none, the token is not sent at
        // all.
        AppDatabase database = AppDatabase.getAppDatabase(getApplicationContext());
        UserDao userDao = database.getUserDao();

        if (userDao.getCurrentLoginUser() != null) {
            // A new Retrofit client is built on each call, against BaseUrlV2 and with Gson
            // conversion.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(APIMethods.BaseUrlV2)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            APIMethods apiMethods = retrofit.create(APIMethods.class);
            Call<ResponseBody> call = apiMethods.saveUserFCMToken(userDao.getCurrentLoginUser().getId(), token);

            // The call runs asynchronously; onFailure covers network or conversion errors, and
            // onResponse covers any HTTP reply, whatever its status.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Log.e(TAG, "Token is saved on Server");
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("RESPONSE", "" + t.getMessage());
                }
            });
        }
    }

    /**
     * Shows a notification with the given title and body that opens FCMDataHandler, creating its
     * channel first on newer platforms.
     */
    private void sendHasDataNotification(String messageTitle, String messageBody) {

        Intent intent = new Intent(this, FCMDataHandler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With request code 0 and an intent that carries no extras, every call maps to the same
        // pending intent; FLAG_ONE_SHOT lets it be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        String channelId = "99";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // Get NotificationManager that is a system service
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // Notification channels exist from Android 8.0; posting to a channel id that was never
        // created fails to show there, so the channel is created before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "MYAPP";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating channel "99" again on a later call keeps the importance an existing channel
            // already has.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
            notificationChannel.setDescription("is");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }


        // The fixed id means each notification from this method replaces the previous one.
        int notificationId = 99;
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

}
