package cn.melvavel.im.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import android.media.MediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import de.sciss.jump3r.mpg.Common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The start: runs the app in Robolectric as the host does on a phone (the Application, then the
 * manifest's launcher activity), prints the current screen, saves a PNG of it and then reads commands
 * from standard input. It plays the phone's part: a validated network, the activity stack with its
 * tasks and launch modes, activity results, a user who allows the permissions the app asks for, bound
 * and started services, toasts, the notification shade, the media store and the system file picker. Run it with
 * {@code mvn -q test-compile exec:exec@launch}; type {@code help} for the commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Launcher.PhoneSecure.class, Launcher.PhoneDecoder.class})
@LazyApplication(LazyApplication.LazyLoad.ON) // the app's data (launch.data) is in place before the Application starts
public class Launcher {

    /**
     * The phone's own ANDROID_ID (Robolectric has none): each start is another phone, and so another
     * device to the app's DeviceIdUtil, from the Application's first request on.
     */
    @Implements(Settings.Secure.class)
    public static class PhoneSecure extends ShadowSettings.ShadowSecure {
        private static final String ANDROID_ID = java.util.UUID.randomUUID().toString().replace("-", "").substring(16);

        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : ShadowSettings.ShadowSecure.getString(resolver, name);
        }

        @Implementation
        protected static String getStringForUser(ContentResolver resolver, String name, int user) {
            return Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : ShadowSettings.ShadowSecure.getStringForUser(resolver, name, user);
        }
    }

    /** The phone's decoder also reads an MP3's length (the app's recorded voice messages) from its frames. */
    @Implements(MediaMetadataRetriever.class)
    public static class PhoneDecoder extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (path.toLowerCase(Locale.ROOT).endsWith(".mp3")) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(mp3Duration(new File(path))));
            }
            super.setDataSource(path);
        }
    }

    private static final String HELP = "commands: click KEY, longclick KEY, press KEY MS, type KEY TEXT, enter KEY, span KEY N, swipe KEY CELLS,"
            + " back, home, open, wait MS, media FILE, pick FILE, notification N, shot FILE, print, quit"
            + " (KEY = view id or text, KEY@N = its Nth match; CELLS = cells 1-9 of a 3x3 grid, e.g. 1478)";

    /** An activity on the stack, with who started it and how. */
    private static final class Record {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final Intent intent;
        final int requestCode;
        boolean stopped;

        Record(ActivityController<? extends Activity> controller, Activity requester, Intent intent, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A task: its affinity and its activities, the top first. */
    private static final class Task {
        final String affinity;
        final Deque<Record> records = new ArrayDeque<>();

        Task(String affinity) {
            this.affinity = affinity;
        }
    }

    /** Tasks, the front one first. */
    private final List<Task> tasks = new ArrayList<>();
    /** The app is behind the home screen (its only task moved to the back, or home pressed). */
    private boolean home;
    private boolean ended;
    private final List<String> toasts = new ArrayList<>();
    private final Set<Object> seenToasts = Collections.newSetFromMap(new IdentityHashMap<>());
    private int shownToastCount;
    private Object lastPermissionRequest;
    /** The system file picker the app opened: its requester and request intent, until a file is picked. */
    private Record picker;
    private Application app;
    /** The started services, one per class as on a phone, and the last start's id. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;

    /**
     * The typed or piped command lines, read from the start so that nothing else takes them, and handed
     * to the run in Robolectric's sandbox (its own copy of this class) through the system properties.
     */
    private static final String LINES_KEY = "launcher.lines";
    private static final String EOF = "\u0004";
    /**
     * Set once the start ends on {@code quit} or end of input, not the app's own exit: a system property,
     * since the shutdown hook runs the sandbox's copy of this class.
     */
    private static final String QUIT_KEY = "launcher.quit";

    public static void main(String[] args) {
        java.util.concurrent.BlockingQueue<String> lines = new java.util.concurrent.LinkedBlockingQueue<>();
        System.getProperties().put(LINES_KEY, lines);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (java.io.IOException e) {
                System.out.println("standard input: " + e);
            }
            lines.add(EOF);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        // a stop from outside (Ctrl-C, kill) is not the app's own exit either
        for (String name : new String[] {"INT", "TERM"}) {
            sun.misc.Signal.handle(new sun.misc.Signal(name), signal -> {
                System.setProperty(QUIT_KEY, "true");
                System.exit(128 + signal.getNumber());
            });
        }
        // bound services get their own binder, as on a phone (Robolectric's default hands null)
        System.setProperty("robolectric.bindRealServices", "true");
        int failures = new JUnitCore().run(Request.method(Launcher.class, "run")).getFailureCount();
        System.setProperty(QUIT_KEY, "true");
        System.exit(failures == 0 ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        keepData();
        app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        phone();
        // the app may end its own process (System.exit), e.g. after handing a downloaded update to the installer
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (!Boolean.getBoolean(QUIT_KEY)) {
                try {
                    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                        system(next, null, -1);
                    }
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
                System.out.println("The app ended its process.");
            }
        }));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The manifest names no launcher activity yet.");
            return;
        }
        try {
            open(launch, null, -1);
            settle();
        } catch (Throwable e) {
            System.out.println("Could not start " + launch.getComponent().getClassName() + ": " + e);
            return;
        }
        print();
        shot("target/screen.png");
        System.out.println(HELP);
        @SuppressWarnings("unchecked")
        java.util.concurrent.BlockingQueue<String> lines = (java.util.concurrent.BlockingQueue<String>) System.getProperties().get(LINES_KEY);
        for (String line; !EOF.equals(line = lines.take()); ) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            String[] words = line.trim().split("\\s+", 3);
            try {
                if (!command(words)) {
                    // the app's pending preference writes reach its data dir, as when a phone stops the app
                    android.app.QueuedWork.waitToFinish();
                    return;
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
                for (int i = 0; i < Math.min(4, e.getStackTrace().length); i++) {
                    System.out.println("    at " + e.getStackTrace()[i]);
                }
            }
        }
    }

    /** A video's length in ms from its MP4 movie header (moov/mvhd: time scale and duration), else 0. */
    static long mp4Duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return mp4Duration(in, 0, in.length());
        } catch (IOException e) {
            return 0;
        }
    }

    private static long mp4Duration(RandomAccessFile in, long from, long to) throws IOException {
        for (long at = from; at + 8 <= to; ) {
            in.seek(at);
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = to - at;
            }
            if (type == 0x6d6f6f76) { // moov
                return mp4Duration(in, at + header, at + size);
            }
            if (type == 0x6d766864) { // mvhd: version 1 has 64-bit times and duration
                boolean wide = in.readUnsignedByte() == 1;
                in.skipBytes(3 + (wide ? 16 : 8));
                long scale = in.readInt() & 0xffffffffL;
                long duration = wide ? in.readLong() : in.readInt() & 0xffffffffL;
                return scale == 0 ? 0 : duration * 1000 / scale;
            }
            if (size < header) {
                return 0;
            }
            at += size;
        }
        return 0;
    }

    /**
     * An MP3's length in ms from its MPEG audio frames (after an ID3v2 tag): each header's version, layer,
     * bit rate, sample rate and padding give the frame's size and samples; 0 when none can be read.
     */
    static long mp3Duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long at = 0;
            if (in.length() >= 10 && in.readInt() >>> 8 == 0x494433) { // "ID3": its size is syncsafe
                in.seek(6);
                int size = in.readInt();
                at = 10 + ((size & 0x7f000000) >> 3 | (size & 0x7f0000) >> 2 | (size & 0x7f00) >> 1 | size & 0x7f);
            }
            double ms = 0;
            while (at + 4 <= in.length()) {
                in.seek(at);
                int head = in.readInt();
                int version = head >> 19 & 3; // 0 MPEG 2.5, 2 MPEG 2, 3 MPEG 1
                int layer = 4 - (head >> 17 & 3);
                int bitrateIndex = head >> 12 & 15;
                int rateIndex = head >> 10 & 3;
                if ((head & 0xffe00000) != 0xffe00000 || version == 1 || layer == 4 || bitrateIndex == 0
                        || bitrateIndex == 15 || rateIndex == 3) {
                    break;
                }
                int lsf = version == 3 ? 0 : 1;
                int bitrate = Common.tabsel_123[lsf][layer - 1][bitrateIndex] * 1000;
                int rate = Common.freqs[version == 0 ? 6 + rateIndex : rateIndex + lsf * 3];
                int samples = layer == 1 ? 384 : layer == 3 && lsf == 1 ? 576 : 1152;
                int padding = head >> 9 & 1;
                at += layer == 1 ? (12 * bitrate / rate + padding) * 4 : samples / 8 * bitrate / rate + padding;
                ms += samples * 1000.0 / rate;
            }
            return (long) ms;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The phone keeps an installed app's data between starts: with {@code -Dlaunch.data=DIR} the app's data
     * dir (files, databases, shared preferences, MMKV files, cache) is the folder DIR, made on the first start,
     * and the shared storage is its folder {@code sdcard}.
     */
    private static void keepData() throws IOException {
        String dir = System.getProperty("launch.data", "");
        if (dir.isEmpty()) {
            return;
        }
        java.nio.file.Path data = new File(dir).getAbsoluteFile().toPath();
        Files.createDirectories(data);
        // where Robolectric puts the package's data dir once the Application is created; its clean-up at the
        // end deletes the link, not the folder (it does not follow links)
        Files.createSymbolicLink(org.robolectric.RuntimeEnvironment.getTempDirectory().getBasePath()
                .resolve(cn.melvavel.im.R.class.getPackage().getName() + "-dataDir"), data);
        // the shared storage, with the app's external files (e.g. a downloaded update), is kept too
        java.nio.file.Path sdcard = Files.createDirectories(data.resolve("sdcard"));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(sdcard);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        allowed = data.resolve("permissions");
        System.out.println("app data: " + data);
    }

    /** What the user allowed, kept with the app's data as a phone keeps an installed app's permissions. */
    private static java.nio.file.Path allowed;

    private static void remember(String... names) throws IOException {
        if (allowed != null) {
            Files.write(allowed, java.util.Arrays.asList(names), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        }
    }

    /**
     * What a phone has before the app runs: a working, validated network, free storage, a media store and
     * what the user allowed the app before.
     */
    private void phone() throws IOException {
        for (String name : allowed != null && Files.exists(allowed) ? Files.readAllLines(allowed) : List.<String>of()) {
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(name)) {
                ShadowSettings.setCanDrawOverlays(true);
            } else if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(name)) {
                shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            } else {
                shadowOf(app).grantPermissions(name);
            }
        }
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // an http URL opens the phone's own HttpURLConnection (Android's OkHttp inside), not the JVM's: its
        // header map ignores the case of names, as a downloader reading "Content-Length" expects
        URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new com.android.okhttp.HttpHandler() : null);
        // the microphone hears silence, as fast as it is spoken; the player plays any sound for two seconds
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Runs one command; false ends the session. */
    private boolean command(String[] words) throws Exception {
        String rest = words.length > 1 ? (words.length > 2 ? words[1] + " " + words[2] : words[1]) : "";
        switch (words[0]) {
            case "quit":
                return false;
            case "click":
            case "longclick": {
                View view = clickable(find(rest), words[0].equals("longclick"));
                if (enabled(view)) {
                    if (words[0].equals("click")) {
                        touchMode(view).performClick();
                    } else {
                        touchMode(view).performLongClick();
                    }
                }
                break;
            }
            case "press": {
                View view = find(words[1]);
                if (!enabled(view)) {
                    break;
                }
                long down = SystemClock.uptimeMillis();
                touch(view, down, MotionEvent.ACTION_DOWN, 1, 1);
                waitFor(Long.parseLong(words[2]));
                touch(view, down, MotionEvent.ACTION_UP, 1, 1);
                break;
            }
            case "type": {
                View view = find(words[1]);
                view.requestFocus();
                ((EditText) view).setText(words.length > 2 ? words[2] : "");
                break;
            }
            case "enter": {
                // the keyboard's Enter key in an input
                View input = find(words[1]);
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                break;
            }
            case "span":
                span((TextView) find(words[1]), Integer.parseInt(words[2]));
                break;
            case "swipe":
                swipe(find(words[1]), words[2]);
                break;
            case "back":
                back();
                break;
            case "home":
                toHome();
                break;
            case "open":
                // the launcher icon: the app's launch intent (the running task comes forward)
                open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
                break;
            case "wait":
                waitFor(Long.parseLong(words[1]));
                break;
            case "media":
                System.out.println("media store: " + media(new File(rest)));
                break;
            case "pick":
                pick(new File(rest));
                break;
            case "notification":
                notification(Integer.parseInt(words[1]));
                break;
            case "shot":
                shot(words[1]);
                return true;
            case "print":
                break;
            default:
                System.out.println(HELP);
                return true;
        }
        settle();
        print();
        return true;
    }

    // ---- the activity stack -------------------------------------------------------------------

    private Task front() {
        return tasks.isEmpty() ? null : tasks.get(0);
    }

    private Record top() {
        Task task = front();
        return task == null ? null : task.records.peek();
    }

    private Activity current() {
        Record top = top();
        return top == null ? null : top.activity();
    }

    private Task task(String affinity) {
        for (Task task : tasks) {
            if (task.affinity.equals(affinity)) {
                return task;
            }
        }
        return null;
    }

    /** Pauses and stops the activity on screen, before another comes over it. */
    private void leave() {
        Record top = top();
        if (top != null && !top.stopped) {
            top.controller.pause().stop();
            top.stopped = true;
        }
    }

    /** Brings the front task's top activity back on screen. */
    private void resumeTop() {
        Record top = top();
        if (top != null && top.stopped && !home) {
            top.controller.restart().resume();
            top.stopped = false;
        }
    }

    /** Opens what an intent names, as the system does: an activity of the app, or a system screen. */
    private void open(Intent intent, Activity requester, int requestCode) throws Exception {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            allow(names);
            int[] results = new int[names.length];
            reply(requester, intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            return;
        }
        ActivityInfo info = null;
        if (intent.getComponent() == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            if (resolved != null && app.getPackageName().equals(resolved.activityInfo.packageName)) {
                info = resolved.activityInfo;
            }
        } else if (app.getPackageName().equals(intent.getComponent().getPackageName())) {
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        }
        if (info == null) {
            system(intent, requester, requestCode);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
        String affinity = info.taskAffinity != null ? info.taskAffinity : app.getPackageName();
        int flags = intent.getFlags();
        boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean newTask = singleTask || (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        Task task = newTask ? task(affinity) : front();
        if (task == null) {
            task = new Task(affinity);
        } else if (newTask && Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && !task.records.isEmpty() && (flags & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)) == 0) {
            // the launcher icon's intent: the app's running task comes forward as it was
            if (task != front()) {
                if (!home) {
                    leave();
                }
                tasks.remove(task);
                tasks.add(0, task);
            }
            home = false;
            resumeTop();
            return;
        }
        boolean wasHome = home;
        home = false;
        if (task != front()) {
            if (!wasHome) {
                leave();
            }
            tasks.remove(task);
            tasks.add(0, task);
        }
        if (newTask && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!task.records.isEmpty()) {
                Record gone = task.records.pop();
                gone.controller.pause().stop().destroy();
            }
        }
        // singleTask, or FLAG_ACTIVITY_CLEAR_TOP: the activities above an instance go, and the instance
        // gets the intent (or, for a standard activity cleared to, is built anew)
        Record existing = null;
        for (Record record : task.records) {
            if (record.activity().getClass() == cls) {
                existing = record;
                break;
            }
        }
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (existing != null && (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || (singleTop && existing == task.records.peek()))) {
            while (task.records.peek() != existing) {
                Record gone = task.records.pop();
                if (!gone.stopped) {
                    gone.controller.pause();
                }
                gone.controller.stop().destroy();
            }
            if (singleTask || singleTop) {
                if (!existing.stopped) {
                    existing.controller.pause();
                }
                existing.controller.newIntent(intent);
                if (existing.stopped) {
                    existing.controller.restart();
                    existing.stopped = false;
                }
                existing.controller.resume();
                return;
            }
            task.records.pop();
            if (!existing.stopped) {
                existing.controller.pause();
            }
            existing.controller.stop().destroy();
        }
        if (task == front() && !wasHome) {
            leave();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        task.records.push(new Record(controller, requester, intent, requestCode));
        controller.setup().visible();
    }

    /** An intent no activity of the app answers: the phone's own screens. */
    private void system(Intent intent, Activity requester, int requestCode) throws Exception {
        String action = String.valueOf(intent.getAction());
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(action)) {
            ShadowSettings.setCanDrawOverlays(true);
            remember(action);
            System.out.println("system: overlay permission (display over other apps) allowed");
            reply(requester, intent, Activity.RESULT_CANCELED, null);
        } else if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
            // the switch can be turned on only for an app that asks for REQUEST_INSTALL_PACKAGES
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            boolean allowed = asked != null && java.util.Arrays.asList(asked).contains(android.Manifest.permission.REQUEST_INSTALL_PACKAGES);
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(allowed);
            if (allowed) {
                remember(action);
            }
            System.out.println(allowed ? "system: install unknown apps allowed"
                    : "system: install unknown apps can't be allowed (the app doesn't ask for REQUEST_INSTALL_PACKAGES)");
            reply(requester, intent, allowed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        } else if (Intent.ACTION_INSTALL_PACKAGE.equals(action) || Intent.ACTION_VIEW.equals(action)
                && "application/vnd.android.package-archive".equals(intent.getType())) {
            System.out.println("system: package installer asked to install " + intent.getData());
        } else if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_OPEN_DOCUMENT.equals(action)
                || Intent.ACTION_PICK.equals(action)) {
            picker = new Record(null, requester, intent, requestCode);
            System.out.println("system: file picker open (type " + intent.getType() + "): `pick FILE` chooses, `back` cancels");
        } else {
            System.out.println("system: no app of this phone opens " + intent);
            reply(requester, intent, Activity.RESULT_CANCELED, null);
        }
    }

    /** Hands an activity result to the activity that asked for it. */
    private void reply(Activity requester, Intent request, int resultCode, Intent data) {
        if (requester != null && requestCode(request) >= 0 && !requester.isDestroyed()) {
            shadowOf(requester).receiveResult(request, resultCode, data);
        }
    }

    /** The request code an activity was started with (-1 when no result is wanted). */
    private static int requestCode(Intent intent) {
        try {
            Object instrumentation = shadowOf(((android.app.ActivityThread) org.robolectric.RuntimeEnvironment.getActivityThread()).getInstrumentation());
            Method method = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            method.setAccessible(true);
            Object target = method.invoke(instrumentation, intent);
            Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Runs the main looper, then follows what the app did: started, finished or moved activities. */
    private void settle() throws Exception {
        idle();
        for (int i = 0; i < 50; i++) {
            boolean changed = permissions();
            // Robolectric hands the newest first; the phone opens them in the order the app started them
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            Activity requester = current();
            for (Intent next : started) {
                open(next, requester, requestCode(next));
                idle();
                changed = true;
            }
            changed |= movedToBack();
            changed |= finished();
            changed |= services();
            if (!changed) {
                break;
            }
            idle();
        }
        if (tasks.isEmpty() && !ended) {
            ended = true;
            System.out.println("The last activity finished.");
        }
        toasts();
    }

    /** The user allows permissions: granted, kept with the app's data, and printed. */
    private void allow(String... names) throws IOException {
        shadowOf(app).grantPermissions(names);
        remember(names);
        System.out.println("system: allowed " + String.join(", ", names));
    }

    /** A user who allows what the app asks for: permissions requested by the activity itself. */
    private boolean permissions() throws IOException {
        Activity activity = current();
        if (activity == null) {
            return false;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == lastPermissionRequest) {
            return false;
        }
        lastPermissionRequest = request;
        allow(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * Services the app started: created once, then each start hands its intent to {@code onStartCommand};
     * {@code stopService} or the service's own {@code stopSelf} destroys it.
     */
    private boolean services() throws Exception {
        boolean changed = false;
        if (shadowOf(app).peekNextStartedService() != null) {
            Thread.sleep(300); // the system starts it a moment after the call, as a phone's activity manager does
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; changed = true) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; changed = true) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** Tasks the app moved to the back ({@code moveTaskToBack}) go behind the others, or home shows. */
    private boolean movedToBack() throws Exception {
        for (Task task : new ArrayList<>(tasks)) {
            for (Record record : task.records) {
                ShadowActivity shadow = shadowOf(record.activity());
                if (!shadow.isTaskMovedToBack()) {
                    continue;
                }
                Field flag = ShadowActivity.class.getDeclaredField("isTaskMovedToBack");
                flag.setAccessible(true);
                flag.setBoolean(shadow, false);
                if (task == front()) {
                    leave();
                }
                tasks.remove(task);
                tasks.add(task);
                if (task == front()) {
                    home = true;
                } else {
                    resumeTop();
                }
                return true;
            }
        }
        return false;
    }

    /** Finished activities leave their task; their result goes to the one that asked for it. */
    private boolean finished() {
        for (Task task : new ArrayList<>(tasks)) {
            for (Record record : new ArrayList<>(task.records)) {
                Activity activity = record.activity();
                if (!activity.isFinishing()) {
                    continue;
                }
                boolean wasTop = record == top();
                task.records.remove(record);
                if (!record.stopped) {
                    record.controller.pause();
                }
                if (record.requestCode >= 0 && record.requester != null && !record.requester.isDestroyed()) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(record.requester).receiveResult(record.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                if (task.records.isEmpty()) {
                    tasks.remove(task);
                }
                if (wasTop) {
                    resumeTop();
                }
                record.controller.stop().destroy();
                return true;
            }
        }
        return false;
    }

    /** The home key: the system closes its dialogs (telling the reason), and the app goes to the background. */
    private void toHome() {
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        leave();
        home = true;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        toasts();
    }

    /** Waits real time (background threads run) while the main looper runs what they post. */
    private void waitFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            settle();
        }
    }

    // ---- what the user sees ---------------------------------------------------------------------

    /** A window on screen: its root view and what it is. */
    private static final class Window {
        final View root;
        final String kind;

        Window(View root, String kind) {
            this.root = root;
            this.kind = kind;
        }
    }

    /** The windows on screen, bottom first: the activity, its dialogs and popups, overlays. */
    @SuppressWarnings("unchecked")
    private List<Window> windows() {
        List<Window> windows = new ArrayList<>();
        Activity activity = home ? null : current();
        List<View> views;
        List<WindowManager.LayoutParams> params;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field viewsField = global.getClass().getDeclaredField("mViews");
            Field paramsField = global.getClass().getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            views = new ArrayList<>((List<View>) viewsField.get(global));
            params = new ArrayList<>((List<WindowManager.LayoutParams>) paramsField.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (activity != null) {
            windows.add(new Window(activity.getWindow().getDecorView(), null));
        }
        for (int i = 0; i < views.size() && i < params.size(); i++) {
            View root = views.get(i);
            WindowManager.LayoutParams lp = params.get(i);
            if (root.getVisibility() != View.VISIBLE || isToast(lp) || lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                continue;
            }
            if (lp.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
                windows.add(new Window(root, "floating window"));
            } else if (activity != null && owner(root, lp) == activity) {
                windows.add(new Window(root, dialog(root) != null ? "dialog " + dialog(root).getClass().getName()
                        : "popup"));
            }
        }
        return windows;
    }

    private static boolean isToast(WindowManager.LayoutParams lp) {
        return lp.type == WindowManager.LayoutParams.TYPE_TOAST || String.valueOf(lp.getTitle()).contains("Toast");
    }

    /** The activity a dialog's or popup's window belongs to. */
    private Activity owner(View root, WindowManager.LayoutParams lp) {
        for (Context context = root.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        for (Task task : tasks) {
            for (Record record : task.records) {
                View decor = record.activity().getWindow().getDecorView();
                if (lp.token != null && (lp.token == decor.getWindowToken() || lp.token == decor.getApplicationWindowToken())) {
                    return record.activity();
                }
            }
        }
        return null;
    }

    private static Dialog dialog(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return dialog;
            }
        }
        return null;
    }

    /** The view a key names, the top window first; {@code KEY@N} is its Nth match. */
    private View find(String key) {
        int index = 1;
        int at = key.lastIndexOf('@');
        if (at > 0 && key.substring(at + 1).matches("\\d+")) {
            index = Integer.parseInt(key.substring(at + 1));
            key = key.substring(0, at);
        }
        List<View> matches = new ArrayList<>();
        List<Window> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            for (View view : flatten(windows.get(w).root, new ArrayList<>())) {
                if (key.equals(idName(view))
                        || view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText()))) {
                    matches.add(view);
                }
            }
        }
        if (matches.size() < index) {
            throw new IllegalArgumentException("no view with id or text '" + key + "'" + (index > 1 ? " #" + index : ""));
        }
        return matches.get(index - 1);
    }

    /** A label inside a clickable row clicks (or long-presses) the row. */
    private static View clickable(View view, boolean longClick) {
        View found = view;
        while (!(longClick ? found.isLongClickable() : found.isClickable()) && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return (longClick ? found.isLongClickable() : found.isClickable()) ? found : view;
    }

    /** A finger can't press a disabled view: it is told, and nothing happens. */
    private static boolean enabled(View view) {
        if (!view.isEnabled()) {
            System.out.println("disabled: " + (idName(view) != null ? "#" + idName(view) : view.getClass().getSimpleName()));
        }
        return view.isEnabled();
    }

    /** Taps the Nth link (ClickableSpan) inside a text. */
    private static void span(TextView view, int n) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            throw new IllegalArgumentException("the text holds no links");
        }
        ClickableSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        if (n < 1 || n > spans.length) {
            throw new IllegalArgumentException("the text holds " + spans.length + " links");
        }
        spans[n - 1].onClick(view);
    }

    /** A finger drawn across the cells (1-9, row by row) of a 3x3 grid laid over the view. */
    private static void swipe(View view, String cells) {
        long down = SystemClock.uptimeMillis();
        float cellW = view.getWidth() / 3f;
        float cellH = view.getHeight() / 3f;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < cells.length(); i++) {
            int cell = cells.charAt(i) - '1';
            float x = cellW * (cell % 3) + cellW / 2;
            float y = cellH * (cell / 3) + cellH / 2;
            if (i == 0) {
                touch(view, down, MotionEvent.ACTION_DOWN, x, y);
            } else {
                for (int step = 1; step <= 8; step++) {
                    touch(view, down, MotionEvent.ACTION_MOVE, lastX + (x - lastX) * step / 8, lastY + (y - lastY) * step / 8);
                }
            }
            lastX = x;
            lastY = y;
        }
        touch(view, down, MotionEvent.ACTION_UP, lastX, lastY);
    }

    /** A finger on the screen puts its window in touch mode, as on a phone: a cleared input then takes no focus back. */
    private static View touchMode(View view) {
        Object root = ReflectionHelpers.callInstanceMethod(view, "getViewRootImpl");
        if (root != null) {
            ReflectionHelpers.callInstanceMethod(root, "ensureTouchMode", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        return view;
    }

    private static void touch(View view, long down, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            touchMode(view);
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Back: the top dialog or popup takes it, else the activity's window (its focused view, then the activity). */
    private void back() {
        if (picker != null) {
            Record asked = picker;
            picker = null;
            System.out.println("system: file picker cancelled");
            reply(asked.requester, asked.intent, Activity.RESULT_CANCELED, null);
            return;
        }
        List<Window> windows = windows();
        Window top = null;
        for (Window window : windows) {
            if (window.kind == null || !window.kind.equals("floating window")) {
                top = window;
            }
        }
        if (top == null) {
            return;
        }
        Dialog dialog = dialog(top.root);
        if (dialog != null) {
            dialog.onBackPressed();
            return;
        }
        // the key goes to the window's focused view first (a fragment's key listener), then to the activity
        long now = SystemClock.uptimeMillis();
        top.root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Collects the toasts shown since the last look: the system's, and those drawn as windows. */
    private void toasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (int i = shownToastCount; i < shown.size(); i++) {
            Toast toast = shown.get(i);
            String text = null;
            try {
                Object shadow = org.robolectric.shadow.api.Shadow.extract(toast);
                Field field = shadow.getClass().getDeclaredField("text");
                field.setAccessible(true);
                text = (String) field.get(shadow);
            } catch (ReflectiveOperationException e) {
                // a toast with a view only
            }
            toasts.add(text != null && !text.isEmpty() ? text : toast.getView() != null ? texts(toast.getView()) : "");
        }
        shownToastCount = shown.size();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field viewsField = global.getClass().getDeclaredField("mViews");
            Field paramsField = global.getClass().getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> views = (List<View>) viewsField.get(global);
            @SuppressWarnings("unchecked")
            List<WindowManager.LayoutParams> params = (List<WindowManager.LayoutParams>) paramsField.get(global);
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                if (isToast(params.get(i)) && seenToasts.add(views.get(i))) {
                    toasts.add(texts(views.get(i)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (View v : flatten(view, new ArrayList<>())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append(out.length() > 0 ? " " : "").append(((TextView) v).getText());
            }
        }
        return out.toString();
    }

    private static List<View> flatten(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                flatten(group.getChildAt(i), out);
            }
        }
        return out;
    }

    private static String idName(View view) {
        // ids of resources have a package byte; ids made at run time (generateViewId, 0) have none
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        if (home || current() == null) {
            System.out.println("== home screen (the app is in the background)");
        } else {
            StringBuilder behind = new StringBuilder();
            for (int i = 1; i < tasks.size(); i++) {
                behind.append(i > 1 ? ", " : "").append(tasks.get(i).records.peek().activity().getClass().getSimpleName());
            }
            System.out.println("== " + current().getClass().getName() + (behind.length() > 0 ? "   (tasks behind: " + behind + ")" : ""));
        }
        for (Window window : windows()) {
            if (window.kind != null) {
                System.out.println("-- " + window.kind);
            }
            print(window.root, 0);
        }
        for (String toast : toasts) {
            System.out.println("toast: " + toast);
        }
        toasts.clear();
        StatusBarNotification[] posted = shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications();
        for (int i = 0; i < posted.length; i++) {
            Bundle extras = posted[i].getNotification().extras;
            System.out.println("notification " + (i + 1) + ": " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = "";
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            text = shown != null && shown.length() > 0 ? " \"" + shown + "\"" : hint != null ? " (" + hint + ")" : "";
        }
        if (id != null || !text.isEmpty()) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + text
                    + (view.isEnabled() ? "" : " [disabled]"));
        }
        if (view instanceof WebView) {
            System.out.println("  ".repeat(depth) + "WebView " + page((WebView) view).replace("\n", "\n" + "  ".repeat(depth + 1)));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    /** What a WebView shows, as the phone's browser engine loads it: the page at its address, or the data it was given. */
    private static String page(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        if (url == null) {
            return shadowOf(view).getLastLoadDataWithBaseURL() != null
                    ? "\"" + shadowOf(view).getLastLoadDataWithBaseURL().data + "\"" : "(blank)";
        }
        try (java.io.InputStream in = new URL(url).openStream()) {
            return url + "\n\"" + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim() + "\"";
        } catch (Exception e) {
            return url + " (can't load: " + e + ")";
        }
    }

    private void shot(String file) throws Exception {
        Activity activity = current();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // the activity, then its dialogs, popups and floating windows where the window manager places them
        for (Window window : windows()) {
            android.graphics.Rect at = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.root.getLayoutParams();
            if (window.kind != null && lp != null) {
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                android.view.Gravity.apply(lp.gravity, window.root.getWidth(), window.root.getHeight(),
                        new android.graphics.Rect(at), lp.x, lp.y, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            window.root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    // ---- the notification shade, the media store, the file picker --------------------------------

    /** Taps the Nth notification in the shade. */
    private void notification(int n) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] posted = shadowOf(manager).getActiveNotifications();
        StatusBarNotification tapped = posted[n - 1];
        if (tapped.getNotification().contentIntent != null) {
            tapped.getNotification().contentIntent.send();
        }
        if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(tapped.getTag(), tapped.getId());
        }
        home = false;
        resumeTop();
    }

    /** Puts a file of this machine into the phone's media store, as taking a picture or downloading does. */
    private Uri media(File source) throws Exception {
        if (!source.isFile()) {
            throw new FileNotFoundException(source.getPath());
        }
        String mime = mime(source.getName());
        String dir = mime.startsWith("image/") || mime.startsWith("video/") ? Environment.DIRECTORY_DCIM + "/Camera"
                : mime.startsWith("audio/") ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOWNLOADS;
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, source.getName());
        Files.copy(source.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.Audio.AudioColumns.TITLE_KEY, file.getName().toLowerCase(Locale.ROOT));
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, mime.startsWith("audio/") ? 1 : 0);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir + "/");
        values.put(MediaStore.MediaColumns.BUCKET_ID, (long) folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        values.put(MediaStore.MediaColumns.ORIENTATION, 0);
        values.put(MediaStore.MediaColumns.DURATION, 0);
        int type = MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        if (mime.startsWith("image/")) {
            type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            values.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
            values.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
        } else if (mime.startsWith("video/")) {
            type = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            // the album lists only videos with a length; the phone's decoder gives it and a first frame
            // (a plain picture: this machine has no video decoder) for the cover
            long length = mp4Duration(file);
            values.put(MediaStore.MediaColumns.DURATION, length);
            DataSource decoded = DataSource.toDataSource(file.getAbsolutePath());
            ShadowMediaMetadataRetriever.addMetadata(decoded, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(length));
            ShadowMediaMetadataRetriever.addFrame(decoded, 0, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        } else if (mime.startsWith("audio/")) {
            type = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        }
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
        app.getContentResolver().notifyChange(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), null);
        return uri;
    }

    private static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "amr":
                return "audio/amr";
            case "wav":
                return "audio/x-wav";
            default:
                String guessed = URLConnection.guessContentTypeFromName(name);
                return guessed != null ? guessed : "application/octet-stream";
        }
    }

    /** The system file picker hands the chosen file back (put into the media store, as a content URI). */
    private void pick(File file) throws Exception {
        if (picker == null) {
            throw new IllegalStateException("no file picker is open");
        }
        Uri uri = media(file);
        Record asked = picker;
        picker = null;
        System.out.println("system: file picker chose " + uri);
        reply(asked.requester, asked.intent, Activity.RESULT_OK, new Intent().setData(uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * The phone's media store ({@code content://media/...}): one table of files over SQLite, the
     * columns of {@link MediaStore.Files.FileColumns}; {@code images}, {@code video} and {@code audio}
     * paths see their media type; a row's file opens by its id.
     */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " title TEXT, mime_type TEXT, _size INTEGER, relative_path TEXT, bucket_id INTEGER,"
                    + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                    + " orientation INTEGER, duration INTEGER, width INTEGER, height INTEGER, media_type INTEGER,"
                    + " volume_name TEXT DEFAULT 'external', title_key TEXT, artist TEXT, album TEXT, is_music INTEGER DEFAULT 0,"
                    + " is_ringtone INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0)");
            return true;
        }

        /** The media type a path stands for, -1 for all files. */
        private static int type(Uri uri) {
            List<String> segments = uri.getPathSegments();
            String kind = segments.size() > 1 ? segments.get(1) : "file";
            switch (kind) {
                case "images":
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                case "video":
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                case "audio":
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
                default:
                    return -1;
            }
        }

        /** The row id a path ends in, or null for a whole collection. */
        private static String id(Uri uri) {
            String last = uri.getLastPathSegment();
            return last != null && last.matches("\\d+") ? last : null;
        }

        private String where(Uri uri, String selection, List<String> args) {
            StringBuilder where = new StringBuilder();
            List<String> own = new ArrayList<>();
            // the volume: the phone's own (internal) files or the shared storage (external)
            where.append("volume_name=?");
            own.add("internal".equals(uri.getPathSegments().get(0)) ? "internal" : "external");
            if (type(uri) >= 0) {
                where.append(" AND media_type=?");
                own.add(String.valueOf(type(uri)));
            }
            if (id(uri) != null) {
                where.append(" AND _id=?");
                own.add(id(uri));
            }
            args.addAll(0, own);
            if (selection != null && !selection.isEmpty()) {
                where.append(" AND (").append(selection).append(")");
            }
            return where.toString();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            if (queryArgs == null) {
                return query(uri, projection, null, null, null);
            }
            String sort = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            String[] columns = queryArgs.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
            if (sort == null && columns != null) {
                boolean descending = queryArgs.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION)
                        == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING;
                sort = String.join(descending ? " DESC, " : ", ", columns) + (descending ? " DESC" : "");
            }
            String limit = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (limit == null && queryArgs.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
                limit = queryArgs.getInt(ContentResolver.QUERY_ARG_LIMIT) + " OFFSET " + queryArgs.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
            }
            return select(uri, projection, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return select(uri, projection, selection, selectionArgs, sortOrder, null);
        }

        private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
            scan();
            List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : List.of(selectionArgs));
            String where = where(uri, selection, args);
            Cursor cursor = db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder, limit);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        /** The media scanner: files the app saved get their size and picture size once written. */
        private void scan() {
            try (Cursor cursor = db.query("files", new String[]{"_id", "_data"}, "_size IS NULL", null, null, null, null)) {
                while (cursor.moveToNext()) {
                    File file = new File(cursor.getString(1));
                    if (file.length() > 0) {
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        bounds.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.SIZE, file.length());
                        values.put(MediaStore.MediaColumns.WIDTH, Math.max(0, bounds.outWidth));
                        values.put(MediaStore.MediaColumns.HEIGHT, Math.max(0, bounds.outHeight));
                        db.update("files", values, "_id=?", new String[]{cursor.getString(0)});
                    }
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return id(uri) != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (values.getAsString(MediaStore.MediaColumns.DATA) == null) {
                // the app saves a file of its own: the store places it in the shared storage; scan() measures it once written
                String dir = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
                File file = new File(new File(Environment.getExternalStorageDirectory(), dir == null ? Environment.DIRECTORY_PICTURES : dir),
                        values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                file.getParentFile().mkdirs();
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.MediaColumns.BUCKET_ID, (long) file.getParentFile().getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
                values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.ORIENTATION, 0);
                values.put(MediaStore.MediaColumns.DURATION, 0);
                if (type(uri) >= 0) {
                    values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type(uri));
                }
            }
            long id = db.insert("files", null, values);
            Integer type = values.getAsInteger(MediaStore.Files.FileColumns.MEDIA_TYPE);
            Uri base = type == null ? MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    : type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : type == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            return Uri.withAppendedPath(base, String.valueOf(id));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : List.of(selectionArgs));
            return db.delete("files", where(uri, selection, args), args.toArray(new String[0]));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : List.of(selectionArgs));
            return db.update("files", values, where(uri, selection, args), args.toArray(new String[0]));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
                if (id(uri) == null || !cursor.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
