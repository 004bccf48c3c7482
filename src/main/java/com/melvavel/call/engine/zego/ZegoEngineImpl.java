/*
 * Implements the call engine over ZegoExpressEngine through a chain of state flags: init creates
 * the engine from KeyCenter credentials, loginRoom needs a created engine, and startPublish and
 * startPreview need a logged-in room. Mic, camera and screen-share controls act only while
 * publishing, and the speaker controls only while playing a remote stream. The room ID passed in
 * is reused as the stream ID for both publishing and playing. logoutRoom stops playback and
 * publishing before leaving, and release logs out, destroys the media player and then the engine.
 */
package com.melvavel.call.engine.zego;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.call.engine.CallEngine;
import com.melvavel.call.engine.CallEngineEvent;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.StringUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.jetbrains.annotations.NotNull;

/**
 * CallEngine implementation backed by ZegoExpressEngine
 */
public class ZegoEngineImpl implements CallEngine {

    private static final String TAG = "ZegoEngineImpl";
    private ZegoExpressEngine mEngine;
    private String mPreviewStreamID;
    private String mPublishStreamID;
    private String roomID;

    /**
     * isCreateEngine is set by init and isLoginRoom by loginRoom; each later stage returns
     * silently when the flag it depends on is false.
     */
    private boolean isLoginRoom = false;
    private boolean isCreateEngine = false;

    private boolean isPreviewStream = false;
    private boolean isPublishStream = false;
    private boolean isPublishScreenShare = false;
    /**
     * Tracked locally rather than read from the engine, so isCameraOpen reports the last value set
     * by startPublish, openCamara or closeCamara.
     */
    private boolean isCameraOpen = true;
    /**
     * Starts true, so the first switchCamara call selects the rear camera.
     */
    private boolean isUseFrontCamera = true;

    private ZegoUser user;

    /**
     * Media player
     */
    private ZegoMediaPlayer mediaPlayer;

    /**
     * Kept alongside the engine's handler so the camera methods can raise video-mute changes for
     * the local stream themselves.
     */
    private CallEngineEvent eventHandler;

    @Override
    public void openMic() {
        // Outside publishing the call is ignored and the engine's mute state is left unchanged.
        if (!isPublishStream) return;
        mEngine.muteMicrophone(false);
        LogUtil.dTag(TAG, "开启麦克风: ", mPublishStreamID);
    }

    @Override
    public void openCamara() {
        if (!isPublishStream) return;
        mEngine.mutePublishStreamVideo(false);
        isCameraOpen = true;
        LogUtil.dTag(TAG, "开启摄像头: ", mPublishStreamID);

        // 手动通知本地视频开关变化
        if (eventHandler != null) {
            eventHandler.onStreamVideoMuteChange(mPublishStreamID, false);
        }
    }

    @Override
    public void release() {
        // 判断是否创建引擎
        if (!isCreateEngine)
            return;

        LogUtil.dTag(TAG, "释放ZegoEngine");

        // 判断是否登录了房间
        if (isLoginRoom)
            logoutRoom();

        // 销毁媒体播放器
        if (mediaPlayer != null) {
            // The player is destroyed through mEngine, so this must happen before destroyEngine.
            mEngine.destroyMediaPlayer(mediaPlayer);
            mediaPlayer = null;
        }

        // 销毁引擎
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                isCreateEngine = false;
            }
        });

        eventHandler = null;
        isCreateEngine = false;
    }

    @Override
    public void startPublish(@NotNull String roomId, boolean openCamara, boolean openMic, @Nullable TextureView textureView) {
        // The guards run in order: logged in, not already publishing, and a non-empty room ID. Any
        // failure returns without logging.
        if (!isLoginRoom)
            return;

        if (isPublishStream)
            return;

        if (StringUtils.isEmpty(roomId))
            return;

        LogUtil.dTag(TAG, "开始推流: ", roomId);

        // The room ID doubles as the stream ID, which is the same ID startPreview plays.
        mPublishStreamID = roomId;
        // A local preview is started only when a view is given. stopPublish calls stopPreview
        // either way.
        if (textureView != null) {
            // Create a preview canvas for rendering the preview screen
            ZegoCanvas previewCanvas = new ZegoCanvas(textureView);
            // Set the preview view mode
            previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            // Start preview
            mEngine.startPreview(previewCanvas);
        }

        ZegoPublisherConfig config = new ZegoPublisherConfig();

        // 根据摄像头和麦克风的开关设置审核模式
        if (openCamara && openMic) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO_AND_VIDEO;
        } else if (openCamara && !openMic) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.VIDEO;
        } else if (!openCamara && openMic) {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO;
        } else {
            config.streamCensorshipMode = ZegoStreamCensorshipMode.NONE;
        }

        // 开始发布流
        mEngine.startPublishingStream(mPublishStreamID, config, ZegoPublishChannel.MAIN);

        isPublishStream = true;
        // The stored camera state takes the argument as given, even though publishing starts
        // without muting the video.
        isCameraOpen = openCamara;
    }

    @Override
    public void closeScreenShare() {
        if (!isPublishStream) return;

        if (!isPublishScreenShare) return;

        LogUtil.dTag(TAG, "关闭屏幕共享");

        // Screen capture stops, the camera preview restarts without a canvas, and the video source
        // returns to the camera, which undoes openScreenShare.
        mEngine.stopScreenCapture();
        mEngine.startPreview();
        // 将视频源设置回摄像头
        mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);

        isPublishScreenShare = false;
    }

    @Override
    public void switchCamara() {
        if (!isPublishStream) return;

        // The flag is flipped before the engine call, so it holds the camera now requested.
        isUseFrontCamera = !isUseFrontCamera;

        // 设置前置摄像头
        mEngine.useFrontCamera(isUseFrontCamera);
        LogUtil.dTag(TAG, "切换摄像头: ", mPublishStreamID, "isUseFrontCamera: ", isUseFrontCamera);
    }

    @Override
    public void loginRoom(String roomId, String token, String userId, String userName) {
        if (!isCreateEngine)
            return;

        if (isLoginRoom)
            return;

        LogUtil.dTag(TAG, "进入房间: ", roomId, "userId: ", userId, "userName: ", userName);

        // The room ID is stored because logoutRoom needs it to leave the same room.
        this.roomID = roomId;
        this.user = new ZegoUser(userId, userName);

        ZegoRoomConfig config = new ZegoRoomConfig();
        // 自定义token
        config.token = token;
        config.isUserStatusNotify = true; // 开启用户状态通知, 获取用户进入和离开的状态
        // 登陆房间
        mEngine.loginRoom(roomID, user, config);
        // This is set as soon as the login request is issued, not on a result callback, so it
        // marks a requested login rather than a confirmed one.
        isLoginRoom = true;
    }

    @Override
    public boolean isPreview() {
        return isPreviewStream;
    }

    @Override
    public void switchRoom(@NonNull String roomId) {

    }

    @Override
    public boolean isMicOpen() {
        // Returns false before init and otherwise mirrors the engine's own microphone mute state.
        return mEngine != null && !mEngine.isMicrophoneMuted();
    }

    @Override
    public void bindEvent(@NonNull CallEngineEvent event) {
        // A call made before init is ignored. Otherwise the event is wrapped in
        // ZegoEventHandlerImpl and registered on the engine, replacing any earlier handler.
        if (!isCreateEngine) return;
        if (event == null) return;
        this.eventHandler = event;
        // 绑定事件
        this.mEngine.setEventHandler(new ZegoEventHandlerImpl(event));
    }

    @Override
    public void closeCamara() {
        if (!isPublishStream) return;
        mEngine.mutePublishStreamVideo(true);
        isCameraOpen = false;
        LogUtil.dTag(TAG, "关闭摄像头: ", mPublishStreamID);

        // 手动通知本地视频开关变化
        if (eventHandler != null) {
            eventHandler.onStreamVideoMuteChange(mPublishStreamID, true);
        }
    }

    @Override
    public void stopPublish() {
        if (!isPublishStream) return;

        // Screen sharing is undone and the camera source restored first, so a later publish starts
        // from the camera.
        if (isPublishScreenShare) {
            mEngine.stopScreenCapture();
            mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
            isPublishScreenShare = false;
        }

        mEngine.stopPreview();
        mEngine.stopPublishingStream();
        isPublishStream = false;
    }

    @Override
    public void logoutRoom() {
        // There is no login guard here. release calls this only when isLoginRoom is true.
        LogUtil.dTag(TAG, "离开房间: ", roomID);

        if (isPreviewStream) {
            stopPreview();
        }

        if (isPublishStream) {
            stopPublish();
        }

        // 登出房间
        mEngine.logoutRoom(roomID);
        isLoginRoom = false;
    }

    @Override
    public boolean isEngineActive() {
        // True only after init and a login request, and false again after logoutRoom.
        return mEngine != null && isLoginRoom;
    }

    @Override
    public void unBindEvent() {
        eventHandler = null;
        // Clears both references so that neither engine callbacks nor the manual camera
        // notifications reach the old listener.
        mEngine.setEventHandler(null);
    }

    @Override
    public void stopPreview() {
        if (!isPreviewStream) return;
        LogUtil.dTag(TAG, "停止观看: ", mPreviewStreamID);
        // Stops the stream stored by the most recent startPreview.
        mEngine.stopPlayingStream(mPreviewStreamID);
        isPreviewStream = false;
    }

    @Override
    public void startPreview(@NotNull String roomId, @NotNull TextureView textureView) {
        if (!isLoginRoom)
            return;

        if (StringUtils.isEmpty(roomId))
            return;

        LogUtil.dTag(TAG, "开始观看: ", roomId);

        // Calling this again replaces the stored ID, so stopPreview stops only the latest stream.
        mPreviewStreamID = roomId;
        // Create a canvas for rendering the played stream
        ZegoCanvas previewCanvas = new ZegoCanvas(textureView);
        // Set the view mode
        previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        // 开始观看
        mEngine.startPlayingStream(mPreviewStreamID, previewCanvas);

        isPreviewStream = true;

    }

    @Override
    public boolean isSpeakerOpen() {
        // Compares the engine's current audio route with SPEAKER, and returns false before init.
        return mEngine != null && mEngine.getAudioRouteType() == ZegoAudioRoute.SPEAKER;
    }

    @Override
    public void closeSpeaker() {
        // Speaker routing applies only while a remote stream is playing.
        if (!isPreviewStream)
            return;

        mEngine.setAudioRouteToSpeaker(false);
        LogUtil.dTag(TAG, "关闭扬声器: ", mPreviewStreamID);
    }

    @Override
    public void closeMic() {
        if (!isPublishStream) return;
        mEngine.muteMicrophone(true);
        LogUtil.dTag(TAG, "关闭麦克风: ", mPublishStreamID);
    }

    @Override
    public boolean isCameraOpen() {
        return mEngine != null && isCameraOpen;
    }

    @Override
    public boolean isUseFrontCamera() {
        return mEngine != null && isUseFrontCamera;
    }

    @Override
    public void openScreenShare() {
        if (!isPublishStream) return;
        if (isPublishScreenShare) return;
        LogUtil.dTag(TAG, "开始屏幕共享");
        // The preview starts without a canvas, then the video source switches to screen capture
        // before capture begins. closeScreenShare reverses these steps.
        this.mEngine.startPreview();

        // 将视频源设置为屏幕捕获
        mEngine.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE);
        // 启动屏幕捕获
        mEngine.startScreenCapture();
        isPublishScreenShare = true;
    }

    @Override
    public void init(@NonNull Application application) {
        // A repeated init is ignored until release clears isCreateEngine.
        if (isCreateEngine)
            return;

        LogUtil.dTag(TAG, "初始化ZegoEngine");

        ZegoEngineProfile profile = new ZegoEngineProfile();
        // 为创建的AppID
        profile.appID = KeyCenter.getInstance().getAppID();
        // 创建的AppSign
        profile.appSign = KeyCenter.getInstance().getAppSign();
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL;
        profile.application = application;
        // 创建ZegoExpressEngine并返回实例对象
        mEngine = ZegoExpressEngine.createEngine(profile, null);

        // 开启回声消除
        mEngine.enableAEC(true);
        // 开启耳机回声消除
        mEngine.enableHeadphoneAEC(true);

        // 开启自动增益
        mEngine.enableAGC(true);

        // 开启噪声抑制
        mEngine.enableANS(true);
        // 设置噪声抑制的模式
        mEngine.setANSMode(ZegoANSMode.AI);

        // Set last, so loginRoom and bindEvent accept calls only after the engine has been fully
        // configured.
        isCreateEngine = true;
    }

    @Override
    public void openSpeaker() {
        if (!isPreviewStream) return;
        // Like closeSpeaker, this acts only while a remote stream is playing.
        mEngine.setAudioRouteToSpeaker(true);
        LogUtil.dTag(TAG, "打开扬声器: ", mPreviewStreamID);
    }


}
