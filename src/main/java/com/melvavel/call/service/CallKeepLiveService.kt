/*
 * Runs a foreground service with an ongoing, low-importance notification. onCreate creates the
 * channel, builds the notification and enters the foreground. A bound client reaches the service
 * object through CallKeepLiveBinder and changes the notification text with
 * updateNotificationContent. onDestroy removes the notification.
 */
package com.melvavel.call.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.melvavel.call.R

/**
 * Keeps the app alive while a call page is bound to it: a foreground service whose notification
 * shows the call time.
 */
class CallKeepLiveService : Service() {

    /**
     * A local binder that holds the service itself. The IBinder a client receives can be cast to
     * CallKeepLiveBinder to call service methods directly, which works only in the same process.
     */
    private val binder = CallKeepLiveBinder(this)

    private lateinit var builder: NotificationCompat.Builder

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from API 26 on; on older versions the builder's channel id
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.call_notify_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Kept in a field so updateNotificationContent reuses the icon, title and ongoing flag and
        // changes only the text.
        builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_pop_call_audio_red)
            .setContentTitle(getString(R.string.call_keep_live_title))
            .setOngoing(true)
        // The same NOTIFICATION_ID is used in notify later, so each update replaces this
        // notification instead of adding another.
        startForeground(NOTIFICATION_ID, builder.build())
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /** Shows the text (the call time) in the notification. */
    fun updateNotificationContent(content: String) {
        builder.setContentText(content)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, builder.build())
    }

    class CallKeepLiveBinder(val service: CallKeepLiveService) : Binder()

    companion object {
        private const val CHANNEL_ID = "call_keep_live"
        private const val NOTIFICATION_ID = 0x2301
    }
}
