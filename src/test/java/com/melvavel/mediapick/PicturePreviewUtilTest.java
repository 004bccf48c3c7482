package com.melvavel.mediapick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/** Showing a collected picture full screen in PictureSelector's preview. */
@RunWith(RobolectricTestRunner.class)
public class PicturePreviewUtilTest {

    @Test
    public void opensThePreviewOfThePicture() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // PictureSelector drops a request within 600 ms of its last one (kept statically by an earlier test) as a double click
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PicturePreviewUtil.preview(activity, new PreviewModel("http://127.0.0.1/a.jpg", "http://127.0.0.1/a_thumb.jpg"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PictureSelectorTransparentActivity.class.getName(), started.getComponent().getClassName());
    }
}
