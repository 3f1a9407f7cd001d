/*
 * Builds and posts high-priority notifications that reopen MainActivityV4 when tapped, passing the
 * notification type and a data string as intent extras. Both entry points follow the same path.
 * Each wraps the target intent in a PendingIntent, tries to download a large icon, configures a
 * NotificationCompat builder on the important-messages channel, and posts the result under a
 * random id. The chat variant also puts each message in a shared group and posts a fixed-id
 * summary, so the system can bundle the messages. The image download is synchronous, so callers
 * must invoke these methods off the main thread.
 */
package zenlabex.com.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import zenlabex.com.R
import zenlabex.com.uiv3.mainV4.MainActivityV4

import java.io.IOException
import java.net.URL

import kotlin.random.Random

class NotificationCenter {
    /**
     * Companion members are called through the class name, so no instance is needed, and the class
     * keeps no state.
     */
    companion object NormalNotification {
        /**
         * Posts a standalone notification with the launcher icon and a timestamp; a bad or missing
         * image URL only drops the large icon.
         */
        fun sendImportantNotification(
            context: Context,
            notificationType: String,
            notificationTitle: String?,
            notificationBody: String?,
            notificationImageURL: String?,
            notificationDataObject: String?
        ) {
            val targetIntent = Intent(context, MainActivityV4::class.java)
            targetIntent.putExtra("notificationType", notificationType)
            targetIntent.putExtra("notificationDataObject", notificationDataObject)
            // CLEAR_TASK combined with NEW_TASK empties any existing task, so tapping the
            // notification starts MainActivityV4 as the new root.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
            // The request code is the current time truncated to an Int, so each call gets its own
            // PendingIntent. FLAG_UPDATE_CURRENT therefore does not overwrite the extras of
            // notifications already showing, unless two calls land in the same millisecond.
            val pendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var largeIcon: Bitmap? = null
            // Fetches the image on the calling thread. A malformed URL or failed download throws
            // an IOException, of which MalformedURLException is one; it is printed and leaves
            // largeIcon null, and the notification still posts.
            try {
                val url = URL(notificationImageURL)
                largeIcon =
                    BitmapFactory.decodeStream(url.openConnection().getInputStream())
            } catch (e: IOException) {
                println(e)
            }
            val sound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The full-screen intent can open the activity directly on a locked device instead of
            // only showing a heads-up; setLights requests red light, 3000 ms on and 3000 ms off.
            val builder =
                NotificationCompat.Builder(context, Constants.IMPORTANT_MESSAGES_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setWhen(System.currentTimeMillis())
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setFullScreenIntent(pendingIntent, true)
                    .setContentIntent(pendingIntent)
                    .setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSound(sound)
                    .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND)
                    .setLights(Color.RED, 3000, 3000)
            val notification = builder.build()
            // Ids are drawn from 0 to 99, so a new notification can replace a visible one with the
            // same id; with ten already showing, the chance of a clash is ten percent.
            val notificationId = Random.nextInt(0, 100)
            with(NotificationManagerCompat.from(context)) {
                notify(notificationId, notification)
            }
        }

        /**
         * Same flow as sendImportantNotification, but with the envelope icon, no explicit
         * timestamp and a non-null data string. The message also joins the chat group, and a group
         * summary is posted with it.
         */
        fun sendChatNotification(
            context: Context,
            notificationType: String,
            notificationTitle: String?,
            notificationBody: String?,
            notificationImageURL: String?,
            notificationDataObject: String,
        ) {
            val targetIntent = Intent(context, MainActivityV4::class.java)
            targetIntent.putExtra("notificationType", notificationType)
            targetIntent.putExtra("notificationDataObject", notificationDataObject)
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
            val pendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            var largeIcon: Bitmap? = null
            try {
                val url = URL(notificationImageURL)
                largeIcon =
                    BitmapFactory.decodeStream(url.openConnection().getInputStream())
            } catch (e: IOException) {
                println(e)
            }
            val sound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The group key must exactly match the one on the summary below, or the system will
            // not bundle this message under it.
            val builder =
                NotificationCompat.Builder(context, Constants.IMPORTANT_MESSAGES_CHANNEL_ID)
                    .setSmallIcon(R.drawable.envelope)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setFullScreenIntent(pendingIntent, true)
                    .setContentIntent(pendingIntent)
                    .setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSound(sound)
                    .setGroup("zenlabex.com.CHAT_GROUP")
                    .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND)
                    .setLights(Color.RED, 3000, 3000)

            val notification = builder.build()

            val notificationId = Random.nextInt(0, 100)

            // The summary has a fixed title and text and is marked with setGroupSummary(true); it
            // only stands for the group and has no content intent of its own.
            val summary = NotificationCompat.Builder(context, Constants.IMPORTANT_MESSAGES_CHANNEL_ID)
                .setContentTitle("چت فروشگاه")
                .setContentText("پیام جدید")
                .setSmallIcon(R.drawable.envelope)
                //specify inbox style
                .setStyle(NotificationCompat.InboxStyle().setBigContentTitle("پیام جدید"))
                //specify which group this notification belongs to
                .setGroup("zenlabex.com.CHAT_GROUP")
                //set this notification as the summary for the group
                .setGroupSummary(true)
                .build()

            with(NotificationManagerCompat.from(context)) {
                notify(notificationId, notification)
                // The summary always uses id 999, outside the 0 to 99 range of message ids. Each
                // chat message therefore replaces the previous summary rather than adding another
                // one.
                notify(999, summary)
            }
        }
    }
}
