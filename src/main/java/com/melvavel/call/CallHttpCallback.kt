package com.melvavel.call

/**
 * Result of a call signalling request: success flag and the server's message.
 */
typealias CallHttpCallback = (Boolean, String) -> Unit
