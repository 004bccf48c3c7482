/*
 * Reports home-key and recent-apps presses to a listener by receiving the system's
 * close-system-dialogs broadcast and sorting it by its "reason" extra. startWatch registers the
 * inner receiver and stopWatch unregisters it, with one flag keeping repeat calls from registering
 * or unregistering twice. A reason outside both sets, or a null listener, is ignored.
 */
package com.melvavel.call.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class HomeWatcher(private val mContext: Context,private val mListener: OnHomePressedListener?) {

    /**
     * Flips only after register or unregister returns without throwing, so a failed call leaves
     * the flag as it was and a later call tries again.
     */
    private var mIsRegisted = false
    private val mFilter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private val mReceiver: InnerReceiver = InnerReceiver()

    interface OnHomePressedListener {
        fun onHomePressed()
        fun onRecentAppsPressed()
    }

    inner class InnerReceiver : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                if (mListener != null) {
                    if (homeKeyReasons.contains(reason)) {
                        mListener.onHomePressed()
                    } else if (recentAppsReasons.contains(reason)) {
                        mListener.onRecentAppsPressed()
                    }
                }
            }
        }
    }

    fun stopWatch() {
        if (mIsRegisted) {
            try {
                mContext.unregisterReceiver(mReceiver)
                mIsRegisted = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Matched by exact string equality, so a null or unknown reason falls through both checks.
     */
    private val homeKeyReasons: Set<String> = setOf("homekey", "home", "assist")
    private val recentAppsReasons: Set<String> = setOf("recentapps", "recent", "fs_gesture")
    fun startWatch() {
        if (!mIsRegisted) {
            try {
                // The flags overload of registerReceiver exists only from API 26, so older
                // versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= 26) {
                    mContext.registerReceiver(
                        mReceiver,
                        mFilter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    mContext.registerReceiver(mReceiver, mFilter)
                }
                mIsRegisted = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
