/*
 * Runs a registered Runnable on the main thread every two seconds, starting one second after init.
 * set must be called before init, and each init call starts another Timer.
 */
package com.melvavel.call.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

object SyncTimer {

    private lateinit var userRunnable: Runnable

    fun set(runnable: Runnable) {
        userRunnable = runnable
    }

    private val updateUi: Runnable
        get() = userRunnable

    fun init() {
        val handler = Handler(Looper.getMainLooper())
        val mainScope = GlobalScope
        mainScope.launch {
            // Fails if set() has not been called before init()
            userRunnable
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so each tick is posted to the main
                    // looper.
                    handler.post { updateUi.run() }
                }
            }, 1000, 2000)
        }
    }
}
