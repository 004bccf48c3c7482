/*
 * Robolectric tests that drive alice's one-to-one chat with bob against an in-process TestServer,
 * while bob runs as a second SDK client whose received messages pile up in bobGot. setUp brings up
 * a validated network, media permissions, the server with both accounts, an upload limit and
 * storage stats, then starts alice's session and connects bob; tearDown undoes these and stops the
 * server. Each test either sends from alice through the real screens (file selector, album,
 * recorder, links bar) and checks what bob gets and what the server stores, or delivers messages
 * as bob and checks alice's screens. Asynchronous SDK work is bridged by polling with await.
 */
package com.melvavel.im.chat.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.audio.VoicePlayer;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.ChatLinkRvAdapter;
import com.melvavel.im.chat.fragment.FileMsgHistoryFragment;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvavel.im.chat.utils.ChatHisTransfer;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.jimsdk.jetim.builder.MessageModelBuilder;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.utils.XORCipherUtil;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;
import com.melvavel.server.TagRoutes;
import com.owen.im.OIM;
import com.blankj.utilcode.util.SDKSPUtils;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The file messages and the links bar of alice's chat with bob, against the server replacement;
 * bob is a second client of the IM SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class FileMessagesTest {

    /**
     * Started fresh in every setUp and stopped in tearDown, so no accounts, files or links carry
     * over between tests.
     */
    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    /**
     * Stays null if setUp throws before bob connects, which is why tearDown checks it.
     */
    private TcpImClientImpl bobClient;
    /**
     * Handed to peerClient and polled by await while bob's client appends to it; a copy-on-write
     * list lets those reads run alongside the appends.
     */
    private final List<IMChatMessage> bobGot = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Marks the active network as validated, so code that reads NetworkCapabilities treats the
        // device as online.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        // The album path in pickFromAlbum reads images and videos, so both media permissions are
        // granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Initialised only after the connectivity shadows above are configured, so it starts from
        // the validated state.
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // as the login saves the role's upload limit (MB); the device has room for downloads
        SDKSPUtils.getInstance().put("maxUploadSize", "200", true);
        // (every folder: the IM SDK's file cache stays under the first test's app folder in this JVM)
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        // alice's session starts with this storage config, naming bucket "im"; the type value is
        // passed through as given.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type("0");
        config.setOss_config_bucket_name("im");
        LoginTestSupport.imSession(server, alice, config);

        // Connects after alice's session exists; every message the server routes to bob is added
        // to bobGot.
        bobClient = LoginTestSupport.peerClient(server, bob, bobGot);
    }

    @After
    public void tearDown() throws Exception {
        // Closing bob first means no peer traffic is still arriving while alice's session and the
        // server shut down.
        if (bobClient != null) {
            bobClient.close();
        }
        LoginTestSupport.endSession();
        // the chats opened here stay open: their translation listeners go with the test
        com.melvavel.base.message.MessageTranslateManage.getInstance().listeners.clear();
        ShadowAudioRecord.clearSource();
        // VoicePlayer keeps a static instance that outlives a test in this JVM; destroying it
        // stops a voice from one test playing into the next.
        if (com.melvavel.base.audio.VoicePlayer.instance != null) {
            com.melvavel.base.audio.VoicePlayer.instance.onDestroy();
        }
        // Stopped last, after both clients have let go of it.
        server.stop();
    }

    private SingleChatActivity openChat() {
        // startChat needs an Activity to start from; the bare host only records the intent it is
        // given.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SingleChatActivity.startChat(host, bob.uid, "bob", "");
        // The intent startChat produced is run through a full create, start and resume, so the
        // chat is on screen.
        return Robolectric.buildActivity(SingleChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A file message from bob whose file the server holds; once alice's SDK has stored it. */
    private IMChatMessage fileFromBob(String name, byte[] content) throws Exception {
        // putFile stores the content and returns the path the message points at; the file type is
        // the text after the last dot, e.g. "minutes.txt" gives "txt", and a name with no dot
        // gives the whole name because lastIndexOf returns -1.
        String path = server.putFile(name, content);
        IMChatMessage message = server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.FileMessage)
                .setFileMessage(FileMessage.newBuilder().setName(name).setPath(path).setSize(content.length)
                        .setType(name.substring(name.lastIndexOf('.') + 1))).build(), null);
        // Returns only once alice's message table holds the row under bob's uid and this msgId, so
        // a chat opened next loads it from the database.
        await(() -> OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, message.getMsgId()) != null);
        return message;
    }

    @Test
    public void theFileMenuPicksAFileAndSendsItToThePeer() throws Exception {
        // Kept in the app's files folder so Uri.fromFile below gives the selector a readable file.
        File picked = new File(LoginTestSupport.app().getFilesDir(), "report.txt");
        Files.write(picked.toPath(), "quarterly numbers".getBytes(StandardCharsets.UTF_8));
        SingleChatActivity chat = openChat();

        // The file menu starts FileSelectorActivity for a result, carrying the peer's uid as
        // "chatId".
        chat.mBinding.chatBottomBar.getFileMenuWidget().performClick();
        Intent selectorIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(bob.uid, selectorIntent.getStringExtra("chatId"));
        FileSelectorActivity selector = Robolectric.buildActivity(FileSelectorActivity.class, selectorIntent).setup().get();
        // "other files" opens the system's picker, which gives the file back
        selector.findViewById(R.id.bt_selector).performClick();
        // Idling the main looper lets the selector's dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView otherFiles = ShadowDialog.getLatestDialog().findViewById(R.id.bt_in_file);
        assertEquals("Other files", otherFiles.getText().toString());
        otherFiles.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Hands the selector the picked file's Uri as the system picker would; the selector then
        // finishes with its own result.
        shadowOf(selector).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(true, selector.isFinishing());
        // Relays the selector's result code and intent to the chat, as the platform does when a
        // started-for-result activity finishes.
        shadowOf(chat).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        await(() -> !bobGot.isEmpty());
        FileMessage got = bobGot.get(0).getFileMessage();
        assertEquals(IMChatMessage.MessageType.FileMessage, bobGot.get(0).getMType());
        assertEquals("report.txt", got.getName());
        // the server holds it encrypted, as the app uploads files
        try (InputStream in = XORCipherUtil.decrypt(new URL(MessageExtUtils.convertPath(got.getPath())).openStream(), -1)) {
            assertEquals("quarterly numbers", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aReceivedFileOpensItsDetailAndDownloads() throws Exception {
        byte[] content = "minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        fileFromBob("minutes.txt", content);
        SingleChatActivity chat = openChat();
        // Both conditions matter: the adapter may already count the row before the RecyclerView
        // has bound a holder that can be clicked.
        await(() -> chat.chatAdapter.getItemCount() == 1 && chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(0) != null);

        // Tapping a file row starts FileDetailActivity, which is then built from the chat's next
        // started intent.
        chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(0).itemView.performClick();
        FileDetailActivity detail = Robolectric.buildActivity(FileDetailActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("minutes.txt", detail.mBinding.tvFileName.getText().toString());
        detail.mBinding.btDownload.performClick();
        // isFileExist becomes true once the download has finished writing the file.
        await(() -> detail.isFileExist);

        // The preview path is where the download put the file; its bytes must equal what bob sent.
        String saved = ((MsgFileContent) detail.messageModel.getMessageTypeBaseModel()).getPreviewPath();
        assertArrayEquals(content, Files.readAllBytes(new File(saved).toPath()));
        // the button's label now offers to open the file
        assertTrue(detail.mBinding.tvDownloadProgress.isShown());
        assertEquals("Open", detail.mBinding.tvDownloadProgress.getText().toString());
        // the path is kept with the message, so the file's next opening finds it
        await(() -> saved.equals(OIM.getInstance().imCore.getDbManager().getMessageSql()
                .getMessageBySeq(bob.uid, detail.messageModel.getClientSeq()).getLocalFilePath()));
    }

    @Test
    public void theLinksBarAddsAndEditsALink() throws Exception {
        SingleChatActivity chat = openChat();

        chat.mBinding.btLinkAdd.performClick();
        // The add-link dialog is posted, so the looper is idled before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("wiki");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_url)).setText("https://wiki.example.com");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_save).performClick();
        // The link shows only after the save has gone through, hence the wait instead of a direct
        // check.
        await(() -> chat.linkAdapter.getItemCount() == 1);
        assertEquals("wiki", chat.linkAdapter.getItem(0).getLink().getTagName());

        // the settings list edits it
        chat.mBinding.btLinkSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("team wiki");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_save).performClick();
        await(() -> "team wiki".equals(chat.linkAdapter.getItem(0).getLink().getTagName()));
        // The server keeps chat links under the key "owner uid:peer uid", here alice's uid then
        // bob's.
        TagRoutes.Tag stored = server.main.store.chatLinks.get(alice.uid + ":" + bob.uid).get(0);
        assertEquals("team wiki", stored.tagName);
        // Only the name was edited, so the URL must survive the edit unchanged.
        assertEquals("https://wiki.example.com", stored.tagUrl);
    }

    @Test
    public void theLinksBarDrawsItsSettingsEntryWithTheSettingsIcon() throws Exception {
        SingleChatActivity chat = openChat();
        List<ChatLinkRvAdapter.ChatLinkVO> entries = new ArrayList<>();
        // The adapter is fed two bare entries built with 1 and 2; the assertions expect them to
        // draw the add icon and the settings icon, in that order.
        entries.add(new ChatLinkRvAdapter.ChatLinkVO(1));
        entries.add(new ChatLinkRvAdapter.ChatLinkVO(2));
        chat.linkAdapter.setList(entries);
        // Waiting for position 1 means both rows are bound before their icons are read.
        await(() -> chat.mBinding.rvLink.findViewHolderForAdapterPosition(1) != null);

        ImageView add = chat.mBinding.rvLink.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv);
        ImageView settings = chat.mBinding.rvLink.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv);
        // getCreatedFromResId compares the drawable's source resource, not the image pixels.
        assertEquals(R.drawable.chat_ic_add, shadowOf(add.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.chat_ic_setting, shadowOf(settings.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the file history from the chat settings' File entry.
     */
    private FileMsgHistoryFragment openFileHistory() {
        // The settings screen is opened for bob's chat directly; the trailing arguments are passed
        // as given.
        SingleChatManageActivity settings = Robolectric.buildActivity(SingleChatManageActivity.class,
                SingleChatManageActivity.newIntent(LoginTestSupport.app(), bob.uid, "bob", "", false, false)).setup().get();
        settings.findViewById(R.id.bt_chat_files).performClick();
        // Idling lets the fragment transaction started by the File entry commit, so the history
        // fragment is the first one listed.
        shadowOf(Looper.getMainLooper()).idle();
        return (FileMsgHistoryFragment) settings.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theFileHistoryListsSearchesAndFiltersBySender() throws Exception {
        // Two files from bob and one sent by alice below give the history three entries from two
        // senders.
        fileFromBob("report.pdf", "r".getBytes(StandardCharsets.UTF_8));
        fileFromBob("notes.txt", "n".getBytes(StandardCharsets.UTF_8));
        File mine = new File(LoginTestSupport.app().getFilesDir(), "plan.txt");
        Files.write(mine.toPath(), "p".getBytes(StandardCharsets.UTF_8));
        SingleChatActivity chat = openChat();
        // Sent through sendMessage rather than the menu; waiting for bob's copy ensures it has
        // gone out before the history loads.
        chat.sendMessage(MessageModelBuilder.getInstance().buildFileMessage(mine.getPath(), "plan.txt"));
        await(() -> !bobGot.isEmpty());

        FileMsgHistoryFragment history = openFileHistory();
        await(() -> history.adapter.getData().size() == 3);

        // The search "REP" must match "report.pdf", so matching ignores case.
        history.binding.chatHistorySearchEdt.setText("REP");
        history.binding.searchIv.performClick();
        await(() -> history.adapter.getData().size() == 1);
        assertEquals("report.pdf", MessageExtUtils.getFileInfo(history.adapter.getData().get(0)).first);

        // cleared, then only bob's files
        history.binding.clearIv.performClick();
        // Checked without a wait: clearing the search restores the full list at once.
        assertEquals(3, history.adapter.getData().size());
        history.binding.llSelectUser.performClick();
        ChatHisSelectUserActivity select = Robolectric.buildActivity(ChatHisSelectUserActivity.class,
                shadowOf(history.requireActivity()).getNextStartedActivity()).setup().get();
        // The picker lists the two chat members; the row at position 1 is expected to be bob,
        // since the result keeps only his files.
        assertEquals(2, select.adapter.getItemCount());
        select.mBinding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.mBinding.btConfirm.performClick();
        await(() -> history.adapter.getData().size() == 2);
        for (MessageModel model : history.adapter.getData()) {
            assertEquals(bob.uid, model.getSenderId());
        }
    }

    @Test
    public void emptyingTheSearchBoxKeepsTheSenderFilter() throws Exception {
        fileFromBob("report.pdf", "r".getBytes(StandardCharsets.UTF_8));
        fileFromBob("notes.txt", "n".getBytes(StandardCharsets.UTF_8));
        FileMsgHistoryFragment history = openFileHistory();
        await(() -> history.adapter.getData().size() == 2);

        // only alice's own files, as the user picker hands them over: she has sent none
        ChatHisTransfer.getInstance().setSelectedResults(new ArrayList<>(List.of(new ChatHisTransfer.ResultModel(alice.uid, "alice", ""))));
        history.onUsersSelected(2);
        // An empty list must also show the no-data view, not just leave the adapter empty.
        await(() -> history.noDataView.getVisibility() == View.VISIBLE && history.adapter.getData().isEmpty());

        // a word typed and erased again: the filter still shows as set, and still applies
        history.binding.chatHistorySearchEdt.setText("rep");
        history.binding.chatHistorySearchEdt.setText("");
        // Advances the main looper one second so any work the text changes posted with a delay
        // runs before the filter and list are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, history.binding.tvReset.getVisibility());
        assertEquals(0, history.adapter.getData().size());
    }

    /** Picks the file in the album the chat's image menu opens. */
    private static void pickFromAlbum(SingleChatActivity chat, File file, String mimeType) {
        // as a user's taps come apart (the album ignores a second tap within 600 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.mBinding.chatBottomBar.getImageMenuWidget().performClick();
        // generateLocalMedia builds the picker entry from the path and MIME type; the real path is
        // set as well, since the entry is made outside the album.
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mimeType);
        media.setRealPath(file.getPath());
        // Invokes the result listener in the shared selector config, as the album does on confirm,
        // after the image menu has opened.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    @Test
    public void anImageAndAVideoFromTheAlbumShowOnBothSides() throws Exception {
        // The 40 by 30 bitmap serves twice: saved as the PNG and registered as the video's frame
        // at time 0.
        Bitmap frame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File image = new File(LoginTestSupport.app().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File video = new File(LoginTestSupport.app().getFilesDir(), "clip.mp4");
        // The video file holds only 2048 zero bytes; its frame and 3000 ms duration come from the
        // metadata retriever shadow below.
        Files.write(video.toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getAbsolutePath()), 0, frame);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        SingleChatActivity chat = openChat();

        pickFromAlbum(chat, image, "image/png");
        // Each pick waits for bob's copy, so bobGot's order is image then video when the types are
        // checked.
        await(() -> bobGot.size() == 1);
        pickFromAlbum(chat, video, "video/mp4");
        await(() -> bobGot.size() == 2);
        assertEquals(IMChatMessage.MessageType.ImageMessage, bobGot.get(0).getMType());
        assertEquals(IMChatMessage.MessageType.VideoMessage, bobGot.get(1).getMType());

        // the same two from bob reach alice's chat
        for (IMChatMessage got : bobGot) {
            // Each received message is sent back as bob with a fresh msgId and alice as recipient,
            // so her chat gains two incoming rows.
            server.main.im.deliver(bob.uid, got.toBuilder().setMsgId(UUID.randomUUID().toString()).setTo(alice.uid).build(), null);
        }
        // Four rows: alice's image and video, then bob's two.
        await(() -> chat.chatAdapter.getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            int row = i;
            // Scrolling first lets the RecyclerView bind a holder for rows that start off screen.
            chat.mBinding.rvMsgData.scrollToPosition(row);
            await(() -> chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(row) != null);
            BaseMessageHolder holder = (BaseMessageHolder) chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(i);
            assertEquals(View.VISIBLE, holder.mediaArea.getVisibility());
            assertEquals(View.GONE, holder.contentView.getVisibility());
        }
        // a tapped picture or video shows full screen
        for (int i = 2; i < 4; i++) {
            chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertTrue(shadowOf(chat).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        }
    }

    @Test
    public void aVoiceRecordedWithTheAudioButtonIsSentAndPlaysWhenTapped() throws Exception {
        // the phone's microphone: silence, delivered as fast as it is spoken; the player knows any file
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeps as long as the samples would take at 44100 per second, e.g. 4410
                    // shorts sleep 100 ms, so recording length tracks wall time.
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Reports every requested sample as read without writing to the array.
                return size;
            }
        });
        // Every source the player opens reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SingleChatActivity chat = openChat();
        // the chat opens with its input empty and idle: the voice button shows
        assertTrue(chat.findViewById(R.id.bottom_send_audio).isShown());
        chat.findViewById(R.id.bottom_send_audio).performClick();
        // Lets the input bar finish switching to the record button before it is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View button = chat.mBinding.chatBottomBar.recorderButton;
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The real sleep gives recording, which reads the paced source, time to capture audio; the
        // looper is then advanced by the same span.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Lifting the finger ends the recording and sends it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> bobGot.size() == 1);
        assertEquals(IMChatMessage.MessageType.VoiceMessage, bobGot.get(0).getMType());
        // the server holds the recording, encrypted as the app uploads: MP3 frames
        try (InputStream in = XORCipherUtil.decrypt(new URL(MessageExtUtils.convertPath(
                bobGot.get(0).getVoiceMessage().getName())).openStream(), -1)) {
            byte[] mp3 = in.readAllBytes();
            // An MPEG audio frame opens with 11 set sync bits: all of the first byte and the top
            // three of the second.
            assertEquals(0xFF, mp3[0] & 0xFF);
            assertEquals(0xE0, mp3[1] & 0xE0);
        }

        // the same voice from bob reaches alice, is fetched when tapped and plays to its end
        server.main.im.deliver(bob.uid, bobGot.get(0).toBuilder().setMsgId(UUID.randomUUID().toString()).setTo(alice.uid).build(), null);
        await(() -> chat.chatAdapter.getItemCount() == 2 && chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(1) != null);
        BaseMessageHolder row = (BaseMessageHolder) chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        // The row's text starts with the pause glyph while the voice plays.
        await(() -> row.contentView.getText().toString().startsWith("❚❚"));
        // Two seconds pass the 1000 ms duration, so playback has finished and the row shows the
        // play glyph again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(row.contentView.getText().toString().startsWith("▶"));
    }

    @Test
    public void aVoiceThePlayerFailsOnFinishesOnce() throws Exception {
        // A 2000 ms clip with a player error scheduled 500 ms in.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(2000, 0);
        info.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> info);
        File voice = new File(LoginTestSupport.app().getFilesDir(), "broken.mp3");
        // The 64 zero bytes are never decoded; the media info provider answers for any source.
        Files.write(voice.toPath(), new byte[64]);
        SingleChatActivity chat = openChat();
        List<String> events = new CopyOnWriteArrayList<>();
        VoicePlayer.getInstance().play(new VoicePlayer.VoicePlayListener() {
            @Override
            public void onPlay(String key) {
                events.add("play " + key);
            }

            @Override
            public void onProgress(String key, int progress) {
            }

            @Override
            public void onFinish(String key) {
                events.add("finish " + key);
            }
        }, "v1", voice.getPath(), chat, true);
        // Three seconds pass both the error and the clip's nominal end, so a second finish would
        // have been recorded by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Exactly one play and one finish must reach the listener although the player failed
        // mid-clip.
        assertEquals(List.of("play v1", "finish v1"), events);
    }
}
