/* Stand-in for the ZEGO Express SDK engine (not served by any registry; the real one is native): the
 * native media layer is replaced by plain Java. Rooms are kept by the room service of the server
 * replacement (POST <zego.room.url>/zego/room, stubs/server RoomRoutes; the system property zego.room.url,
 * default http://127.0.0.1:8080), so the starts on one machine, each its own process, meet in a room:
 * the engine sends its state in the room (user, published stream, mic and camera) at login, on each
 * change and every half second, and the service answers the others there. Logging in, publishing and
 * playing report their states through IZegoEventHandler on the main thread as the engine does, and the
 * users and streams that come and go in the room are announced. No audio or video is captured, sent or
 * rendered. */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The engine: rooms, publishing, playing and the local device switches.
 */
public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ZegoEngineProfile profile;
    private IZegoEventHandler handler;
    private volatile String roomID;
    private volatile ZegoUser user;
    private volatile String publishStreamID;
    private final Map<String, ZegoCanvas> playing = new ConcurrentHashMap<>();
    private volatile boolean micMuted;
    private volatile boolean videoMuted;
    /** Talks to the room service while logged into a room. */
    private ScheduledExecutorService io;
    /** The others in the room as the room service last told them: user id to their state. */
    private volatile Map<String, JSONObject> others = Collections.emptyMap();
    private boolean frontCamera = true;
    private boolean speaker;
    private boolean previewing;
    private boolean screenCapture;
    private boolean aec, headphoneAEC, agc, ans;
    private ZegoANSMode ansMode = ZegoANSMode.MEDIUM;
    private ZegoVideoSourceType videoSource = ZegoVideoSourceType.CAMERA;

    protected ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        this.profile = profile;
        this.handler = handler;
    }

    /** Creates the engine of this process (one at a time; a second call returns the first). */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, handler);
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    /** Leaves the room, drops the engine and tells the callback on the main thread. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine e;
        synchronized (ZegoExpressEngine.class) {
            e = engine;
            engine = null;
        }
        if (e != null && e.roomID != null) {
            e.logoutRoom(e.roomID);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    public void setEventHandler(IZegoEventHandler handler) {
        this.handler = handler;
    }

    private void fire(java.util.function.Consumer<IZegoEventHandler> call) {
        main.post(() -> {
            IZegoEventHandler h = handler;
            if (h != null) call.accept(h);
        });
    }

    /** Sends a state to the room service and answers the others in that room. */
    private static JSONArray post(JSONObject state) throws IOException, JSONException {
        URL url = new URL(System.getProperty("zego.room.url", "http://127.0.0.1:8080") + "/zego/room");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(3000);
        c.setReadTimeout(3000);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(state.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IOException("room service answered " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("users");
        }
    }

    /** This engine's state in a room, as the room service keeps it. */
    private JSONObject state(String room, ZegoUser me, boolean leave) throws JSONException {
        JSONObject state = new JSONObject();
        state.put("roomID", room);
        state.put("userID", me.userID);
        state.put("userName", me.userName);
        state.put("streamID", leave || publishStreamID == null ? "" : publishStreamID);
        state.put("micMuted", micMuted);
        state.put("videoMuted", videoMuted);
        state.put("leave", leave);
        return state;
    }

    private static ZegoUser user(JSONObject state) {
        return new ZegoUser(state.optString("userID"), state.optString("userName"));
    }

    private static ZegoStream stream(JSONObject state, String streamID) {
        ZegoStream s = new ZegoStream();
        s.user = user(state);
        s.streamID = streamID;
        return s;
    }

    /**
     * One exchange with the room service: the first (login) logs in or fails, the next ones tell the
     * handler which users and streams came or went and the device states of the streams played.
     */
    private void sync(String room, ZegoUser me, boolean login) {
        final JSONObject extra = new JSONObject();
        JSONArray users;
        try {
            users = post(state(room, me, false));
        } catch (IOException | JSONException e) {
            if (login && room.equals(roomID)) {
                roomID = null;
                io.shutdown();
                // the room service can't be reached: the login fails as the engine's does without a network (1002030)
                fire(h -> h.onRoomStateUpdate(room, ZegoRoomState.DISCONNECTED, 1002030, extra));
                fire(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGIN_FAILED, 1002030, extra));
            }
            return;
        }
        if (!room.equals(roomID)) return;
        if (login) {
            fire(h -> h.onRoomStateUpdate(room, ZegoRoomState.CONNECTED, 0, extra));
            fire(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGINED, 0, extra));
        }
        Map<String, JSONObject> now = new HashMap<>();
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            now.put(u.optString("userID"), u);
        }
        Map<String, JSONObject> before = others;
        ArrayList<ZegoUser> came = new ArrayList<>(), went = new ArrayList<>();
        ArrayList<ZegoStream> added = new ArrayList<>(), removed = new ArrayList<>();
        for (JSONObject u : now.values()) {
            JSONObject was = before.get(u.optString("userID"));
            String streamID = u.optString("streamID"), wasStreamID = was == null ? "" : was.optString("streamID");
            if (was == null) came.add(user(u));
            if (!streamID.equals(wasStreamID)) {
                if (!wasStreamID.isEmpty()) removed.add(stream(u, wasStreamID));
                if (!streamID.isEmpty()) added.add(stream(u, streamID));
            } else if (!streamID.isEmpty() && playing.containsKey(streamID)) {
                boolean mic = u.optBoolean("micMuted"), video = u.optBoolean("videoMuted");
                if (mic != was.optBoolean("micMuted")) {
                    fire(h -> h.onRemoteMicStateUpdate(streamID, mic ? ZegoRemoteDeviceState.DISABLE : ZegoRemoteDeviceState.OPEN));
                }
                if (video != was.optBoolean("videoMuted")) {
                    fire(h -> h.onRemoteCameraStateUpdate(streamID, video ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN));
                }
            }
        }
        for (JSONObject u : before.values()) {
            if (now.containsKey(u.optString("userID"))) continue;
            went.add(user(u));
            if (!u.optString("streamID").isEmpty()) removed.add(stream(u, u.optString("streamID")));
        }
        others = now;
        if (!came.isEmpty()) fire(h -> h.onRoomUserUpdate(room, ZegoUpdateType.ADD, came));
        if (!added.isEmpty()) fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.ADD, added, extra));
        for (ZegoStream s : added) {
            if (playing.containsKey(s.streamID)) played(s.streamID);
        }
        if (!removed.isEmpty()) fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, removed, extra));
        if (!went.isEmpty()) fire(h -> h.onRoomUserUpdate(room, ZegoUpdateType.DELETE, went));
    }

    /** Sends the changed state now rather than at the next tick. */
    private void syncSoon() {
        final String room = roomID;
        final ZegoUser me = user;
        if (room != null && !io.isShutdown()) io.execute(() -> sync(room, me, false));
    }

    /** Logs into a room: the state goes to connecting, then logged in once the room service has it; users and streams already there are announced. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (this.roomID != null) logoutRoom(this.roomID);
        this.roomID = roomID;
        this.user = user;
        final JSONObject extra = new JSONObject();
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, extra));
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, extra));
        others = Collections.emptyMap();
        io = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "zego-room");
            t.setDaemon(true);
            return t;
        });
        io.scheduleWithFixedDelay(() -> sync(roomID, user, false), 500, 500, TimeUnit.MILLISECONDS);
        io.execute(() -> sync(roomID, user, true));
    }

    /** Leaves the room: publishing stops, the room service lets the others see the stream and the user go. */
    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) return;
        stopPublishingStream();
        for (String id : new ArrayList<>(playing.keySet())) stopPlayingStream(id);
        final ZegoUser me = user;
        this.roomID = null;
        io.execute(() -> {
            try {
                post(state(roomID, me, true));
            } catch (IOException | JSONException ignored) {
                // the service drops a user it no longer hears from
            }
        });
        io.shutdown();
        final JSONObject extra = new JSONObject();
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, extra));
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, extra));
    }

    /** Publishes the local stream in the room; the others in the room are told of it. */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        final JSONObject extra = new JSONObject();
        if (roomID == null) {
            fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1000002, extra));
            return;
        }
        publishStreamID = streamID;
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, extra));
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, extra));
        syncSoon();
    }

    public void stopPublishingStream() {
        if (publishStreamID == null) return;
        final String streamID = publishStreamID;
        publishStreamID = null;
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        syncSoon();
    }

    /** Plays a stream of the room: playing at once if it is published, else requesting until it is. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playing.put(streamID, canvas);
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        if (roomID == null) return;
        for (JSONObject u : others.values()) {
            if (streamID.equals(u.optString("streamID"))) played(streamID);
        }
    }

    /** A played stream is published: playing, with its mic and camera states. */
    private void played(String streamID) {
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        for (JSONObject u : others.values()) {
            if (!streamID.equals(u.optString("streamID"))) continue;
            if (u.optBoolean("micMuted")) fire(h -> h.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.MUTE));
            if (u.optBoolean("videoMuted")) fire(h -> h.onRemoteCameraStateUpdate(streamID, ZegoRemoteDeviceState.MUTE));
        }
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(streamID) == null) return;
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
    }

    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    /** Mutes the microphone; the players of the published stream see the mic state. */
    public void muteMicrophone(boolean mute) {
        micMuted = mute;
        syncSoon();
    }

    public boolean isMicrophoneMuted() {
        return micMuted;
    }

    /** Stops or resumes sending video; the players of the published stream see the camera state. */
    public void mutePublishStreamVideo(boolean mute) {
        videoMuted = mute;
        syncSoon();
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void setVideoSource(ZegoVideoSourceType source) {
        videoSource = source;
    }

    public void startScreenCapture() {
        screenCapture = true;
    }

    public void stopScreenCapture() {
        screenCapture = false;
    }

    public ZegoAudioRoute getAudioRouteType() {
        return speaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        if (speaker == defaultToSpeaker) return;
        speaker = defaultToSpeaker;
        final ZegoAudioRoute route = getAudioRouteType();
        fire(h -> h.onAudioRouteChange(route));
    }

    public void enableAEC(boolean enable) {
        aec = enable;
    }

    public void enableHeadphoneAEC(boolean enable) {
        headphoneAEC = enable;
    }

    public void enableAGC(boolean enable) {
        agc = enable;
    }

    public void enableANS(boolean enable) {
        ans = enable;
    }

    public void setANSMode(ZegoANSMode mode) {
        ansMode = mode;
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
    }
}
