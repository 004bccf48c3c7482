package com.melvavel.call.engine

/**
 * What the media engine reports to CallManager. Stream ids are member user ids.
 */
interface CallEngineEvent {

    fun onNetworkQualityLow(userId: String)

    fun onLoginRoomSuccess(roomId: String)

    fun onLoginRoomFailed(roomId: String, msg: String)

    fun onPublishSuccess(streamId: String)

    fun onPublishFailed(streamId: String, msg: String)

    fun onStreamJoin(streamId: String)

    fun onStreamLeave(streamId: String)

    fun onStreamVideoMuteChange(streamId: String, isMute: Boolean)

    fun onStreamAudioMuteChange(streamId: String, isMute: Boolean)
}
