package cn.melvavel.im.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start: runs the app in Robolectric as the host does on a phone (the Application, then the
 * manifest's launcher activity), prints the current screen, saves a PNG of it and then reads commands
 * from standard input. It follows each activity the app starts. Run it with
 * {@code mvn -q test-compile exec:exec@launch}; type {@code help} for the commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    private static final String HELP = "commands: click ID|TEXT, type ID TEXT, back, wait MS, shot FILE, print, quit";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) {
        int failures = new JUnitCore().run(Request.method(Launcher.class, "run")).getFailureCount();
        System.exit(failures == 0 ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The manifest names no launcher activity yet.");
            return;
        }
        String name = launch.getComponent().getClassName();
        try {
            start(launch);
        } catch (Throwable e) {
            System.out.println("Could not start " + name + ": " + e);
            return;
        }
        print();
        shot("target/screen.png");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(HELP);
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                if (!command(words)) {
                    return;
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Runs one command; false ends the session. */
    private boolean command(String[] words) throws Exception {
        switch (words[0]) {
            case "quit":
                return false;
            case "click": {
                View view = find(words.length > 2 ? words[1] + " " + words[2] : words[1]);
                view.performClick();
                break;
            }
            case "type": {
                View view = find(words[1]);
                ((EditText) view).setText(words.length > 2 ? words[2] : "");
                break;
            }
            case "back":
                current().onBackPressed();
                break;
            case "wait":
                waitFor(Long.parseLong(words[1]));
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

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
    }

    /** Runs the main looper, then follows started and finished activities. */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 20; i++) {
            Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) {
                next = shadowOf(current()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                start(next);
            } else if (!stack.isEmpty() && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("The last activity finished.");
                    return;
                }
                stack.peek().restart().resume();
            } else {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits real time (background threads run) while the main looper runs what they post. */
    private void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** The views on screen: the activity's, then a showing dialog's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) {
            roots.add(current().getWindow().getDecorView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String key) {
        List<View> byText = new ArrayList<>();
        for (View root : roots()) {
            for (View view : flatten(root, new ArrayList<>())) {
                if (key.equals(idName(view))) {
                    return view;
                }
                if (view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText()))) {
                    byText.add(view);
                }
            }
        }
        if (byText.isEmpty()) {
            throw new IllegalArgumentException("no view with id or text '" + key + "'");
        }
        // A label inside a clickable row clicks the row.
        View view = byText.get(byText.size() - 1);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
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
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            return;
        }
        System.out.println("== " + current().getClass().getName());
        for (View root : roots()) {
            print(root, 0);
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
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
