package com.melvavel.call

import com.melvavel.call.entity.CallMemberExEntity

/**
 * What the call page hears from CallManager about the running call.
 */
interface CallManagerEvent {

    /** The callee accepted a 1:1 call. */
    fun onSingleConfirm()

    /** The room is joined and the call is running. */
    fun onCallStart()

    /** Seconds since the call started. */
    fun onUpdateDuring(during: Long)

    fun onCallMemberAdd(members: List<CallMemberExEntity>)

    fun onCallMemberStatusUpdate(member: CallMemberExEntity)

    fun onCallMemberDel(member: CallMemberExEntity)
}
