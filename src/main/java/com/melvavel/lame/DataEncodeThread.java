package com.melvavel.lame;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encodes the recorder's PCM buffers to MP3 on its own looper and appends them to the file. A
 * buffer is encoded at each position notification of the AudioRecord; the stop message encodes what
 * is left, flushes the encoder, closes the file and ends the thread.
 */
public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    private static final int PROCESS_STOP = 1;

    private final List<Task> tasks = Collections.synchronizedList(new ArrayList<>());
    private final FileOutputStream fileOutputStream;
    private final byte[] mp3Buffer;
    private Handler handler;

    /**
     * @param file       the MP3 file to write
     * @param bufferSize the recorder's buffer size in samples
     */
    public DataEncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        this.fileOutputStream = new FileOutputStream(file);
        // the worst case of LAME's output for n samples is 1.25 n + 7200 bytes
        this.mp3Buffer = new byte[(int) (7200 + bufferSize * 2 * 1.25)];
    }

    /** The handler of this thread's looper; call after start. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == PROCESS_STOP) {
                        while (processData() > 0) {
                            // encode everything still queued
                        }
                        removeCallbacksAndMessages(null);
                        flushAndRelease();
                        quit();
                    }
                }
            };
        }
        return handler;
    }

    /** Asks the thread to finish the file and stop. */
    public void sendStopMessage() {
        getHandler().sendEmptyMessage(PROCESS_STOP);
    }

    /** Queues a copy of the first size samples of data. */
    public void addTask(short[] data, int size) {
        short[] copy = new short[size];
        System.arraycopy(data, 0, copy, 0, size);
        tasks.add(new Task(copy, size));
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
        // markers are not used
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        processData();
    }

    /** Encodes the oldest queued buffer and writes it; returns its size, 0 when none was queued. */
    private int processData() {
        if (tasks.isEmpty()) {
            return 0;
        }
        Task task = tasks.remove(0);
        int encodedSize = LameUtil.encode(task.data, task.data, task.size, mp3Buffer);
        if (encodedSize > 0) {
            try {
                fileOutputStream.write(mp3Buffer, 0, encodedSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return task.size;
    }

    private void flushAndRelease() {
        int flushResult = LameUtil.flush(mp3Buffer);
        try {
            if (flushResult > 0) {
                fileOutputStream.write(mp3Buffer, 0, flushResult);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            LameUtil.close();
        }
    }

    private static final class Task {
        final short[] data;
        final int size;

        Task(short[] data, int size) {
            this.data = data;
            this.size = size;
        }
    }
}
