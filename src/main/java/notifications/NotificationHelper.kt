/*
 * Posts one notification per push message on a single channel. showNotification registers the
 * channel, wraps the tap target in a PendingIntent and then posts the built notification.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.MainActivity

/** Shows a push message as a notification; tapping it opens its link, or the app when it has none. */
object NotificationHelper {
    private const val CHANNEL_ID = "general"

    fun showNotification(context: Context, title: String?, body: String?, link: String?) {
        // From Android 8 a notification shows only on an existing channel. Creating it again with
        // the same id keeps the channel and only updates its name, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val intent = if (link.isNullOrEmpty()) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Android 12 and later require a mutability flag on each PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The id is the clock's milliseconds cut to an Int, so a new message usually shows beside
        // earlier ones rather than replacing them.
        NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), notification)
    }
}
