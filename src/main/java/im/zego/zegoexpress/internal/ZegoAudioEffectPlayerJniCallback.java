/*
 * Delivers per-player results to Java listeners. Each static method finds the entry in
 * ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler whose
 * kAudioEffectPlayerIdx equals playerIdx, then posts the listener call to mUIHandler, so it runs
 * on that handler's thread and not the caller's. Load and seek results are matched to a callback
 * stored under their seq number, and that callback is removed from its table after it runs.
 * Play-state updates go to the player's eventHandler instead.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

import java.util.Map;

class ZegoAudioEffectPlayerJniCallback {
    public ZegoAudioEffectPlayerJniCallback() {}

    public static void onLoadResourceCallback(int seq, int playerIdx, int errorcode) {
        // Holds the ZegoAudioEffectPlayerInternalImpl class lock while walking the shared map and
        // reading the per-seq callback table.
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> item : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kAudioEffectPlayerIdx == playerIdx) {
                    IZegoAudioEffectPlayerLoadResourceCallback iZegoAudioEffectPlayerLoadResourceCallback = item.getValue().loadResourceCallbackHashMap.get(seq);
                    // A missing callback for this seq ends the whole method, not just this entry,
                    // so no later entries are checked.
                    if (iZegoAudioEffectPlayerLoadResourceCallback == null) {
                        return;
                    }
                    // Only the callback invocation and the table cleanup are deferred; the lookup
                    // above has already happened under the lock.
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iZegoAudioEffectPlayerLoadResourceCallback != null) {
                                iZegoAudioEffectPlayerLoadResourceCallback.onLoadResourceCallback(errorcode);
                            }
                            // The entry is removed only after the listener has run, and it is
                            // removed under the same seq key it was stored under.
                            if (item != null && item.getValue() != null && item.getValue().loadResourceCallbackHashMap != null) {
                                item.getValue().loadResourceCallbackHashMap.remove(seq);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Unlike the other two methods, this walks the shared map without taking the class lock.
     */
    public static void onAudioEffectPlayerPlayStateUpdate(int audio_effect_id, int stateIdx, int error_code, int playerIdx) {
        // stateIdx is treated as an ordinal, so 0 maps to the first declared
        // ZegoAudioEffectPlayState constant. A value outside the enum's range throws
        // ArrayIndexOutOfBoundsException before any handler is looked up.
        ZegoAudioEffectPlayState zegoAudioEffectPlayerState = ZegoAudioEffectPlayState.values()[stateIdx];
        for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> item : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kAudioEffectPlayerIdx == playerIdx) {
                IZegoAudioEffectPlayerEventHandler iZegoAudioEffectPlayerEventHandler = item.getValue().eventHandler;
                if (iZegoAudioEffectPlayerEventHandler == null) {
                    return;
                }
                ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iZegoAudioEffectPlayerEventHandler != null && item != null) {
                            // The map key, the player object itself, is passed so the handler can
                            // tell which player changed state.
                            iZegoAudioEffectPlayerEventHandler.onAudioEffectPlayStateUpdate(item.getKey(), audio_effect_id,zegoAudioEffectPlayerState, error_code);
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as onLoadResourceCallback, but it reads and clears seekToTimeCallbackHashMap.
     */
    public static void onSeekToTimeCallback(int seq, int playerIdx, int errorcode) {
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> item : ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kAudioEffectPlayerIdx == playerIdx) {
                    IZegoAudioEffectPlayerSeekToCallback seekToTimeCallback = item.getValue().seekToTimeCallbackHashMap.get(seq);
                    if (seekToTimeCallback == null) {
                        return;
                    }
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (seekToTimeCallback != null) {
                                seekToTimeCallback.onSeekToCallback(errorcode);
                            }
                            if (item != null && item.getValue() != null && item.getValue().seekToTimeCallbackHashMap != null) {
                                item.getValue().seekToTimeCallbackHashMap.remove(seq);
                            }
                        }
                    });
                }
            }
        }
    }
}
