/*
 * Installs a process-wide uncaught exception handler that turns a crash into a formatted report,
 * logs and records it, flags the day's log for upload and then ends the process. init must run
 * first: it stores the Application and the preference store that handleCrash, uploadPendingLogs
 * and FileHead.toString read, optionally retries earlier uploads, and only then sets the handler.
 * A date key marked true in the store means that day's log still awaits upload. Each successful
 * publish removes its key, so a failed upload is retried on a later init.
 */
package com.melvavel.jimsdk.utils;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.melvavel.jimsdk.jetim.utils.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class CrashCollectHelper {
    public final static String lineSeparator = System.getProperty("line.separator");

    /**
     * Held volatile so the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public volatile static CrashCollectHelper instance;

    public static CrashCollectHelper getInstance() {
        if (instance == null) {
            synchronized (CrashCollectHelper.class) {
                if (instance == null)
                    instance = new CrashCollectHelper();
            }
        }
        return instance;
    }

    public SPUtils spUtils;
    public Application application;

    /**
     * Captures whatever default handler was installed when the singleton was first built, which
     * happens before init replaces it.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Walks both lists backwards from their last frames and deletes from causeFrames every frame
     * equal to the wrapper frame at the same distance from the end, without stopping at the first
     * mismatch. Deleting from the back keeps the lower indices still to be visited valid. For
     * example, cause [a,b,c] against wrapper [x,b,c] leaves [a].
     */
    public final void removeCommonFrames(List<String> causeFrames, List<String> wrapperFrames) {
        int causeFrameIndex = causeFrames.size() - 1;
        int wrapperFrameIndex = wrapperFrames.size() - 1;
        while (causeFrameIndex >= 0 && wrapperFrameIndex >= 0) {
            String causeFrame = causeFrames.get(causeFrameIndex);
            String wrapperFrame = wrapperFrames.get(wrapperFrameIndex);
            if (causeFrame.equals(wrapperFrame)) {
                causeFrames.remove(causeFrameIndex);
            }
            --causeFrameIndex;
            --wrapperFrameIndex;
        }
    }

    public final void handleCrash(OnCrashListener onCrashListener, Thread t, Throwable e) {

        // The full timestamp goes into the report head, while the day-only date names the log to
        // publish and its pending-upload key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault());
        SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String timeOfCrash = sdf.format(new Date());
        String logName = sdfTemp.format(new Date());
        CrashInfo crashInfo = new CrashInfo(timeOfCrash, e);

        Logger.error(crashInfo.toString());

        // The key is marked pending before publishing, so if the upload fails or the process dies
        // first, uploadPendingLogs finds it on the next init.
        spUtils.put(logName, true, true);
        Logger.info("异常捕获，开始上传日志，日志名称= " + logName);
        LoganHelper.getInstance().publishLog(logName, new LoganHelper.OnPublishListener() {
            @Override
            public void onSuccess(String date) {
                spUtils.remove(date, true);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });

        if (onCrashListener != null) {
            onCrashListener.onCrash(crashInfo);
        }
        RecordHelper.getInstance().recordCrash(crashInfo.toString(), e);

        // The listener and the recorder run before the activities are finished and the process is
        // killed, since killProcess ends the process.
        ActivityUtils.finishAllActivities();
        Process.killProcess(Process.myPid());
        System.exit(1);
        System.gc();
    }

    /**
     * 初始化
     *
     * @param app  Application
     * @param skipPendingUpload 是否需要跳过检查未上传的日志
     */
    public void init(Application app, OnCrashListener onCrashListener, boolean skipPendingUpload) {
        // With no Application, nothing is stored and no handler is installed.
        if (app == null) {
            Logger.notice("CrashCollectHelper, app is null.");
            return;
        }
        this.application = app;
        this.spUtils = SPUtils.getInstance(app, "CrashCollectHelper");

        // Pending uploads are checked only after spUtils is set, because uploadPendingLogs reads
        // its flags from it.
        if (!skipPendingUpload) {
            uploadPendingLogs();
        }

        Thread.setDefaultUncaughtExceptionHandler(createExceptionHandler(onCrashListener));
    }

    /**
     * 上传未上传的日志文件（如存在的话）
     */
    public final void uploadPendingLogs() {
        Logger.info("初始化CrashUtil时，检查之前是否有崩溃的日志未上传");
        HashMap<String, Long> hashMap = LoganHelper.getInstance().getLogStats();
        int size = hashMap == null ? 0 : hashMap.size();

        Logger.ignore("已有日志文件数量= " + size);
        if (size > 0) {
            for (Map.Entry<String, Long> entry : hashMap.entrySet()) {

                boolean logNotUpload = spUtils.getBoolean(entry.getKey(), false);
                Logger.ignore("检测日志是否未上传，日志名称= " + entry.getKey() + "，是否未上传= " + logNotUpload);
                // 上传的时候，要将未上传的进行上传；值为true，说明还未上传
                if (logNotUpload) {
                    LoganHelper.getInstance().publishLog(entry.getKey(), new LoganHelper.OnPublishListener() {
                        @Override
                        public void onSuccess(String date) {
                            Logger.info("日志上传成功，日志名称= " + date);
                            spUtils.remove(date, true);
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                        }
                    });
                }
            }
        }
    }

    public Application getApplication() {
        return application;
    }

    public final Thread.UncaughtExceptionHandler createExceptionHandler(OnCrashListener onCrashListener) {
        // Every uncaught exception on any thread is routed to handleCrash along with the listener
        // given to init.
        return (t, e) -> {
            handleCrash(onCrashListener, t, e);
        };
    }

    /**
     * Builds the chain by following getCause until it reaches null or a throwable repeats, which
     * also stops on cyclic causes. It then prints from the deepest cause outwards: the deepest
     * comes first without a label, and each outer one follows under " Caused by: ". Every trace
     * except the outermost is first stripped of frames it shares with the throwable that wraps it.
     * Expects a non-null throwable, since an empty chain makes get(size - 1) throw.
     */
    public String getFullStackTrace(Throwable throwable) {
        List<Throwable> throwables = new ArrayList<Throwable>();
        Throwable throwableTmp = throwable;
        while (throwableTmp != null && !throwables.contains(throwableTmp)) {
            throwables.add(throwableTmp);
            throwableTmp = throwableTmp.getCause();
        }
        int size = throwables.size();
        List<String> frames = new ArrayList<>();
        List<String> nextTrace = getStackTraceLines(throwables.get(size - 1));
        for (int i = size; --i >= 0; ) {
            List<String> trace = nextTrace;
            if (i != 0) {
                nextTrace = getStackTraceLines(throwables.get(i - 1));
                removeCommonFrames(trace, nextTrace);
            }
            if (i == size - 1) {
                frames.add(throwables.get(i).toString());
            } else {
                frames.add(" Caused by: " + throwables.get(i).toString());
            }
            frames.addAll(trace);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String element : frames) {
            stringBuilder.append(element).append(lineSeparator);
        }
        return stringBuilder.toString();
    }

    /**
     * Prints the throwable's whole trace to a string and splits it on the line separator's
     * characters, so empty lines are dropped. A line counts as a frame when its first "at" has
     * only whitespace before it. Only the first run of frame lines is kept: the header is skipped,
     * and the first non-frame line after a frame, such as a nested "Caused by:" or "... n more",
     * ends the scan.
     */
    public final List<String> getStackTraceLines(Throwable throwable) {
        List<String> frames = new ArrayList<String>();
        Throwable throwableTmp = throwable;
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwableTmp.printStackTrace(printWriter);
        String stackTrace = stringWriter.toString();
        StringTokenizer stringTokenizer = new StringTokenizer(stackTrace, lineSeparator);
        boolean foundStackFrame = false;
        while (stringTokenizer.hasMoreTokens()) {
            String nextToken = stringTokenizer.nextToken();

            boolean isStackFrame = nextToken.indexOf("at") != -1 && nextToken.substring(0, nextToken.indexOf("at")).trim().isEmpty();

            if (isStackFrame) {
                frames.add(nextToken);
                foundStackFrame = true;
            } else if (foundStackFrame) {
                break;
            }
        }
        return frames;
    }

    /**
     * Pairs the throwable with a FileHead titled "Crash" that carries the crash time; handleCrash
     * builds it through the private constructor.
     */
    public static final class CrashInfo {
        public Throwable throwable;
        public FileHead head;

        private CrashInfo(final String timeOfCrash, Throwable throwable) {
            this.throwable = throwable;
            head = new FileHead("Crash");
            head.put("Time Of Crash", timeOfCrash);
        }

        @Override
        public String toString() {
            // The trace is rebuilt on every call, so each toString repeats the full walk of the
            // cause chain.
            return head.toString() + getInstance().getFullStackTrace(throwable);
        }
    }

    public interface OnCrashListener {
        void onCrash(CrashInfo crashInfo);
    }

    public static final class FileHead {
        public String title;
        public LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        public LinkedHashMap<String, String> extras = new LinkedHashMap<>();

        /**
         * Skips empty keys or values and right-pads shorter keys with spaces to 19 characters so
         * their colons line up with the fixed labels in toString. For example, "Time Of Crash" has
         * 13 characters and gets 6 spaces. Keys of 19 or more characters are kept as they are.
         */
        public final void putIfNotEmpty(Map<String, String> head, String key, String value) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
            int order = 19 - key.length();
            String orderStr = "                   ";
            head.put(order > 0 ? key + orderStr.substring(0, order) : key, value);
        }

        public String formatExtras() {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                builder.append(entry.getKey())
                        .append(": ")
                        .append(entry.getValue())
                        .append("\n");
            }
            return builder.toString();
        }

        public void put(String key, String value) {
            putIfNotEmpty(headers, key, value);
        }

        public FileHead(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // The same banner line opens and closes the block. The version lines read the
            // Application stored by init, so this relies on init having run.
            StringBuilder builder = new StringBuilder();
            String prefix = "************* " + title + " Head ****************\n";
            builder.append(prefix);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.append(entry.getKey())
                        .append(": ")
                        .append(entry.getValue())
                        .append("\n");
            }
            builder
                    .append("Rom Info           : ").append(RomUtil.getRomInfo()).append("\n")
                    .append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                    .append("Device Model       : ").append(Build.MODEL).append("\n")
                    .append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n")
                    .append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n")
                    .append("App VersionName    : ").append(DeviceUtil.getVersionName(CrashCollectHelper.getInstance().getApplication())).append("\n")
                    .append("App VersionCode    : ").append(DeviceUtil.getVersionCode(CrashCollectHelper.getInstance().getApplication())).append("\n")
                    .append(formatExtras())
                    .append(prefix)
                    .append("\n");
            return builder.toString();
        }
    }
}
