/*
 * Controls voice-message playback on top of the shared VoiceManager and routes the sound to the
 * loudspeaker or the earpiece. play records the caller's listener, key and path, observes the
 * activity lifecycle, fetches the audio, power and sensor services and picks the output. It then
 * starts, toggles or replaces playback, depending on the manager's state. A forwarder added to
 * VoiceManager in the constructor turns manager events into onPlay, onProgress and onFinish for
 * the current key. Proximity readings move the output between speaker and earpiece, holding a
 * screen-off wake lock in earpiece mode. onDestroy unregisters everything and releases both
 * singletons.
 */
package com.melvavel.base.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 语音播放控制：外放与听筒切换，并根据距离传感器切换。
 */
public class VoicePlayer implements SensorEventListener, LifecycleObserver {

    public final String tag = "VoicePlayer";
    // 是否已经注册过传感器回调
    public boolean sensorRegistered = false;
    // 播放监听回调
    public VoicePlayListener listener;
    /**
     * Key of the message owned by listener; every onPlay and onFinish reports it, so it must be
     * set before startPlayingFor.
     */
    public String currentKey;
    public String currentPath;
    // 电源唤醒锁、用于关闭屏幕
    public PowerManager.WakeLock wakeLock;

    // 电源管理器
    public PowerManager powerManager;

    // 弱引用持有 Activity
    public WeakReference<AppCompatActivity> activityRef;

    // 音频管理器
    public AudioManager audioManager;
    // 距离传感器管理器
    public SensorManager sensorManager;
    // 距离传感器属性
    public Sensor proximitySensor;

    /**
     * When false, proximity readings never switch output back to the speaker.
     */
    public boolean speakerEnabled = true;

    /**
     * Receives the file path with onStop and onComplete; while null, those events go nowhere.
     */
    public VoiceManager.VoicePlayListener playerListener;

    /**
     * Registers one forwarder on whichever manager exists now; onDestroy clears both singletons,
     * so the next getInstance builds a new player that registers again on the new manager.
     */
    private VoicePlayer() {
        // 初始化播放器监听器
        VoiceManager.getInstance().addListener(new VoiceManager.VoicePlayListener() {
            @Override
            public void onStop(String path) {
                if (playerListener != null) {
                    playerListener.onStop(path);
                }
            }

            @Override
            public void onProgress(final int progress) {
                if (listener != null) {
                    // Progress arrives on VoiceManager's polling thread, so it is posted to the
                    // activity's UI thread; the value is the rounded seconds from
                    // getPositionSeconds.
                    activityRef.get().runOnUiThread(() -> reportProgress(progress)); // UI 线程分发
                }
            }

            public final void reportProgress(int progress){
                if (listener != null) {
                    listener.onProgress(currentKey, progress);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    // An error reaches the caller as onFinish through stopPlayback, which also
                    // stops the manager.
                    stopPlayback();
                }
            }

            @Override
            public void onComplete(String path) {
                if (listener != null && currentKey != null) {
                    listener.onFinish(currentKey); // 回调 onFinish 方法
                }
                if (playerListener != null) {
                    playerListener.onComplete(path);
                }
            }
        });
    }

    // 线程安全获取单例
    public static volatile VoicePlayer instance;

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    /**
     * 播放
     */
    public void play(VoicePlayListener listener, String key, String path, Context context, boolean speakerEnabled) {
        this.speakerEnabled = speakerEnabled;
        // The cast requires an AppCompatActivity, and any other Context throws ClassCastException;
        // only a weak reference is kept.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        activityRef = new WeakReference<>(appCompatActivity);
        // 初始化工具
        if (getActivity() != null) {
            if (getActivity() != null){
                getActivity().getLifecycle().addObserver(VoicePlayer.this);
            }
            // 初始化音频管理器
            if (audioManager == null) {
                audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            // 初始化电源管理器
            if (powerManager == null) {
                powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            }
            // 注册距离传感器
            registerSensor();
        }
        // enableEarpiece(true) skips its own onPlay, because startPlayingFor sends onPlay below.
        if (speakerEnabled) {
            // 播放使用外放
            switchToSpeaker();
        } else {
            // 播放使用听筒
            enableEarpiece(true);
        }
        // 根据播放状态，走不同逻辑，
        if (VoiceManager.getInstance().getState() == 2) { // 如果正在播放
            // While playing, the same listener toggles playback off, and a different one ends the
            // old message first. Example: tapping A while A plays sends onFinish(A) and stops;
            // tapping B while A plays sends onFinish(A), stops, then sends onPlay(B) and loads B's
            // path. With no stored listener nothing happens.
            if (this.listener != null) { // 如果监听不为空
                if (this.listener == listener) { // 并且是自己点击的，那么停止播放
                    cancelPlayback();
                } else { // 否则说明另一个正在播放
                    stopPlayback(); // 停止播放
                    // 播放其他
                    this.currentKey = key;
                    this.listener = listener;
                    this.currentPath = path;
                    startPlayingFor(listener);
                }
            }
        } else { // 如果不是正在播放
            // A message still preparing gets onFinish when a different listener replaces it.
            if (VoiceManager.getInstance().getState() == 1 && this.listener != null && this.listener != listener) {
                this.listener.onFinish(currentKey); // 准备中的上一条回调 onFinish
            }
            this.listener = listener; // 保留监听对象
            this.currentKey = key; // 保留播放对象 id
            this.currentPath = path; // 保留播放路径
            startPlayingFor(listener);
        }
    }

    /**
     * Acts only when key equals the current one; null or other keys are ignored.
     */
    public void stopIfCurrent(String key){
        if (key != null){
            if ( key.equals(currentKey)){
                stopPlayback();
            }
        }
    }


    /**
     * 获取距离传感器熄屏锁，靠近时熄灭屏幕
     */
    @SuppressLint("InvalidWakeLockTag")
    public final void acquireWakeLock() {
        LogUtils.dTag(tag, "setScreenOff: 熄灭屏幕");
        if (wakeLock == null) {
            // Created once and reused; this lock type turns the screen off while the proximity
            // sensor reports near. It needs powerManager, which play sets.
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "VoicePlayer");
        }
        // 10 * 60 * 1000 = 600000 ms, so the lock lapses after ten minutes if it is not released.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
    }

    /**
     * 释放设备电源锁
     */
    public final void releaseWakeLock() {
        if (wakeLock != null) {
            // With reference counting off, one release frees the lock however many times
            // enableEarpiece acquired it.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * 语音结束
     */
    public void stopPlayback() {
        // Needs a non-null listener; VoiceManager.stop then also sends onStop through the
        // forwarder.
        listener.onFinish(currentKey); // 回调 onFinish 方法
        VoiceManager.getInstance().stop();
    }

    /**
     * 取消播放
     */
    public void cancelPlayback() {
        listener.onFinish(currentKey); // 回调 onFinish 方法
        VoiceManager.getInstance().stop();
    }


    /**
     * 开始播放
     *
     * @param listener 监听器
     */
    public void startPlayingFor(VoicePlayListener listener) {
        // onPlay is sent before preparation, which then runs asynchronously inside VoiceManager.
        listener.onPlay(currentKey);  // 回调 onPlay 方法
        VoiceManager.getInstance().play(currentPath);
    }

    /**
     * 返回是否正在播放
     *
     * @return 状态
     */
    public boolean isPlaying() {
        return VoiceManager.getInstance().getState() == 2; // 如果是播放状态
    }

    /**
     * 当有必要时候 停止播放。
     */
    public void stopIfPlaying(){
        // Without a listener the manager is stopped with no onFinish.
        if (VoiceManager.getInstance().getState() == 2) {
            if (listener != null){
                stopPlayback();
            }else {
                VoiceManager.getInstance().stop();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs when the observed activity is destroyed. The sensor listener and wake lock are
        // released, playback state is cleared and the singleton is dropped. VoiceManager.release
        // then ends the MediaPlayer and the progress thread and clears that singleton too.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (wakeLock != null) {
            releaseWakeLock();
        }
        if (activityRef != null) {
            activityRef = null;
        }
        // Reset so that the next registerSensor registers again with a newly fetched
        // SensorManager.
        sensorRegistered = false;
        listener = null;
        currentKey = null;
        currentPath = null;
        instance = null;
        VoiceManager.getInstance().release();
        LogUtils.dTag(tag, "onDestroy");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }


    /**
     * 切换到听筒模式。
     *
     * @param showBlackScreen 为 true 时不回调 onPlay。
     */
    public void enableEarpiece(boolean showBlackScreen) {
        // The wake lock is taken even when audioManager is null, before the early return.
        acquireWakeLock(); // 熄灭屏幕
        if (audioManager == null) {
            return;
        }
        audioManager.setSpeakerphoneOn(false); // 外放关闭
        // sdk版本>11 通话模式
        //noinspection deprecation
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (showBlackScreen == true) {
            return;
        }
        if (listener != null) {
            listener.onPlay(currentKey);  // 回调 onPlay 方法
        }
    }


    public void switchToSpeaker() {
        // Releasing the proximity wake lock first means the sensor no longer turns the screen off.
        releaseWakeLock(); // 点亮屏幕
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL); // 正常模式（外放或者接通蓝牙音响）
        audioManager.setSpeakerphoneOn(true); // 打开外放
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (audioManager == null) {
            return;
        }
        // While any headset-type output is present, proximity never changes the routing.
        if (isWiredHeadsetConnected()) return;
        if (VoiceManager.getInstance().getState() == 2) {
            // A reading at or above the sensor's maximum range counts as far. A near reading, or
            // any reading with speakerEnabled false, restarts from 0 and switches to the earpiece.
            // That sends onFinish and then onPlay for the same key, and with speakerEnabled false
            // every reading while playing takes this path.
            if (sensorEvent.values[0] >= proximitySensor.getMaximumRange() && speakerEnabled) { // 发现信号重新使用外放
                switchToSpeaker();
                LogUtils.dTag(tag, "onSensorChanged: 外放");
            } else { // 正在播放中，使用听筒播放
                VoiceManager.getInstance().seekTo(0);
                if (listener != null) {
                    listener.onFinish(currentKey);
                }
                enableEarpiece(false);
                LogUtils.dTag(tag, "onSensorChanged: 听筒");
                audioManager.setSpeakerphoneOn(false);
            }
        } else if (VoiceManager.getInstance().getState() != 1) { // 不在准备中
            // 切换回放到外放
            switchToSpeaker();
        }
    }

    /**
     * On API 23 and above, wired headsets and headphones count, and so do Bluetooth SCO and A2DP,
     * USB and BLE headset and speaker devices, drawn from all input and output devices; older
     * versions only check isWiredHeadsetOn.
     */
    public final boolean isWiredHeadsetConnected() {

        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
            return false;
        } else {
            return audioManager.isWiredHeadsetOn();
        }
    }

    /**
     * 注册距离传感器
     */
    public final void registerSensor() {
        // Needs a live activity for the system service; registration happens once, guarded by
        // sensorRegistered, until onDestroy resets it.
        if (getActivity() == null) {
            return;
        }
        // 初始化距离传感器管理对象
        if (sensorManager == null) {
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null){
            return;
        }
        // 初始化距离传感器属性
        if (proximitySensor == null){
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        // 注册距离传感器监听器
        if (!sensorRegistered) { // 已经注册了就不要重复注册了
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }

    /**
     * Null before play has run, after onDestroy, or once the activity has been collected.
     */
    public final AppCompatActivity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Playback events of the voice message under key.
     */
    public interface VoicePlayListener {
        /**
         * onPlay comes from startPlayingFor and enableEarpiece(false). onFinish comes from stop,
         * cancel, a preparing message being replaced, completion, errors and the proximity switch
         * to the earpiece.
         */
        void onPlay(String key);

        /**
         * @param progress played share in percent
         */
        void onProgress(String key, int progress);

        void onFinish(String key);
    }
}
