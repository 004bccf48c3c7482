/* Stand-in for Meituan Logan (com.dianping.logan; not served by any registry, and native): the logger, over plain
 * files. Records are kept in memory until flushed (f), then appended as one JSON line each to the day's file
 * "yyyy-MM-dd" in the log folder; s uploads a day's file. isInit is the app's Logan fork's member. */
package com.dianping.logan;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static facade of the logger: init with a {@link LoganConfig}, then w (write), f (flush),
 * getAllFilesInfo and s (send a day's file to a URL).
 */
public class Logan {

    /** Records held in memory past this many characters are flushed at once. */
    private static final int MAX_BUFFER_CHARS = 32 * 1024;

    private static LoganConfig config;
    private static File logDir;
    private static boolean debug;
    private static OnLoganProtocolStatus statusListener;
    private static final List<String> buffer = new ArrayList<>();
    private static int bufferChars;
    private static final ThreadLocal<Boolean> reporting = new ThreadLocal<>();

    private Logan() {
    }

    /** Sets the logger up; the log folder is made, and files older than the kept days are deleted. */
    public static void init(LoganConfig loganConfig) {
        synchronized (Logan.class) {
            if (loganConfig == null || !loganConfig.isValid()) {
                config = null;
                report("logan_init", -1);
                return;
            }
            File dir = new File(loganConfig.path);
            if (!dir.isAbsolute()) {
                dir = new File(loganConfig.cachePath, loganConfig.path);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                config = null;
                report("logan_init", -2);
                return;
            }
            config = loganConfig;
            logDir = dir;
            deleteOldFiles();
        }
        report("logan_init", 0);
    }

    /** Whether init has succeeded. */
    public static boolean isInit() {
        synchronized (Logan.class) {
            return config != null;
        }
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }

    /** Keeps a record of the given type; it reaches the day's file on the next flush. */
    public static void w(String log, int type) {
        if (log == null) {
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("c", log);
        record.addProperty("f", type);
        record.addProperty("l", System.currentTimeMillis());
        record.addProperty("n", Thread.currentThread().getName());
        boolean flushNow;
        synchronized (Logan.class) {
            if (config == null) {
                return;
            }
            String line = record.toString();
            buffer.add(line);
            bufferChars += line.length();
            flushNow = bufferChars > MAX_BUFFER_CHARS;
        }
        if (debug) {
            System.out.println("logan: " + log);
        }
        if (flushNow) {
            f();
        }
    }

    /** Appends the records held in memory to today's file. */
    public static void f() {
        int code = 0;
        synchronized (Logan.class) {
            if (config == null || buffer.isEmpty()) {
                return;
            }
            File file = new File(logDir, dayName(new Date()));
            boolean isNew = !file.exists();
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                if (isNew && config.fileHeader != null) {
                    out.write(config.fileHeader);
                    out.write('\n');
                }
                for (String line : buffer) {
                    out.write(line);
                    out.write('\n');
                }
                buffer.clear();
                bufferChars = 0;
            } catch (IOException e) {
                code = -1;
            }
        }
        if (code != 0) {
            report("logan_flush", code);
        }
    }

    /** The log files by day ("yyyy-MM-dd") with their sizes in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        synchronized (Logan.class) {
            File[] files = logDir == null ? null : logDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (parseDay(file.getName()) != null) {
                        info.put(file.getName(), file.length());
                    }
                }
            }
        }
        return info;
    }

    /**
     * Uploads the file of the given day ("yyyy-MM-dd") to url by HTTP POST on a worker thread, with
     * the identifying values as headers; the callback gets the status and the response body, or -1
     * when there is no such file or the request failed.
     */
    public static void s(String url, String date, String appId, String unionId, String deviceId,
                         String buildVersion, String appVersion, SendLogCallback callback) {
        final File file;
        synchronized (Logan.class) {
            file = logDir == null || date == null ? null : new File(logDir, date);
        }
        new Thread(() -> {
            int status = -1;
            byte[] data = null;
            if (url != null && !url.isEmpty() && file != null && file.isFile()) {
                HttpURLConnection connection = null;
                try {
                    byte[] body = Files.readAllBytes(file.toPath());
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestProperty("Content-Type", "binary/octet-stream");
                    connection.setRequestProperty("fileDate", date);
                    connection.setRequestProperty("appId", String.valueOf(appId));
                    connection.setRequestProperty("unionId", String.valueOf(unionId));
                    connection.setRequestProperty("deviceId", String.valueOf(deviceId));
                    connection.setRequestProperty("buildVersion", String.valueOf(buildVersion));
                    connection.setRequestProperty("appVersion", String.valueOf(appVersion));
                    connection.setRequestProperty("platform", "1");
                    connection.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    if (in != null) {
                        try (InputStream stream = in) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            byte[] chunk = new byte[4096];
                            for (int n; (n = stream.read(chunk)) != -1; ) {
                                bytes.write(chunk, 0, n);
                            }
                            data = bytes.toByteArray();
                        }
                    }
                } catch (IOException e) {
                    status = -1;
                    report("logan_send", -1);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            if (callback != null) {
                callback.onLogUpload(status, data);
            }
        }, "logan-send").start();
    }

    private static void deleteOldFiles() {
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - config.keepDays * 24L * 3600 * 1000;
        for (File file : files) {
            Date day = parseDay(file.getName());
            if (day != null && day.getTime() < oldest) {
                file.delete();
            }
        }
    }

    private static String dayName(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static Date parseDay(String name) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            return name.length() == 10 ? format.parse(name) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Tells the listener; a report that itself logs through Logan is not reported again. */
    private static void report(String cmd, int code) {
        OnLoganProtocolStatus listener = statusListener;
        if (listener == null || Boolean.TRUE.equals(reporting.get())) {
            return;
        }
        reporting.set(true);
        try {
            listener.loganProtocolStatus(cmd, code);
        } finally {
            reporting.remove();
        }
    }
}
