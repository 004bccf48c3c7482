/*
 * Registered by CallManager as the finish handler of its duration interval; hands the value it
 * receives to the bound listener's onUpdateDuring.
 */
package com.melvavel.call

import com.melvavel.call.util.interval.Interval

internal object CallDuringFinisher: (Interval, Long) -> Unit {

    override fun invoke(interval: Interval, during: Long) {
        CallManager.mCallManagerEvent?.onUpdateDuring(during)
    }
}
