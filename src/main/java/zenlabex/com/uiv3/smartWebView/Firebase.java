/*
 * Turns each incoming Firebase Cloud Messaging message that has a notification part into a system
 * notification; tapping it starts the activity named by the message's click action and passes the
 * data-payload "uri" as an extra. The "nid" data value, when present, chooses the notification id,
 * so a later message with the same nid replaces the earlier one. A token refresh is only logged.
 */
package zenlabex.com.uiv3.smartWebView;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import zenlabex.com.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class Firebase extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The token itself is not written to the log.
        Log.d("TOKEN_REFRESHED ", "new token received");
    }

    @Override
    public void onMessageReceived( RemoteMessage remoteMessage) {

        // Data-only messages have no notification part and produce nothing here.
        if (remoteMessage.getNotification() != null) {

            sendMyNotification(
                    remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    remoteMessage.getNotification().getClickAction(),
                    remoteMessage.getData().get("uri"),
                    remoteMessage.getData().get("tag"),
                    remoteMessage.getData().get("nid")
            );

        }

    }

    private void sendMyNotification(String title, String message, String clickAction, String uri, String tag, String nid) {

        // The click action becomes the intent action; no component is set, so the system resolves
        // the target activity by matching that action.
        Intent intent = new Intent(clickAction);
        // A message without "uri" in its data map stores a null extra, and String.valueOf below
        // turns it into "null", so all such messages share one request code.
        intent.putExtra("uri", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A request code taken from the uri keeps each message's uri; FLAG_ONE_SHOT means the
        // pending intent can be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, String.valueOf(uri).hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);

        // A nid of "7" gives id 7; a non-numeric nid such as "abc" makes Integer.parseInt throw
        // NumberFormatException.
        int notificationID = SmartWebViewActivity.ASWV_FCM_ID;
        if (nid != null) {
            notificationID = Integer.parseInt(nid);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, SmartWebViewActivity.asw_fcm_channel)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title + " " + notificationID)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();
        // Assigning flags overwrites those the builder set; FLAG_INSISTENT repeats the sound until
        // the notification is cancelled or the shade is opened.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notifying with an id already shown replaces that notification.
        notificationManager.notify(notificationID, notification);
    }
}
