/*
 * Robolectric tests for the picture helpers. PicturePreviewUtil.preview must start
 * PictureSelector's transparent activity. After PictureSelectorUtil.openGallery, the selector's
 * compress engine must write a copy that keeps an EXIF rotation. Both tests first zero
 * DoubleUtils' static last-click time by reflection and idle the looper, because PictureSelector
 * ignores a request that comes soon after the previous one.
 */
package com.melvavel.mediapick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Showing a collected picture full screen in PictureSelector's preview, and the gallery's copy of a picked picture. */
@RunWith(RobolectricTestRunner.class)
public class PicturePreviewUtilTest {

    @Test
    public void opensThePreviewOfThePicture() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // PictureSelector drops a request within 600 ms of its last one (kept statically by an earlier test) as a double click
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // Advancing the clock a second after zeroing the field puts the next request well outside
        // the double-click window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PicturePreviewUtil.preview(activity, new PreviewModel("http://127.0.0.1/a.jpg", "http://127.0.0.1/a_thumb.jpg"));
        // Only the started Intent is checked, so the test never fetches the image URLs.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PictureSelectorTransparentActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theGallerysCopyOfAPortraitPhotoKeepsItsOrientation() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File photo = new File(activity.getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 16x8 JPEG is wider than it is tall, so only its EXIF tag marks it as portrait.
            Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // ORIENTATION_ROTATE_90 is saved into the file's EXIF, and the copy must carry the same
        // value.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // openGallery sets up the selector config that is read below, including
        // compressFileEngine. The listener is empty because no picking happens.
        PictureSelectorUtil.openGallery(activity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
            }

            @Override
            public void onCancel() {
            }
        });
        List<String> copies = new ArrayList<>();
        // Calls the engine directly with the one file, and its callback collects each compressed
        // path. The list is read right after the call, so the engine must call back before
        // returning.
        SelectorProviders.getInstance().getSelectorConfig().compressFileEngine.onStartCompress(activity,
                new ArrayList<>(List.of(Uri.fromFile(photo))), (source, compressed) -> copies.add(compressed));
        assertNotNull(copies.get(0));
        // Reading the copy's orientation with UNDEFINED as the default makes a missing tag fail
        // the assertion.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
                new ExifInterface(copies.get(0)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
    }
}
