/*
 * Delivers callback events to handler objects by invoking interface methods through
 * java.lang.reflect.Method objects cached in static fields. A static initializer resolves the
 * media-player frame, raw and encoded render, unprocessed-frame, input-surface-texture and
 * snapshot methods once at class load, and the remaining dispatchers look their method up on first
 * use and store it. Each public dispatcher takes the handler as a plain Object plus the callback's
 * arguments and invokes the cached Method. It catches the checked reflection exceptions, including
 * the InvocationTargetException that wraps anything the handler throws, and ignores them. Only
 * getCustomVideoProcessInputSurfaceTexture hands a value back to its caller; the other dispatchers
 * return void.
 */
package im.zego.zegoexpress.utils;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Invokes callback handler methods through cached reflection lookups
 */
public class ZegoCallbackHelpers {

    private static final String TAG = "ZegoCallbackHelpers";

    /**
     * Both onVideoFrame overloads are resolved at class load; either can stay null when
     * IZegoMediaPlayerVideoHandler does not declare that exact signature, and the dispatcher skips
     * whichever one is null.
     */
    static Method zegoMediaPlayerVideoHandlerOnVideoFrameMethod = null;
    static Method zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = null;
    /**
     * Fields from here down are filled either by the static initializer or by their own dispatcher
     * on first call; null means the method has not been resolved yet or the interface does not
     * declare it with that parameter list.
     */
    static Method CustomVideoCaptureOnStartMethod = null;
    static Method CustomVideoCaptureOnStopMethod = null;
    static Method CustomVideoProcessOnStartMethod = null;
    static Method CustomVideoProcessOnStopMethod = null;
    static Method CustomVideoRenderOnCapturedVideoFrameRawDataMethod = null;
    static Method CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = null;
    static Method CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = null;
    static Method OnPlayerVideoSizeChangedMethod = null;
    static Method OnPublishVideoSizeChangedMethod = null;
    static Method OnPublishVideoEncoderChangedMethod = null;
    static Method OnPlayerRenderVideoFirstFrameMethod = null;
    static Method OnPlayerRenderCameraVideoFirstFrameMethod = null;
    static Method OnPlayerRecvVideoFirstFrameMethod = null;
    static Method OnPlayerSyncRecvVideoFirstFrameMethod = null;
    static Method OnPlayerLowFpsWarningMethod = null;
    static Method OnRemoteCameraStateUpdateMethod = null;
    /**
     * Resolved lazily against IZegoCustomVideoCaptureHandler, and used together with the shared
     * trafficControlInfo object below.
     */
    static Method CustomVideoCapturOnEncodedDataTrafficControl = null;
    static Method OnPublisherCapturedVideoFirstFrameMethod = null;
    static Method OnPublisherSendVideoFirstFrameMethod = null;
    static Method OnPublisherRenderVideoFirstFrameMethod = null;
    static Method OnCapturedUnprocessedRawDataMethod = null;
    static Method OnCapturedUnprocessedTextureDataMethod = null;
    static Method GetCustomVideoProcessInputSurfaceTexture = null;
    static Method CallMediaPlayerSnapshotMethod = null;

    /**
     * One instance is reused for every traffic-control call instead of allocating per call; its
     * fields are overwritten each time before the handler is invoked.
     */
    static ZegoTrafficControlInfo trafficControlInfo = new ZegoTrafficControlInfo();

    static {
        // 初始化所有接口

        // MediaVideoFrame
        initVideoFrameMethod();
        // CaptureVideoFrameRawData
        initCaptureVideoFrameRawDataMethod();
        // initCustomVideoRenderRemoteFrameData
        initCustomVideoRenderRemoteFrameDataMethod();
        // initCustomVideoRenderOnRemoteVideoFrameEncodedData
        initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod();
        // initOnCapturedUnprocessedRawData
        initOnCapturedUnprocessedRawDataMethod();
        // initOnCapturedUnprocessedTextureData
        initOnCapturedUnprocessedTextureDataMethod();
        // initOnGetSurfaceTexture
        initOnGetSurfaceTextureMethod();
        // initMediaPlayerSnapshotMethod
        initMediaPlayerSnapshotMethod();
    }
    

    private static void initMediaPlayerSnapshotMethod() {
        try {
            // getDeclaredMethod matches the exact parameter list, so a declaration taking Integer
            // instead of int would not match; the field then stays null and
            // callMediaPlayerSnapshotMethod returns without calling the handler.
            CallMediaPlayerSnapshotMethod = IZegoMediaPlayerTakeSnapshotCallback.class.getDeclaredMethod("onPlayerTakeSnapshotResult", int.class, Bitmap.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initOnCapturedUnprocessedRawDataMethod() {
        try {
            // This signature takes a single ByteBuffer with an int[] of lengths, unlike the render
            // callbacks, which take ByteBuffer[]; onCapturedUnprocessedRawData passes arguments in
            // this same shape and order.
            OnCapturedUnprocessedRawDataMethod = IZegoCustomVideoProcessHandler.class.
                    getDeclaredMethod("onCapturedUnprocessedRawData", ByteBuffer.class,
                            int[].class, ZegoVideoFrameParam.class, long.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initOnCapturedUnprocessedTextureDataMethod() {
        try {
            // The texture ID, width and height are int and the timestamp is long; the boxed values
            // that onCapturedUnprocessedTextureData passes to invoke are unboxed to these
            // primitives.
            OnCapturedUnprocessedTextureDataMethod = IZegoCustomVideoProcessHandler.class.
                    getDeclaredMethod("onCapturedUnprocessedTextureData", int.class, int.class, int.class,
                            long.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initOnGetSurfaceTextureMethod() {
        try {
            // This is the only cached method whose return value is used: its result is cast to
            // SurfaceTexture by the dispatcher of the same name.
            GetCustomVideoProcessInputSurfaceTexture = IZegoCustomVideoProcessHandler.class.
                    getDeclaredMethod("getCustomVideoProcessInputSurfaceTexture", int.class, int.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initCustomVideoRenderRemoteFrameDataMethod() {
        try {
            // The remote raw-frame callback is keyed by a String stream ID, where the
            // captured-frame variant further down takes a flip mode and a publish channel.
            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod = IZegoCustomVideoRenderHandler.class.
                    getDeclaredMethod("onRemoteVideoFrameRawData", ByteBuffer[].class, int[].class,
                            ZegoVideoFrameParam.class, String.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod() {
        try {
            // The encoded-frame callback receives one buffer and a single int length plus a long
            // reference time, in that order.
            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod = IZegoCustomVideoRenderHandler.class.
                    getDeclaredMethod("onRemoteVideoFrameEncodedData", ByteBuffer.class, int.class,
                            ZegoVideoEncodedFrameParam.class, long.class, String.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initCaptureVideoFrameRawDataMethod() {
        try {
            // The five parameter types must match exactly; if any differs, lookup fails and
            // captured frames are never delivered to the render handler.
            CustomVideoRenderOnCapturedVideoFrameRawDataMethod = IZegoCustomVideoRenderHandler.class.
                    getDeclaredMethod("onCapturedVideoFrameRawData", ByteBuffer[].class, int[].class,
                            ZegoVideoFrameParam.class, ZegoVideoFlipMode.class, ZegoPublishChannel.class);
        } catch (NoSuchMethodException ignored) {
        }
    }

    private static void initVideoFrameMethod() {
        // Both lookups share one try block, so if the first overload is missing the second lookup
        // is never attempted and both fields stay null.
        try {
            zegoMediaPlayerVideoHandlerOnVideoFrameMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", ZegoMediaPlayer.class, ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class);
            zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", ZegoMediaPlayer.class, ByteBuffer[].class, int[].class, ZegoVideoFrameParam.class, JSONObject.class);
        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * When both overloads are declared the handler receives two calls for the same frame, the one
     * without extraInfo first; when neither is declared the method returns without calling
     * anything.
     */
    public static void callMediaVideoFrameMethod(Object target, ZegoMediaPlayer player, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, JSONObject extraInfo) {
        try {
            if (zegoMediaPlayerVideoHandlerOnVideoFrameMethod != null) {
                zegoMediaPlayerVideoHandlerOnVideoFrameMethod.invoke(target, player, data, dataLength, param);
            }
            if (zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod != null) {
                // If the first invoke throws, the catch below is entered and this second overload
                // is not called for that frame.
                zegoMediaPlayerVideoHandlerOnVideoFrameWithExtraInfoMethod.invoke(target, player, data, dataLength, param, extraInfo);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static void callMediaPlayerSnapshotMethod(Object target, int num, Bitmap bitmap) {
        try {
            if (CallMediaPlayerSnapshotMethod == null) {
                return;
            }
            // The int num is boxed for invoke and unboxed again to match the int parameter
            // resolved at class load.
            CallMediaPlayerSnapshotMethod.invoke(target, num, bitmap);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Lazy lookup: the first call resolves onStart and caches it; if the lookup throws, the field
     * stays null and every later call tries the lookup again.
     */
    public static void callCustomVideoCaptureOnStartMethod(Object target, ZegoPublishChannel channel) {
        try {
            if (CustomVideoCaptureOnStartMethod == null) {
                CustomVideoCaptureOnStartMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStart", ZegoPublishChannel.class);
            }
            // invoke dispatches through the interface method, so the implementing class's onStart
            // runs; target must implement IZegoCustomVideoCaptureHandler, otherwise invoke throws
            // IllegalArgumentException, which this catch does not cover.
            CustomVideoCaptureOnStartMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Same lazy pattern as onStart, with its own cache field so the stop callback resolves
     * independently.
     */
    public static void callCustomVideoCaptureOnStopMethod(Object target, ZegoPublishChannel channel) {
        try {
            if(CustomVideoCaptureOnStopMethod == null) {
                CustomVideoCaptureOnStopMethod = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onStop", ZegoPublishChannel.class);
            }
            CustomVideoCaptureOnStopMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * IZegoCustomVideoProcessHandler declares its own onStart, so this cache is separate from the
     * capture one even though the name and parameter type are the same.
     */
    public static void callCustomVideoProcessOnStartMethod(Object target, ZegoPublishChannel channel) {
        try {
            if (CustomVideoProcessOnStartMethod == null) {
                CustomVideoProcessOnStartMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStart", ZegoPublishChannel.class);
            }
            CustomVideoProcessOnStartMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * The Method here belongs to the process interface, so the target must implement that
     * interface rather than the capture one.
     */
    public static void callCustomVideoProcessOnStopMethod(Object target, ZegoPublishChannel channel) {
        try {
            if (CustomVideoProcessOnStopMethod == null) {
                CustomVideoProcessOnStopMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onStop", ZegoPublishChannel.class);
            }
            CustomVideoProcessOnStopMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * This method was resolved at class load, so a null field here means the interface lacks it,
     * and the call returns without retrying the lookup.
     */
    public static void callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(Object target, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
        try {
            if (CustomVideoRenderOnCapturedVideoFrameRawDataMethod == null) {
                return;
            }
            CustomVideoRenderOnCapturedVideoFrameRawDataMethod.invoke(target, data, dataLength, param, flipMode, channel);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Eager-resolved like the captured-frame variant; the streamID identifies which remote stream
     * the planes belong to.
     */
    public static void callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(Object target, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
        try {
            if (CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod == null) {
                return;
            }
            CustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod.invoke(target, data, dataLength, param, streamID);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * The long reference time is boxed for invoke and unboxed back to the long parameter.
     */
    public static void callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(Object target, ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, String streamID) {
        try {
            if (CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod == null) {
                return;
            }
            CustomVideoRenderOnRemoteVideoFrameEncodedDataMethod.invoke(target, data, dataLength, param, referenceTimeMillisecond, streamID);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Event-handler dispatchers from here resolve against IZegoEventHandler on first use and cache
     * the result for later calls.
     */
    public static void callOnPublisherVideoSizeChangedMethod(Object target, int width, int height, ZegoPublishChannel channel) {
        try {
            if (OnPublishVideoSizeChangedMethod == null) {
                OnPublishVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoSizeChanged", int.class, int.class, ZegoPublishChannel.class);
            }
            OnPublishVideoSizeChangedMethod.invoke(target, width, height, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Takes only the channel; the lookup uses ZegoPublishChannel.class exactly.
     */
    public static void callOnPublisherCapturedVideoFirstFrameMethod(Object target, ZegoPublishChannel channel) {
        try {
            if (OnPublisherCapturedVideoFirstFrameMethod == null) {
                OnPublisherCapturedVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherCapturedVideoFirstFrame", ZegoPublishChannel.class);
            }
            OnPublisherCapturedVideoFirstFrameMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static void callOnPublisherSendVideoFirstFrameMethod(Object target, ZegoPublishChannel channel) {
        try {
            if (OnPublisherSendVideoFirstFrameMethod == null) {
                OnPublisherSendVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherSendVideoFirstFrame", ZegoPublishChannel.class);
            }
            OnPublisherSendVideoFirstFrameMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static void callOnPublisherRenderVideoFirstFrameMethod(Object target, ZegoPublishChannel channel) {
        try {
            if (OnPublisherRenderVideoFirstFrameMethod == null) {
                OnPublisherRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherRenderVideoFirstFrame", ZegoPublishChannel.class);
            }
            OnPublisherRenderVideoFirstFrameMethod.invoke(target, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Both codec arguments use the same enum type, so their order decides which one the handler
     * sees as the previous codec and which as the new one.
     */
    public static void callOnPublisherVideoEncoderChangedMethod(Object target, ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {
        try {
            if (OnPublishVideoEncoderChangedMethod == null) {
                OnPublishVideoEncoderChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPublisherVideoEncoderChanged", ZegoVideoCodecID.class, ZegoVideoCodecID.class, ZegoPublishChannel.class);
            }
            OnPublishVideoEncoderChangedMethod.invoke(target, fromCodecID, toCodecID, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Unlike the other dispatchers, this one packs its four int arguments into a
     * ZegoTrafficControlInfo before invoking.
     */
    public static void callCustomVideoCaptureOnEncodedDataTrafficControlMethod(final Object target, final int width, final int height, final int fps, final int bitrate, ZegoPublishChannel channel) {
        try {
            if (CustomVideoCapturOnEncodedDataTrafficControl == null) {
                CustomVideoCapturOnEncodedDataTrafficControl = IZegoCustomVideoCaptureHandler.class.getDeclaredMethod("onEncodedDataTrafficControl", ZegoTrafficControlInfo.class, ZegoPublishChannel.class);
            }

            // With width 1280, height 720, fps 15 and bitrate 1200, those four values are written
            // into the shared object before invoke, so the handler reads this call's values; an
            // object kept by a handler after it returns will change on the next call.
            trafficControlInfo.bitrate = bitrate;
            trafficControlInfo.fps = fps;
            trafficControlInfo.height = height;
            trafficControlInfo.width = width;

            // The same trafficControlInfo reference is passed on every call, together with the
            // channel.
            CustomVideoCapturOnEncodedDataTrafficControl.invoke(target, trafficControlInfo, channel);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public static void callOnPlayerSyncRecvVideoFirstFrameMethod(Object target, String streamID) {
        try {
            // The field is read once into a local, so the check and the invoke below use the same
            // Method even if the field is replaced in the meantime.
            Method method = OnPlayerSyncRecvVideoFirstFrameMethod;
            if (method == null || !method.getDeclaringClass().isInstance(target)) {
                // Unlike the other lazy lookups, this one resolves against the concrete class of
                // the target, not an interface. getMethod also finds public inherited
                // implementations, and the lookup is repeated when the cached method does not
                // belong to the current target's class hierarchy.
                method = target.getClass().getMethod("onPlayerSyncRecvVideoFirstFrame", String.class);
                // Example: a target of class A caches A's method; a later target of unrelated
                // class B fails the isInstance check, triggers a new lookup and replaces the
                // cache, while a method declared in a shared superclass passes the check for both.
                OnPlayerSyncRecvVideoFirstFrameMethod = method;
            }
            // getMethod returns only public methods, so a handler whose
            // onPlayerSyncRecvVideoFirstFrame is not public causes NoSuchMethodException and
            // nothing is invoked.
            method.invoke(target, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * The codec ID comes before the stream ID, matching the order of the parameter types in the
     * lookup.
     */
    public static void callOnPlayerLowFpsWarningMethod(Object target, ZegoVideoCodecID codecId, String streamId) {
        try {
            if (OnPlayerLowFpsWarningMethod == null) {
                OnPlayerLowFpsWarningMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerLowFpsWarning", ZegoVideoCodecID.class, String.class);
            }
            OnPlayerLowFpsWarningMethod.invoke(target, codecId, streamId);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Only the stream ID is passed to the handler.
     */
    public static void callOnPlayerRecvVideoFirstFrameMethod(Object target, String streamId) {
        try {
            if (OnPlayerRecvVideoFirstFrameMethod == null) {
                OnPlayerRecvVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRecvVideoFirstFrame", String.class);
            }
            OnPlayerRecvVideoFirstFrameMethod.invoke(target, streamId);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * The stream ID comes first, then width and height, unlike the publisher size callback, where
     * the channel comes last.
     */
    public static void callOnPlayerVideoSizeChangedMethod(Object target, String streamID, int width, int height) {
        try {
            if (OnPlayerVideoSizeChangedMethod == null) {
                OnPlayerVideoSizeChangedMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerVideoSizeChanged", String.class, int.class, int.class);
            }
            OnPlayerVideoSizeChangedMethod.invoke(target, streamID, width, height);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Resolved lazily against IZegoEventHandler and cached after the first successful lookup.
     */
    public static void callOnPlayerRenderVideoFirstFrameMethod(Object target, String streamID) {
        try {
            if (OnPlayerRenderVideoFirstFrameMethod == null) {
                OnPlayerRenderVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderVideoFirstFrame", String.class);
            }
            OnPlayerRenderVideoFirstFrameMethod.invoke(target, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Kept in its own cache field, separate from onPlayerRenderVideoFirstFrame, because it is a
     * distinct method.
     */
    public static void callOnPlayerRenderCameraVideoFirstFrameMethod(Object target, String streamID) {
        try {
            if (OnPlayerRenderCameraVideoFirstFrameMethod == null) {
                OnPlayerRenderCameraVideoFirstFrameMethod = IZegoEventHandler.class.getDeclaredMethod("onPlayerRenderCameraVideoFirstFrame", String.class);
            }
            OnPlayerRenderCameraVideoFirstFrameMethod.invoke(target, streamID);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Named without the call prefix, but it dispatches the same way as the other eager-resolved
     * callbacks and returns silently when the method was not found at class load.
     */
    public static void onCapturedUnprocessedRawData(Object target, ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        try {
            if (OnCapturedUnprocessedRawDataMethod == null) {
                return;
            }
            // Arguments are passed in declared order: buffer, lengths, frame parameters,
            // timestamp, channel.
            OnCapturedUnprocessedRawDataMethod.invoke(target, data, dataLength, param, referenceTimeMillisecond, channel);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * The remote device state enum is passed to the handler unchanged, together with the stream
     * ID.
     */
    public static void callOnRemoteCameraStateUpdateMethod(Object target, String streamID, ZegoRemoteDeviceState state) {
        try {
            if (OnRemoteCameraStateUpdateMethod == null) {
                OnRemoteCameraStateUpdateMethod = IZegoEventHandler.class.getDeclaredMethod("onRemoteCameraStateUpdate", String.class, ZegoRemoteDeviceState.class);
            }
            OnRemoteCameraStateUpdateMethod.invoke(target, streamID, state);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Eager-resolved at class load; a null field means the process interface lacks this signature.
     */
    public static void onCapturedUnprocessedTextureData(Object target, int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        try {
            if (OnCapturedUnprocessedTextureDataMethod == null) {
                return;
            }
            OnCapturedUnprocessedTextureDataMethod.invoke(target, textureID, width, height, referenceTimeMillisecond, channel);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Returns null in three cases: the method was not resolved at class load, the handler returned
     * null, or anything at all was thrown during invoke or the cast.
     */
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(Object target, int width, int height, ZegoPublishChannel channel) {
        try {
            if (GetCustomVideoProcessInputSurfaceTexture == null) {
                return null;
            }
            // A return value of another type fails the cast with ClassCastException, which the
            // Throwable catch absorbs.
            return (SurfaceTexture) GetCustomVideoProcessInputSurfaceTexture.invoke(target, width, height, channel);
        } catch (Throwable ignored) {
        }
        // Reached only after the catch, so callers must handle a null result.
        return null;
    }
}
