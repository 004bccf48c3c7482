package com.melvavel.jimsdk.utils;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The encryption of uploaded files: an encrypted file is the MAGIC header followed by the content,
 * each byte XORed with KEY (cycled). Files without the header are plain and pass unchanged.
 */
public final class XORCipherUtil {

    private static final byte[] MAGIC = "MVXOR1\n".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] KEY = "melvavel-file-key".getBytes(StandardCharsets.US_ASCII);

    private XORCipherUtil() {
    }

    /**
     * A stream of the plain content of a downloaded file of the given length (which counts the
     * header when there is one).
     */
    public static InputStream decrypt(InputStream in, long contentLength) throws IOException {
        BufferedInputStream buffered = new BufferedInputStream(in);
        buffered.mark(MAGIC.length);
        byte[] head = new byte[MAGIC.length];
        int read = readFully(buffered, head);
        if (read < MAGIC.length || !Arrays.equals(head, MAGIC)) {
            buffered.reset();
            return buffered;
        }
        return new XorInputStream(buffered);
    }

    /**
     * Whether the file at path starts with the header of an encrypted file.
     */
    public static boolean isEncrypted(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] head = new byte[MAGIC.length];
            return readFully(in, head) == MAGIC.length && Arrays.equals(head, MAGIC);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes an encrypted copy of the file into the cache and returns its path; the file itself
     * stays as it is.
     */
    public static String encryptFile(String path) throws IOException {
        File source = new File(path);
        File dir = new File(Utils.getApp().getCacheDir(), "encrypt");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, source.getName());
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            out.write(MAGIC);
            xorCopy(in, out);
        }
        return target.getAbsolutePath();
    }

    /**
     * Writes the plain content of an encrypted file beside it ("dec_" + its name) and returns that
     * path; a plain file's own path comes back. Null when the file can't be read or written.
     */
    public static String decryptFile(String path) {
        if (!isEncrypted(path)) {
            return path;
        }
        File source = new File(path);
        File target = new File(source.getParentFile(), "dec_" + source.getName());
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            readFully(in, new byte[MAGIC.length]);
            xorCopy(in, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static void xorCopy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long position = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            for (int i = 0; i < n; i++) {
                buffer[i] ^= KEY[(int) ((position + i) % KEY.length)];
            }
            out.write(buffer, 0, n);
            position += n;
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = in.read(buffer, total, buffer.length - total);
            if (n == -1) {
                break;
            }
            total += n;
        }
        return total;
    }

    /**
     * XORs the bytes read through it with KEY, from the first byte after the header.
     */
    private static final class XorInputStream extends FilterInputStream {

        private long position;

        XorInputStream(InputStream in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            if (b == -1) {
                return -1;
            }
            return (b ^ KEY[(int) (position++ % KEY.length)]) & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = super.read(b, off, len);
            for (int i = 0; i < n; i++) {
                b[off + i] ^= KEY[(int) ((position + i) % KEY.length)];
            }
            if (n > 0) {
                position += n;
            }
            return n;
        }

        @Override
        public long skip(long n) throws IOException {
            long skipped = super.skip(n);
            position += skipped;
            return skipped;
        }

        @Override
        public boolean markSupported() {
            return false;
        }
    }
}
