/*
 * Records mono microphone audio at 44100 Hz and streams it to an MP3 file through LAME.
 * startRecording calls initRecorder, which sizes the AudioRecord, initialises the encoder and
 * starts a DataEncodeThread. It then runs a reading thread that passes each filled buffer to the
 * encoder and updates volume. stopRecording only clears isRecording; the reading thread then stops
 * and releases its recorder and sends the encoder its stop message.
 */
package com.melvavel.lame;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {

    public static final PCMFormat pcmFormat = PCMFormat.PCM_16BIT;

    private static final int DEFAULT_AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;

    //=======================AudioRecord Default Settings=======================
    private static final int DEFAULT_SAMPLING_RATE = 44100; // Hz

    public AudioRecord audioRecord = null;

    public int bufferSize;

    public short[] buffer;

    public int volume;

    /**
     * Set by stopRecording on another thread and polled by the reading loop, hence volatile.
     */
    public volatile boolean isRecording = false;

    public DataEncodeThread encodeThread;

    public File mp3File;

    public MP3Recorder(File mp3File) {
        this.mp3File = mp3File;
    }

    public final void initRecorder() throws IOException {

        bufferSize = AudioRecord.getMinBufferSize(DEFAULT_SAMPLING_RATE, AudioFormat.CHANNEL_IN_MONO, pcmFormat.getAudioFormat());
        int bytesPerFrame = pcmFormat.getBytesPerFrame();
        // Example with 2 bytes per frame: a 3584-byte minimum gives 1792 frames, and 1792 % 160 is
        // 32, so frameSize becomes 1920 and bufferSize 3840.
        int frameSize = bufferSize / bytesPerFrame;
        // round the buffer up to a whole number of 160-frame notification periods
        if (frameSize % 160 != 0) {
            frameSize = (frameSize / 160 + 1) * 160;
            bufferSize = frameSize * bytesPerFrame;
        }

        audioRecord = new AudioRecord(DEFAULT_AUDIO_SOURCE, DEFAULT_SAMPLING_RATE, AudioFormat.CHANNEL_IN_MONO,
                pcmFormat.getAudioFormat(), bufferSize);
        buffer = new short[bufferSize];
        //params: inSamplerate, inChannel, outSamplerate, outBitrate, outQuality
        LameUtil.init(DEFAULT_SAMPLING_RATE, 1, DEFAULT_SAMPLING_RATE, 32, 7);

        encodeThread = new DataEncodeThread(mp3File, bufferSize);
        encodeThread.start();
        // Notifications every 160 frames go to the encode thread's own handler.
        audioRecord.setRecordPositionUpdateListener(encodeThread, encodeThread.getHandler());
        audioRecord.setPositionNotificationPeriod(160);
    }

    public int getVolume() {
        return volume;
    }

    /**
     * @throws IOException call stopRecording when after this Exception throw.
     */
    public void startRecording() throws IOException {
        // A second call while recording returns at once, so one session has only one reading
        // thread and one recorder.
        if (isRecording) {
            return;
        }
        isRecording = true;
        initRecorder();
        audioRecord.startRecording();
        // Local copies keep this loop on its own recorder and buffer even after a later
        // initRecorder replaces the fields.
        final AudioRecord record = audioRecord;
        final DataEncodeThread encoder = encodeThread;
        final short[] buf = buffer;
        final int size = bufferSize;
        new Thread() {
            @Override
            public void run() {
                //设置线程权限
                android.os.Process
                        .setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                // The identity check ends the loop once a newer session has installed another
                // recorder.
                while (isRecording && audioRecord == record) {
                    int readSize = record.read(buf, 0, size);
                    if (readSize > 0) {
                        encoder.addTask(buf, readSize);
                        calculateVolume(buf, readSize);
                    }
                }

                // release and finalize audioRecord
                record.stop();
                record.release();
                // Clear the field only if no newer session has replaced it.
                if (audioRecord == record) {
                    audioRecord = null;
                }

                // stop the encoding thread
                encoder.sendStopMessage();
            }

            /**
             * @param buffer buffer
             * @param readSize readSize
             */
            public final void calculateVolume(short[] buffer, int readSize) {
                double sum = 0;
                for (int i = 0; i < readSize; i++) {
                    sum += buffer[i] * buffer[i];
                }
                if (readSize > 0) {
                    // Root mean square, truncated: samples 3 and -4 give 25 / 2 = 12.5, whose
                    // square root 3.53 becomes volume 3.
                    double amplitude = sum / readSize;
                    volume = (int) Math.sqrt(amplitude);
                }
            }
        }.start();
    }

    /**
     * 停止录制
     *
     */
    public void stopRecording() {
        isRecording = false;
    }


}
