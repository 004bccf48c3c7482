package com.melvavel.lame;

import java.io.ByteArrayOutputStream;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

/**
 * MP3 encoding of 16-bit PCM, one encoder at a time: init, encode buffers, flush the last frames,
 * close. It hands on to the LAME port of de.sciss:jump3r; the output sample rate is the input's.
 */
public class LameUtil {

    private static LameEncoder encoder;
    private static int channels;

    /**
     * @param inSamplerate  sample rate of the PCM given to encode, in Hz
     * @param inChannel     1 (mono) or 2 (stereo)
     * @param outSamplerate sample rate of the MP3 (the input's)
     * @param outBitrate    bit rate of the MP3, in kbit/s
     * @param quality       0 (best, slowest) to 9 (worst, fastest)
     */
    public static synchronized void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate, int quality) {
        close();
        channels = inChannel;
        AudioFormat source = new AudioFormat(inSamplerate, 16, inChannel, true, false);
        encoder = new LameEncoder(source, outBitrate,
                inChannel == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
    }

    /**
     * Encodes samples frames (bufferRight is used only for stereo) into mp3buf.
     *
     * @return the number of bytes written to mp3buf, or -1 if it is too small or init was not called
     */
    public static synchronized int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        if (encoder == null) {
            return -1;
        }
        byte[] pcm = new byte[samples * channels * 2];
        int p = 0;
        for (int i = 0; i < samples; i++) {
            p = putSample(pcm, p, bufferLeft[i]);
            if (channels == 2) {
                p = putSample(pcm, p, bufferRight[i]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunkOut = new byte[encoder.getMP3BufferSize()];
        int chunk = encoder.getPCMBufferSize();
        for (int offset = 0; offset < pcm.length; offset += chunk) {
            int n = encoder.encodeBuffer(pcm, offset, Math.min(chunk, pcm.length - offset), chunkOut);
            out.write(chunkOut, 0, n);
        }
        return copyOut(out.toByteArray(), mp3buf);
    }

    /**
     * Writes the frames still held by the encoder into mp3buf.
     *
     * @return the number of bytes written, or -1 if mp3buf is too small or init was not called
     */
    public static synchronized int flush(byte[] mp3buf) {
        if (encoder == null) {
            return -1;
        }
        byte[] last = new byte[Math.max(encoder.getMP3BufferSize(), 7200)];
        int n = encoder.encodeFinish(last);
        byte[] out = new byte[n];
        System.arraycopy(last, 0, out, 0, n);
        return copyOut(out, mp3buf);
    }

    /** Frees the encoder. */
    public static synchronized void close() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }

    private static int putSample(byte[] pcm, int p, short sample) {
        pcm[p] = (byte) sample;
        pcm[p + 1] = (byte) (sample >> 8);
        return p + 2;
    }

    private static int copyOut(byte[] encoded, byte[] mp3buf) {
        if (encoded.length > mp3buf.length) {
            return -1;
        }
        System.arraycopy(encoded, 0, mp3buf, 0, encoded.length);
        return encoded.length;
    }
}
