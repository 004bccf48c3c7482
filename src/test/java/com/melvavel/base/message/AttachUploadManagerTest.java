/*
 * Prepares a validated network, a TestServer with alice and bob, the SDK base URL, an oss config
 * of type "0", alice's message database and an IM connection logged in as alice; setUp waits until
 * the server sees her online. The first test registers a send listener whose beforeSend passes
 * each message, with its continue callback, to AttachUploadManager. It then caches an image
 * message and checks what the server holds for bob: the uploaded path, the size, a downloadable
 * file, and alice's local copy updated with the server's id. The second test runs
 * UploadProductThread.generateThumbnail on a JPEG tagged as rotated and reads the tag back from
 * the thumbnail.
 */
package com.melvavel.base.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.builder.MessageModelBuilder;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LatMHttpUtils;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * An image message sent from a chat is uploaded through AttachUploadManager to the server
 * replacement's file gateway (MinIO path, oss type "0"), then sent with the file's URL; and the
 * thumbnail made for an image.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachUploadManagerTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A capability set holding NET_CAPABILITY_VALIDATED is attached to the active network
        // before NetworkManager is initialised with the app.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");

        // Here the tenant code is cleared and the base URL is set on the SDK config directly. The
        // boot info in this test carries only the oss type.
        LatMHttpUtils.getInstance().clearTenantCode();
        JIMSdk.getInstance().getConfigManager().getConfig().setBaseUrl(server.baseUrl());
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type("0");
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        // loadConfig is called only after the boot info holding oss type "0" has been saved.
        UploadManager.getInstance().loadConfig();
        // Opens the message database for alice, with "u1" passed as given.
        DbManager.getInstance().init(app, alice.uid, "u1");

        OIM.getInstance().init(app, null);
        // The core's user id is set before login and connect. connect2 gets the server's IM
        // address both on its own and as the only entry of the list.
        OIM.getInstance().imCore.setUserId(alice.uid);
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        // setUp blocks until the server reports alice online, so each test starts with a live
        // connection.
        waitFor(() -> server.main.im.isOnline(alice.uid));
    }

    @After
    public void tearDown() throws Exception {
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * The same wait as in the other tests: up to 500 rounds of idling and 20 ms sleeps, then a
     * failure if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void imageIsUploadedThenSentWithItsUrl() throws Exception {
        // the chat screen's send listener: attachments go to AttachUploadManager before sending
        OIM.getInstance().getMessageManager().addSendListener(bob.uid, new SendMessageListener() {
            @Override
            public void onSendSuccess(MsgBean msgBean) {
            }

            @Override
            public void onSendFailed(MsgBean msgBean, Throwable th) {
            }

            @Override
            public void beforeSend(MsgBean msgBean, PreprocessingCallback callback) {
                // beforeSend receives the callback that lets sending go on, and passes it to
                // enqueueUpload together with the message converted to a MessageModel. The
                // listener is keyed by bob's uid, the chat id the image message is given.
                AttachUploadManager.getInstance().enqueueUpload(OIMMsgBeanConverterUtils.toMessageModel(msgBean), callback);
            }
        });
        File image = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 64x48 PNG, so the file has a known, non-zero length to compare with the size
            // that is sent.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MessageModel model = MessageModelBuilder.getInstance().buildImageMessage(image, null);
        model.setChatId(bob.uid);
        // a clientSeq as the chat makes it: no dashes, which upload tags use to mark thumbnails
        model.setClientSeq("seqimage1");
        // No send method is called after caching; from here on the test only waits on the server.
        OIM.getInstance().getMessageManager().cacheMessage(OIMMsgBeanConverterUtils.toMsgBean(model));

        // sent: acked by the server and kept for bob, its body naming the uploaded file
        waitFor(() -> !server.main.store.undeliveredOf(bob.uid).isEmpty());
        // Takes the first undelivered entry for bob. Its message field is a Base64-encoded
        // IMMessage, decoded here to reach the chat message.
        Store.Pending pending = server.main.store.undeliveredOf(bob.uid).get(0);
        IMChatMessage sent = IMMessage.parseFrom(Base64.getDecoder().decode(pending.message)).getChatMessage();
        // The clientSeq set above travels as the chat message's id.
        assertEquals("seqimage1", sent.getMsgId());
        assertEquals(IMChatMessage.MessageType.ImageMessage, sent.getMType());
        // The image's name field carries the uploaded path, which is appended to server.baseUrl()
        // below to download the file.
        String url = sent.getImageMessage().getName();
        assertTrue(url, url.startsWith("/oss/files/"));
        // The size sent is the original file's length in bytes.
        assertEquals(image.length(), sent.getImageMessage().getSize());
        HttpURLConnection download = (HttpURLConnection) new URL(server.baseUrl() + url).openConnection();
        // A GET on the path must answer 200 with a non-empty body, which shows that the upload
        // stored bytes.
        assertEquals(200, download.getResponseCode());
        try (InputStream in = download.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // alice's copy has the server's id and the URL
        waitFor(() -> {
            // Looks up alice's copy by clientSeq and chat id, and waits until its server message
            // id is no longer empty.
            MsgBean bean = OIM.getInstance().getMessageManager().queryMessage("seqimage1", bob.uid);
            return bean != null && !bean.getsMsgId().isEmpty();
        });
        MsgBean saved = OIM.getInstance().getMessageManager().queryMessage("seqimage1", bob.uid);
        assertEquals(pending.sMsgId, saved.getsMsgId());
        // The saved content bytes equal the image message as it was sent, so the local copy also
        // holds the uploaded path.
        assertArrayEquals(sent.getImageMessage().toByteArray(), saved.getContentByte());
    }

    @Test
    public void theThumbnailOfAPortraitPhotoKeepsItsOrientation() throws Exception {
        File photo = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A JPEG, so that ExifInterface can write the orientation tag into the file and save
            // it.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // The pixels stay 64x48; only the tag marks the image as rotated 90 degrees.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // generateThumbnail returns the thumbnail's path, which is opened with a new
        // ExifInterface. ORIENTATION_UNDEFINED is the default returned when the tag is missing.
        String thumbnail = UploadProductThread.generateThumbnail(ApplicationProvider.getApplicationContext(), photo);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
                new ExifInterface(thumbnail).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
    }
}
