/*
 * Rings, vibrates and posts a notification for an incoming call, and stops all three together.
 * showCallRequestReceiveNotify posts the notification and then calls startNotify, which reads the
 * SDK's notify config to decide on vibration and on looping the bundled ringtone. All MediaPlayer
 * work runs on one background HandlerThread, created lazily by preHandler, so the shared player is
 * only touched from that thread. stopNotify cancels vibration, queues a player reset on that
 * thread and removes the notification by its fixed id.
 */
package com.melvavel.call.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.melvavel.call.R
import com.melvavel.jimsdk.jetim.JIMSdk
import com.melvavel.jimsdk.utils.NotificationUtil
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.Utils

@SuppressLint("MissingPermission") object NotifyHelper {
    /**
     * One player is reused for every ring; each start resets it before loading a new source.
     */
    private val mMediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Stays null until the first ring; stop() then skips the player, since nothing can be playing
     * yet.
     */
    private var mHandler: Handler? = null

    /**
     * Only normal ringer mode counts, so vibrate and silent modes, or any failure reading the
     * mode, give false.
     */
    private fun isPhoneCanRing(): Boolean {
        return try {
            val audioManager =
                Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
            false
        }
    }

    fun startNotify() {
        val configManager = JIMSdk.getInstance().configManager.notifyConfig
        val v = configManager.isVibrateEnabled
        val r = configManager.isRingEnabled

        // Only silent mode blocks vibration, so a phone in vibrate mode still vibrates.
        if(!isInSilentMode() && v){
            val patternLong = longArrayOf(0, 400, 200, 400) // 停止 开启 停止 开启
            // Repeat index 0 loops the whole pattern until VibrateUtils.cancel in stop().
            VibrateUtils.vibrate(patternLong, 0)
        }
        if(r) {
            val uri =
                Uri.parse("android.resource://${Utils.getApp().applicationContext.getPackageName()}/${R.raw.ringtone}")
            // Duration 0 schedules no timed stop, so the looping ringtone plays until stopNotify.
            startRing(uri, 0)
        }
    }

    private fun preHandler() {
        // Only one thread is ever started; later calls reuse its handler.
        if (mHandler != null) return

        val thread = HandlerThread("Handler-MediaPlayer")
        thread.start()
        val looper = thread.looper

        mHandler = Handler(looper)
    }

    fun stopNotify() {
        stop()
        (Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(RECEIVE_NOTIFY_ID)
    }

    /**
     * Rings for an incoming call and posts its notification, as the ringing window shows it: the
     * caller's name over the call's mode; a tap opens the call (the launch screen reads the extra "callConfig").
     */
    fun showCallRequestReceiveNotify(isVideo: Boolean, isGroupCall: Boolean, config: String, userName: String) {
        val app = Utils.getApp()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(RECEIVE_CHANNEL_ID, app.getString(R.string.call_notify_channel), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // not the launcher's own intent (no ACTION_MAIN), which only brings a running app forward: the launch screen gets the call
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)?.setAction(null)?.putExtra("callConfig", config)
        val text = when {
            isGroupCall && isVideo -> R.string.call_wait_for_answer_self_video_group
            isGroupCall -> R.string.call_wait_for_answer_self_audio_group
            isVideo -> R.string.call_wait_for_answer_self_video
            else -> R.string.call_wait_for_answer_self_audio
        }
        val builder = NotificationCompat.Builder(app, RECEIVE_CHANNEL_ID)
            .setSmallIcon(if (isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red)
            .setContentTitle(userName)
            .setContentText(app.getString(text))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(app, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        manager.notify(RECEIVE_NOTIFY_ID, builder.build())
        startNotify()
    }

    private const val RECEIVE_CHANNEL_ID = "call_receive"
    /**
     * A fixed id means a new incoming call replaces the previous notification, and stopNotify can
     * cancel it without holding a reference.
     */
    private const val RECEIVE_NOTIFY_ID = 0x2302

    private fun isInSilentMode(): Boolean {
        return try {
            val audioManager =
                Utils.getApp()?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Unlike isPhoneCanRing, only silent mode counts here; vibrate mode gives false.
            return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
        } catch (e: Exception) {
            false
        }
    }

    private fun startRing(uri: Uri?, duration: Long, needTryDefault: Boolean = true) {
        preHandler()

        if (uri == null) {
            return
        }
        // 通知开启铃声
        NotificationUtil.updateNotificationState(Utils.getApp().applicationContext, !isPhoneCanRing())
        mHandler?.post {
            // Stops any ring still playing and drops its listeners, then reset returns the player
            // to the idle state that setDataSource requires.
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
            mMediaPlayer.setOnPreparedListener(null)
            mMediaPlayer.setOnCompletionListener(null)
            mMediaPlayer.reset()
            mMediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            )
            try {
                mMediaPlayer.setDataSource(Utils.getApp().applicationContext, uri)
                mMediaPlayer.isLooping = true
                // Playback starts only when asynchronous preparation finishes, so the handler
                // thread is not blocked while the file loads.
                mMediaPlayer.setOnPreparedListener {
                    it.start()
                }
                mMediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                // The retry passes needTryDefault false, so if the default ringtone also fails the
                // chain ends after one fallback instead of recursing.
                if (needTryDefault) {
                    startRing(
                        RingtoneManager.getValidRingtoneUri(Utils.getApp().applicationContext),
                        0,
                        false
                    )
                }
            }
        }

        // Both callers pass 0, so no auto-stop is queued; a positive value would post stop() after
        // that many milliseconds.
        if (duration > 0) {
            mHandler?.postDelayed({ stop() }, duration)
        }
    }

    private fun stop() {
        // Vibration is cancelled at once on the caller's thread, while the player reset is queued
        // behind any start already posted to the handler thread.
        VibrateUtils.cancel()
        if(mHandler == null) return
        mHandler?.post {
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
            mMediaPlayer.setOnPreparedListener(null)
            mMediaPlayer.reset()
        }
    }
}
