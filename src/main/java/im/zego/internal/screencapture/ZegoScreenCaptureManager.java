/*
 * Holds one shared screen-capture state that native code drives through static methods, sending
 * results back through a native callback with integer codes. Starting a capture stores the config
 * and opens a helper activity that asks the user for screen-capture consent. On approval, the
 * manager binds a foreground service; once it connects, it gets a MediaProjection and builds the
 * video and audio capture objects for the current publish channel. Later config changes pass
 * through updateMediaConfig, and stopCapture releases the service binding, both captures and the
 * projection, in that order.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoScreenCaptureManager {

    /**
     * The single instance that every static entry point reads and writes.
     */
    private static final ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();

    public static native void OnScreenCaptureExceptionOccurredNative(long thiz, int code);

    /**
     * Native handle passed to every native callback and to each capture object. It is static, so
     * it is shared outside the instance.
     */
    private static long mThis;
    private Context context;
    private ZegoScreenCaptureFactory factory;

    private ServiceConnection connection;
    private boolean captureVideo;
    private boolean captureAudio;
    private boolean sourceAudio;
    private int sampleRate;
    private int channels;
    private volatile Rect cropRect;

    /**
     * -1 until a channel is set; comparing against it detects a channel switch.
     */
    private int publishChannel = -1;

    public void setThis(long thiz) {
        mThis = thiz;
    }

    /**
     * A channel cannot change while a projection is live (code 6 is reported instead). On a
     * switch, the existing factory is first unregistered from the old channel, so only one channel
     * holds it. For example, going from channel 0 to 1 with no projection unregisters on 0 and
     * registers on 1. The factory is created once and then reused.
     */
    public static void setVideoCaptureFactory(Context context, int publishChannel) {
        if (context == null) {
            return;
        }
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        if (instance.publishChannel != publishChannel && instance.factory != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }
        if (instance.factory == null) {
            instance.factory = new ZegoScreenCaptureFactory(context);
        }
        ZegoExternalVideoCapture.setVideoCaptureFactory(instance.factory, publishChannel);

        instance.context = context;
        instance.publishChannel = publishChannel;

        // When capture is already running, the new channel and context are applied right away.
        if (instance.screenCapture != null) {
            instance.updateMediaConfig();
        }
    }

    /**
     * Unregisters the factory from the current channel and releases it. Clearing sourceAudio turns
     * audio off for the next capture unless setAudioCaptureFactory enables it again.
     */
    public static void destroyScreenCapture() {
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        if (instance.factory != null) {
            instance.factory.release();
            instance.factory = null;
        }
        instance.sourceAudio = false;
        instance.stopCapture();
    }

    /**
     * Only records the channel and the source-audio switch. Audio is captured only when both
     * captureAudio and sourceAudio are true.
     */
    public static void setAudioCaptureFactory(Context context, int publishChannel, boolean sourceAudio) {
        if (context == null) {
            return;
        }
        if (instance.mediaProjection != null && instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        instance.context = context;
        instance.publishChannel = publishChannel;
        instance.sourceAudio = sourceAudio;
        if (instance.audioCapture != null) {
            instance.updateMediaConfig();
        }
    }

    /**
     * The values are stored even when nothing is running; updateMediaConfig then reports code 5,
     * and setMediaProjection applies the stored values at the next start.
     */
    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig config) {
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;
        instance.updateMediaConfig();
    }

    /**
     * A second start while a projection exists is refused with code 6. config.cropRect is
     * dereferenced in the format call, so it must be non-null here.
     */
    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig config) {
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        // The application context is kept because the service binding and activity launch that
        // follow run outside the caller.
        instance.context = context.getApplicationContext();
        instance.captureVideo = config.captureVideo;
        instance.captureAudio = config.captureAudio;
        instance.sampleRate = config.sampleRate;
        instance.channels = config.channel;
        instance.cropRect = config.cropRect;
        String.format("captureVideo:%b, captureAudio:%b, sampleRate:%d, channel:%d, left:%d, top:%d, right:%d, bottom:%d",
                config.captureVideo, config.captureAudio, config.sampleRate, config.channel, config.cropRect.left,
                config.cropRect.top, config.cropRect.right, config.cropRect.bottom);
        // This only launches the consent request; capture begins later, asynchronously, after the
        // user approves.
        instance.startCapture();
    }

    public static void stopScreenCapture() {
        instance.stopCapture();
    }


    /**
     * Relies on startCapture having set projectionManager before launch. Approval binds the
     * service and reports code 0; refusal or a different request reports code 4. The activity
     * finishes in both cases.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class ZegoScreenCaptureAssistantActivity extends Activity {
        private final int REQUEST_CODE = 1001;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Intent intent = instance.projectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                instance.bindForegroundService(resultCode, data);
                OnScreenCaptureExceptionOccurredNative(mThis, 0);
            } else {
                OnScreenCaptureExceptionOccurredNative(mThis, 4);
            }
            finish();
        }
    }


    /**
     * Runs only after the foreground service connects, using the result code and intent saved from
     * the consent. The onStop callback makes an externally stopped projection tear the whole
     * capture down.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void getMediaProjection() {
        MediaProjection mediaProjection = projectionManager.getMediaProjection(mediaProjectionResultCode, mediaProjectionIntent);
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopScreenCapture();
            }
        }, null);
        setMediaProjection(mediaProjection);
    }

    /**
     * Saves the consent result, then replaces any earlier binding; unbind failures are ignored.
     * BIND_AUTO_CREATE starts the service, whose onBind enters the foreground before the
     * projection is requested.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void bindForegroundService(int resultCode, Intent data) {
        saveMediaProjectionIntent(resultCode, data);
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder binder = (ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder) service;
                // If the service could not enter the foreground, code 4 is reported and no
                // projection is created.
                if (binder.getService().occurSecurityException()) {
                    OnScreenCaptureExceptionOccurredNative(mThis, 4);
                    return;
                }
                instance.getMediaProjection();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Losing the service stops the projection and reports code 7. The capture objects
                // are left for stopCapture to release.
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }
                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            }
        };
        Intent intent = new Intent(context, ZegoScreenCaptureService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * projectionManager is fetched once and kept for the helper activity. FLAG_ACTIVITY_NEW_TASK
     * is needed because the stored context is the application context, not an activity.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startCapture() {
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        Intent intent = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Synchronized so teardown from the projection's onStop and from the public stop do not
     * interleave. Each step null-checks, so repeated calls do nothing more.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private synchronized void stopCapture() {

        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
            connection = null;
        }
        if (screenCapture != null) {
            screenCapture.stopCapture();
            screenCapture = null;
        }
        if (audioCapture != null) {
            audioCapture.stopCapture();
            audioCapture = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }

    }

    /**
     * Code 5 means no capture object exists yet. Below Android Q, audio config is not applied and
     * code 2 is reported, but the video settings are still updated.
     */
    private void updateMediaConfig() {
        if (audioCapture == null && screenCapture == null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 5);
            return;
        }
        // On Android 14+ a projection can't be reused, so capture is restarted through a new permission request
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !screenCapture.IsCapturing() && captureVideo) {
            stopCapture();
            startCapture();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
        } else {
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }
        screenCapture.updateVideoConfig(captureVideo);
        screenCapture.updateVideoCropRect(cropRect);
    }

    /**
     * The capture objects are built only when absent. A second projection for the same objects
     * keeps the existing ones, and only the field is replaced. The stored config is then applied,
     * as in updateMediaConfig.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setMediaProjection(MediaProjection mediaProjection) {

        this.mediaProjection = mediaProjection;
        if (screenCapture == null) {
            screenCapture = new ZegoScreenCapture(context, factory, mediaProjection, publishChannel);
            screenCapture.setThis(mThis);
        }
        if (audioCapture == null) {
            audioCapture = new ZegoAudioCapture(context, channels, sampleRate, mediaProjection, publishChannel);
            audioCapture.setThis(mThis);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
        } else {
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }

        screenCapture.updateVideoConfig(captureVideo);
        screenCapture.updateVideoCropRect(cropRect);
    }


    /**
     * The result code and intent are saved from the consent result and consumed by
     * getMediaProjection.
     */
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private Intent mediaProjectionIntent;
    private int mediaProjectionResultCode;

    /**
     * Non-null only between setMediaProjection and stopCapture; null means capture is not running.
     */
    private ZegoScreenCapture screenCapture;
    private ZegoAudioCapture audioCapture;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void saveMediaProjectionIntent(int resultCode, Intent data) {

        this.mediaProjectionIntent = data;
        this.mediaProjectionResultCode = resultCode;
    }
}
