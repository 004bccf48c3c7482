/*
 * Records voice while the button is held. A press creates a fresh MP3 file in the cache's voice
 * folder and starts the recorder and an elapsed-time label that updates once a second. Moving
 * reports whether the finger is far enough above the button to cancel. Release or a system cancel
 * stops recording and either deletes the file or, after the encoder thread ends, reports its path
 * on the view's thread. The recorder field is non-null only while recording, and the move handler,
 * the tick and stopRecord all test it.
 */
package com.melvavel.im.chat.view.audio;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvavel.lame.MP3Recorder;

import java.io.File;
import java.util.Locale;

/**
 * Press to record a voice message (MP3, through MP3Recorder), release to send it, slide up to cancel.
 * States passed to the ChangeStateListener: 2 recording, 3 recording (finger back inside), 4 about
 * to cancel, 5 idle.
 */
public class AudioRecorderButton extends AppCompatTextView {
    public interface AudioRecorderListener {
        void onRecordStart();

        void onRecordFinished(String audioPath);

        void onRecordError();

        void onRecordCancel(boolean isTooShort);
    }

    public interface ChangeStateListener {
        void onStateChanged(int mCurrentState);
    }

    private static final int STATE_RECORDING = 2;
    private static final int STATE_RECORDING_BACK = 3;
    private static final int STATE_WANT_CANCEL = 4;
    private static final int STATE_NORMAL = 5;
    private static final long MIN_DURATION_MS = 1000;
    /**
     * Pixels above the button's top edge the finger must pass before a release cancels.
     */
    private static final int CANCEL_DISTANCE = 100;

    private AudioRecorderListener recorderListener;
    private ChangeStateListener changeStateListener;
    private TextView voiceLengthView;
    private ImageView voiceImage;
    private MP3Recorder recorder;
    private File outputFile;
    private long startTime;
    private int currentState = STATE_NORMAL;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder != null && voiceLengthView != null) {
                // Elapsed whole seconds shown as minutes and seconds, so 75 s reads "• 01:15". The
                // tick reschedules itself only while a recorder exists, so it also ends on its
                // own.
                long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
                voiceLengthView.setText(String.format(Locale.US, "• %02d:%02d", seconds / 60, seconds % 60));
                postDelayed(this, 1000);
            }
        }
    };

    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioRecorderListener listener) {
        this.recorderListener = listener;
    }

    public void setChangeStateListener(ChangeStateListener listener) {
        this.changeStateListener = listener;
    }

    public void setVoiceLength(TextView view) {
        this.voiceLengthView = view;
    }

    public void setVoiceImage(ImageView view) {
        this.voiceImage = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // getY is measured from the button's top, so only a finger more than 100
                    // pixels above it wants to cancel; moving back below switches to state 3.
                    changeState(event.getY() < -CANCEL_DISTANCE ? STATE_WANT_CANCEL : STATE_RECORDING_BACK);
                }
                return true;
            case MotionEvent.ACTION_UP:
                stopRecord(currentState == STATE_WANT_CANCEL);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A gesture the system takes away always discards the recording.
                stopRecord(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        try {
            File dir = new File(getContext().getCacheDir(), "voice");
            dir.mkdirs();
            outputFile = new File(dir, System.currentTimeMillis() + ".mp3");
            recorder = new MP3Recorder(outputFile);
            recorder.startRecording();
            startTime = SystemClock.elapsedRealtime();
            changeState(STATE_RECORDING);
            post(tick);
            if (recorderListener != null) {
                recorderListener.onRecordStart();
            }
        } catch (Exception e) {
            releaseRecorder();
            changeState(STATE_NORMAL);
            if (recorderListener != null) {
                recorderListener.onRecordError();
            }
        }
    }

    private void stopRecord(boolean cancel) {
        // A release with no recording running, such as after a failed start, does nothing.
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        // The encoder thread is read before releaseRecorder clears the recorder field.
        Thread encoder = recorder.encodeThread;
        releaseRecorder();
        changeState(STATE_NORMAL);
        // A release after 600 ms without sliding up is too short but not cancelled, giving
        // onRecordCancel(true); the same release after sliding up gives onRecordCancel(false).
        boolean tooShort = duration < MIN_DURATION_MS;
        if (cancel || tooShort) {
            outputFile.delete();
            if (recorderListener != null) {
                recorderListener.onRecordCancel(tooShort && !cancel);
            }
        } else if (recorderListener != null) {
            // the file is whole once the encoder has written its last frames
            String path = outputFile.getAbsolutePath();
            new Thread(() -> {
                try {
                    // The wait runs on its own thread so the view's thread is not blocked; an
                    // interrupt ends it early, and the path is reported anyway.
                    encoder.join();
                } catch (InterruptedException ignored) {
                }
                post(() -> recorderListener.onRecordFinished(path));
            }).start();
        }
    }

    private void releaseRecorder() {
        removeCallbacks(tick);
        if (recorder != null) {
            recorder.stopRecording();
            recorder = null;
        }
    }

    private void changeState(int state) {
        // Listeners hear only real changes, so repeated move events in one state notify once.
        if (currentState != state) {
            currentState = state;
            if (changeStateListener != null) {
                changeStateListener.onStateChanged(state);
            }
        }
    }
}
