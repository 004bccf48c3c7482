/*
 * Plays one audio source at a time through a single shared MediaPlayer and reports its events to
 * every added listener. The state value is written by playFile, stop and the prepared, completion
 * and error callbacks. It is read by the progress thread, seekTo and getPositionSeconds. playFile
 * resets the player and prepares it asynchronously, and onPrepared then starts it. A background
 * thread polls once a second and, while state is 2, sends the rounded position in seconds to the
 * listener set. release ends the player and the thread and clears the singleton, so getInstance
 * then builds a fresh manager.
 */
package com.melvavel.base.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 音频播放管理器
 */
class VoiceManager {
    public String logTag = "VoiceManager";
    public int state; // 播放状态：1 准备中，2 播放中，3 暂停，4 停止，-1 出错
    public MediaPlayer mediaPlayer;
    /**
     * Started at the end of the constructor and stopped only by the interrupt in release; it calls
     * listeners on its own thread, not the main thread.
     */
    public final Thread progressThread;
    /**
     * Set by playFile before the source is opened and passed to onStop and onComplete, so those
     * events name the path being played.
     */
    public String currentPath;


    /**
     * MediaPlayer.stop is called only in states 1 to 3, but onStop is sent in every case, so a
     * second stop notifies listeners again with the same path.
     */
    public void stop() {
        if (state == 1 || state == 2 || state == 3) {
            mediaPlayer.stop();
        }
        state = 4;

        if (listeners != null) {
            listeners.onStop(currentPath);
        }
    }

    //单例
    public static volatile VoiceManager instance;

    /**
     * Clearing instance makes the next getInstance create a new manager with its own player,
     * thread and empty listener set, so listeners added earlier are not carried over.
     */
    public void release(){

        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
            if (!progressThread.isInterrupted()){
                progressThread.interrupt();
            }
        }

        instance = null;
    }

    public int getState(){
        return state;
    }

    public VoiceManager() {
        // 初始化播放
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // State 4 silences the progress thread, and reset returns the player to Idle so
                // the next playFile can set a new source.
                state = 4;
                mediaPlayer.reset();
                //播放结束回调

                if (listeners != null) {
                    listeners.onComplete(currentPath);
                }

            }
        });

        // handleError returns true, so MediaPlayer does not also call the completion listener after
        // an error: listeners get onError alone.
        mediaPlayer.setOnErrorListener(this::handleError);
        mediaPlayer.setLooping(false);
        // 初始化进度线程
        progressThread = new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (progressThread) {
                    while (!this.isInterrupted()) {
                        if (state == 2) {
                            int positionMinute = getPositionSeconds();
                            if (listeners != null) {
                                listeners.onProgress(positionMinute);
                            }
                            LogUtils.dTag(logTag, "获取播放进度线程 运行中");
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Sleep clears the interrupt flag when it throws, so setting it again
                            // is what lets the while test see the interrupt from release and end
                            // the loop.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        };
        progressThread.start();

    }


    /**
     * 获取当前播放位置的秒数
     *
     * @return 秒数，未在播放时为 0
     */
    public int getPositionSeconds() {
        int position = 0;
        if (state == 2) {
            // getCurrentPosition is in milliseconds; dividing by 1000.0 and rounding gives whole
            // seconds, e.g. 2499 ms gives 2 and 2500 ms gives 3.
            position = (int) Math.round(mediaPlayer.getCurrentPosition() / 1000.0);
        }
        return position;
    }

    public void seekTo(int progressSeconds){
        if (state == 2){
            // The argument goes unchanged to MediaPlayer.seekTo, which counts milliseconds.
            mediaPlayer.seekTo(progressSeconds);
        }
    }

    /**
     * 获取音频播放单例
     */
    public static VoiceManager getInstance() {
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }


    /**
     * 播放准备回调 准备好 开始播放
     */
    public final void onPrepared(MediaPlayer mp) {
        // Runs once prepareAsync has finished, because playFile registers it as the prepared
        // listener; state only becomes 2 here, and that is what starts progress reports.
        mediaPlayer.start();
        state = 2;
    }

    /**
     * 播放出错回调
     */
    public final boolean handleError(MediaPlayer mp, int what, int extra) {
        state = -1;
        if (listeners != null) {
            listeners.onError();
        }
        return true;
    }

    /**
     * 播放文件uri
     */
    public void playFile(String path) {
        // If playing, the player is stopped with onStop and then replaced; if paused, the same
        // source resumes and path is ignored; in any other state path is loaded directly.
        if (state == 2) {// 如果正在播放
            // 停止播放
            mediaPlayer.stop();
            if (listeners != null) {
                listeners.onStop(currentPath);
            }
        }else if (state == 3){//暂停了
            mediaPlayer.start();
            state = 2;
            return;
        }
        state = 1;
        try {
            currentPath = path;
            mediaPlayer.reset();
            LogUtils.dTag(logTag, "要播放的文件路径：" + currentPath);
            if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("http")){
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(currentPath));
            }else {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(path));
            }
            mediaPlayer.setOnPreparedListener(this::onPrepared);
            // prepareAsync returns at once; later failures arrive through handleError, while
            // anything thrown here is caught below and reported the same way.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            state = -1;
            if (listeners != null) {
                listeners.onError();
            }
            e.printStackTrace();
        }
    }

    /**
     * 播放音频
     */
    public void play(String path) {

        playFile(path);
    }

    public void addListener(VoicePlayListener listener) {
        listeners.addListener(listener);
    }

    public VoicePlayListenerSet listeners = new VoicePlayListenerSet();

    /**
     * Each callback loops over every added listener; the HashSet skips nulls (via addListener) and
     * duplicates by equals, and calls them in no fixed order.
     */
    public static class VoicePlayListenerSet implements VoicePlayListener {
        public Set<VoicePlayListener> listeners = new HashSet<>();

        private VoicePlayListenerSet() {}

        public void addListener(VoicePlayListener listener) {
            if (listener != null) {
                listeners.add(listener);
            }
        }


        @Override
        public void onProgress(int progress) {
            if (listeners != null) {
                for (VoicePlayListener listener : listeners) {
                    listener.onProgress(progress);
                }
            }
        }

        @Override
        public void onError() {
            for (VoicePlayListener listener : listeners) {
                listener.onError();
            }
        }

        @Override
        public void onStop(String path) {
            for (VoicePlayListener listener : listeners) {
                listener.onStop(path);
            }
        }

        @Override
        public void onComplete(String path) {
            for (VoicePlayListener listener : listeners) {
                listener.onComplete(path);
            }
        }
    }

    /**
     * 播放器的事件监听器，分别是停止播放，播放进度，播放失败，播放结束
     */
    public interface VoicePlayListener {
        /**
         * 停止播放
         */
        void onStop(String path);

        /**
         * 播放进度
         *
         * @param progress 进度
         */
        void onProgress(int progress);

        /**
         * 播放失败
         */
        void onError();

        /**
         * 播放结束
         */
        void onComplete(String path);
    }
}
