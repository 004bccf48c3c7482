/*
 * Declares what a call's media engine offers: setup and teardown, one event listener set by
 * bindEvent and cleared by unBindEvent, joining, leaving and switching rooms, publishing or
 * previewing local video, and switches with state queries for mic, speaker, camera and screen
 * share.
 */
package com.melvavel.call.engine

import android.app.Application
import android.view.TextureView

/**
 * The media engine of a call: room, publishing, playing and the local devices.
 */
interface CallEngine {

    fun init(application: Application)

    fun release()

    fun isEngineActive(): Boolean

    fun bindEvent(event: CallEngineEvent)

    fun unBindEvent()

    fun loginRoom(roomId: String, token: String, userId: String, userName: String)

    fun logoutRoom()

    fun switchRoom(roomId: String)

    /**
     * textureView is nullable here, unlike in startPreview, so a stream can be published without a
     * local view.
     */
    fun startPublish(roomId: String, openCamara: Boolean, openMic: Boolean, textureView: TextureView?)

    fun stopPublish()

    fun startPreview(roomId: String, textureView: TextureView)

    fun stopPreview()

    fun isPreview(): Boolean

    fun openMic()

    fun closeMic()

    fun isMicOpen(): Boolean

    fun openSpeaker()

    fun closeSpeaker()

    fun isSpeakerOpen(): Boolean

    fun openCamara()

    fun closeCamara()

    fun switchCamara()

    fun isCameraOpen(): Boolean

    fun isUseFrontCamera(): Boolean

    fun openScreenShare()

    fun closeScreenShare()
}
