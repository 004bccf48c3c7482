/*
 * Translates callbacks from the Zego Express SDK into calls on the app's CallEngineEvent listener,
 * using the stream ID or room ID as the key for each event. Only room stream add/delete, room
 * login result, publisher state, publisher and player quality, and remote camera and microphone
 * state are forwarded; every other override has an empty body, so the SDK's report is dropped. The
 * listener comes in through the constructor, and each forwarding method returns first when it is
 * null, so a handler built with a null listener reacts to nothing.
 */
package com.melvavel.call.engine.zego;

import com.melvavel.call.engine.CallEngineEvent;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Empty overrides still replace whatever the base handler does for that callback, so adding
 * behaviour for a new SDK event means filling in the matching method here.
 */
public class ZegoEventHandlerImpl extends IZegoEventHandler {

    /**
     * The only state the handler holds, set once in the constructor and never reassigned in this
     * class; it may be null, which every forwarding method checks before use.
     */
    private CallEngineEvent event;

    @Override
    public void onRoomOnlineUserCountUpdate(String roomID, int count) {

    }

    @Override
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {

    }

    @Override
    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {

    }

    @Override
    public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {

    }

    /**
     * Turns one SDK notice about a batch of streams into one listener call per stream, so a list
     * of three added streams produces three onStreamJoin calls.
     */
    @Override
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
        // Listener and list are both checked before the loop, so a null list is ignored and an
        // empty list makes no call.
        if (event == null) return;
        if (streamList == null) return;
        for (ZegoStream zegoStream : streamList) {
            // Any update type other than ADD or DELETE falls through both branches and the stream
            // is skipped.
            if (updateType == ZegoUpdateType.ADD) {// 新增
                event.onStreamJoin(zegoStream.streamID);
            } else if (updateType == ZegoUpdateType.DELETE) {// 删除
                event.onStreamLeave(zegoStream.streamID);
            }
        }

    }

    /**
     * Login reporting is driven by the change reason, not by the state, so reconnect or logout
     * reasons produce no listener call.
     */
    @Override
    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
        if (event == null) return;
        if (reason == ZegoRoomStateChangedReason.LOGINED) { // 登录成功
            event.onLoginRoomSuccess(roomID);
        } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) { // 登录失败
            // Only the room ID reaches the listener; errorCode and extendedData are not passed on.
            event.onLoginRoomFailed(roomID, "");
        }
    }


    @Override
    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {

    }

    /**
     * Left empty because room login results are taken from onRoomStateChanged above.
     */
    @Override
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {

    }

    /**
     * Failure needs both a nonzero errorCode and the NO_PUBLISH state; with errorCode 0 and
     * NO_PUBLISH, as when publishing stops normally, no call is made.
     */
    @Override
    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
        if (event == null) return;

        // Any state other than NO_PUBLISH or PUBLISHING, such as a pending request, is ignored. A
        // PUBLISHING update is reported as success whatever its errorCode, because the first test
        // only matches NO_PUBLISH.
        if (errorCode != 0 && state.equals(ZegoPublisherState.NO_PUBLISH)) {
            event.onPublishFailed(streamID, "");
        } else if (state.equals(ZegoPublisherState.PUBLISHING)) {
            event.onPublishSuccess(streamID);
        }
    }

    /**
     * Reports only a drop in quality; there is no matching call when quality recovers, so the
     * listener hears nothing back at GOOD or EXCELLENT.
     */
    @Override
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        if (event == null) return;

        // UNKNOWN counts as low together with BAD and DIE, so a stream whose quality cannot yet be
        // measured is also reported.
        if (quality.level == ZegoStreamQualityLevel.BAD ||
                quality.level == ZegoStreamQualityLevel.DIE ||
                quality.level == ZegoStreamQualityLevel.UNKNOWN) {
            event.onNetworkQualityLow(streamID);
        }
    }

    @Override
    public void onPublisherCapturedAudioFirstFrame() {

    }

    @Override
    public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {

    }

    @Override
    public void onPublisherVideoEncoderChanged(ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherSendAudioFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherSendVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherStreamEvent(ZegoStreamEvent eventCode, String streamID, String extraInfo) {

    }

    /**
     * Left empty, so playback state changes and their error codes never reach the listener; remote
     * streams are announced only through onRoomStreamUpdate.
     */
    @Override
    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {

    }

    /**
     * Mirrors onPublisherQualityUpdate for streams being played, and uses the same
     * onNetworkQualityLow call, so the listener sees only the stream ID and cannot tell a local
     * upload problem from a remote playback one.
     */
    @Override
    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
        if (event == null) {
            return;
        }

        // The same three levels, BAD, DIE and UNKNOWN, count as low here as on the publishing
        // side.
        if (quality.level == ZegoStreamQualityLevel.BAD ||
                quality.level == ZegoStreamQualityLevel.DIE ||
                quality.level == ZegoStreamQualityLevel.UNKNOWN) {
            event.onNetworkQualityLow(streamID);
        }
    }

    /**
     * The parameter named event shadows the listener field inside this method, so any code added
     * here must write this.event to reach the listener.
     */
    @Override
    public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {

    }

    @Override
    public void onPlayerRecvAudioFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRecvVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRenderVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRenderCameraVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {

    }

    @Override
    public void onPlayerVideoSuperResolutionUpdate(String streamID, ZegoSuperResolutionState state, int errorCode) {

    }

    @Override
    public void onPlayerStreamEvent(ZegoStreamEvent eventCode, String streamID, String extraInfo) {

    }

    @Override
    public void onPlayerRecvSEI(String streamID, byte[] data) {

    }

    @Override
    public void onPlayerSyncRecvSEI(String streamID, byte[] data) {

    }

    @Override
    public void onPlayerRecvAudioSideInfo(String streamID, byte[] data) {

    }

    /**
     * Per-user network quality is not used; low-quality reports come only from the per-stream
     * publisher and player quality callbacks.
     */
    @Override
    public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {

    }

    @Override
    public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {

    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType vadType) {

    }

    /**
     * Maps the remote camera state to a video mute flag: OPEN unmutes, while GENERIC_ERROR and
     * MUTE both mute. Any other state makes no call, so the listener keeps the last value it was
     * given.
     */
    @Override
    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        if (event == null) {
            return;
        }

        if (state == ZegoRemoteDeviceState.OPEN) {//可用
            event.onStreamVideoMuteChange(streamID, false);
        } else if (state == ZegoRemoteDeviceState.GENERIC_ERROR) {  //异常
            // An error is shown to the listener as muted video, so the UI treats a broken camera
            // the same as one switched off.
            event.onStreamVideoMuteChange(streamID, true);
        } else if (state == ZegoRemoteDeviceState.MUTE) {
            event.onStreamVideoMuteChange(streamID, true);
        }
    }

    /**
     * Only OPEN and DISABLE are mapped for the microphone; other states, including MUTE, produce
     * no onStreamAudioMuteChange call.
     */
    @Override
    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
        if (event == null) {
            return;
        }

        if (state == ZegoRemoteDeviceState.OPEN) {
            event.onStreamAudioMuteChange(streamID, false);
        } else if (state == ZegoRemoteDeviceState.DISABLE) {
            // DISABLE sets the audio mute flag to true, the counterpart of OPEN above.
            event.onStreamAudioMuteChange(streamID, true);
        }
    }

    @Override
    public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {

    }

    @Override
    public void onPlayerLowFpsWarning(ZegoVideoCodecID videoCodecID, String streamID) {

    }

    @Override
    public void onNetworkModeChanged(ZegoNetworkMode networkMode) {

    }

    @Override
    public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {

    }

    @Override
    public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, ZegoNetworkSpeedTestType type) {

    }

    @Override
    public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {

    }

    @Override
    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {

    }

    @Override
    public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {

    }

    @Override
    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {

    }

    @Override
    public void onDebugError(int errorCode, String funcName, String info) {

    }

    @Override
    public void onRecvExperimentalAPI(String content) {

    }

    @Override
    public void onEngineStateUpdate(ZegoEngineState zegoEngineState) {

    }

    @Override
    public void onAudioRouteChange(ZegoAudioRoute zegoAudioRoute) {

    }

    @Override
    public void onNetworkTimeSynchronized() {

    }

    @Override
    public void onCapturedSoundLevelUpdate(float soundLevel) {

    }

    /**
     * Remote sound levels are not forwarded, so the listener gets no speaking or volume data from
     * this handler.
     */
    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {

    }

    @Override
    public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {

    }

    @Override
    public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevels) {

    }

    @Override
    public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum) {

    }

    @Override
    public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> audioSpectrums) {

    }

    @Override
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {

    }

    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {

    }

    @Override
    public void onMixerRelayCDNStateUpdate(String taskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {

    }

    /**
     * Last of the empty overrides; everything from onRemoteSpeakerStateUpdate down to here, apart
     * from the constructor, discards its SDK event.
     */
    @Override
    public void onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState state, ZegoPublishChannel channel, int errorCode) {

    }

    /**
     * Passing null is accepted; the handler then ignores every event, because each forwarding
     * method checks the field first.
     */
    public ZegoEventHandlerImpl(CallEngineEvent event) {
        this.event = event;
    }
}
