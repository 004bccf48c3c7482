/* Stand-in for the ZEGO Express SDK engine (not served by any registry; the real one is native): the
 * native media layer is replaced by plain Java. Rooms are kept in this process: logging in, publishing
 * and playing report their states through IZegoEventHandler on the main thread as the engine does, and
 * a stream published by one user is announced to the other users logged into the same room. No audio
 * or video is captured, sent or rendered. */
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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine: rooms, publishing, playing and the local device switches.
 */
public class ZegoExpressEngine {

    /** Room id to the engines logged into it, across this process. */
    private static final Map<String, List<ZegoExpressEngine>> ROOMS = new HashMap<>();
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ZegoEngineProfile profile;
    private IZegoEventHandler handler;
    private String roomID;
    private ZegoUser user;
    private String publishStreamID;
    private final Map<String, ZegoCanvas> playing = new HashMap<>();
    private boolean micMuted;
    private boolean videoMuted;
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

    private static List<ZegoExpressEngine> others(ZegoExpressEngine self, String roomID) {
        List<ZegoExpressEngine> list = new ArrayList<>();
        synchronized (ROOMS) {
            List<ZegoExpressEngine> in = ROOMS.get(roomID);
            if (in != null) for (ZegoExpressEngine e : in) if (e != self) list.add(e);
        }
        return list;
    }

    private ZegoStream stream() {
        ZegoStream s = new ZegoStream();
        s.user = user;
        s.streamID = publishStreamID;
        return s;
    }

    /** Logs into a room: the state goes to connecting, then logged in; streams already there are announced. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (this.roomID != null) logoutRoom(this.roomID);
        this.roomID = roomID;
        this.user = user;
        final JSONObject extra = new JSONObject();
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, extra));
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, extra));
        List<ZegoExpressEngine> before = others(this, roomID);
        synchronized (ROOMS) {
            ROOMS.computeIfAbsent(roomID, k -> new ArrayList<>()).add(this);
        }
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, extra));
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, extra));
        ArrayList<ZegoUser> users = new ArrayList<>();
        ArrayList<ZegoStream> streams = new ArrayList<>();
        for (ZegoExpressEngine e : before) {
            users.add(e.user);
            if (e.publishStreamID != null) streams.add(e.stream());
            e.fire(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, new ArrayList<>(Collections.singletonList(user))));
        }
        if (!users.isEmpty()) fire(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users));
        if (!streams.isEmpty()) fire(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, extra));
    }

    /** Leaves the room: publishing stops, the others see the stream and the user go. */
    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) return;
        stopPublishingStream();
        for (String id : new ArrayList<>(playing.keySet())) stopPlayingStream(id);
        synchronized (ROOMS) {
            List<ZegoExpressEngine> in = ROOMS.get(roomID);
            if (in != null) {
                in.remove(this);
                if (in.isEmpty()) ROOMS.remove(roomID);
            }
        }
        final ZegoUser me = user;
        for (ZegoExpressEngine e : others(this, roomID)) {
            e.fire(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.DELETE, new ArrayList<>(Collections.singletonList(me))));
        }
        this.roomID = null;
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
        final String room = roomID;
        final ZegoStream s = stream();
        for (ZegoExpressEngine e : others(this, room)) {
            e.fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.ADD, new ArrayList<>(Collections.singletonList(s)), extra));
            if (e.playing.containsKey(streamID)) {
                e.fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, extra));
            }
        }
    }

    public void stopPublishingStream() {
        if (publishStreamID == null) return;
        final String streamID = publishStreamID;
        final ZegoStream s = stream();
        publishStreamID = null;
        final JSONObject extra = new JSONObject();
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, extra));
        if (roomID == null) return;
        final String room = roomID;
        for (ZegoExpressEngine e : others(this, room)) {
            e.fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, new ArrayList<>(Collections.singletonList(s)), extra));
        }
    }

    /** Plays a stream of the room: playing at once if it is published, else requesting until it is. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playing.put(streamID, canvas);
        final JSONObject extra = new JSONObject();
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, extra));
        if (roomID == null) return;
        for (ZegoExpressEngine e : others(this, roomID)) {
            if (streamID.equals(e.publishStreamID)) {
                fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, extra));
                if (e.micMuted) fire(h -> h.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.MUTE));
                if (e.videoMuted) fire(h -> h.onRemoteCameraStateUpdate(streamID, ZegoRemoteDeviceState.MUTE));
            }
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
        tellPlayers(mute, true);
    }

    public boolean isMicrophoneMuted() {
        return micMuted;
    }

    /** Stops or resumes sending video; the players of the published stream see the camera state. */
    public void mutePublishStreamVideo(boolean mute) {
        videoMuted = mute;
        tellPlayers(mute, false);
    }

    private void tellPlayers(boolean mute, boolean mic) {
        if (roomID == null || publishStreamID == null) return;
        final String streamID = publishStreamID;
        final ZegoRemoteDeviceState state = mute ? (mic ? ZegoRemoteDeviceState.DISABLE : ZegoRemoteDeviceState.MUTE)
                : ZegoRemoteDeviceState.OPEN;
        for (ZegoExpressEngine e : others(this, roomID)) {
            if (!e.playing.containsKey(streamID)) continue;
            if (mic) e.fire(h -> h.onRemoteMicStateUpdate(streamID, state));
            else e.fire(h -> h.onRemoteCameraStateUpdate(streamID, state));
        }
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
