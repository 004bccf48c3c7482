/*
 * Subscribed by CallManager to the duration interval built with 1 second; each time it runs, it
 * sends the elapsed value to the bound listener and a TimeUtils.formatDuration text to the
 * floating window.
 */
package com.melvavel.call

import com.melvavel.call.util.FloatPopHelperEx
import com.melvavel.call.util.interval.Interval
import com.owen.im.internal.tool.TimeUtils

internal object CallDuringUpdater: (Interval, Long) -> Unit {

    override fun invoke(interval: Interval, during: Long) {
        CallManager.mCallManagerEvent?.onUpdateDuring(during)
        FloatPopHelperEx.updateFloatPopDuring(TimeUtils.formatDuration(during.toInt()))
    }
}
