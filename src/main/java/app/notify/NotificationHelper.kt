/*
 * Posts one local notification that opens MainActivity when tapped. showNotification builds a
 * one-shot PendingIntent and fills a NotificationCompat builder with the title, the text, the
 * launcher icon and the default notification sound. On Android O and later it then makes sure the
 * channel exists, and finally posts the notification. The notification id is fixed at 101, so each
 * new call replaces the notification already on screen instead of adding a second one.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.lib.android.core.R
import k.a.c.getString
import tv.freenet.selfcare.MainActivity

object NotificationHelper {

    fun showNotification(context: Context, title: String, messageBody: String) {
        val intent = Intent(context, MainActivity::class.java)
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // finished instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT means this PendingIntent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, 101 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        // On Android O and later the channel decides the sound, and this setSound value is not
        // used.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every notification is allowed: for an id that already exists, the
            // system keeps the channel's user-visible settings.
            createChannel(channelId, nm)
        }

        val notificationId = 101
        nm.notify(notificationId, notificationBuilder.build())
    }

    private fun createChannel(channelId: String, nm: NotificationManager) {
        // Create the NotificationChannel; the caller only does this on API 26+
        val channelName = getString(R.string.channel_human_readable_title)
        // Default importance lets the notification make a sound without showing it as a heads-up
        // popup.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)


        nm.createNotificationChannel(channel)
    }
}
