package com.melvavel.call.util

import android.annotation.SuppressLint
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
import com.melvavel.jimsdk.utils.VibrateUtils
import com.blankj.utilcode.util.Utils

/**
 * Owns a single shared MediaPlayer; every player call is posted to one background HandlerThread,
 * so stop and reset never run alongside a start.
 */
@SuppressLint("MissingPermission") object NotifyHelper {
    private val mMediaPlayer: MediaPlayer = MediaPlayer()
    private var mHandler: Handler? = null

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

        // Vibration is skipped only in silent mode, so vibrate mode still vibrates; the ring
        // depends on the config flag alone.
        if(!isInSilentMode() && v){
            // One cycle lasts 0 + 400 + 200 + 400 = 1000 ms.
            val patternLong = longArrayOf(0, 400, 200, 400) // 停止 开启 停止 开启
            VibrateUtils.vibrate(patternLong, 0)
        }
        if(r) {
            val uri =
                Uri.parse("android.resource://${Utils.getApp().applicationContext.getPackageName()}/${R.raw.ringtone}")
            // A duration of 0 schedules no auto-stop, so the looping ring plays until stopNotify.
            startRing(uri, 0)
        }
    }

    private fun preHandler() {
        // The thread is created once and reused by every later ring and stop.
        if (mHandler != null) return

        val thread = HandlerThread("Handler-MediaPlayer")
        thread.start()
        val looper = thread.looper

        mHandler = Handler(looper)
    }

    fun stopNotify() {
        stop()
    }

    private fun isInSilentMode(): Boolean {
        return try {
            val audioManager =
                Utils.getApp()?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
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
        NotificationUtil.setNotificationSilent(Utils.getApp().applicationContext, !isPhoneCanRing())
        mHandler?.post {
            // Stopping and resetting returns the player to idle, which setDataSource needs, so a
            // new ring replaces the current one.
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
                mMediaPlayer.setOnPreparedListener {
                    it.start()
                }
                mMediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                // Retries once with the device's default ringtone; passing false prevents further
                // recursion, and a null fallback URI returns early.
                if (needTryDefault) {
                    startRing(
                        RingtoneManager.getValidRingtoneUri(Utils.getApp().applicationContext),
                        0,
                        false
                    )
                }
            }
        }

        if (duration > 0) {
            mHandler?.postDelayed({ stop() }, duration)
        }
    }

    private fun stop() {
        VibrateUtils.cancel()
        // If no ring was ever started there is no handler, so only vibration is cancelled.
        if(mHandler == null) return
        mHandler?.post {
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
        }
    }
}
