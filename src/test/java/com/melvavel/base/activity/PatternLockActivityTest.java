/*
 * Drives PatternLockActivity under Robolectric by sending synthetic touch drags to its locker
 * view. The @Before step saves a login so that the pattern is stored, and its errors counted,
 * under UID, which the tests then pass to PatternCipherUtil. Each test calls start with a mode,
 * draws cells with draw, and checks three things: whether the screen finished, its result code,
 * and the stored pattern or error count.
 */
package com.melvavel.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.base.utils.PatternCipherUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.custom.lockview.PatternLockerView;
import com.melvavel.jimsdk.http.model.LoginModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * Setting a gesture lock (draw twice) and checking it at app start (mode 102), through the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PatternLockActivityTest {
    /**
     * The user id that the login is saved under, and the key that PatternCipherUtil stores and
     * counts the pattern by.
     */
    private static final String UID = "u-pattern";

    @Before
    public void login() {
        LoginModel login = new LoginModel();
        login.setUserUID(UID);
        SpManager.getInstance().saveLoginInfo(login);
    }

    @Test
    public void setPatternThenCheckItAtStart() {
        // Mode 100 takes two drawings. The first one is only remembered, so the screen must still
        // be open after it.
        PatternLockActivity set = start(100);
        draw(set, 0, 1, 2, 5);
        assertFalse(set.isFinishing());
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(set).getResultCode());
        assertEquals(Arrays.asList(0, 1, 2, 5), PatternCipherUtil.loadPatternCipher(UID));

        PatternLockActivity check = start(102);
        // A wrong drawing in mode 102 leaves the screen open and raises the error count from 0 to
        // 1. The right drawing then finishes the screen and sets the count back to 0.
        draw(check, 0, 3, 6);
        assertFalse("a wrong pattern keeps the lock", check.isFinishing());
        assertEquals(1, PatternCipherUtil.getPatternCipherErrorTimes(UID));
        draw(check, 0, 1, 2, 5);
        assertTrue(check.isFinishing());
        assertEquals(0, PatternCipherUtil.getPatternCipherErrorTimes(UID));
    }

    @Test
    public void differentSecondDrawingDoesNotSetThePattern() {
        PatternLockActivity set = start(100);
        // The two drawings differ, so no pattern is stored and the screen stays open.
        draw(set, 0, 1, 2);
        draw(set, 6, 7, 8);
        assertFalse(set.isFinishing());
        assertFalse(PatternCipherUtil.hasPatternCipher(UID));
    }

    private PatternLockActivity start(int mode) {
        ActivityController<PatternLockActivity> controller = Robolectric.buildActivity(PatternLockActivity.class,
                PatternLockActivity.createIntent(ApplicationProvider.getApplicationContext(), mode));
        PatternLockActivity activity = controller.setup().visible().get();
        // Idling the main looper runs the work posted during setup before draw reads the locker
        // view's width.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Drags a finger over the given cells (0..8, row by row) of the locker and lifts it.
     */
    private void draw(PatternLockActivity activity, int... cells) {
        PatternLockerView view = activity.mBinding.lockerView;
        long t = SystemClock.uptimeMillis();
        // The cells form a 3x3 grid across the view's width. For example, width 300 gives cell
        // 100, and cell 5 (column 5%3=2, row 5/3=1) is touched at x 250, y 150.
        float cell = view.getWidth() / 3f;
        for (int i = 0; i < cells.length; i++) {
            float x = cell / 2 + cell * (cells[i] % 3);
            float y = cell / 2 + cell * (cells[i] / 3);
            // The first point is sent as ACTION_DOWN and each later point as ACTION_MOVE, all with
            // the same event time t.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // ACTION_UP ends the gesture; its position is passed as 0,0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advancing the looper by up to one second runs delayed work posted after the gesture
        // before the test's checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
