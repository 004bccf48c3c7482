/*
 * Wraps one native audio effect player, identified by the integer index the native layer returns.
 * A static map links each Java player to an IdxAndHandler record holding that index, its event
 * handler and two maps of callbacks for pending requests. createAudioEffectPlayer registers the
 * record. Every instance method first looks the player up in the map; once the player is destroyed
 * or was never registered, it does nothing, and the query methods return -1. loadResource and
 * seekTo store their callback keyed by the ID their native call returns. The destroy methods
 * detach the record's references, release the native player and drop the map entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {

    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-player state: the native index, the listener, and callbacks awaiting native completion,
     * keyed by the ID each native request returned.
     */
    public static class IdxAndHandler {
        int kAudioEffectPlayerIdx;
        IZegoAudioEffectPlayerEventHandler eventHandler;
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback> seekToTimeCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerLoadResourceCallback> loadResourceCallbackHashMap;


        public IdxAndHandler(int audioEffectPlayerIdx) {
            this.kAudioEffectPlayerIdx = audioEffectPlayerIdx;
        }
    }

    /**
     * Instance methods look up their record with get(this), so a player object is usable only
     * while its entry is present.
     */
    public static ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler> audioEffectPlayerToIdxAndEventhandler = new ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler>();

    public ZegoAudioEffectPlayerInternalImpl() {}

    /**
     * A negative index signals native failure and yields null. Both callback maps are created
     * before the record is put into the map, so lookups by instance methods find them set.
     */
    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {
        int index = ZegoAudioEffectPlayerJniAPI.createZegoAudioEffectPlayerJni();
        if (index < 0) {
            return null;
        } else {
            ZegoAudioEffectPlayerInternalImpl player = new ZegoAudioEffectPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(index);
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            idxAndHandler.loadResourceCallbackHashMap = new ConcurrentHashMap<>();
            audioEffectPlayerToIdxAndEventhandler.put(player, idxAndHandler);
            return player;
        }
    }

    /**
     * Finds the entry by reference. An unknown or null player leaves everything untouched.
     */
    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer player) {
        Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> iterator = audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry = iterator.next();

            if (entry.getKey() == player) {
                // The listener and pending callbacks are detached before the native destroy, so
                // this record holds no reference to them afterwards.
                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallbackHashMap = null;

                Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> iterator1 = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                while (iterator1.hasNext()) {
                    iterator1.next();
                    iterator1.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;

                // The native player is released only after the Java-side references are cleared.
                // iterator.remove then drops the mapping, so later instance calls on this player
                // become no-ops.
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);

                iterator.remove();
                // The map is keyed by player, so the scan stops at the first reference match.
                break;
            }
        }
    }

    /**
     * Applies the same teardown as destroyAudioEffectPlayer to every registered player. Removing
     * through the entry-set iterator is allowed while iterating a ConcurrentHashMap.
     */
    public static void destroyAllAudioEffectPlayer() {
        Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> iterator = audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry = iterator.next();

            if (entry.getKey() != null) {

                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallbackHashMap = null;

                Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> iterator1 = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                while (iterator1.hasNext()) {
                    iterator1.next();
                    iterator1.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;

                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);
                iterator.remove();
            }
        }
    }

    /**
     * Returns -1 when the player is not registered, for example after destroy.
     */
    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kAudioEffectPlayerIdx;
        }
        return -1;
    }

    @Override
    public void loadResource(int audioEffectID, String path, IZegoAudioEffectPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The native call returns the ID under which this request's callback is stored. A
            // later request that returns the same ID replaces the earlier callback, because put
            // overwrites.
            int callbackID = ZegoAudioEffectPlayerJniAPI.loadResourceJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx, path);

            // Writes to both callback maps take the class-wide lock. loadResource and seekTo share
            // it across all players.
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                idxAndHandler.loadResourceCallbackHashMap.put(callbackID, callback);
            }

        }
    }

    /**
     * The effect-control methods below share one pattern. Each looks up the record and forwards to
     * native with the player's index, and does nothing when the player is unregistered.
     */
    @Override
    public void unloadResource(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.unloadResource(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.start(audioEffectID, path, config, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void stop(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stop(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    @Override
    public void pause(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pause(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    @Override
    public void resume(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resume(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    @Override
    public void stopAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stopAll(idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    @Override
    public void pauseAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pauseAll(idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    @Override
    public void resumeAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resumeAll(idxAndHandler.kAudioEffectPlayerIdx);
        }

    }

    /**
     * Returns -1 for an unregistered player. For a registered one, the value comes straight from
     * native.
     */
    @Override
    public long getTotalDuration(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getTotalDuration(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
        return -1;
    }

    @Override
    public long getCurrentProgress(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getCurrentProgress(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);

        }
        return -1;
    }

    @Override
    public void seekTo(int audioEffectID, long millisecond, IZegoAudioEffectPlayerSeekToCallback callback) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Same pattern as loadResource: the ID returned by the native seek request keys the
            // callback in the seek map.
            int callbackID = ZegoAudioEffectPlayerJniAPI.seekToJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx, millisecond);

            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                idxAndHandler.seekToTimeCallbackHashMap.put(callbackID, callback);
            }
        }
    }

    @Override
    public void setVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    @Override
    public void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler) {
        // Replaces any previous listener, and a null argument clears it. Unregistered players
        // ignore the call.
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * The volume methods forward the value to native unchanged, with no range check here. The
     * per-effect forms take an audioEffectID, and the All forms apply one volume to the whole
     * player.
     */
    @Override
    public void setVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    @Override
    public void setPlayVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    @Override
    public void setPlayVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    @Override
    public void setPublishVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    @Override
    public void setPublishVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    /**
     * The position array and the effect ID are handed to native together with the player's index.
     */
    @Override
    public void updatePosition(int audioEffectID, float[] position) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.updatePosition(audioEffectID, position, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

    /**
     * The speed is forwarded unchanged for the given effect. As with the other setters, an
     * unregistered player makes the call a no-op.
     */
    @Override
    public void setPlaySpeed(int audioEffectID, float speed) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlaySpeed(audioEffectID, speed, idxAndHandler.kAudioEffectPlayerIdx);

        }
    }

}
