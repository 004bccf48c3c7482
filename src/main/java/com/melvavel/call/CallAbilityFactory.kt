/*
 * Picks a call engine by type code. getCallAbilityListener records the chosen type, and
 * getCallEngine later builds an engine from that recorded type, so the listener call must come
 * first or getCallEngine returns null.
 */
package com.melvavel.call

import com.melvavel.base.ability.CallAbilityManager
import com.melvavel.call.engine.CallEngine
import com.melvavel.call.engine.zego.ZegoEngineImpl

object CallAbilityFactory {

    const val CALL_ENGINE_TYPE_NOT_SUPPORT = "-1"
    const val CALL_ENGINE_TYPE_ZEGO = "1"   // 即构

    /**
     * Shared process-wide state that stays at the not-supported code until getCallAbilityListener
     * sees the one supported code; any other code resets it.
     */
    private var curCallEngineType: String = CALL_ENGINE_TYPE_NOT_SUPPORT

    fun getCurrentCallEngineType(): String {
        return curCallEngineType
    }

    fun getCallAbilityListener(callType: String, engineKey: Long): CallAbilityManager.OnCallAbilityListener? {
        var callAbilityListener: CallAbilityManager.OnCallAbilityListener? = null

        when (callType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                callAbilityListener = CallAbilityListenerImpl(engineKey)
                this.curCallEngineType = CALL_ENGINE_TYPE_ZEGO
            }

            else -> {
                this.curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT
            }
        }

        return callAbilityListener
    }

    /**
     * Each call builds a new engine instance rather than reusing an earlier one.
     */
    fun getCallEngine(): CallEngine? {
        var callEngine: CallEngine? = null
        when (this.curCallEngineType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                callEngine = ZegoEngineImpl()
            }

            else -> {
                callEngine = null
            }
        }

        return callEngine
    }
}
