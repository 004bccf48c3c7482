package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetLyricConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfigV2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Internal implementation of `ZegoCopyrightedMusic`.
 */
public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {


    /**
     * The one live instance. It is null before creation, after a failed native create and after
     * destroy. Both static factory methods read and write it only while holding the class lock, so
     * two threads cannot create two instances.
     */
    private static volatile ZegoCopyrightedMusic mCopyrightedMusic;
    /**
     * Handler bound to the main thread's looper, created when the class is initialized;
     * Looper.getMainLooper() can be called from any thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Registry from instance to its native index, event handler and callback maps. An entry exists
     * only between a successful create and the matching destroy, so instance methods use a lookup
     * here as their liveness check. In the shown code only the singleton is ever put, so it holds
     * at most one entry.
     */
    public static ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler>
            copyrightedMusicToIdxAndEventhandler = new ConcurrentHashMap<>();


    /**
     * Native instance index with its event handler and pending callbacks keyed by sequence number.
     */
    public static class IdxAndHandler {
        /**
         * Native instance index, set once by the constructor and passed back to the native destroy
         * call; create always uses 1.
         */
        int kCopyrightedMusicIdx;
        /**
         * Listener for this instance's events. setEventHandler replaces it without locking and
         * destroy sets it to null, so readers must allow for null.
         */
        IZegoCopyrightedMusicEventHandler eventHandler;

        /**
         * Pending init callbacks keyed by sequence number. Like every map below, it is null until
         * create fills it and null again after destroy, so writers check for null under the class
         * lock before putting.
         */
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> initCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> sendExtendedRequestCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> getLrcLyricCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> getKrcLyricByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> requestSongCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> requestAccompanimentCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback> requestAccompanimentClipCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> getMusicByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback> requestResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback> getSharedResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback> downloadCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback> getStandardPitchCallbackHashMap;

        /**
         * Leaves the event handler and every callback map null; the caller must create the maps
         * before any request method can store a callback.
         */
        public IdxAndHandler(int idx) {
            this.kCopyrightedMusicIdx = idx;
        }
    }

    /**
     * Gets a `ZegoCopyrightedMusic` instance.
     * @return A `ZegoCopyrightedMusic` instance.
     */
    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        // The whole body runs under the class lock, so the null check, the native create and the
        // registration act as one step with respect to destroy and to other creates.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {

            // Example: the first call, with native result 0, builds the instance and registers it
            // with index 1. A second call finds the field non-null and returns the same object
            // without calling native create again.
            if (mCopyrightedMusic == null) {
                // Zero means the native module was created; any other value is treated as failure.
                int ret = ZegoCopyrightedMusicJniAPI.createCopyrightedMusicJni();
                if (ret == 0) {
                    // Assigned before registration; the lock keeps the factory methods from seeing
                    // the state in between.
                    mCopyrightedMusic = new ZegoCopyrightedMusicInternalImpl();
                    // holds the event handler and pending callbacks of this instance
                    IdxAndHandler idxAndHandler = new IdxAndHandler(1);
                    // All twelve maps are created here because request methods skip the put
                    // whenever a map is null, so a missing map would mean its callbacks are never
                    // stored.
                    idxAndHandler.initCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.sendExtendedRequestCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getLrcLyricCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getKrcLyricByTokenCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestSongCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestAccompanimentCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestAccompanimentClipCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getMusicByTokenCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.requestResourceCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getSharedResourceCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.downloadCallbackHashMap = new ConcurrentHashMap<>();
                    idxAndHandler.getStandardPitchCallbackHashMap = new ConcurrentHashMap<>();
                    // Registration makes the instance live for the lookup that the guarded
                    // instance methods perform.
                    copyrightedMusicToIdxAndEventhandler.put(mCopyrightedMusic, idxAndHandler);
                    return mCopyrightedMusic;
                }
                // A failed native create leaves the field null, so a later call tries the native
                // create again.
                return null;
            }
            return mCopyrightedMusic;
        }
    }

    /**
     * Destroys the `ZegoCopyrightedMusic` instance.
     *
     * @param instance The object that you want to destroy.
     */
    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic instance) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            // Null or a stale instance, such as one already destroyed, is ignored, so a second
            // destroy of the same object returns at once.
            if (instance == null || instance != mCopyrightedMusic) {
                return;
            }
            // An explicit iterator lets the matching entry be removed while the map is being
            // walked.
            Iterator<Map.Entry<ZegoCopyrightedMusic, IdxAndHandler>> it =
                    copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, IdxAndHandler> entry = it.next();
                if (entry.getKey() == instance) {
                    // The handler and maps are cleared first, under the lock, so any request
                    // method still holding this IdxAndHandler finds null maps and skips storing
                    // its callback.
                    entry.getValue().eventHandler = null;

                    entry.getValue().initCallbackHashMap = null;
                    entry.getValue().sendExtendedRequestCallbackHashMap = null;
                    entry.getValue().getLrcLyricCallbackHashMap = null;
                    entry.getValue().getKrcLyricByTokenCallbackHashMap = null;
                    entry.getValue().requestSongCallbackHashMap = null;
                    entry.getValue().requestAccompanimentCallbackHashMap = null;
                    entry.getValue().requestAccompanimentClipCallbackHashMap = null;
                    entry.getValue().getMusicByTokenCallbackHashMap = null;
                    entry.getValue().requestResourceCallbackHashMap = null;
                    entry.getValue().getSharedResourceCallbackHashMap = null;
                    entry.getValue().downloadCallbackHashMap = null;
                    entry.getValue().getStandardPitchCallbackHashMap = null;

                    // Native destroy receives the index stored at creation.
                    ZegoCopyrightedMusicJniAPI.destroyCopyrightedMusicJni(
                            entry.getValue().kCopyrightedMusicIdx);

                    // After removal, lookups by this instance return null, so its guarded methods
                    // return false or zero and send nothing to native code.
                    it.remove();
                    break;
                }
            }
            // Clearing the singleton lets the next create build a fresh instance with fresh maps.
            mCopyrightedMusic = null;
        }
    }

    /**
     * Query the cache
     * @param config configuration
     * @return Whether the cache exists
     */
    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfig config) {
        // The lookup fails once destroy has run, giving false without any native call.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        } else {
            return false;
        }
    }

    /**
     * Get the duration available for score evaluation
     * @param musicId music ID
     * @return duration
     */
    @Override
    public long getDuration(String musicId) {
        // Returns 0L instead of a native duration when the instance is no longer registered.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getDuration(musicId);
        } else {
            return 0L;
        }
    }

    /**
     * Gets all cache sizes
     * @return cache size
     */
    @Override
    public long getCacheSize() {
        // No registry check here, so this reaches the native layer even after destroy.
        return  ZegoCopyrightedMusicJniAPI.getCacheSize();
    }

    /**
     * Start score
     * @param musicId music ID
     * @param repeatCount repeat count
     * @return result code
     */
    @Override
    public int startScore(String musicId, int repeatCount) {
        // Shared by the scoring calls that follow: once destroyed they return 0 without reaching
        // native code, otherwise they return the native result unchanged.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.startScore(musicId, repeatCount);
        } else {
            return 0;
        }
    }

    /**
     * Pause score
     * @param musicId music Id
     * @return result code
     */
    @Override
    public int pauseScore(String musicId) {
        // Same guard as startScore; a destroyed instance yields 0.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.pauseScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Resume score
     * @param musicId music ID
     * @return result code
     */
    @Override
    public int resumeScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.resumeScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Reset score
     * @param musicId music ID
     * @return result code
     */
    @Override
    public int resetScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.resetScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Stop score
     * @param musicId Music ID
     * @return result code
     */
    @Override
    public int stopScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.stopScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Get the score of the previous sentence
     * @param musicId Music ID
     * @return score
     */
    @Override
    public int getPreviousScore(String musicId) {
        // The score getters below share this guard, so after destroy they report 0 rather than a
        // native value.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getPreviousScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Get the current pitch of vocals
     * @param musicId Music ID
     * @return pitch
     */
    @Override
    public int getCurrentPitch(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getCurrentPitch(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Get the total score
     * @param musicId Music ID
     * @return score
     */
    @Override
    public int getTotalScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getTotalScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Get the average score
     * @param musicId Music ID
     * @return score
     */
    @Override
    public int getAverageScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getAverageScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Get the full score
     * @param musicId Music ID
     * @return score
     */
    @Override
    public int getFullScore(String musicId) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getFullScore(musicId);
        } else {
            return 0;
        }
    }

    /**
     * Set scoring level
     * @param level level
     */
    @Override
    public void setScoringLevel(int level) {
        // After destroy the level is not sent and no error is reported.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoCopyrightedMusicJniAPI.setScoringLevel(level);
        }
    }

    /**
     * @brief Query the cache
     * @param musicID Resource ID
     * @param resourceType Resource type
     * @param vendorID VendorID
     * @return Whether the cache exists
     */
    @Override
    public boolean queryCache(String musicID, ZegoCopyrightedMusicType resourceType,
                              ZegoCopyrightedMusicVendorID vendorID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Both enums are reduced to their int values for the native call; a null resourceType
            // or vendorID throws NullPointerException before the native layer is reached.
            return ZegoCopyrightedMusicJniAPI.queryCache(musicID,
                    resourceType.value(), vendorID.value());
        } else {
            return false;
        }
    }

    /**
     * Initializes the copyrighted music resource module.
     *
     * @param config Initialization configuration
     * @param initCallback Callback
     */
    @Override
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config,
                                     IZegoCopyrightedMusicInitCallback initCallback) {
        {
            // The lookup runs without the lock, so destroy may run between it and the put below;
            // the null check under the lock covers that case.
            IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
            if (idxAndHandler != null) {
                // The native call starts the request and returns a sequence number, which becomes
                // the key for the callback.
                int seq = ZegoCopyrightedMusicJniAPI.initCopyrightedMusic(config);
                // Same lock as destroy, so the put cannot interleave with destroy clearing the
                // maps: either it lands before the maps are cleared, or it finds null and is
                // skipped.
                synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                    if (idxAndHandler.initCallbackHashMap != null) {
                        // ConcurrentHashMap rejects null values, so a null initCallback throws
                        // NullPointerException here; a repeated sequence number replaces the
                        // earlier callback.
                        idxAndHandler.initCallbackHashMap.put(seq, initCallback);
                    }
                }
            }
        }
    }

    /**
     * Sends extended requests to generate interactive data with other modules.
     */
    @Override
    public void sendExtendedRequest(String command, String params,
                                    IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Same order as init: the native request is sent first and the callback is stored
            // afterwards under its sequence number.
            int seq = ZegoCopyrightedMusicJniAPI.sendExtendedRequest(command, params);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.sendExtendedRequestCallbackHashMap != null) {
                    idxAndHandler.sendExtendedRequestCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets the LRC lyrics of the song when the song information is known.
     */
    @Override
    public void getLrcLyric(String musicId, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The three getLrcLyric overloads share one map and differ only in what they send to
            // native code.
            int seq = ZegoCopyrightedMusicJniAPI.getLrcLyric(musicId);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) {
                    idxAndHandler.getLrcLyricCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets the LRC lyrics of the song from the given vendor.
     */
    @Override
    public void getLrcLyric(String musicId, ZegoCopyrightedMusicVendorID vendorID,
                            IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // vendorID is reduced to its int value; a null vendorID throws NullPointerException
            // before any request is sent.
            int seq = ZegoCopyrightedMusicJniAPI.getLrcLyric(musicId, vendorID.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) {
                    idxAndHandler.getLrcLyricCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets the LRC lyrics of the song by lyric config.
     */
    @Override
    public void getLrcLyric(ZegoCopyrightedMusicGetLyricConfig config,
                            IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The lyric config object is passed to native code as is; its sequence number keys the
            // shared LRC map.
            int seq = ZegoCopyrightedMusicJniAPI.getLrcLyric(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) {
                    idxAndHandler.getLrcLyricCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Get the standard pitch of the vocals
     * @param musicId Music ID
     * @param callback Callback
     */
    @Override
    public void getStandardPitch(String musicId, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The pitch callback gets its own map, separate from the lyric maps, keyed by this
            // sequence number.
            int seq = ZegoCopyrightedMusicJniAPI.getStandardPitch(musicId);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getStandardPitchCallbackHashMap != null) {
                    idxAndHandler.getStandardPitchCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets the KRC lyrics of the song when the song token is known.
     */
    @Override
    public void getKrcLyricByToken(String token,
                                   IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The token is passed through unchanged; the KRC callback is stored under the returned
            // sequence number.
            int seq = ZegoCopyrightedMusicJniAPI.getKrcLyricByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getKrcLyricByTokenCallbackHashMap != null) {
                    idxAndHandler.getKrcLyricByTokenCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets a song resource list.
     */
    @Override
    public void requestSong(ZegoCopyrightedMusicRequestConfig requestConfig,
                            IZegoCopyrightedMusicRequestSongCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Song, accompaniment and accompaniment-clip requests each take the same config type
            // but store callbacks in separate maps.
            int seq = ZegoCopyrightedMusicJniAPI.requestSong(requestConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestSongCallbackHashMap != null) {
                    idxAndHandler.requestSongCallbackHashMap.put(seq, callback);
                }
            }
        }
    }


    /**
     * Requests accompaniment resources
     */
    @Override
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig requestConfig,
                                     IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The result is kept in the accompaniment map, not the song map, even though the
            // config type is the same.
            int seq = ZegoCopyrightedMusicJniAPI.requestAccompaniment(requestConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestAccompanimentCallbackHashMap != null) {
                    idxAndHandler.requestAccompanimentCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Requests accompaniment clip resources
     */
    @Override
    public void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig requestConfig,
                                         IZegoCopyrightedMusicRequestAccompanimentClipCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The clip request has its own map, so its sequence numbers cannot replace
            // accompaniment callbacks.
            int seq = ZegoCopyrightedMusicJniAPI.requestAccompanimentClip(requestConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestAccompanimentClipCallbackHashMap != null) {
                    idxAndHandler.requestAccompanimentClipCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Obtain complete music files based on token
     * @param token Resource token
     * @param callback Callback
     */
    @Override
    public void getMusicByToken(String token, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The token is passed through unchanged; the callback waits in its own map under the
            // returned number.
            int seq = ZegoCopyrightedMusicJniAPI.getMusicByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getMusicByTokenCallbackHashMap != null) {
                    idxAndHandler.getMusicByTokenCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets a music resource list.
     */
    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfigV2 requestConfig,
                                IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Both requestResource overloads store callbacks in the same map.
            int seq = ZegoCopyrightedMusicJniAPI.requestResource(requestConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestResourceCallbackHashMap != null) {
                    idxAndHandler.requestResourceCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Gets a music resource list.
     */
    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfig requestConfig,
                                ZegoCopyrightedMusicResourceType type,
                                IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // type is reduced to its int value; a null type throws NullPointerException before the
            // request is sent.
            int seq = ZegoCopyrightedMusicJniAPI.requestResource(requestConfig, type.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestResourceCallbackHashMap != null) {
                    idxAndHandler.requestResourceCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Obtain shared resources
     * @param sharedConfig Share config
     * @param type Resource type
     * @param callback Callback
     */
    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfig sharedConfig,
                                  ZegoCopyrightedMusicResourceType type,
                                  IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Both getSharedResource overloads share one map; this one also sends the resource
            // type as an int.
            int seq = ZegoCopyrightedMusicJniAPI.getSharedResource(sharedConfig, type.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getSharedResourceCallbackHashMap != null) {
                    idxAndHandler.getSharedResourceCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Obtain shared resources
     * @param sharedConfig Share config
     * @param callback Callback
     */
    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 sharedConfig,
                                  IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The V2 config carries everything needed, so no separate type argument is sent.
            int seq = ZegoCopyrightedMusicJniAPI.getSharedResource(sharedConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getSharedResourceCallbackHashMap != null) {
                    idxAndHandler.getSharedResourceCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Query the cache
     * @param musicID Resource ID
     * @param resourceType Resource type
     * @return Whether the cache exists
     */
    @Override
    public boolean queryCache(String musicID, ZegoCopyrightedMusicType resourceType) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Two-argument variant: no vendor value is sent, only the music ID and the resource
            // type as an int.
            return ZegoCopyrightedMusicJniAPI.queryCache(musicID, resourceType.value());
        } else {
            return false;
        }
    }

    /**
     * Download songs based on the resource ID
     */
    @Override
    public void download(String resource, IZegoCopyrightedMusicDownloadCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The resource string goes to native code unchanged; its download callback is stored
            // under the returned sequence number.
            int seq = ZegoCopyrightedMusicJniAPI.download(resource);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.downloadCallbackHashMap != null) {
                    idxAndHandler.downloadCallbackHashMap.put(seq, callback);
                }
            }
        }
    }

    /**
     * Clear all caches
     */
    @Override
    public void clearCache() {
        // No registry check, so the native cache is cleared even after this instance is destroyed.
        ZegoCopyrightedMusicJniAPI.clearCache();
    }

    /**
     * Cancel a download
     */
    @Override
    public void cancelDownload(String resource) {
        // Also unguarded: the resource is passed straight to native code, and no stored download
        // callback is removed here.
        ZegoCopyrightedMusicJniAPI.cancelDownload(resource);
    }

    /**
     * Query the cache information index
     * @param queryConfig Query config
     * @return cache exist
     */
    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfigV2 queryConfig) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // V2 query config variant; it gives false once the instance is destroyed.
            return ZegoCopyrightedMusicJniAPI.queryCache(queryConfig);
        } else {
            return false;
        }
    }

    /**
     * set copyrighted music event handler.
     *
     * @param eventHandler A `IZegoCopyrightedMusicEventHandler` object.
     */
    @Override
    public void setEventHandler(IZegoCopyrightedMusicEventHandler eventHandler) {
        // After destroy the lookup fails and the handler is not stored; passing null clears the
        // current handler.
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }
}
