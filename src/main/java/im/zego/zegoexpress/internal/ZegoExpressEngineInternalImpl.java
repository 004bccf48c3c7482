/*
 * Implements the engine's public API by forwarding nearly every call to static native methods in
 * ZegoExpressEngineJniAPI, after filling in defaults for null arguments, a missing publish channel
 * (MAIN) or a missing view mode. One engine instance lives in a static field guarded by the class
 * lock. createEngine checks the native library version and initializes native state before it
 * publishes that instance. destroyEngine clears Java-side state before it starts an asynchronous
 * native uninit. Operations that report a result later keep their callback in static HashMaps,
 * keyed by the int the native call returns, or by stream ID or channel for snapshots; release
 * empties them all.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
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
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoExpLowlightEnhancementType;
import im.zego.zegoexpress.constants.ZegoExpNotifyDeviceStateMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoProcessedDataUsageType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStreamListType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDummyCaptureImageParams;
import im.zego.zegoexpress.entity.ZegoDumpDataConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoExpLowlightEnhancementParams;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMediaDataPublisherConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoObjectSegmentationConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublishDualStreamConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomSendTransparentMessage;
import im.zego.zegoexpress.entity.ZegoRoomStreamList;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoDenoiseParams;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {
    /**
     * Pending-result callback tables, all static and shared by every call on the engine. Each put
     * happens under the class lock, and for most tables the key is the int returned by the native
     * call that started the operation. HashMap.put replaces an earlier entry with the same key, so
     * two requests that return the same int keep only the later callback.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();

    /**
     * Both addPublishCdnUrl and removePublishCdnUrl store into the first map, and
     * setStreamExtraInfo stores into the second. Manual and auto mixer start and stop also share
     * one start table and one stop table.
     */
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();

    /**
     * Messaging callbacks, one table per message kind, each keyed by the int the matching send
     * call returned.
     */
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();
    public static HashMap<Integer, IZegoRoomSendTransparentMessageCallback> sIMSendTransparentMessageHandler = new HashMap<>();
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();

    /**
     * Keyed by publish channel value rather than a returned int, so each channel holds at most one
     * pending publisher snapshot callback at a time.
     */
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();
    /**
     * Keyed by stream ID. A second snapshot request for the same stream, made before the first
     * result is taken, replaces the first callback.
     */
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();
    /**
     * Connectivity, probe and log-upload results, keyed like the room tables by the int the native
     * call returned.
     */
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    /**
     * Main-looper handler, created in createEngine only after native init succeeds and set to null
     * by release. showToastMsg posts to it when called off the main thread.
     */
    public static Handler mUIHandler;
    /**
     * Whether the native library is loaded. The static initializer sets it, and ensureSoLoaded can
     * set it again. It is volatile so a load recorded on one thread is seen by the others.
     */
    private static volatile boolean hasSoLoaded = false;

    /**
     * Application event handler. setEventHandler refuses to replace a non-null value with another
     * non-null one, and release sets it back to null.
     */
    public static IZegoEventHandler eventHandler;
    /**
     * Data and mixing handlers stored by their setters with plain static writes and cleared by
     * release.
     */
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;
    public static IZegoAudioDataHandler iZegoAudioDataHandler;
    /**
     * These three are typed as Object. Their setters store IZegoCustomVideoRenderHandler,
     * IZegoCustomVideoCaptureHandler and IZegoCustomVideoProcessHandler instances, so readers must
     * cast back to the matching interface.
     */
    public static Object mCustomVideoRenderHandler;
    public static Object mCustomVideoCaptureHandler;
    public static Object mCustomVideoProcessHandler;
    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;
    /**
     * Set by destroyEngine before teardown starts. release does not clear it, so it is still held
     * after the Java-side state is gone.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;

    /**
     * Written under the class lock by setApiCalledCallback. release leaves it in place, so it
     * stays set across destroyEngine and a later createEngine.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;

    /**
     * The most recent config passed to setEngineConfig, held by reference to the caller's object,
     * or a default built when null was passed. It is null until setEngineConfig runs.
     */
    private static ZegoEngineConfig mEngineConfig;
    /**
     * Application passed to createEngine. release does not clear it.
     */
    private static Context mContext;

    static {
        // Tries the standard library search path once, at class load. Only UnsatisfiedLinkError is
        // caught. Catching it leaves hasSoLoaded false, so ensureSoLoaded can later try an
        // explicit path or an extracted copy instead.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            hasSoLoaded = false;
        }
    }

    /**
     * The single engine instance. It is written only under the class lock, in createEngine and in
     * release called from destroyEngine. Because it is volatile, getEngine can read it without
     * taking the lock.
     */
    private static volatile ZegoExpressEngine engine = null;

    /**
     * The lock makes this write ordered with the other class-locked sections. A null callback
     * simply replaces the current one.
     */
    public static void setApiCalledCallback(IZegoApiCalledEventHandler callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = callback;
        }
    }

    /**
     * Same as the two-argument form with a null Application, so any soFullPath load attempt gets a
     * null context.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
        setEngineConfig(config, null);
    }

    /**
     * Stores config, or a fresh default when null. If soFullPath is set, it loads the native
     * library from there, then hands the config to native code together with its log settings and
     * a flattened advanced-config string. The library load comes first because the final call is
     * itself a native method. logConfig is dereferenced without a null check.
     */
    public static void setEngineConfig(ZegoEngineConfig config, Application application) {
        if (config != null) {
            mEngineConfig = config;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }

        // Flattens advancedConfig into key=value pairs, each ending in a semicolon. For example, a
        // map holding a=1 and b=x becomes "a=1;b=x;", in the order of the map's key set. A null or
        // empty map yields an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                stringBuilder.append(key).append("=").append(mEngineConfig.advancedConfig.get(key)).append(";");
            }
        }

        // ensureSoLoaded runs only for a non-empty path. Otherwise whatever the static initializer
        // achieved stands.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(application, mEngineConfig.soFullPath, mEngineConfig.enableExtractLibFromAPK);
        }

        // The config object goes in whole, with its log path, size and count also unpacked into
        // separate arguments, plus the flattened advanced string.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig,
                mEngineConfig.logConfig.logPath,
                mEngineConfig.logConfig.logSize,
                mEngineConfig.logConfig.logCount,
                stringBuilder.toString());
    }

    /**
     * A null proxy list is sent as an empty array rather than as null. token and enable pass
     * through unchanged.
     */
    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String token, boolean enable) {
        if (proxyList == null) {
            proxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), token, enable);
    }

    /**
     * Same null-to-empty-array handling as setCloudProxyConfig, without a token.
     */
    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> pProxyList, boolean enable) {
        if (pProxyList == null) {
            pProxyList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(pProxyList.toArray(new ZegoProxyInfo[pProxyList.size()]), enable);
    }

    public static void setLicense(String license) {
        ZegoExpressEngineJniAPI.setLicenseToJni(license);
    }

    /**
     * Returns null until setEngineConfig has run, and otherwise the same object that was stored
     * there.
     */
    public static ZegoEngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /**
     * A null config is replaced by a default ZegoLogConfig, so native code always receives
     * concrete path, size and count values.
     */
    public static void setLogConfig(ZegoLogConfig config) {
        ZegoLogConfig zegoLogConfig = config == null ? new ZegoLogConfig() : config;
        ZegoExpressEngineJniAPI.setLogConfigToJni(zegoLogConfig.logPath, zegoLogConfig.logSize, zegoLogConfig.logCount);
    }

    /**
     * Creates the engine at most once. Later calls return the existing instance and ignore every
     * argument, including eventHandler. The whole body holds the class lock, so two racing callers
     * cannot both initialize native state.
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine == null) {
                // Compares the version reported by the loaded native library with the fixed string
                // this Java side expects. A mismatch throws before any native init. This call
                // itself needs the library loaded, so an unloaded library fails here first.
                if (!"3.21.0.44939".equals(getVersion())) {
                    throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
                }
                // Checked after the version test, so a version mismatch is reported in preference
                // to a missing application.
                if (application == null) {
                    throw new RuntimeException("[ZEGO] Android application context not set!");
                }

                // scenario is dereferenced here, so a null scenario throws NullPointerException
                // before native init.
                int errorCode = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(), application);
                // On a non-zero init result, the only report is onDebugError on the passed
                // handler, if any. The method then returns null and leaves engine null, so a later
                // createEngine call starts over from the version check.
                if (errorCode != 0) {
                    //notify error code
                    if (eventHandler != null) {
                        eventHandler.onDebugError(errorCode, "createEngine", "createEngine failed");
                    }
                    return null;
                }
                // The UI handler exists only after a successful init. It is created before the
                // instance is published, so code that reads the engine can also post to the
                // handler.
                mUIHandler = new Handler(Looper.getMainLooper());

                // engine is assigned before setEventHandler is called, because setEventHandler
                // does nothing while engine is null.
                engine = new ZegoExpressEngineInternalImpl();
                mContext = application;
                if (eventHandler != null) {
                    engine.setEventHandler(eventHandler);
                }
                return engine;
            } else {
                return engine;
            }
        }
    }

    /**
     * Forwards the profile's appID, appSign, scenario and application to
     * ZegoExpressEngine.createEngine with isTestEnv fixed to false. A null profile throws
     * NullPointerException.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile engineProfile, IZegoEventHandler eventHandler) {
        return ZegoExpressEngine.createEngine(engineProfile.appID, engineProfile.appSign, false, engineProfile.scenario, engineProfile.application, eventHandler);
    }

    /**
     * Lock-free read of the volatile instance. It is null before createEngine succeeds and again
     * once destroyEngine has run release.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * Loads the native library only if it is not yet loaded. It tries soFullPath first when that
     * is non-empty. If that fails, or no path was given, it loads by file name through
     * ZegoLibraryLoadUtil.loadSoFile, passing the extract flag. The outcome of the last attempt
     * becomes hasSoLoaded, so a failure leaves it false and the next call tries again.
     */
    public static void ensureSoLoaded(Context context, String soFullPath, boolean enableExtractLibFromAPK) {
        if (!hasSoLoaded) {
            if (!TextUtils.isEmpty(soFullPath)) {
                hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(soFullPath, context);
            }
        }
        if (!hasSoLoaded) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressEngine.so", context, enableExtractLibFromAPK);
        }
    }


    private static void setPlatformLanguage(int mixSystemLanguage) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(mixSystemLanguage);
    }

    /**
     * Writes msg to the native log under the given module tag. The screen-capture methods use it
     * to record their settings before acting.
     */
    private static void logNotice(String msg, String module) {
        ZegoExpressEngineJniAPI.logNoticeJni(msg, module);
    }

    /**
     * Asks the loaded native library for its version string. createEngine compares this value with
     * its expected string before initializing.
     */
    public static String getVersion() {
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    /**
     * Shows a long toast directly when called on the main thread, otherwise posts it to
     * mUIHandler. A null context returns early. Any exception is caught and dropped, including one
     * from a null mUIHandler before createEngine or after release.
     */
    public static void showToastMsg(final String msg, final Context context) {
        if (context == null) {
            return;
        }
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    public static boolean isFeatureSupported(ZegoFeatureType type) {
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(type.value());
    }

    /**
     * Copies the Integer list into an int array, for example [2, 5] becomes int[]{2, 5}. A null
     * list is sent as a null array, and a null element throws on unboxing.
     */
    public static void setGeoFence(ZegoGeoFenceType type, List<Integer> areaIDList) {

        int[] areas = null;

        if (areaIDList != null) {

            areas = new int[areaIDList.size()];

            for (int i = 0; i < areaIDList.size(); i++) {
                areas[i] = areaIDList.get(i);
            }
        }

        ZegoExpressEngineJniAPI.setGeoFenceJni(type.value(), areas);
    }

    /**
     * Same native call as uploadLog() with no callback, and the returned int is discarded.
     */
    public static void submitLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        ZegoExpressEngineJniAPI.setRoomModeJni(mode.value());
    }

    /**
     * Runs under the class lock. With a live engine, it stores callback for later delivery, clears
     * Java-side state through release, then starts the asynchronous native uninit. Because release
     * runs first, getEngine already returns null while native teardown continues. With no engine,
     * the callback runs at once on the calling thread.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                iZegoDestroyCompletionCallback = callback;
                ((ZegoExpressEngineInternalImpl) engine).release();
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                if (callback != null) {
                    callback.onDestroyCompletion();
                }
            }
        }
    }

    /**
     * Drops every registered handler and pending callback, nulls the engine and UI handler, then
     * destroys all media players, range scenes, audio effect players and AI voice changers through
     * static methods of their implementation classes. It leaves iZegoDestroyCompletionCallback,
     * apiCalledEventHandler, mEngineConfig and mContext as they are.
     */
    private void release() {
        eventHandler = null;
        // Pending callbacks are discarded without being invoked, so a caller waiting on a login,
        // mixer or message result gets no answer once destroy begins.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }
        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }
        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }
        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }
        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }
        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }
        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }
        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }
        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }
        if (sIMSendTransparentMessageHandler != null) {
            sIMSendTransparentMessageHandler.clear();
        }
        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }
        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }
        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }
        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }
        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }
        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;

        // With engine null, getEngine returns null and the next createEngine builds a new instance
        // after a fresh native init.
        engine = null;

        mUIHandler = null;

        // Sub-instance teardown runs after the engine fields are cleared, still inside
        // destroyEngine's lock.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
        ZegoAudioEffectPlayerInternalImpl.destroyAllAudioEffectPlayer();
        ZegoAIVoiceChangerInternalImpl.destroyAllAIVoiceChangerInstance();
    }

    @Override
    public void setEventHandler(IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                // The static field is qualified with the class name because the parameter of the
                // same name shadows it.
                if (ZegoExpressEngineInternalImpl.eventHandler != null && eventHandler != null) {
                    ZegoExpressEngineJniAPI.handleApiCalledResult("setEventHandler", 1000008);
                } else {
                    ZegoExpressEngineInternalImpl.eventHandler = eventHandler;
                }
            }
        }
    }

    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        iZegoDataRecordEventHandler = handler;
    }

    @Override
    public void setRoomScenario(ZegoScenario scenario) {
        // scenario is dereferenced, so null throws.
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, null, null);
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        loginRoom(roomID, user, config, null);
    }


    /**
     * A null roomID is sent as an empty string. A non-null callback is stored under the int the
     * native call returns. A null callback stores nothing, so no entry is left behind.
     */
    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID == null ? "" : roomID, config);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLoginResultHandler.put(errorCode, callback);
            }
        }
    }

    @Override
    public void logoutRoom() {
        // Uses the same native call as the callback overload but discards its result and registers
        // nothing.
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
    }

    @Override
    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        // Logout results from all three callback overloads share sRoomLogoutResultHandler.
        int errorCode = ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(errorCode, callback);
            }
        }
    }

    @Override
    public void logoutRoom(String roomID) {
        logoutRoom(roomID, null);
    }

    @Override
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        // roomID is passed as given, unlike loginRoom, which maps null to an empty string.
        int errorCode = ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID);
        if (callback != null) {
            synchronized (ZegoExpressEngineInternalImpl.class) {
                sRoomLogoutResultHandler.put(errorCode, callback);
            }
        }
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, null);
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        // A null config is passed through to native code.
        ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
    }

    @Override
    public ZegoRoomStreamList getRoomStreamList(String roomID, ZegoRoomStreamListType listType) {
        // listType is dereferenced, so null throws.
        return ZegoExpressEngineJniAPI.getRoomStreamListJni(roomID, listType.value());
    }

    @Override
    public String callExperimentalAPI(String parameter) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(parameter);
    }

    @Override
    public void renewToken(String roomID, String token) {
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    /**
     * Stores the callback under the returned int whether or not it is null, unlike loginRoom,
     * which skips null.
     */
    @Override
    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(errorCode, callback);
        }
    }

    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        // Creation and destruction are handled entirely by
        // ZegoRealTimeSequentialDataManagerInternalImpl.
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    @Override
    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(manager);
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Delegates with video codec type 0.
        addPublishCdnUrl(streamID, targetURL, 0, callback);
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, int videoCodecType, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Add and remove both store into sPublisherUpdateCDNURLHandler, so a remove returning the
        // same int as a pending add replaces that add's callback.
        int errorCode = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL, videoCodecType);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(errorCode, callback);
        }
    }

    @Override
    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(errorCode, callback);
        }
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        // Defaults to the MAIN channel.
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    @Override
    public void setStreamExtraInfo(String streamID, IZegoPublisherSetStreamExtraInfoCallback callback) {
        setStreamExtraInfo(streamID, ZegoPublishChannel.MAIN, callback);
    }

    @Override
    public void setStreamExtraInfo(String streamID, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback callback) {
        // channel is dereferenced, so null throws before the native call.
        int errorCode = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(streamID, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(errorCode, callback);
        }
    }

    @Override
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        for (int index = 0; index < task.outputList.size(); index++) {
            // Built both to read the default bitrate and, when the test passes, to become the
            // replacement. Any videoConfig field not copied below keeps this fresh default.
            ZegoMixerOutput output = new ZegoMixerOutput(task.outputList.get(index).target);
            if (task.outputList.get(index).videoConfig.bitrate == output.videoConfig.bitrate) {
                output.videoConfig.bitrate = task.videoConfig.bitrate;
                output.videoConfig.videoCodecID = task.outputList.get(index).videoConfig.videoCodecID;
                output.videoConfig.encodeProfile = task.outputList.get(index).videoConfig.encodeProfile;
                output.videoConfig.encodeLatency = task.outputList.get(index).videoConfig.encodeLatency;
                output.videoConfig.enableLowBitrateHD = task.outputList.get(index).videoConfig.enableLowBitrateHD;
                task.outputList.set(index, output);
            }
        }

        // The possibly rewritten task goes to native code, and the callback is then stored under
        // the returned int, null included.
        int errorCode = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        // Stop results share sMixerStopResultHandler with stopAutoMixerTask.
        int errorCode = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {
        // Start and stop use one native method selected by the boolean. Auto-mixer start callbacks
        // share sMixerStartResultHandler with startMixerTask.
        int errorCode = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback callback) {
        // The same native method with false. Stop callbacks share sMixerStopResultHandler with
        // stopMixerTask.
        int errorCode = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public ZegoAudioVADClient createAudioVADClient() {
        // VAD client lifetime is handled by ZegoAudioVADClientInternalImpl.
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    @Override
    public void destroyAudioVADClient(ZegoAudioVADClient client) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(client);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType) {
        // Uses a timeout of 3000 when the caller gives none.
        int timeout = 3000;
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(monitorType.value(), timeout);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType, int timeout) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(monitorType.value(), timeout);
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType monitorType) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(monitorType.value());
    }

    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        // Media players created here are also destroyed all at once by release.
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer player) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(player);
    }

    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);
    }

    @Override
    public boolean isAIVoiceChangerSupported() {
        // Support is answered by ZegoAIVoiceChangerInternalImpl, which also destroys all instances
        // in release.
        return ZegoAIVoiceChangerInternalImpl.isAIVoiceChangerSupported();
    }

    @Override
    public ZegoAIVoiceChanger createAIVoiceChanger() {
        return ZegoAIVoiceChangerInternalImpl.createAIVoiceChanger();
    }

    @Override
    public void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        ZegoAIVoiceChangerInternalImpl.destroyAIVoiceChanger(aiVoiceChanger);
    }

    @Override
    public void startPerformanceMonitor(int interval) {
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(interval);
    }

    @Override
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig probeConfig, IZegoNetworkProbeResultCallback callback) {
        // The callback is stored under the returned int even when it is null.
        int errorCode = ZegoExpressEngineJniAPI.startNetworkProbeJni(probeConfig);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }

    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        // Connectivity callbacks go to their own table, keyed by the returned int.
        int errorCode = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(errorCode, callback);
        }
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig probeConfig) {
        // Uses an interval of 3000 when none is given.
        startNetworkSpeedTest(probeConfig, 3000);
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig probeConfig, int interval) {
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(probeConfig, interval);
    }

    @Override
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        // config is dereferenced, so null throws. Its interval and VAD flag are sent together.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    @Override
    public void startSoundLevelMonitor(int millisecond) {
        // VAD is off in this overload.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
    }

    @Override
    public void startSoundLevelMonitor() {
        // Same as startSoundLevelMonitor(100): interval 100 with VAD off.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    @Override
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    @Override
    public void startAudioSpectrumMonitor(int millisecond) {
        // Routed to the native frequency-spectrum monitor.
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
    }

    @Override
    public void startAudioSpectrumMonitor() {
        // Uses an interval of 100 when none is given.
        startAudioSpectrumMonitor(100);
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    @Override
    public ZegoRangeScene createRangeScene() {
        // Range scenes created here are also destroyed all at once by release.
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    @Override
    public void destroyRangeScene(ZegoRangeScene rangeScene) {
        ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(rangeScene);
    }

    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public void startPreview() {
        // Starts preview on MAIN with no canvas, so no view is attached.
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview() {
        // Stops preview on MAIN only.
        stopPreview(ZegoPublishChannel.MAIN);
    }

    @Override
    public void setANSMode(ZegoANSMode mode) {
        // mode is dereferenced, so null throws. The same holds for the other enum-taking forwards
        // below.
        ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
    }

    @Override
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    @Override
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    @Override
    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    @Override
    public void enableSpeechEnhance(boolean enable, int level) {
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, level);
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int tonal) {
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), tonal);
    }

    /**
     * A null param uses a default ZegoAudioFrameParam. Only its sample rate and channel values
     * reach native code.
     */
    @Override
    public void startAudioDataObserver(int observed, ZegoAudioFrameParam param) {
        ZegoAudioFrameParam zegoAudioFrameParam;
        if (param == null) zegoAudioFrameParam = new ZegoAudioFrameParam();
        else zegoAudioFrameParam = param;
        ZegoExpressEngineJniAPI.startAudioDataObserver(observed,
                zegoAudioFrameParam.sampleRate.value(),
                zegoAudioFrameParam.channel.value());
    }

    @Override
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        // Same null-to-default frame param as startAudioDataObserver. The caller's buffer and
        // length pass through untouched.
        ZegoAudioFrameParam zegoAudioFrameParam;
        if (param == null) zegoAudioFrameParam = new ZegoAudioFrameParam();
        else zegoAudioFrameParam = param;
        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLength,
                zegoAudioFrameParam.sampleRate.value(),
                zegoAudioFrameParam.channel.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        sendCustomAudioCapturePCMData(data, dataLength, param, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // A null param and a null channel both fall back to defaults, so neither null argument
        // throws here.
        ZegoAudioFrameParam zegoAudioFrameParam = param == null ? new ZegoAudioFrameParam() : param;
        ZegoPublishChannel zegoPublishChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength,
                zegoAudioFrameParam.sampleRate.value(),
                zegoAudioFrameParam.channel.value(),
                zegoPublishChannel.value());
    }

    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int samples, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // A null channel maps to MAIN's value inline in the native call.
        ZegoAudioFrameParam zegoAudioFrameParam = param == null ? new ZegoAudioFrameParam() : param;
        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, configLength, referenceTimeMillisecond, samples,
                zegoAudioFrameParam.sampleRate.value(),
                zegoAudioFrameParam.channel.value(),
                channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        // Only the config's source type is sent. A null config uses a default
        // ZegoCustomAudioConfig, and a null channel uses MAIN.
        ZegoCustomAudioConfig zegoCustomAudioConfig = config == null ?
                new ZegoCustomAudioConfig() : config;
        ZegoPublishChannel zegoPublishChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, zegoCustomAudioConfig.sourceType.value(), zegoPublishChannel.value());
    }

    @Override
    public void setCustomAudioIOAudioRoute(ZegoAudioRoute audioRoute) {
        ZegoExpressEngineJniAPI.setCustomAudioIOAudioRoute(audioRoute.value());
    }

    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Zeros are sent for samples, channel and sample rate when config is null. With a config,
        // its channel and sampleRate enums are dereferenced.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;

        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same null-to-zero handling as enableCustomAudioCaptureProcessing, sent to the
        // after-headphone-monitor native entry.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;

        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same null-to-zero handling, for playback processing.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same null-to-zero handling, for remote processing.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);

    }

    @Override
    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        // Without a type, this calls a separate native entry from the typed overload below.
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    @Override
    public void setAudioMixingVolume(int volume, ZegoVolumeType type) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, type.value());
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        // Stored in the public static field and cleared by release.
        iZegoAudioMixingHandler = handler;
    }

    @Override
    public void enableAuxBgmBalance(boolean enable) {
        ZegoExpressEngineJniAPI.enableAuxBgmBalance(enable);
    }

    @Override
    public void enableMixEnginePlayout(boolean enable) {
        ZegoExpressEngineJniAPI.enableMixEnginePlayoutJni(enable);
    }

    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        // A null param is ignored, and only its pitch is sent.
        if (param != null) {
            ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        // A null param is ignored, and a non-null one is passed whole.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        // A null param is ignored. Fields are unpacked into separate arguments in the order the
        // native method takes them.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping, param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        }
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    @Override
    public void muteMicrophone(boolean mute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
    }

    @Override
    public void muteSpeaker(boolean mute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
    }

    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    @Override
    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(mode.value());
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    @Override
    public ZegoAudioRoute getAudioRouteType() {
        // Converts the native int back to the enum through getZegoAudioRoute.
        return ZegoAudioRoute.getZegoAudioRoute(ZegoExpressEngineJniAPI.getAudioRouteTypeJni());
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    @Override
    public void setSEIConfig(ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    @Override
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    @Override
    public void setLowlightEnhancement(ZegoLowlightEnhancementMode lowlightEnhancementMode, ZegoPublishChannel channel) {
        // The enhancement type is fixed to NORMAL. setLowlightEnhancementParams uses the same
        // native call with the caller's type.
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(lowlightEnhancementMode.value(), ZegoExpLowlightEnhancementType.NORMAL.value(), channel.value());
    }

    @Override
    public void setLowlightEnhancementParams(ZegoExpLowlightEnhancementParams params, ZegoPublishChannel channel) {
        // params and its mode and type are all dereferenced.
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(params.mode.value(), params.type.value(), channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType type, ZegoAudioSourceMixConfig config) {
        // Returns the native result directly, and config is passed as given.
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(type.value(), config);
    }

    @Override
    public void useAudioDevice(String deviceID, ZegoAudioDeviceType type) {
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceID, type.value());
    }

    @Override
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioFrameParam param) {
        // param is dereferenced with no default, unlike startAudioDataObserver, so null throws.
        ZegoExpressEngineJniAPI.enableAlignedAudioAuxData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableBeforeAudioPrepAudioData(boolean enable, ZegoAudioFrameParam param) {
        // Same dereference of param as enableAlignedAudioAuxData.
        ZegoExpressEngineJniAPI.enableBeforeAudioPrepAudioData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public ZegoMediaDataPublisher createMediaDataPublisher(ZegoMediaDataPublisherConfig config) {
        // Passes the mode's int value and the config's channel field as given.
        return ZegoMediaDataInternalImpl.createMediaDataPublisher(config.mode.value(), config.channel);
    }

    @Override
    public void destroyMediaDataPublisher(ZegoMediaDataPublisher publisher) {
        ZegoMediaDataInternalImpl.destroyMediaDataPublisher(publisher);
    }


    @Override
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    @Override
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

    @Override
    public void enableVideoSuperResolution(String streamID, boolean enable) {
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(streamID, enable);
    }

    @Override
    public void enableCamera(boolean enable) {
        // Defaults to MAIN, then to the OPEN notify mode through the next overload.
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        // Defaults the notify mode to OPEN.
        enableCamera(enable, ZegoExpNotifyDeviceStateMode.OPEN, channel);
    }

    @Override
    public void enableCamera(boolean enable, ZegoExpNotifyDeviceStateMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraJni(enable, mode.value(), channel.value());
    }

    @Override
    public void useFrontCamera(boolean enable) {
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    @Override
    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minFPS, maxFPS, channel.value());
    }

    @Override
    public void setCameraZoomFactor(float factor) {
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    @Override
    public float getCameraMaxZoomFactor() {
        // Reads the MAIN channel's value.
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode exposureMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(exposureMode.value(), channel.value());
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value) {
        // Defaults to MAIN.
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode focusMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(focusMode.value(), channel.value());
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraStabilizationMode(int mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraStabilizationModeJni(mode, channel.value());
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timeStamp) {
        sendCustomVideoCaptureTextureData(textureID, width, height, timeStamp, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timeStamp, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, timeStamp, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond) {
        sendCustomVideoCaptureRawData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // param supplies format, strides, width, height and rotation, all dereferenced. Rotation
        // goes last, after the channel value.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, param.format.value(), param.strides, param.width, param.height, referenceTimeMillisecond, channel.value(), param.rotation);
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond) {
        sendCustomVideoCaptureEncodedData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // Encoded-frame fields, including the SEI bytes and their length, are unpacked into
        // separate native arguments. referenceTimeMillisecond goes between rotation and
        // isExternalClock.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, param.format.value(), param.isKeyFrame,
                param.width, param.height, param.SEIData, param.SEIDataLength, param.rotation, referenceTimeMillisecond, param.isExternalClock, channel.value());
    }

    @Override
    public void setDummyCaptureImagePath(String filePath, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(filePath, channel.value());
    }

    @Override
    public void setDummyCaptureImageParams(ZegoDummyCaptureImageParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImageParamsJni(params, channel.value());
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] matrix, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(matrix, channel.value());
    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isEnable, ZegoRemoteDeviceState state, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isEnable, state.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> rectList, ZegoPublishChannel channel) {
        // A null list becomes an empty array.
        if (rectList == null) {
            rectList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(rectList.toArray(new ZegoRoiRect[rectList.size()]), channel.value());
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // Defaults usage to BOTH.
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoProcessedDataUsageType.BOTH, channel);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoProcessedDataUsageType usage, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond, usage.value(), channel.value());
    }

    @Override
    public void resetCustomVideoCaptureTextureContext(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.resetCustomVideoCaptureTextureContextJni(channel.value());
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType type) {
        // Across these overloads, instance ID 0 and the MAIN channel are the defaults. Each
        // returns the native int.
        return setVideoSource(type, 0);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType type, int instanceID) {
        return setVideoSource(type, instanceID, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType type, ZegoPublishChannel channel) {
        return setVideoSource(type, 0, channel);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType type, int instanceID, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setVideoSourceJni(type.value(), instanceID, channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType type) {
        // Defaults to MAIN and returns the native int.
        return setAudioSource(type, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType type, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setAudioSourceJni(type.value(), channel.value());
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        // Defaults to MAIN.
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);

    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    @Override
    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }

    @Override
    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    @Override
    public void enableTrafficControl(boolean enable, int property) {
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
    }

    @Override
    public void setPublishDualStreamConfig(ArrayList<ZegoPublishDualStreamConfig> configList, ZegoPublishChannel channel) {
        // A null list becomes an empty array.
        if (configList == null) {
            configList = new ArrayList<>();
        }
        ZegoExpressEngineJniAPI.setPublishDualStreamConfigJni(configList.toArray(new ZegoPublishDualStreamConfig[configList.size()]), channel.value());
    }

    @Override
    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType alphaLayout, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, alphaLayout.value(), channel.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType type, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, type.value(), channel.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationWithConfigJni(enable, config, channel.value());
    }

    @Override
    public void startPreview(ZegoCanvas previewCanvas) {
        startPreview(previewCanvas, ZegoPublishChannel.MAIN);
    }

    /**
     * A null canvas starts preview with no view, ASPECT_FILL, background 0 and no alpha blend. A
     * canvas with a null viewMode also gets ASPECT_FILL. Preview defaults to ASPECT_FILL, while
     * startPlayingStream defaults to ASPECT_FIT.
     */
    @Override
    public void startPreview(ZegoCanvas previewCanvas, ZegoPublishChannel channel) {
        if (previewCanvas == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false);
        } else {
            ZegoViewMode viewMode = previewCanvas.viewMode;
            if (viewMode == null) {
                ZegoExpressEngineJniAPI.startPreviewJni(previewCanvas.view, ZegoViewMode.ASPECT_FILL.value(), previewCanvas.backgroundColor, channel.value(), previewCanvas.alphaBlend);
            } else {
                ZegoExpressEngineJniAPI.startPreviewJni(previewCanvas.view, previewCanvas.viewMode.value(), previewCanvas.backgroundColor, channel.value(), previewCanvas.alphaBlend);
            }
        }
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    @Override
    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    /**
     * Turns config into primitive and enum defaults so one native call covers every overload.
     * canvas only decides the view, view mode, background and alpha-blend arguments. For example,
     * a null config sends DEFAULT resource mode, UNKNOWN codec, RTC source, template 0 and a null
     * template list.
     */
    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // A null config or a null cdnConfig is sent as null.
        ZegoCDNConfig cdnConfig = config != null && config.cdnConfig != null ? config.cdnConfig : null;

        ZegoStreamResourceMode resourceMode = (config == null || config.resourceMode == null) ? ZegoStreamResourceMode.DEFAULT : config.resourceMode;
        ZegoVideoCodecID videoCodecID = (config == null || config.videoCodecID == null) ? ZegoVideoCodecID.UNKNOWN : config.videoCodecID;
        ZegoResourceType sourceResourceType = (config == null || config.sourceResourceType == null) ? ZegoResourceType.RTC : config.sourceResourceType;
        // Primitive fields default to 0 when config is null.
        int codecTemplateID = config != null ? config.codecTemplateID : 0;
        ZegoStreamResourceSwitchMode resourceSwitchMode = (config == null || config.resourceSwitchMode == null) ? ZegoStreamResourceSwitchMode.DEFAULT : config.resourceSwitchMode;
        ZegoStreamResourceType resourceWhenStopPublish = (config == null || config.resourceWhenStopPublish == null) ? ZegoStreamResourceType.DEFAULT : config.resourceWhenStopPublish;
        int adaptiveSwitch = config != null ? config.adaptiveSwitch : 0;
        int[] adaptiveTemplateIDList = config != null ? config.adaptiveTemplateIDList : null;

        // The per-phase resource types default to RTC. A customResourceConfig replaces all three,
        // and its fields are used as given, so each must be non-null.
        ZegoResourceType beforePublish = ZegoResourceType.RTC;
        ZegoResourceType publishing = ZegoResourceType.RTC;
        ZegoResourceType afterPublish = ZegoResourceType.RTC;
        if (config != null && config.customResourceConfig != null) {
            beforePublish = config.customResourceConfig.beforePublish;
            publishing = config.customResourceConfig.publishing;
            afterPublish = config.customResourceConfig.afterPublish;
        }

        // Without a canvas, no view is passed: view mode and background are 0 and alpha blend is
        // false.
        if (canvas == null) {
            // A null config sends an empty room ID. A config's roomID is sent as is, even when
            // null.
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID,
                    null,
                    0,
                    0,
                    cdnConfig,
                    resourceMode.value(),
                    config != null ? config.roomID : "",
                    videoCodecID.value(),
                    sourceResourceType.value(),
                    codecTemplateID,
                    false,
                    resourceSwitchMode.value(),
                    resourceWhenStopPublish.value(),
                    adaptiveSwitch,
                    adaptiveTemplateIDList,
                    beforePublish.value(),
                    publishing.value(),
                    afterPublish.value());
        } else {
            Object object = canvas.view;
            // A canvas without a view mode plays with ASPECT_FIT.
            ZegoViewMode viewMode = canvas.viewMode == null ? ZegoViewMode.ASPECT_FIT : canvas.viewMode;
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID,
                    object,
                    viewMode.value(),
                    canvas.backgroundColor,
                    cdnConfig,
                    resourceMode.value(),
                    config != null ? config.roomID : "",
                    videoCodecID.value(),
                    sourceResourceType.value(),
                    codecTemplateID,
                    canvas.alphaBlend,
                    resourceSwitchMode.value(),
                    resourceWhenStopPublish.value(),
                    adaptiveSwitch,
                    adaptiveTemplateIDList,
                    beforePublish.value(),
                    publishing.value(),
                    afterPublish.value());
        }
    }

    @Override
    public void switchPlayingStream(String fromStreamID, String toStreamID, ZegoPlayerConfig config) {
        ZegoCDNConfig cdnConfig = config != null && config.cdnConfig != null ? config.cdnConfig : null;

        ZegoStreamResourceMode resourceMode = (config == null || config.resourceMode == null) ? ZegoStreamResourceMode.DEFAULT : config.resourceMode;
        ZegoVideoCodecID videoCodecID = (config == null || config.videoCodecID == null) ? ZegoVideoCodecID.UNKNOWN : config.videoCodecID;
        ZegoResourceType sourceResourceType = (config == null || config.sourceResourceType == null) ? ZegoResourceType.RTC : config.sourceResourceType;
        int codecTemplateID = config != null ? config.codecTemplateID : 0;
        ZegoStreamResourceSwitchMode resourceSwitchMode = (config == null || config.resourceSwitchMode == null) ? ZegoStreamResourceSwitchMode.DEFAULT : config.resourceSwitchMode;

        ZegoResourceType beforePublish = ZegoResourceType.RTC;
        ZegoResourceType publishing = ZegoResourceType.RTC;
        ZegoResourceType afterPublish = ZegoResourceType.RTC;
        if (config != null && config.customResourceConfig != null) {
            beforePublish = config.customResourceConfig.beforePublish;
            publishing = config.customResourceConfig.publishing;
            afterPublish = config.customResourceConfig.afterPublish;
        }

        ZegoExpressEngineJniAPI.switchPlayingStreamJni(fromStreamID,
                toStreamID,
                cdnConfig,
                resourceMode.value(),
                config != null ? config.roomID : "",
                videoCodecID.value(),
                sourceResourceType.value(),
                codecTemplateID,
                resourceSwitchMode.value(),
                beforePublish.value(),
                publishing.value(),
                afterPublish.value());
    }

    @Override
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        // A null canvas is sent as a null view with ASPECT_FILL and background 0. A canvas with a
        // null viewMode also gets ASPECT_FILL, unlike startPlayingStream's ASPECT_FIT. Returns the
        // native result directly.
        if (canvas == null) {
            return ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0);
        }
        ZegoViewMode viewMode = canvas.viewMode == null ? ZegoViewMode.ASPECT_FILL : canvas.viewMode;
        return ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor);
    }

    @Override
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
    }

    @Override
    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        // The no-config publish path uses its own native entry.
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        // The config goes to native code as given, possibly null.
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    @Override
    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel, ZegoScenePublisherConfig config) {
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    @Override
    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType videoStreamType) {
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, videoStreamType.value());
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
    }

    @Override
    public void setPlayStreamCrossAppInfo(String streamId, ZegoCrossAppInfo appInfo) {
        // appInfo is dereferenced, and its app ID and token are sent separately.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamId, appInfo.appID, appInfo.token);
    }

    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public void mutePlayStreamVideo(String stream, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(stream, mute);

    }

    @Override
    public void muteAllPlayAudioStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayAudioStreamsJni(mute);
    }

    @Override
    public void muteAllPlayVideoStreams(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayVideoStreamsJni(mute);
    }

    @Override
    public void startScreenCapture() {
        // Uses a freshly built default config.
        startScreenCapture(new ZegoScreenCaptureConfig());
    }

    @Override
    public void startScreenCapture(ZegoScreenCaptureConfig config) {

        // Writes the config to the native log under the screencapture module before starting.
        // Building the message dereferences audioParam and cropRect, so either being null throws
        // before capture starts.
        Boolean cap_video = config.captureVideo;
        Boolean cap_audio = config.captureAudio;
        ZegoAudioFrameParam cap_audio_frame_param = config.audioParam;
        // The format string's conversions must match the argument order and types, with %d for the
        // four crop-rect values, or String.format throws.
        String log = String.format("startScreenCapture. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s, left:%d, top:%d, right:%d, bottom:%d", cap_video, cap_audio,
                cap_audio_frame_param.sampleRate, cap_audio_frame_param.channel, config.cropRect.left, config.cropRect.top, config.cropRect.right, config.cropRect.bottom);
        logNotice(log, "screencapture");

        ZegoExpressEngineJniAPI.startScreenCaptureJni(config);
    }

    @Override
    public void updateScreenCaptureConfig(ZegoScreenCaptureConfig config) {

        // Same logging and null dereferences as startScreenCapture, before the update is sent.
        Boolean cap_video = config.captureVideo;
        Boolean cap_audio = config.captureAudio;
        ZegoAudioFrameParam cap_audio_frame_param = config.audioParam;
        String log = String.format("updateScreenCaptureConfig. captureVideo:%s, captureAudio:%s, sample_rate:%s, channels:%s, left:%d, top:%d, right:%d, bottom:%d", cap_video, cap_audio,
                cap_audio_frame_param.sampleRate, cap_audio_frame_param.channel, config.cropRect.left, config.cropRect.top, config.cropRect.right, config.cropRect.bottom);
        logNotice(log, "screencapture");

        ZegoExpressEngineJniAPI.updateScreenCaptureConfigJni(config);
    }

    @Override
    public void stopScreenCapture() {
        // Logged under the same module before the native stop.
        logNotice("stopScreenCapture", "screencapture");

        ZegoExpressEngineJniAPI.stopScreenCaptureJni();
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        // A null orientation is sent as ORIENTATION_0, while the channel must still be non-null.
        if (orientation == null) {
            ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        // Defaults to MAIN.
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAppOrientationMode(ZegoOrientationMode mode) {
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(mode.value());
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
        setVideoMirrorMode(mirrorMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode, ZegoPublishChannel channel) {
        // A null mirror mode is sent as ONLY_PREVIEW_MIRROR.
        if (mirrorMode == null) {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mirrorMode.value(), channel.value());
        }
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig config) {
        startPlayingStreamInScene(streamID, null, config);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig config) {
        // A null config sends -1 as the range scene handle and DEFAULT resource mode. A canvas
        // without a view mode uses ASPECT_FIT, as in startPlayingStream.
        ZegoStreamResourceMode resourceMode = (config == null || config.resourceMode == null) ? ZegoStreamResourceMode.DEFAULT : config.resourceMode;
        ZegoCDNConfig cdnConfig = config != null && config.cdnConfig != null ? config.cdnConfig : null;

        if (canvas == null) {
            // Without a canvas, there is no view, mode and background are 0, and alpha blend is
            // off.
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null, 0, 0, false,
                    config != null ? config.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        } else {
            Object object = canvas.view;
            ZegoViewMode viewMode = canvas.viewMode == null ? ZegoViewMode.ASPECT_FIT : canvas.viewMode;
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, object, viewMode.value(), canvas.backgroundColor, canvas.alphaBlend,
                    config != null ? config.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        }
    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    @Override
    public void enableCapturedVideoCustomVideoRender(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCapturedVideoCustomVideoRenderJni(enable, channel.value());
    }

    @Override
    public void enableRemoteVideoCustomVideoRender(boolean enable, String streamID) {
        ZegoExpressEngineJniAPI.enableRemoteVideoCustomVideoRenderJni(enable, streamID);
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode mode) {
        setCustomVideoCaptureFillMode(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        setCustomVideoCaptureFlipMode(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(mode.value(), channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        // Same as the channel overload with MAIN.
        ZegoPublishChannel zegoPublishChannel = ZegoPublishChannel.MAIN;
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(zegoPublishChannel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    @Override
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        // A null recipient list becomes an empty array. The native call takes command, users, then
        // roomID, which differs from this method's parameter order.
        if (toUserList == null) {
            toUserList = new ArrayList<>();
        }
        int errorCode = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, toUserList.toArray(new ZegoUser[toUserList.size()]), roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Stored under the returned int, null callbacks included.
            sIMSendCustomCommandHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        int errorCode = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendTransparentMessage(String roomID, ZegoRoomSendTransparentMessage message, IZegoRoomSendTransparentMessageCallback callback) {
        // A null message returns at once, and the callback is neither stored nor called.
        if (message == null) {
            return;
        }

        // A null recvUserList is replaced on the caller's message object itself, so the caller
        // sees an empty list afterward.
        if (message.recvUserList == null) {
            message.recvUserList = new ArrayList<>();
        }
        // The array is sized to the list, so toArray fills it instead of allocating another.
        ZegoUser[] users = new ZegoUser[message.recvUserList.size()];

        int errorCode = ZegoExpressEngineJniAPI.sendTransparentMessageJni(roomID, message.sendMode.value(),
                message.sendType.value(), message.recvUserList.toArray(users), message.content, message.timeOut);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Stored under the returned int, even when callback is null.
            sIMSendTransparentMessageHandler.put(errorCode, callback);
        }
    }

    @Override
    public void sendSEI(byte[] data) {
        // Defaults to MAIN.
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
    }

    @Override
    public void sendSEISyncWithCustomVideo(byte[] data, long timestamp, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, timestamp, channel.value());
    }

    @Override
    public void sendAudioSideInfo(byte[] data, double timeStamp, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, timeStamp, channel.value());
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
    }

    @Override
    public void enableColorEnhancement(boolean enable, ZegoColorEnhancementParams pParams, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableColorEnhancementJni(enable, pParams, channel.value());
    }

    @Override
    public void enableEffectsBeauty(boolean enable) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(enable);
    }

    @Override
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam pBeautyParam) {
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(pBeautyParam);
    }

    @Override
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    @Override
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }

    @Override
    public void enableFaceDetection(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableFaceDetection(enable, channel.value());
    }

    @Override
    public void enableBeautify(int feature) {
        enableBeautify(feature, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableBeautify(int feature, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableBeautifyJni(feature, channel.value());
    }

    @Override
    public void setPublishStreamEncryptionKey(String key) {
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String key) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, key);
    }

    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        // A null config becomes a default. A non-null config with a null recordType has DEFAULT
        // written into the caller's object. A null channel becomes MAIN.
        ZegoDataRecordConfig _config = config == null ? new ZegoDataRecordConfig() : config;
        if (_config.recordType == null) {
            _config.recordType = ZegoDataRecordType.DEFAULT;
        }
        ZegoPublishChannel zegoPublishChannel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(_config.filePath, _config.recordType.value(), zegoPublishChannel.value());
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        // A null channel becomes MAIN.
        ZegoPublishChannel _channel = channel == null ? ZegoPublishChannel.MAIN : channel;
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(_channel.value());
    }

    @Override
    public void startDumpData(ZegoDumpDataConfig config) {
        // config is dereferenced, and only its data type is sent.
        ZegoExpressEngineJniAPI.startDumpDataJni(config.dataType.value());
    }

    @Override
    public void stopDumpData() {
        ZegoExpressEngineJniAPI.stopDumpDataJni();
    }

    @Override
    public void uploadDumpData() {
        ZegoExpressEngineJniAPI.uploadDumpDataJni();
    }

    @Override
    public void removeDumpData() {
        ZegoExpressEngineJniAPI.removeDumpDataJni();
    }

    @Override
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    @Override
    public void setStreamAlignmentProperty(int id, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(id, channel.value());
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    @Override
    public void enableH265EncodeFallback(boolean fallback) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(fallback);
    }

    @Override
    public void uploadLog() {
        // Registers no callback, and the native result is discarded.
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    @Override
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // Stored under the returned int, null included, like the other result callbacks.
        int errorCode = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(errorCode, callback);
        }
    }

    @Override
    public ZegoAudioConfig getAudioConfig() {
        // Reads MAIN's audio config as built by native code.
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        // With a config, bitrate, channel, codec and publish channel values are sent. A null
        // config sends -1 for all four, including the publish channel argument.
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
    }

    @Override
    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        // Only the codec gets a default here, DEFAULT when config or its codecID is null. config
        // itself is passed through, null included.
        ZegoVideoCodecID videoCodecID = (config == null || config.codecID == null) ? ZegoVideoCodecID.DEFAULT : config.codecID;
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), videoCodecID.value());
    }

    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        // Turns the native int into a boolean by testing for non-zero, using backend ANY. The
        // backend overload returns the raw int.
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public int isVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend backend) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), backend.value());
    }

    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        // Same non-zero test as the decoder check, using backend ANY.
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public int isVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend backend) {
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), backend.value());
    }

    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    @Override
    public void enableCheckPoc(boolean enable) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
    }

    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        // Handler setters below are plain static writes without the class lock, and release nulls
        // each one.
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler pCustomVideoRenderHandler) {
        mCustomVideoRenderHandler = pCustomVideoRenderHandler;
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        mCustomVideoCaptureHandler = handler;
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        mCustomVideoProcessHandler = handler;
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        iZegoCustomAudioProcessHandler = handler;
    }

    @Override
    public void setVideoDenoiseParams(ZegoVideoDenoiseParams params, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setVideoDenoiseParams(params, channel.value());
    }

    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        // The callback is stored before the native request is issued, keyed by stream ID, so it is
        // already in the map when the request starts. A repeat request for the same stream
        // replaces it.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }
        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        // Same order as the play snapshot: the callback is registered first, keyed by channel
        // value. channel must be non-null.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }
        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

}
