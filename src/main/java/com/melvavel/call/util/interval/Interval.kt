package com.melvavel.call.util.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * A tick timer on the main thread: after [initialDelay] it counts 0, 1, 2, ... every [period],
 * handing each count to the subscribers until [stop], which hands the last count to the finish
 * listeners. [start] after [stop] counts from 0 again.
 */
class Interval(
    private val period: Long,
    private val unit: TimeUnit,
    private val initialDelay: Long = 0
) {

    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var count = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val now = count
            subscribers.toList().forEach { it.invoke(this@Interval, now) }
            count++
            if (running) handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** Adds a listener of each tick. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    /** Adds a listener of the stop. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        count = 0
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        val last = if (count > 0) count - 1 else 0
        finishers.toList().forEach { it.invoke(this, last) }
    }
}
