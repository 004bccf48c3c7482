/*
 * Turns engine notifications, which arrive as static calls carrying raw ints, arrays, buffers and
 * strings, into the public callback types and forwards them to listeners held in static fields of
 * ZegoExpressEngineInternalImpl. Most event methods post a Runnable to
 * ZegoExpressEngineInternalImpl.mUIHandler and drop the event when that handler is null. The
 * listener field is read again inside the Runnable, so the listener set at the moment the task
 * runs is the one that receives the event. Audio and video data methods, custom processing hooks
 * and a few other events instead call their listener directly on the calling thread. Results of
 * asynchronous requests are looked up in per-request maps by sequence number, channel or stream ID
 * and removed after dispatch. Ints become enums either by ordinal through values() or through each
 * enum's own lookup method.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSendTransparentMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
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
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBackendType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioMixingData;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoFaceDetectionInfo;
import im.zego.zegoexpress.entity.ZegoFacePositionInfo;
import im.zego.zegoexpress.entity.ZegoMediaSideInfo;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoRoomRecvTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRtcStatsInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own. Every method except the constructor is static and reads, calls or
 * clears fields of ZegoExpressEngineInternalImpl, so an instance made with the public constructor
 * carries nothing. The annotation silences the Android lint check for JNI functions that lint
 * cannot find in this class.
 */
@SuppressWarnings("JniMissingFunction")
class ZegoExpressEngineJniCallback {

    public ZegoExpressEngineJniCallback() {}

    /**
     * Parses extendedData with org.json. When parsing throws JSONException, the stack trace is
     * printed and an empty JSONObject is returned, so listeners get a non-null object even for
     * malformed text. An empty string counts as malformed because the org.json parser rejects
     * input that holds no value. For that reason a few callers swap in "{}" first, which gives the
     * same empty object without the printed trace.
     */
    private static JSONObject getJsonObject(String extendedData) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(extendedData);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * Forwards a debug error to eventHandler.onDebugError on the UI handler's thread. When
     * mUIHandler is null the event is dropped rather than queued, so errors raised before that
     * handler exists never reach the listener. The parameters are final so the anonymous Runnable
     * can capture them.
     */
    public static void onDebugError(final int errorCode, final String funcName, final String info) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null)
            return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                // eventHandler is read when the task runs, not when it is posted. If the listener
                // is cleared or replaced between the post and the run, the new value decides who,
                // if anyone, is called. Most posted events below follow this same pattern.
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * 描述: 接口调用结果回调
     *
     * @param errorCode 错误码
     * @param funcName  接口名
     * @param msg       信息
     */
    public static void onApiCalledResult(final int errorCode, final String funcName, final String msg) {
        // mUIHandler is copied into a local so that the null check and the post use one reference,
        // even if the static field changes on another thread in between.
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) {
            // 没有 UI Handler 时回退到主线程
            handler = new Handler(Looper.getMainLooper());
        }
        // The listener here is apiCalledEventHandler, not eventHandler, so API results are
        // reported whether or not a general event listener is set. This is the one posting path
        // that does not drop the event when mUIHandler is null. Instead it allocates a new
        // main-looper Handler on each such call.
        handler.post(new Runnable() {
            public void run() {
                IZegoApiCalledEventHandler apiCalledEventHandler = ZegoExpressEngineInternalImpl.apiCalledEventHandler;
                if (apiCalledEventHandler != null) {
                    apiCalledEventHandler.onApiCalledResult(errorCode, funcName, msg);
                }
            }
        });
    }

    /**
     * 描述: 预览视频面部跟踪检测的面部数据回调
     *
     * @param width   视频帧图片宽度
     * @param height  视频帧图片高度
     * @param infos   面部位置信息  ZegoFacePositionInfo 列表
     * @param channel 推流通道
     */
    public static void onPublisherFaceDetectInfo(int width, int height, ZegoFacePositionInfo[] infos, int channel) {
        // Builds the detection info on the calling thread before the handler check. The array is
        // copied into a new ArrayList, so the posted task holds its own list. A zero-length infos
        // gives an empty list. infos must be non-null because its length is read.
        final ZegoFaceDetectionInfo info = new ZegoFaceDetectionInfo();
        info.imageWidth = width;
        info.imageHeight = height;
        info.facePositionList = new ArrayList<>();
        for (int i = 0; i < infos.length; i++) {
            info.facePositionList.add(infos[i]);
        }
        // The channel is resolved before posting, with getZegoPublishChannel rather than by
        // ordinal. The info object is still built even when the event is then dropped for lack of
        // a UI handler.
        final ZegoPublishChannel zegoPublishChannel = ZegoPublishChannel.getZegoPublishChannel(channel);

        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherFaceDetectInfo(info, zegoPublishChannel);
                }
            }
        });
    }

    /**
     * 描述: 视频虚拟背景分割状态变化
     */
    public static void onVideoObjectSegmentationStateChanged(final int state, final int channel, final int errorCode) {
        // state is used as an ordinal into ZegoObjectSegmentationState.values(), so the int must
        // follow that enum's declaration order; for example, 1 selects the second declared
        // constant. Both this conversion and the channel lookup run inside the task on the UI
        // thread. errorCode is passed through unchanged.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[state], ZegoPublishChannel.getZegoPublishChannel(channel), errorCode);
                }
            }
        });
    }

    /**
     * 描述: 收到实验性API接口中的RecvExperimentalAPI回调
     *
     * @param content 调用实验性API接口返回的内容
     */
    public static void onRecvExperimentalAPI(final String content) {
        // mUIHandler is read into a local so the check and the post use one reference. content is
        // passed to the listener as the raw string and is not parsed as JSON, unlike the extended
        // data of the state callbacks.
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler == null) return;

        handler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRecvExperimentalAPI(content);
                }
            }
        });
    }

    /**
     * 描述: 录制音视频数据文件状态回调
     *
     * @param state     录制音视频数据文件状态
     * @param errorCode 错误码
     * @param filePath  录制音视频数据文件路径。
     * @param type      录制音视频数据文件类型
     * @param channel   推流通道
     */
    public static void onCapturedDataRecordStateUpdate(int state, int errorCode, String filePath, int type, int channel) {
        // Every conversion happens on the calling thread before posting. state and type go through
        // their enums' lookup methods, and one ZegoDataRecordConfig is built to carry the file
        // path and record type. The result goes to iZegoDataRecordEventHandler rather than the
        // general eventHandler, so recording events need that separate listener to be set.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        final ZegoDataRecordState recordState = ZegoDataRecordState.getZegoDataRecordState(state);
        final ZegoDataRecordConfig configFilePath = new ZegoDataRecordConfig();
        configFilePath.filePath = filePath;
        configFilePath.recordType = ZegoDataRecordType.getZegoDataRecordType(type);
        final ZegoPublishChannel zegoPublishChannel = ZegoPublishChannel.getZegoPublishChannel(channel);
        // The non-final parameter is copied into an explicitly final local so the anonymous
        // Runnable can capture it. Several methods below repeat this copy pattern for the same
        // purpose.
        final int finalErrorCode = errorCode;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoDataRecordEventHandler dataRecordEventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
                if (dataRecordEventHandler != null) {
                    dataRecordEventHandler.onCapturedDataRecordStateUpdate(recordState, finalErrorCode, configFilePath, zegoPublishChannel);
                }
            }
        });
    }

    /**
     * 描述: 录制进度回调
     *
     * @param currentFileSize 录制时文件累计大小
     * @param duration        录制时累计时长
     * @param quality         录制时画面质量数据
     * @param filePath        为录制配置的文件路径
     * @param type            为录制配置的文件类型
     * @param channel         推流通道
     */
    public static void onCapturedDataRecordProgressUpdate(long duration, long currentFileSize, ZegoPublishStreamQuality quality, String filePath, int type, int channel) {
        // Unlike the state update, the progress and config objects are created inside the task,
        // and only when iZegoDataRecordEventHandler is set, so dropped ticks allocate nothing. The
        // parameters arrive in the order duration, then currentFileSize. Both are copied into
        // final locals, and the type and channel enums are resolved on the calling thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        final long finalDuration = duration;
        final long finalCurrentFileSize = currentFileSize;
        final ZegoPublishStreamQuality finalQuality = quality;
        final String configPath = filePath;
        final ZegoDataRecordType dataRecordType = ZegoDataRecordType.getZegoDataRecordType(type);
        final ZegoPublishChannel zegoPublishChannel = ZegoPublishChannel.getZegoPublishChannel(channel);
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoDataRecordEventHandler dataRecordEventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
                if (dataRecordEventHandler != null) {
                    // ZegoDataRecordProgress gathers size, duration and quality. quality is
                    // assigned by reference, so the listener sees the same
                    // ZegoPublishStreamQuality instance the caller passed, not a copy.
                    ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                    progress.currentFileSize = finalCurrentFileSize;
                    progress.duration = finalDuration;
                    progress.quality = finalQuality;
                    ZegoDataRecordConfig configFilePath = new ZegoDataRecordConfig();
                    configFilePath.filePath = configPath;
                    configFilePath.recordType = dataRecordType;
                    dataRecordEventHandler.onCapturedDataRecordProgressUpdate(progress, configFilePath, zegoPublishChannel);
                }
            }
        });
    }

    /**
     * 描述: 请求上传dump数据回调
     *
     * @param dumpDir   dump数据路径
     * @param takePhoto 是否拍照
     */
    public static void onRequestUploadDumpData(final String dumpDir, final boolean takePhoto) {
        // A request to upload dump data is relayed unchanged to eventHandler on the UI thread.
        // dumpDir and takePhoto are forwarded exactly as received.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRequestUploadDumpData(dumpDir, takePhoto);
                }
            }
        });
    }

    /**
     * 描述: 请求dump数据回调
     */
    public static void onRequestDumpData() {
        // Carries no payload. The listener learns only that a dump was requested, and the event is
        // lost when mUIHandler is null.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRequestDumpData();
                }
            }
        });
    }

    /**
     * Description: 网络测速错误回调
     *
     * @param errorCode 错误码
     * @param type      测速类型
     */
    public static void onNetworkSpeedTestError(final int errorCode, final int type) {
        // type indexes ZegoNetworkSpeedTestType.values() by ordinal inside the task, so the int
        // must follow that enum's declaration order. errorCode is forwarded unchanged.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkSpeedTestError(errorCode, ZegoNetworkSpeedTestType.values()[type]);
                }
            }
        });
    }

    /**
     * Description: 网络测速：发送或接收测速数据包实时速率回调
     *
     * @param quality 测速质量数据
     * @param type    测速类型
     */
    public static void onNetworkSpeedTestQualityUpdate(final ZegoNetworkSpeedTestQuality quality, final int type) {

        // quality arrives as an already built object and is forwarded by reference. Only type is
        // converted, by ordinal, when the task runs on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {

                    eventHandler.onNetworkSpeedTestQualityUpdate(quality, ZegoNetworkSpeedTestType.values()[type]);

                }
            }
        });

    }

    /**
     * Description: 房间 Token 即将过期回调
     *
     * @param roomID          房间ID
     * @param remainTimeInSec Token 过期剩余时间
     */
    public static void onRoomTokenWillExpire(String roomID, int remainTimeInSec) {

        // Both values are copied into final locals for the Runnable and forwarded unchanged. For
        // example, a remainTimeInSec of 30 reaches the listener as 30, with no unit conversion
        // here.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final String strRoomID = roomID;
        final int remainTimeInSecond = remainTimeInSec;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomTokenWillExpire(strRoomID, remainTimeInSecond);
                }
            }
        });

    }

    /**
     * Description: 严重错误回调
     *
     * @param errorCode  当前错误码
     */
    public static void onFatalError(final int errorCode) {
        // Only the error code is relayed. Whatever the listener does in response runs on the UI
        // handler's thread after this method has already returned to its caller.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onFatalError(errorCode);
                }
            }
        });

    }

    /**
     * 描述: 网络时间同步回调
     */
    public static void onNetworkTimeSynchronized() {
        // Has no payload and is posted like the other events, so it is dropped when mUIHandler is
        // null.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkTimeSynchronized();
                }
            }
        });
    }

    /**
     * 描述: 推流端采集音频首帧回调
     */
    public static void onPublisherRecvAudioFirstFrame() {
        // Dispatches to onPublisherCapturedAudioFirstFrame, which takes no channel argument,
        // unlike the send-side first-frame event below.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherCapturedAudioFirstFrame();
                }
            }
        });
    }

    /**
     * 描述: 发送音频首帧事件回调
     *
     * @param channelValue 推流通道
     */
    public static void onPublisherSendAudioFirstFrame(final int channelValue) {
        // channelValue is an ordinal into ZegoPublishChannel.values(); for example, 0 picks the
        // first declared channel. Other methods in this file resolve channels with
        // getZegoPublishChannel instead.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherSendAudioFirstFrame(ZegoPublishChannel.values()[channelValue]);
                }
            }
        });
    }

    /**
     * 描述: 推流视频编码器变化回调
     *
     * @param fromCodecID 变化前的编码器
     * @param toCodecID   变化后的编码器
     * @param channel     推流通道
     */
    public static void onPublisherVideoEncoderChanged(final int fromCodecID, final int toCodecID, final int channel) {
        // Both codec IDs and the channel are converted by ordinal inside the task. The call is
        // routed through ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod with the
        // listener as its first argument, rather than made on eventHandler directly.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod(eventHandler, ZegoVideoCodecID.values()[fromCodecID], ZegoVideoCodecID.values()[toCodecID], ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * 描述: 采集到 PCM 音频数据回调
     *
     * @param buffer           音频数据
     * @param dataLength       音频数据长度
     * @param sampleRateValue  采样率
     * @param channelValue     通道数
     */
    public static void onCapturedAudioData(ByteBuffer buffer, int dataLength, int sampleRateValue, int channelValue) {
        // Runs on the calling thread with no UI handler involved, so the listener's work adds
        // directly to the time this call takes. A fresh ZegoAudioFrameParam is allocated per
        // frame, holding the sample rate and channel count resolved through the enums' lookup
        // methods. The buffer itself is handed over as the same ByteBuffer, with dataLength
        // alongside.
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (audioDataHandler != null) {
            ZegoAudioFrameParam audioFrameParam = new ZegoAudioFrameParam();
            audioFrameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRateValue);
            audioFrameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channelValue);
            audioDataHandler.onCapturedAudioData(buffer, dataLength, audioFrameParam);
        }
    }

    /**
     * 描述: 通知开始自定义视频采集
     *
     * @param channel 推流通道
     */
    public static void onCustomVideoCaptureWillStart(int channel) {
        // Posted to the UI thread. The capture handler is stored as a plain Object and invoked
        // through ZegoCallbackHelpers, which receives the channel resolved with
        // getZegoPublishChannel when the task runs.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalChannel = channel;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                Object handler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
                if (handler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStartMethod(handler, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
                }
            }
        });
    }

    /**
     * 描述: 通知停止自定义视频采集
     *
     * @param channel 推流通道
     */
    public static void onCustomVideoCaptureWillStop(int channel) {
        // Resolves the channel by ordinal with values(), while the start notification above uses
        // getZegoPublishChannel. Anyone changing ZegoPublishChannel must keep both mappings in
        // agreement, or start and stop could name different channels for the same int.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalChannel = channel;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                Object handler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
                if (handler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStopMethod(handler, ZegoPublishChannel.values()[finalChannel]);
                }
            }
        });
    }

    /**
     * 描述: 需要进行视频编码码率流控时的回调（自定义视频采集）
     *
     * @param width    需要编码输出的视频宽度
     * @param height   需要编码输出的视频高度
     * @param fps      需要编码输出的视频帧率
     * @param bitrate  需要编码输出的视频码率
     * @param channel  视频流推流通道
     */
    public static void onEncodedDataTrafficControl(int width, int height, int fps, int bitrate, int channel) {
        // The target width, height, frame rate and bitrate are copied into final locals and passed
        // unchanged to the capture handler on the UI thread. No range checks or clamping happen
        // here.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalWidth = width;
        final int finalHeight = height;
        final int finalFps = fps;
        final int finalBitrate = bitrate;
        final int finalChannel = channel;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                Object handler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
                if (handler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnEncodedDataTrafficControlMethod(handler, finalWidth, finalHeight, finalFps, finalBitrate, ZegoPublishChannel.getZegoPublishChannel(finalChannel));
                }
            }
        });
    }

    /**
     * 描述: 通知开始自定义视频前处理
     *
     * @param channel 推流通道
     */
    public static void onCustomVideoProcessStart(int channel) {
        // Called synchronously, not posted: the video process handler is notified on the calling
        // thread, so it has seen the start before this method returns. There is no mUIHandler
        // check on this path.
        Object captureHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (captureHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStartMethod(captureHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    /**
     * 描述: 通知停止自定义视频前处理
     *
     * @param channel 推流通道
     */
    public static void onCustomVideoProcessStop(int channel) {
        // Mirror of the start hook. It is also synchronous and resolves the channel with
        // getZegoPublishChannel.
        Object captureHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (captureHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStopMethod(captureHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    /**
     * 描述: 采集到视频GPU数据回调
     *
     * @param textureID    纹理 ID
     * @param width        纹理宽
     * @param height       纹理高
     * @param timestamp_ns 时间戳，单位纳秒
     * @param channel      视频推流通道
     */
    public static void onCapturedUnprocessedTextureData(int textureID, int width, int height, long timestamp_ns, int channel) {
        // Per-frame hook run on the calling thread. The texture ID, size and nanosecond timestamp
        // pass through unchanged, and the channel is resolved by ordinal through values().
        Object captureHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (captureHandler != null) {
            ZegoCallbackHelpers.onCapturedUnprocessedTextureData(captureHandler, textureID, width, height, timestamp_ns, ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * 描述: 采集到视频CPU数据回调
     *
     * @param data           像素数据地址
     * @param dataLength     像素数据长度
     * @param param          视频帧数据参数
     * @param timestamp_100n 时间戳，单位100纳秒
     * @param channel        视频推流通道
     */
    public static void onCapturedUnprocessedRawData(ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long timestamp_100n, int channel) {
        // dataLength arrives as an int array alongside the single buffer and a frame param that
        // the caller has already built. The timestamp counts 100 ns units, so a value of
        // 10,000,000 equals one second. The channel is resolved by ordinal.
        Object captureHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (captureHandler != null) {
            ZegoCallbackHelpers.onCapturedUnprocessedRawData(captureHandler, data, dataLength, param, timestamp_100n, ZegoPublishChannel.values()[channel]);
        }
    }

    /**
     * 描述: 获取自定义视频前处理的输入纹理 surface texture
     *
     * @param width   纹理宽
     * @param height  纹理高
     * @param channel 推流通道
     * @return 输入纹理 surface texture，没有处理器时为 null
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, int channel) {
        // Returns the handler's SurfaceTexture for the requested size and channel, or null when no
        // video process handler is registered, so callers must accept null. The channel is
        // resolved by ordinal.
        Object captureHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (captureHandler != null) {
            return ZegoCallbackHelpers.getCustomVideoProcessInputSurfaceTexture(captureHandler, width, height, ZegoPublishChannel.values()[channel]);
        }
        return null;
    }

    /**
     * 描述: 远端摄像头状态变更回调
     *
     * @param streamID 流 ID
     * @param state    状态值
     */
    public static void onRemoteCameraStateUpdate(final String streamID, int state) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalState = state;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod(eventHandler, streamID, ZegoRemoteDeviceState.values()[finalState]);
                }
            }
        });
    }

    /**
     * 描述: 远端 MIC 设备状态更新回调
     *
     * @param streamID 流 ID
     * @param state    状态值
     */
    public static void onRemoteMICStateUpdate(final String streamID, int state) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalState = state;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.values()[finalState]);
                }
            }
        });
    }

    /**
     * 描述: 远端扬声器设备状态更新回调
     *
     * @param streamID  流 ID
     * @param state     状态值
     */
    public static void onRemoteSpeakerStateUpdate(final String streamID, int state) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalState = state;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteSpeakerStateUpdate(streamID, ZegoRemoteDeviceState.values()[finalState]);
                }
            }
        });
    }

    /**
     * 描述: 远端拉流视频帧原始数据回调（自定义视频渲染）
     *
     * @param data         像素数据地址
     * @param dataLength   像素数据长度
     * @param stridesValue 每个平面的跨距
     * @param format       视频帧格式
     * @param rotation     旋转角度
     */
    public static void onCustomVideoRenderRemoteFrameData(ByteBuffer[] data, int[] dataLength, int[] stridesValue, int width, int height, int format, int rotation, String extendedData) {
        // Builds a ZegoVideoFrameParam per frame on the calling thread. Strides are copied element
        // by element into the param's existing strides array, so stridesValue must not be longer
        // than that array; a frame with three planes fills strides[0] to strides[2]. format is an
        // ordinal into ZegoVideoFrameFormat. extendedData is passed on as a raw string, not
        // parsed.
        Object handler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (handler != null) {
            ZegoVideoFrameParam videoFrameParam = new ZegoVideoFrameParam();
            for (int i = 0; i < stridesValue.length; i++) {
                videoFrameParam.strides[i] = stridesValue[i];
            }
            videoFrameParam.format = ZegoVideoFrameFormat.values()[format];
            videoFrameParam.width = width;
            videoFrameParam.height = height;
            videoFrameParam.rotation = rotation;

            ZegoCallbackHelpers.callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(handler, data, dataLength, videoFrameParam, extendedData);
        }
    }

    /**
     * 描述: 用于渲染 SDK 采集/处理过的视图需要绘制的 callback (支持自定义视频采集、自定义视频前处理功能)
     *
     * @param data         像素数据地址
     * @param dataLength   像素数据长度
     * @param stridesValue 每个平面的跨距
     * @param format       视频帧格式
     * @param flipMode     镜像模式
     * @param rotation     旋转角度
     * @param channelValue 推流通道
     */
    public static void onCustomVideoRenderCapturedFrameData(ByteBuffer[] data, int[] dataLength, int[] stridesValue, int width, int height, int format, int flipMode, int rotation, int channelValue) {
        // Builds the same frame description as the remote path, plus a flip mode and a publish
        // channel, both converted by ordinal. rotation is stored as the raw int. The handler is
        // called synchronously through ZegoCallbackHelpers.
        Object handler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (handler != null) {
            ZegoVideoFrameParam videoFrameParam = new ZegoVideoFrameParam();
            for (int i = 0; i < stridesValue.length; i++) {
                videoFrameParam.strides[i] = stridesValue[i];
            }
            videoFrameParam.format = ZegoVideoFrameFormat.values()[format];
            videoFrameParam.width = width;
            videoFrameParam.height = height;
            videoFrameParam.rotation = rotation;

            ZegoCallbackHelpers.callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(handler, data, dataLength, videoFrameParam, ZegoVideoFlipMode.values()[flipMode], ZegoPublishChannel.values()[channelValue]);
        }
    }

    /**
     * 描述:  本地设备异常
     *
     * @param exceptionTypeValue 异常类型
     * @param deviceTypeValue    设备类型
     * @param deviceName         设备名称
     */
    public static void onLocalDeviceExceptionOccurred(final int exceptionTypeValue, final int deviceTypeValue, final String deviceName) {
        // Both ints index their enums by declaration order inside the posted task. deviceName is
        // forwarded as given.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType.values()[exceptionTypeValue], ZegoDeviceType.values()[deviceTypeValue], deviceName);
                }
            }
        });
    }

    /**
     * 描述: 自定义音频处理远端拉流音频数据回调
     *
     * @param data             音频数据
     * @param dataLength       音频数据大小
     * @param param            音频数据参数
     * @param streamID         流 ID
     * @param timestamp_100n   时间戳，单位 100 纳秒
     */
    public static void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timestamp_100n) {
        // Synchronous pass-through. The param object and the timestamp come from the caller
        // already built, and streamID tells the handler which remote stream the buffer belongs to.
        // The timestamp is a double in 100 ns units, so 2.5e6 is a quarter of a second.
        IZegoCustomAudioProcessHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (audioDataHandler != null) {
            audioDataHandler.onProcessRemoteAudioData(data, dataLength, param, streamID, timestamp_100n);
        }
    }

    /**
     * 描述: 收到音频次要信息回调
     *
     * @param streamID   流 ID
     * @param data       数据
     * @param dataLength 数据大小
     */
    public static void onPlayerRecvAudioSideInfo(String streamID, byte[] data, int dataLength) {
        // Called directly on the calling thread, not posted. dataLength is not forwarded: the
        // listener gets the whole byte array and has only its length to go by.
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerRecvAudioSideInfo(streamID, data);
        }
    }

    /**
     * 描述: 自定义音频处理耳返后的采集音频数据回调
     *
     * @param data       音频数据
     * @param dataLength 音频数据大小
     */
    public static void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp_100n) {
        // Synchronous pass-through to iZegoCustomAudioProcessHandler. Nothing is converted or
        // copied.
        IZegoCustomAudioProcessHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (audioDataHandler != null) {
            audioDataHandler.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(data, dataLength, param, timestamp_100n);
        }
    }

    /**
     * 描述: 自定义音频处理前音频采集数据回调
     *
     * @param data            音频采集数据
     * @param dataLength      音频采集大小
     * @param sampleRateValue 采样率
     * @param channelValue    采样通道数
     */
    public static void onBeforeAudioPrepAudioData(ByteBuffer data, int dataLength, int sampleRateValue, int channelValue) {
        // Unlike the other custom-process hooks, the frame param is built here from the raw sample
        // rate and channel values, using the enums' lookup methods.
        IZegoCustomAudioProcessHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRateValue);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelValue);
            audioDataHandler.onBeforeAudioPrepAudioData(data, dataLength, param);
        }
    }

    /**
     * 描述: 混音后的原始音频数据回调
     *
     * @param data             音频数据
     * @param dataLength       音频数据长度
     * @param sampleRateValue  采样率
     * @param channelValue     采样通道数
     */
    public static void onMixedAudioData(ByteBuffer data, int dataLength, int sampleRateValue, int channelValue) {
        // Does the same conversion as onCapturedAudioData. The mixed, playback and player data
        // hooks each allocate a new ZegoAudioFrameParam per call, on the calling thread.
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRateValue);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelValue);
            audioDataHandler.onMixedAudioData(data, dataLength, param);
        }
    }

    /**
     * 描述: 播放的原始音频数据回调
     *
     * @param data             音频数据
     * @param dataLength       音频数据长度
     * @param sampleRateValue  采样率
     * @param channelValue     采样通道数
     */
    public static void onPlaybackAudioData(ByteBuffer data, int dataLength, int sampleRateValue, int channelValue) {
        // The playback audio hook uses iZegoAudioDataHandler, the same listener as the captured
        // and mixed hooks, so one registered handler receives all of these data streams.
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRateValue);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelValue);
            audioDataHandler.onPlaybackAudioData(data, dataLength, param);
        }
    }

    /**
     * 描述: 拉流的原始音频数据回调
     *
     * @param data             音频数据
     * @param dataLength       音频数据长度
     * @param streamID         流 ID
     * @param sampleRateValue  采样率
     * @param channelValue     采样通道数
     */
    public static void onPlayerAudioData(ByteBuffer data, int dataLength, String streamID, int sampleRateValue, int channelValue) {
        // streamID arrives third here but is passed last to the listener. The argument order
        // differs between this signature and the handler method.
        IZegoAudioDataHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (audioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRateValue);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channelValue);
            audioDataHandler.onPlayerAudioData(data, dataLength, param, streamID);
        }
    }

    /**
     * 描述: 自定义混音数据拷贝回调
     *
     * @param expectedDataLength 期望的数据长度
     * @return 混音数据，没有处理器时为 null
     */
    public static ZegoAudioMixingData onAudioMixingCopyData(int expectedDataLength) {
        // Returns the handler's ZegoAudioMixingData straight to the caller, or null when
        // iZegoAudioMixingHandler is unset. expectedDataLength is passed through unchanged. The
        // call must be synchronous because the result is this method's return value.
        IZegoAudioMixingHandler audioMixingHandler = ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
        if (audioMixingHandler != null) {
            return audioMixingHandler.onAudioMixingCopyData(expectedDataLength);
        }
        return null;
    }

    /**
     * 描述: 音频路由变化回调
     *
     * @param audioRoute 音频路由
     */
    public static void onAudioRouteChange(int audioRoute) {
        // route is an ordinal into ZegoAudioRoute.values(), resolved on the UI thread when the
        // task runs.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int route = audioRoute;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onAudioRouteChange(ZegoAudioRoute.values()[route]);
                }
            }
        });
    }

    /**
     * 描述: 本地采集音量回调
     *
     * @param soundLevel 音量值
     */
    public static void onCapturedSoundLevelUpdate(final float soundLevel) {
        // The level float is forwarded unchanged; no scaling or smoothing is done here.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelUpdate(soundLevel);
                }
            }
        });
    }

    /**
     * 描述: 本地采集音量信息回调
     *
     * @param soundLevelInfo 音量信息
     */
    public static void onCapturedSoundLevelInfoUpdate(final ZegoSoundLevelInfo soundLevelInfo) {
        // The info object is forwarded by reference and is not copied before the task runs.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelInfoUpdate(soundLevelInfo);
                }
            }
        });
    }

    /**
     * 描述: 拉流音量更新回调
     *
     * @param soundLevelInfos 各流的音量
     */
    public static void onPlayerSoundLevelUpdate(final HashMap<String, Float> soundLevelInfos) {
        // The map is captured by reference, so the listener sees the same HashMap instance the
        // caller built. It is dispatched to onRemoteSoundLevelUpdate.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelUpdate(soundLevelInfos);
                }
            }
        });
    }

    /**
     * 描述: 拉流音量信息更新回调
     *
     * @param soundLevelInfos 各流的音量信息
     */
    public static void onPlayerSoundLevelInfoUpdate(final HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
        // Same dispatch as the plain sound-level map, but carrying ZegoSoundLevelInfo values, and
        // sent to onRemoteSoundLevelInfoUpdate.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteSoundLevelInfoUpdate(soundLevelInfos);
                }
            }
        });
    }

    /**
     * 描述: 本地采集音频频谱更新回调
     *
     * @param spectrums 音频频谱数据
     */
    public static void onCapturedFrequencySpectrumUpdate(final float[] spectrums) {
        // The float array is shared with the caller rather than copied, so any change the caller
        // makes before the task runs is visible to the listener.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedAudioSpectrumUpdate(spectrums);
                }
            }
        });
    }

    /**
     * 描述: 拉流音频频谱数据更新回调
     *
     * @param audioFrequencyData 各流的音频频谱数据
     */
    public static void onPlayerFrequencySpectrumUpdate(final HashMap<String, float[]> audioFrequencyData) {
        // The per-stream spectrum map is captured by reference and sent to
        // onRemoteAudioSpectrumUpdate on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRemoteAudioSpectrumUpdate(audioFrequencyData);
                }
            }
        });
    }

    /**
     * 描述: 拉流质量数据更新回调
     *
     * @param streamID 流 ID
     * @param quality  拉流质量数据
     */
    public static void onPlayerQualityUpdate(final String streamID, final ZegoPlayStreamQuality quality) {
        // The quality object is forwarded by reference, keyed by the given stream ID.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerQualityUpdate(streamID, quality);
                }
            }
        });
    }

    /**
     * 描述: 引擎销毁完成回调
     */
    public static void onEngineUninitUpdate() {
        // Runs on the calling thread without mUIHandler, so it still fires when no UI handler is
        // set. The field is read into a local first, so the call uses a stable reference.
        IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback = ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
        if (iZegoDestroyCompletionCallback != null) {
            iZegoDestroyCompletionCallback.onDestroyCompletion();
            // Cleared after the call, not before, so the completion callback fires once per
            // registration and a repeated notification finds null. If onDestroyCompletion throws,
            // the field stays set.
            ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = null;
        }
    }

    /**
     * 描述: 引擎状态改变回调
     *
     * @param engineState 引擎状态
     */
    public static void onEngineStateUpdate(final int engineState) {
        // Converts the state with getZegoEngineState rather than by indexing values().
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(engineState));
                }
            }
        });
    }

    /**
     * 描述: 音频 VAD 稳态状态更新回调
     *
     * @param type     监测类型
     * @param state    VAD 状态
     */
    public static void onAudioVADStateUpdate(final int type, final int state) {
        // Two ints become two enums through their lookup methods: type gives the monitor kind and
        // state gives the detected VAD type.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(type), ZegoAudioVADType.getZegoAudioVADType(state));
                }
            }
        });
    }

    /**
     * 描述: 上传日志网络返回
     *
     * @param processID    上传序列号
     * @param err          错误信息
     */
    public static void onUploadLogResultCallback(final int processID, final int err) {

        // processID is the key of the callback registered for one upload in
        // sUploadLogResultHandler. After the callback runs, the entry is removed, so a second
        // result for the same ID finds nothing. When no entry exists, nothing is called or
        // removed.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoUploadLogResultCallback handler = ZegoExpressEngineInternalImpl.sUploadLogResultHandler.get(processID);
                if (handler != null) {
                    handler.onUploadLogResult(err);
                    ZegoExpressEngineInternalImpl.sUploadLogResultHandler.remove(processID);
                }
            }
        });
    }

    /**
     * 描述: 房间的在线人数更新回调
     *
     * @param roomID           房间ID
     * @param count            人数统计
     */
    public static void onRoomOnlineUserCountUpdate(final String roomID, final int count) {
        // roomID and count are forwarded unchanged to onRoomOnlineUserCountUpdate on the UI
        // thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {

                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomOnlineUserCountUpdate(roomID, count);
                }
            }
        });
    }

    /**
     * 描述: 网络探测结果回调
     *
     * @param seq       序列号
     * @param errorCode 错误码
     * @param result    探测结果
     */
    public static void onNetworkProbeResultCallback(final int seq, final int errorCode, final ZegoNetworkProbeResult result) {
        // seq pairs this result with the callback stored under the same key in
        // sNetworkProbeResultHandler. The entry is removed after dispatch, and results for unknown
        // keys are dropped without any call.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {

                IZegoNetworkProbeResultCallback handler = ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.get(seq);
                if (handler != null) {
                    handler.onNetworkProbeResult(errorCode, result);
                    ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.remove(seq);
                }
            }
        });

    }

    /**
     * 描述: 网络连通性测试结果回调
     *
     * @param seq       序列号
     * @param errorCode 错误码
     * @param result    测试结果
     */
    public static void onTestNetworkConnectivityCallback(final int seq, final int errorCode, final ZegoTestNetworkConnectivityResult result) {
        // Uses the same seq-keyed, remove-after-dispatch pattern as the probe result, with
        // sTestNetworkConnectivityHandler.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {

                IZegoTestNetworkConnectivityCallback handler = ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.get(seq);
                if (handler != null) {
                    handler.onTestNetworkConnectivityCallback(errorCode, result);
                    ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.remove(seq);
                }
            }
        });

    }

    /**
     * 描述: 网络质量回调
     *
     * @param userID            用户 ID
     * @param upstreamQuality   上行质量
     * @param downstreamQuality 下行质量
     */
    public static void onNetworkQuality(final String userID, final int upstreamQuality, final int downstreamQuality) {
        // The upstream and downstream levels are each converted with getZegoStreamQualityLevel
        // inside the task; userID is forwarded as given.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkQuality(userID, ZegoStreamQualityLevel.getZegoStreamQualityLevel(upstreamQuality), ZegoStreamQualityLevel.getZegoStreamQualityLevel(downstreamQuality));
                }
            }
        });
    }

    /**
     * 描述: 推流端视频帧率过低警告
     *
     * @param codecIDValue 编码器 ID
     * @param channelValue 推流通道
     */
    public static void onPublisherLowFpsWarning(final int codecIDValue, final int channelValue) {
        // The enum lookups run inside the task before the listener check, so they execute even
        // when no listener is set.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                ZegoVideoCodecID codecID = ZegoVideoCodecID.getZegoVideoCodecID(codecIDValue);
                ZegoPublishChannel channel = ZegoPublishChannel.getZegoPublishChannel(channelValue);
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherLowFpsWarning(codecID, channel);
                }
            }
        });
    }

    /**
     * 描述: 拉流端视频帧率过低警告
     *
     * @param codecIDValue 编码器 ID
     * @param streamID 流 ID
     */
    public static void onPlayerLowFpsWarning(final int codecIDValue, final String streamID) {
        // Converts by ordinal only after confirming a listener is set, then dispatches through
        // ZegoCallbackHelpers with the stream ID.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoVideoCodecID codecID = ZegoVideoCodecID.values()[codecIDValue];
                    ZegoCallbackHelpers.callOnPlayerLowFpsWarningMethod(eventHandler, codecID, streamID);
                }
            }
        });
    }

    /**
     * 描述: 推流采集视频分辨率变化回调
     *
     * @param width   宽
     * @param height  高
     * @param channel 推流通道
     */
    public static void onPublisherVideoSizeChanged(final int width, final int height, final int channel) {
        // The channel is an ordinal into ZegoPublishChannel.values(). Width and height pass
        // through the helper unchanged.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherVideoSizeChangedMethod(eventHandler, width, height, ZegoPublishChannel.values()[channel]);
                }
            }
        });
    }

    /**
     * 描述: 拉流视频分辨率改变
     *
     * @param streamID 流 ID
     * @param width    宽
     * @param height   高
     */
    public static void onPlayerVideoSizeChanged(final String streamID, final int width, final int height) {
        // No conversion is needed here; the stream ID and the new size go through
        // ZegoCallbackHelpers on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerVideoSizeChangedMethod(eventHandler, streamID, width, height);
                }
            }
        });
    }

    /**
     * 描述: 推流质量数据更新回调
     *
     * @param streamID 流 ID
     * @param quality  推流质量数据
     */
    public static void onPublisherQualityUpdate(final String streamID, final ZegoPublishStreamQuality quality) {
        // The quality object is forwarded by reference, together with the stream ID.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherQualityUpdate(streamID, quality);
                }
            }
        });
    }

    /**
     * 描述: 推流状态变化通知
     *
     * @param state 流推流状态
     * @param stateErrorCode 错误码
     */
    public static void onPublisherStateUpdate(final String streamID, final int state, final int stateErrorCode, final String extendedData) {
        // state is an ordinal into ZegoPublisherState. extendedData is parsed on the UI thread by
        // getJsonObject, so empty or malformed text yields an empty JSONObject and a printed stack
        // trace.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.values()[state], stateErrorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * 描述: 拉流状态变化通知
     *
     * @param state 流拉流状态
     * @param stateErrorCode 错误码
     */
    public static void onPlayerStateUpdate(final String streamID, final int state, final int stateErrorCode, final String extendedData) {
        // Same handling as the publisher state, with the ordinal resolved against ZegoPlayerState.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.values()[state], stateErrorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * 描述: 房间状态更新回调
     *
     * @param state    sdk提供的房间连接事件
     * @param stateErrorCode sdk提供的事件错误码
     * @param extendedData   房间连接事件扩展信息
     */
    public static void onRoomStateUpdate(final String roomID, final int state, final int stateErrorCode, final String extendedData) {
        // There is no empty-string substitution here, unlike onRoomStateChanged, so an empty
        // extendedData takes the exception path inside getJsonObject.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.values()[state], stateErrorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * 描述: 房间连接状态改变回调
     *
     * @param state         房间连接状态变更原因
     * @param stateErrorCode 错误码
     * @param extendedData  扩展数据，为空时按 "{}" 处理
     */
    public static void onRoomStateChanged(final String roomID, final int state, final int stateErrorCode, final String extendedData) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    String strExtendedData = extendedData;
                    // Replacing an empty string with "{}" gives the same empty JSONObject as the
                    // parse fallback, but without printing a stack trace.
                    if (strExtendedData.isEmpty()) {
                        strExtendedData = "{}";
                    }
                    // state indexes ZegoRoomStateChangedReason.values() by ordinal, so the int
                    // must follow that enum's declaration order.
                    eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.values()[state], stateErrorCode, getJsonObject(strExtendedData));
                }
            }
        });
    }

    /**
     * 描述: 房间内用户增删变化回调
     *
     * @param updateType 更新类型
     * @param userList   变化的用户
     */
    public static void onRoomUserUpdate(final String roomID, final int updateType, ZegoUser[] userList) {
        // The user array is copied into a list on the calling thread, before the handler check.
        // updateType is then resolved by ordinal on the UI thread; for example, 0 selects the
        // first declared ZegoUpdateType.
        final ArrayList<ZegoUser> users = new ArrayList<>();
        for (int i = 0; i < userList.length; i++) {
            users.add(userList[i]);
        }
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomUserUpdate(roomID, ZegoUpdateType.values()[updateType], users);
                }
            }
        });
    }

    /**
     * 描述: 房间内音视频流增删变化回调
     *
     * @param updateType 流增删的增量
     * @param streamList 需要更新的音视频流
     * @param extendedData   房间流更新的拓展信息
     */
    public static void onRoomStreamUpdate(final String roomID, final int updateType, ZegoStream[] streamList, final String extendedData) {
        // Uses the same copy pattern as the user update. extendedData is parsed without
        // empty-string substitution.
        final ArrayList<ZegoStream> streams = new ArrayList<>();
        for (int i = 0; i < streamList.length; i++) {
            streams.add(streamList[i]);
        }
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.values()[updateType], streams, getJsonObject(extendedData));
                }
            }
        });
    }

    /**
     * 描述: 房间内流额外信息更新通知
     *
     * @param streamList 需要更新的音视频流
     */
    public static void onRoomStreamExtraInfoUpdate(final String roomID, ZegoStream[] streamList) {
        // The stream array is copied into a list before posting, so the task does not hold the
        // caller's array.
        final ArrayList<ZegoStream> streams = new ArrayList<>();
        for (int i = 0; i < streamList.length; i++) {
            streams.add(streamList[i]);
        }
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStreamExtraInfoUpdate(roomID, streams);
                }
            }
        });
    }

    /**
     * 描述: 流额外信息更新，内容不向上层分发
     */
    public static void onStreamExtraInfoUpdate(ZegoStream[] streams, int count, String roomID) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                }
            }
        });
    }

    /**
     * 描述: 设置流额外信息的结果
     * @param errorCode 错误码
     * @param seq       序列号
     */
    public static void onPublisherUpdateStreamExtraInfoResult(final int errorCode, final int seq) {
        // sPublisherUpdateStreamExtraInfoHandler is keyed by seq. Here the entry is removed only
        // when a callback was found, whereas the transparent-message result below removes the key
        // whether or not a callback exists.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoPublisherSetStreamExtraInfoCallback handler = ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.get(seq);
                if (handler != null) {
                    handler.onPublisherSetStreamExtraInfoResult(errorCode);
                    ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    /**
     * 描述: 发送房间透传消息结果回调
     *
     * @param roomID    房间 ID
     * @param errorCode 错误码
     * @param seq       序列号
     */
    public static void onRoomSendTransparentMessageResult(String roomID, final int errorCode, final int seq) {

        // roomID is accepted but not forwarded. The removal runs after the lookup whatever the
        // lookup returned.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoRoomSendTransparentMessageCallback handler = ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler.get(seq);
                if (handler != null) {
                    handler.onRoomSendTransparentMessageResult(errorCode);
                }
                ZegoExpressEngineInternalImpl.sIMSendTransparentMessageHandler.remove(seq);
            }
        });
    }

    /**
     * 描述: 房间接收透传消息回调
     *
     * @param sendUser      消息发送房间的用户
     * @param roomID        房间 ID
     * @param messageByte   消息
     */
    public static void onRecvRoomTransparentMessage(final String roomID, final ZegoUser sendUser, final byte[] messageByte) {
        // The message object is built before posting and holds both the byte array and the sender
        // by reference; the content is not copied.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final ZegoRoomRecvTransparentMessage message = new ZegoRoomRecvTransparentMessage();
        message.content = messageByte;
        message.sendUser = sendUser;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRecvRoomTransparentMessage(roomID, message);
                }
            }
        });
    }

    /**
     * 描述: 房间额外信息更新回调
     *
     * @param roomID            房间 ID
     * @param roomExtraInfoList 房间额外信息列表
     */
    public static void onRoomExtraInfoUpdate(String roomID, ZegoRoomExtraInfo[] roomExtraInfoList) {
        // The array is copied into a list before the handler check, and roomID is copied into a
        // final local for the task.
        final ArrayList<ZegoRoomExtraInfo> roomInfoList = new ArrayList<>();
        for (int i = 0; i < roomExtraInfoList.length; i++) {
            roomInfoList.add(roomExtraInfoList[i]);
        }
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final String strRoomID = roomID;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomExtraInfoUpdate(strRoomID, roomInfoList);
                }
            }
        });
    }

    /**
     * 描述: 混流内各输入流音量回调
     *
     * @param streams 各输入流的音量
     */
    public static void onMixerSoundLevelUpdate(HashMap<Integer, Float> streams) {

        // Keys are Integer IDs rather than stream ID strings. The map is passed by reference.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final HashMap<Integer, Float> soundLevelInfos = streams;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onMixerSoundLevelUpdate(soundLevelInfos);
                }
            }
        });
    }

    /**
     * 描述: 自动混流内各输入流音量回调
     *
     * @param streams 各输入流的音量
     */
    public static void onAutoMixerSoundLevelUpdate(HashMap<String, Float> streams) {

        // Like the mixer variant, but keyed by String stream IDs, and sent to
        // onAutoMixerSoundLevelUpdate.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final HashMap<String, Float> soundLevelInfos = streams;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onAutoMixerSoundLevelUpdate(soundLevelInfos);
                }
            }
        });
    }

    /**
     * 描述: 收到 RTC 统计数据回调
     *
     * @param stats RTC 统计数据
     */
    public static void onRtcStats(final ZegoRtcStatsInfo stats) {
        // The stats object is forwarded by reference on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRtcStats(stats);
                }
            }
        });
    }

    /**
     * 描述: 性能状态更新回调
     *
     * @param status 性能状态
     */
    public static void onPerformanceStatusUpdate(final ZegoPerformanceStatus status) {
        // The status object is forwarded by reference on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPerformanceStatusUpdate(status);
                }
            }
        });
    }

    /**
     * 描述: 开始混流结果回调
     *
     * @param seq          序列号
     * @param errorCode    错误码
     * @param extendedData 扩展信息
     */
    public static void onMixerStartResult(final int seq, final int errorCode, final String extendedData) {

        // extendedData is parsed only when a callback is found for seq. The seq entry is removed
        // in either case.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {

                IZegoMixerStartCallback handler = ZegoExpressEngineInternalImpl.sMixerStartResultHandler.get(seq);
                if (handler != null) {
                    handler.onMixerStartResult(errorCode, getJsonObject(extendedData));
                }

                ZegoExpressEngineInternalImpl.sMixerStartResultHandler.remove(seq);
            }
        });
    }

    /**
     * 描述: 停止混流结果回调
     *
     * @param seq       序列号
     * @param errorCode 错误码
     */
    public static void onMixerStopResult(final int seq, final int errorCode) {

        // Same seq-keyed pattern as the start result, with no extended data, using
        // sMixerStopResultHandler.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoMixerStopCallback handler = ZegoExpressEngineInternalImpl.sMixerStopResultHandler.get(seq);
                if (handler != null) {
                    handler.onMixerStopResult(errorCode);
                }

                ZegoExpressEngineInternalImpl.sMixerStopResultHandler.remove(seq);
            }
        });
    }

    /**
     * 描述: 收到通过调用 sendBroadcastMessage 发送的广播消息
     *
     * @param roomID      房间ID
     * @param messages    接收到的广播消息数组
     */
    public static void onIMRecvBroadcastMessage(final String roomID,
                                         ZegoBroadcastMessageInfo[] messages) {
        // The message array is copied into a list on the calling thread, before the UI handler
        // check.
        final ArrayList<ZegoBroadcastMessageInfo> messageList = new ArrayList<>();
        for (int i = 0; i < messages.length; i++) {
            messageList.add(messages[i]);
        }

        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvBroadcastMessage(roomID, messageList);
                }
            }
        });
    }

    /**
     * 描述: 收到通过调用 sendBarrageMessage 发送的弹幕消息
     *
     * @param roomID      房间ID
     * @param messages    接收到的弹幕消息数组
     */
    public static void onIMRecvBarrageMessage(final String roomID,
                                       ZegoBarrageMessageInfo[] messages) {
        // Arrays.asList wraps the array, and addAll copies its element references into the new
        // ArrayList. The list therefore does not follow later writes to the array, while the
        // message objects themselves are shared.
        final ArrayList<ZegoBarrageMessageInfo> messageList = new ArrayList<ZegoBarrageMessageInfo>();
        messageList.addAll(Arrays.asList(messages));

        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvBarrageMessage(roomID, messageList);
                }
            }
        });
    }

    /**
     * 描述: 对齐后的音频辅助流数据回调
     *
     * @param data       音频数据
     * @param dataLength 音频数据大小
     */
    public static void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {

        // Synchronous pass-through of the aligned auxiliary audio buffer and its param to the
        // custom audio process handler.
        IZegoCustomAudioProcessHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (audioDataHandler != null) {
            audioDataHandler.onAlignedAudioAuxData(data, dataLength, param);
        }
    }

    /**
     * 描述: 自定义音频处理采集音频数据回调
     *
     * @param data             音频原始数据
     * @param dataLength       数据大小
     * @param param            音频数据参数
     */
    public static void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp_100n) {

        // Synchronous pass-through. The buffer, length, param and 100 ns timestamp go to the
        // handler unchanged.
        IZegoCustomAudioProcessHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (audioDataHandler != null) {
            audioDataHandler.onProcessCapturedAudioData(data, dataLength, param, timestamp_100n);
        }
    }

    /**
     * 描述: 自定义音频处理播放音频数据回调
     *
     * @param data             音频原始数据
     * @param dataLength       数据大小
     * @param param            音频数据参数
     */
    public static void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp_100n) {

        // Same as the captured-audio hook, but for the playback path.
        IZegoCustomAudioProcessHandler audioDataHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (audioDataHandler != null) {
            audioDataHandler.onProcessPlaybackAudioData(data, dataLength, param, timestamp_100n);
        }
    }


    /**
     * 描述: 混流转推 CDN 状态更新回调
     *
     * @param streams 转推 CDN 信息
     * @param taskID  混流任务 ID
     */
    public static void onMixerRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] streams, final String taskID) {
        // The listener receives taskID first and then the list, the reverse of this method's
        // parameter order.
        final ArrayList<ZegoStreamRelayCDNInfo> streamList = new ArrayList<>();
        for (int i = 0; i < streams.length; i++) {
            streamList.add(streams[i]);
        }
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onMixerRelayCDNStateUpdate(taskID, streamList);
                }
            }
        });

    }

    /**
     * 描述: 远端拉流视频编码数据回调（自定义视频渲染）
     *
     * @param data          编码数据
     * @param dataLength    编码数据长度
     * @param codecID       编码帧格式
     * @param timestamp     时间戳
     * @param extendedData  扩展信息字段
     */
    public static void onRemoteVideoFrameEncodedData(ByteBuffer data, int dataLength, int codecID, boolean isKeyFrame, int width, int height, ByteBuffer SEIData, int SEIDataLength, long timestamp, String extendedData) {

        // Builds a ZegoVideoEncodedFrameParam on the calling thread. codecID is mapped with
        // getZegoVideoEncodedFrameFormat into the param's format, and the SEI buffer and its
        // length are attached by reference. The timestamp and extendedData are passed alongside
        // the param, not inside it.
        Object handler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (handler != null) {
            ZegoVideoEncodedFrameParam param = new ZegoVideoEncodedFrameParam();
            param.isKeyFrame = isKeyFrame;
            param.format = ZegoVideoEncodedFrameFormat.getZegoVideoEncodedFrameFormat(codecID);
            param.width = width;
            param.height = height;
            param.SEIData = SEIData;
            param.SEIDataLength = SEIDataLength;

            ZegoCallbackHelpers.callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(handler, data, dataLength, param, timestamp, extendedData);
        }
    }

    /**
     * 描述:设置房间额外信息的结果回调
     *
     * @param key         额外信息的 key
     * @param errorCode   错误码
     * @param seq         序列号
     */
    public static void onRoomSetRoomExtraInfoResult(String roomID, String key, final int errorCode, final int seq) {

        // The lookup, the call and the removal happen under the ZegoExpressEngineInternalImpl
        // class monitor, so they do not interleave with other code synchronized on that class.
        // roomID and key are not forwarded to the callback.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;


        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomSetRoomExtraInfoCallback handler = ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.get(seq);
                    if (handler != null) {
                        handler.onRoomSetRoomExtraInfoResult(errorCode);
                    }
                    ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    /**
     * 描述: 推流端采集视频首帧回调
     *
     * @param channelValue 通道
     */
    public static void onPublisherRecvVideoFirstFrame(int channelValue) {
        // The channel is an ordinal into ZegoPublishChannel.values(). The call goes through
        // ZegoCallbackHelpers to the captured-video first-frame method.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalChannel = channelValue;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherCapturedVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[finalChannel]);
                }
            }
        });
    }

    /**
     * 描述: 推流端发送视频首帧回调
     *
     * @param channelValue 推流通道
     */
    public static void onPublisherSendVideoFirstFrame(int channelValue) {
        // Same pattern as the captured first frame, for the send-side first video frame.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalChannel = channelValue;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherSendVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[finalChannel]);
                }
            }
        });
    }

    /**
     * 描述: 推流端渲染视频首帧回调
     *
     * @param channelValue 推流通道
     */
    public static void onPublisherRenderVideoFirstFrame(int channelValue) {
        // Same pattern again, for the first rendered local video frame.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalChannel = channelValue;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPublisherRenderVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[finalChannel]);
                }
            }
        });
    }

    /**
     * 描述: 推流端设置的垫片图片路径错误回调
     *
     * @param errorCode 错误码
     * @param path      图片路径
     * @param channel   推流通道
     */
    public static void onPublisherDummyCaptureImagePathError(final int errorCode, final String path, final int channel) {
        // The channel is converted with getZegoPublishChannel. errorCode and path are forwarded
        // unchanged.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherDummyCaptureImagePathError(errorCode, path, ZegoPublishChannel.getZegoPublishChannel(channel));
                }
            }
        });
    }

    /**
     * 描述: 拉流端收到音频首帧回调
     *
     * @param streamID 流 ID
     */
    public static void onPlayerRecvAudioFirstFrame(final String streamID) {
        // Only the stream ID is relayed, on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvAudioFirstFrame(streamID);
                }
            }
        });
    }

    /**
     * 描述: 拉流端收到视频首帧回调，先在当前线程同步回调，再在 UI 线程回调
     *
     * @param streamID 流 ID
     */
    public static void onPlayerRecvVideoFirstFrame(final String streamID) {
        // The early return comes before the synchronous call, so without mUIHandler neither
        // delivery happens. The posted task reads eventHandler again, so the two deliveries can
        // reach different listeners if the field changes in between.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            ZegoCallbackHelpers.callOnPlayerSyncRecvVideoFirstFrameMethod(eventHandler, streamID);
        }
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler uiEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (uiEventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRecvVideoFirstFrameMethod(uiEventHandler, streamID);
                }
            }
        });
    }

    /**
     * 描述: 拉流端渲染视频首帧回调
     *
     * @param streamID 流 ID
     */
    public static void onPlayerRenderVideoFirstFrame(final String streamID) {
        // Dispatched through ZegoCallbackHelpers on the UI thread, carrying only the stream ID.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * 描述: 拉流端渲染摄像头视频首帧回调
     *
     * @param streamID 流 ID
     */
    public static void onPlayerRenderCameraVideoFirstFrame(final String streamID) {
        // Same pattern as the render first frame, for the camera-specific first rendered frame.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    ZegoCallbackHelpers.callOnPlayerRenderCameraVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    /**
     * 描述: 拉流切换结果回调
     *
     * @param streamID   流 ID
     * @param resultCode 错误码
     */
    public static void onPlayerSwitched(final String streamID, final int resultCode) {
        // resultCode is forwarded unchanged together with the stream ID.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerSwitched(streamID, resultCode);
                }
            }
        });
    }

    /**
     * 描述: 拉流视频超分状态更新回调
     *
     * @param streamID  流 ID
     * @param state     超分状态
     * @param errorCode 错误码
     */
    public static void onPlayerVideoSuperResolutionUpdate(final String streamID, final int state, final int errorCode) {
        // The state is converted with getZegoSuperResolutionState on the calling thread, before
        // posting.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final ZegoSuperResolutionState zegoSuperResolutionState = ZegoSuperResolutionState.getZegoSuperResolutionState(state);
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerVideoSuperResolutionUpdate(streamID, zegoSuperResolutionState, errorCode);
                }
            }
        });
    }

    /**
     * 描述: 收到 SEI 回调
     *
     * @param mediaSideInfo 媒体次要信息，SEI 数据读取后会被 rewind
     */
    public static void onPlayerRecvMediaSideInfo(ZegoMediaSideInfo mediaSideInfo) {

        // Copies the buffer's remaining bytes. For example, position 0 and limit 12 give a 12-byte
        // array and move the position to 12. The rewind then sets the position back to 0, so the
        // ZegoMediaSideInfo passed on below can be read from the start.
        final String streamID = mediaSideInfo.streamID;
        final int dataLength = mediaSideInfo.SEIData.remaining();
        final byte[] SEIData = new byte[dataLength];
        mediaSideInfo.SEIData.get(SEIData, 0, dataLength);
        ((Buffer) mediaSideInfo.SEIData).rewind();

        // The copy happens before this check. Returning here also skips the synchronous callbacks
        // at the end of the method.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        // The posted task captures the copied byte array, so it does not depend on the buffer's
        // later position or contents.
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerRecvSEI(streamID, SEIData);
                }
            }
        });

        // The synchronous callbacks run on the calling thread after the post, so they may finish
        // before the UI task runs. onPlayerSyncRecvSEI receives the same byte array instance as
        // the UI task.
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerSyncRecvSEI(streamID, SEIData);
            eventHandler.onPlayerRecvMediaSideInfo(mediaSideInfo);
        }
    }

    /**
     * 描述: 拉流媒体事件回调
     *
     * @param streamID  流 ID
     * @param eventType 事件类型
     */
    public static void onPlayerMediaEvent(final String streamID, final int eventType) {
        // eventType is an ordinal into ZegoPlayerMediaEvent.values(), resolved on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerMediaEvent(streamID, ZegoPlayerMediaEvent.values()[eventType]);
                }
            }
        });
    }

    /**
     * 描述: 推流媒体事件，内容不向上层分发
     */
    public static void onPublisherMediaEvent(int eventID, int channelValue, String extendedData) {
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {

            }
        });
    }

    /**
     * 描述: 推流流事件回调
     *
     * @param eventID   事件类型
     * @param streamID  流 ID
     * @param extraInfo 扩展信息
     */
    public static void onPublisherStreamEvent(int eventID, String streamID, String extraInfo) {
        // The event ID is converted with getZegoStreamEvent. extraInfo is forwarded as a raw
        // string, not parsed as JSON.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final String strStreamID = streamID;
        final String strExtraInfo = extraInfo;
        final int streamEvent = eventID;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherStreamEvent(ZegoStreamEvent.getZegoStreamEvent(streamEvent), strStreamID, strExtraInfo);
                }
            }
        });
    }

    /**
     * 描述: 拉流流事件回调
     *
     * @param eventID   事件类型
     * @param streamID  流 ID
     * @param extraInfo 扩展信息
     */
    public static void onPlayerStreamEvent(int eventID, String streamID, String extraInfo) {
        // Same conversion as the publisher stream event, sent to onPlayerStreamEvent.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final String strStreamID = streamID;
        final String strExtraInfo = extraInfo;
        final int streamEvent = eventID;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPlayerStreamEvent(ZegoStreamEvent.getZegoStreamEvent(streamEvent), strStreamID, strExtraInfo);
                }
            }
        });
    }

    /**
     * 描述: 推流截图结果回调
     *
     * @param channel 推流通道
     * @param result  错误码
     * @param image   截图
     */
    public static void onPublisherTakeSnapshotResult(final int channel, final int result, final Bitmap image) {
        // Results are keyed by the channel int rather than a sequence number. The entry is removed
        // only after a callback has been found and run.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoPublisherTakeSnapshotCallback handler = ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.get(channel);
                if (handler != null) {
                    handler.onPublisherTakeSnapshotResult(result, image);
                    ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.remove(channel);
                }
            }
        });
    }

    /**
     * 描述: 拉流截图结果回调
     *
     * @param streamId  流 ID
     * @param errorCode 错误码
     * @param bitmap    截图
     */
    public static void onPlayerTakeSnapshotResult(final String streamId, final int errorCode, final Bitmap bitmap) {
        // Keyed by stream ID. mUIHandler is read into a local so the check and the post use one
        // reference.
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) return;
        mUIHandler.post(new Runnable() {
            public void run() {
                IZegoPlayerTakeSnapshotCallback handler = ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.get(streamId);
                if (handler != null) {
                    handler.onPlayerTakeSnapshotResult(errorCode, bitmap);
                    ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.remove(streamId);
                }
            }
        });
    }

    /**
     * 描述: 更新 CDN 转推地址结果回调
     *
     * @param streamID  流 ID
     * @param errorCode 错误码
     * @param seq       序列号
     */
    public static void onPublisherUpdateCdnUrlResult(String streamID, final int errorCode, final int seq) {
        // seq-keyed one-shot callback. streamID is not forwarded, and the entry is removed only
        // when a callback was found.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoPublisherUpdateCdnUrlCallback handler = ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.get(seq);
                if (handler != null) {
                    handler.onPublisherUpdateCdnUrlResult(errorCode);
                    ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.remove(seq);
                }
            }
        });
    }

    /**
     * 描述: 推流转推 CDN 状态更新回调
     *
     * @param streamID 流 ID
     * @param streams  转推 CDN 信息
     */
    public static void onPublisherRelayCDNStateUpdate(String streamID, ZegoStreamRelayCDNInfo[] streams) {
        // The relay info array is copied into a list before the handler check. streamID goes into
        // a final local for the task.
        final ArrayList<ZegoStreamRelayCDNInfo> streamList = new ArrayList<>();
        for (int i = 0; i < streams.length; i++) {
            streamList.add(streams[i]);
        }
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final String strStreamID = streamID;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherRelayCDNStateUpdate(strStreamID, streamList);
                }
            }
        });

    }

    /**
     * 描述: 调用停止dump数据后的回调
     *
     * @param errorCode 错误信息
     * @param dumpDir   dump数据路径
     */
    public static void onStopDumpData(int errorCode, String dumpDir) {
        // errorCode and dumpDir are copied into final locals and forwarded unchanged.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final String dumpMeta = dumpDir;
        final int finalErrorCode = errorCode;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onStopDumpData(finalErrorCode, dumpMeta);
                }
            }
        });
    }

    /**
     * 描述: 调用开始dump数据后的回调
     *
     * @param errorCode 错误信息
     */
    public static void onStartDumpData(int errorCode) {
        // The error code is copied into a final local and relayed on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalErrorCode = errorCode;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onStartDumpData(finalErrorCode);
                }
            }
        });
    }

    /**
     * 描述: 上传dump数据的回调
     *
     * @param errorCode 错误信息
     */
    public static void onUploadDumpData(int errorCode) {
        // Same relay pattern as the start-dump result.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        final int finalErrorCode = errorCode;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onUploadDumpData(finalErrorCode);
                }
            }
        });
    }

    /**
     * 描述: 引擎使用的视频渲染后端类型变化通知
     *
     * @param backendType 引擎使用的视频渲染后端类型
     */
    public static void onVideoBackendTypeChanged(int backendType) {
        // Called directly on the calling thread without the UI handler, unlike the neighbouring
        // events, so the listener runs wherever the notification arrives.
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onVideoBackendTypeChanged(ZegoVideoBackendType.getZegoVideoBackendType(backendType));
        }
    }

    /**
     * 描述: 网络模式变化回调
     *
     * @param mode 网络模式
     */
    public static void onNetworkModeChanged(final int mode) {
        // mode is an ordinal into ZegoNetworkMode.values(), resolved on the UI thread.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onNetworkModeChanged(ZegoNetworkMode.values()[mode]);
                }
            }
        });
    }

    /**
     * 描述: 屏幕采集开始回调
     */
    public static void onScreenCaptureMobileStart() {
        // Has no payload and dispatches to onScreenCaptureStart.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onScreenCaptureStart();
                }
            }
        });
    }

    /**
     * 描述: 屏幕采集异常回调
     *
     * @param exceptionType 异常类型
     */
    public static void onScreenCaptureMobileExceptionOccurred(final int exceptionType) {
        // The exception type is converted with getZegoScreenCaptureExceptionType inside the task.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onScreenCaptureExceptionOccurred(ZegoScreenCaptureExceptionType.getZegoScreenCaptureExceptionType(exceptionType));
                }
            }
        });
    }

    /**
     * 描述: 房间用户的登录结果回调
     *
     * @param seq          序列号
     * @param errorCode    错误码
     * @param extendedData 扩展信息，为空时按 "{}" 处理
     */
    public static void onRoomLoginResult(final int seq, final int errorCode, final String extendedData) {
        // Under the class monitor, the callback stored for seq is looked up and called with the
        // parsed extended data, where empty text becomes "{}" first. The entry is removed whether
        // or not a callback was found.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLoginCallback handler = ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.get(seq);
                    if (handler != null) {
                        String strExtendedData = extendedData;
                        if (strExtendedData.isEmpty()) {
                            strExtendedData = "{}";
                        }
                        handler.onRoomLoginResult(errorCode, getJsonObject(strExtendedData));
                    }
                    ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * 描述: 房间用户的登出结果回调
     *
     * @param seq          序列号
     * @param errorCode    错误码
     * @param extendedData 扩展信息，为空时按 "{}" 处理
     */
    public static void onRoomLogoutResult(final int seq, final int errorCode, final String extendedData) {
        // Same locked, seq-keyed handling as the login result, using sRoomLogoutResultHandler.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLogoutCallback handler = ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.get(seq);
                    if (handler != null) {
                        String strExtendedData = extendedData;
                        if (strExtendedData.isEmpty()) {
                            strExtendedData = "{}";
                        }
                        handler.onRoomLogoutResult(errorCode, getJsonObject(strExtendedData));
                    }
                    ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.remove(seq);
                }
            }
        });
    }

    /**
     * 描述: 房间内自定义信令发送结果回调
     *
     * @param roomID    房间ID
     * @param errorCode 发送错误码
     * @param seq       序列号
     */
    public static void onIMSendCustomCommandResult(String roomID, final int errorCode, final int seq) {
        // roomID is not forwarded. The seq entry is removed after the lookup whether or not a
        // callback exists, and no class lock is taken.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoIMSendCustomCommandCallback handler = ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.get(seq);
                if (handler != null) {
                    handler.onIMSendCustomCommandResult(errorCode);
                }
                ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.remove(seq);
            }
        });

    }

    /**
     * 描述: 房间内弹幕消息发送结果回调
     *
     * @param seq       序列号
     * @param errorCode 发送错误码
     * @param messageID 消息 ID
     */
    public static void onIMSendBarrageMessageResult(final int seq, final int errorCode, final String messageID) {
        // messageID is forwarded as a String together with the error code, and the seq entry is
        // removed in either case.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoIMSendBarrageMessageCallback handler = ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.get(seq);
                if (handler != null) {
                    handler.onIMSendBarrageMessageResult(errorCode, messageID);
                }
                ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.remove(seq);
            }
        });

    }

    /**
     * 描述: 房间内广播消息发送结果回调
     *
     * @param roomID    房间ID
     * @param errorCode 发送错误码
     * @param seq       序列号
     * @param messageID 消息 ID
     */
    public static void onIMSendBroadcastMessageResult(String roomID, final int errorCode, final int seq, final long messageID) {
        // Runs under the class monitor like the login result. messageID is a long here, unlike the
        // String ID of barrage results.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoIMSendBroadcastMessageCallback handler = ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.get(seq);
                    if (handler != null) {
                        handler.onIMSendBroadcastMessageResult(errorCode, messageID);
                    }
                    ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.remove(seq);
                }
            }
        });

    }

    /**
     * 描述: 收到自定义信令回调
     *
     * @param roomID   房间ID
     * @param fromUser 发送者
     * @param command  信令内容
     */
    public static void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
        // The room ID, sender and command text are copied into final locals and forwarded
        // unchanged to onIMRecvCustomCommand.
        if (ZegoExpressEngineInternalImpl.mUIHandler == null) return;

        final String strRoomID = roomID;
        final ZegoUser strFromUser = fromUser;
        final String strCommand = command;
        ZegoExpressEngineInternalImpl.mUIHandler.post(new Runnable() {
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvCustomCommand(strRoomID, strFromUser, strCommand);
                }
            }
        });

    }

}
