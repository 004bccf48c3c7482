/*
 * Process-wide holder for the current CallEngine. isEngineActive reports false when none is bound.
 */
package com.melvavel.call.engine

object CallEngineHandler {

    var engine: CallEngine? = null

    fun isEngineActive(): Boolean {
        return engine?.isEngineActive() ?: false
    }

    fun bindLiveEngine(engine: CallEngine?) {
        this.engine = engine
    }

}
