/*
 * Two Robolectric tests check that images reach an ImageView. The first writes a 4x3 PNG, encrypts
 * it with XORCipherUtil and serves the encrypted bytes from a local JDK HttpServer. It points
 * NetFilePathConvertor at that server and asks ImageLoader to load a relative path into a sized
 * view, then checks the requested path and the picture's shape. The second gives a bitmap straight
 * to Glide with a SeamlessBitmapImageViewTarget. Both wait the same way: idle the main looper and
 * sleep, until a drawable appears or the tries run out.
 */
package com.melvavel.jimsdk.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.melvavel.jimsdk.imageloader.glide.SeamlessImageViewTargets;
import com.melvavel.jimsdk.utils.NetFilePathConvertor;
import com.melvavel.jimsdk.utils.XORCipherUtil;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A relative image path is made absolute against the saved server address, fetched, decrypted
 * and shown in an ImageView.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void relativeUrlIsLoadedIntoImageView() throws Exception {
        // A 4x3 PNG, stored encrypted on the server as uploads are.
        File png = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "a.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // The pixels are left blank because only the 4x3 size is checked later.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The bytes read come from the path encryptFile returns, so the server sends the encrypted
        // form and the loader must decrypt it before the PNG can decode.
        byte[] encrypted = Files.readAllBytes(new File(XORCipherUtil.encryptFile(png.getPath())).toPath());

        AtomicReference<String> requested = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back when the config URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path is kept so the test can check that the relative path reached the server
            // unchanged once it was made absolute.
            requested.set(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The declared length matches the body written below.
            exchange.sendResponseHeaders(200, encrypted.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(encrypted);
            }
        });
        // Whatever the assertions do, the finally block stops the server.
        server.start();
        try {
            // The config racing saved (SpManager.saveBootInfo hands it on the same way).
            RaceHttpResultEntity config = new RaceHttpResultEntity();
            config.setUrl("http://127.0.0.1:" + server.getAddress().getPort());
            NetFilePathConvertor.getInstance().setResult(config);

            ImageView imageView = new ImageView(ApplicationProvider.getApplicationContext());
            // The view gets a fixed 40x30 size before loading, so the load has a target size. That
            // size has the same 4:3 shape as the picture.
            imageView.layout(0, 0, 40, 30);
            ImageLoader.getInstance().initialize(ApplicationProvider.getApplicationContext());
            ImageLoader.getInstance().loadUrl("/zim-file/a.png").into(imageView);

            // There are at most 250 rounds of about 20 ms, roughly 5 s. Idling runs the callbacks
            // posted to the main thread that set the drawable.
            for (int i = 0; i < 250 && imageView.getDrawable() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Drawable drawable = imageView.getDrawable();
            assertNotNull("nothing was loaded", drawable);
            assertEquals("/zim-file/a.png", requested.get());
            // Scaled to the view, the decrypted 4x3 picture keeps its shape.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // This checks the 4:3 ratio without division. A 40x30 bitmap gives 120 on both sides.
            assertEquals(bitmap.getWidth() * 3, bitmap.getHeight() * 4);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aSeamlessTargetShowsTheLoadedBitmapInItsView() throws Exception {
        ImageView imageView = new ImageView(ApplicationProvider.getApplicationContext());
        imageView.layout(0, 0, 40, 30);
        Glide.with(imageView).asBitmap()
                .load(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888))
                .into(new SeamlessImageViewTargets.SeamlessBitmapImageViewTarget(imageView));
        // This is the same bounded wait as in the first test.
        for (int i = 0; i < 250 && imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("nothing was shown", imageView.getDrawable());
    }
}
