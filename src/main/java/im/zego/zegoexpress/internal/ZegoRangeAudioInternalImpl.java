/*
 * Wraps native range-audio instances: createRangeAudio asks the JNI layer for an index, and a
 * shared static map ties each Java instance to that index and to its event handler. Every instance
 * setter looks itself up in that map and, when found, forwards its arguments plus the index to the
 * matching ZegoRangeAudioJniAPI call; when not found it does nothing, or, for the two
 * int-returning overloads, returns 1000090. destroyRangeAudio clears the handler, destroys the
 * native index and removes the entry, after which every setter on that instance does nothing and
 * getIndex returns -1.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioListenMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioSpeakMode;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;
import im.zego.zegoexpress.entity.ZegoVocalRangeParam;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds no fields of its own; all per-instance state lives in rangeAudioToIdxAndEventhandler,
 * keyed by the instance itself.
 */
public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {

    /**
     * Per-instance record: the native index fixed at creation, and the event handler, which starts
     * null, is set by setEventHandler and is cleared by destroyRangeAudio.
     */
    public static class IdxAndHandler {
        int kRangeAudioIdx;
        IZegoRangeAudioEventHandler eventHandler;

        public IdxAndHandler(int idx) {
            kRangeAudioIdx = idx;
        }
    }

    /**
     * Handler on the main looper, so runnables posted through it run on the Android UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    //用于跟 RangeAudio event 进行映射
    public static ConcurrentHashMap<ZegoRangeAudio, IdxAndHandler> rangeAudioToIdxAndEventhandler = new ConcurrentHashMap<>();

    /**
     * Matches the key by reference (==, not equals), nulls its handler, destroys the native index,
     * then removes the entry through the iterator; the loop stops at the first match. An instance
     * that is not in the map leaves everything unchanged.
     */
    public static void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        Iterator<Map.Entry<ZegoRangeAudio, IdxAndHandler>> entryIt = rangeAudioToIdxAndEventhandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeAudio, IdxAndHandler> entry = entryIt.next();
            if (entry.getKey() == rangeAudio) {
                entry.getValue().eventHandler = null;
                ZegoRangeAudioJniAPI.destroyRangeAudioJni(entry.getValue().kRangeAudioIdx);
                entryIt.remove();
                break;
            }
        }
    }

    /**
     * Returns -1 when this instance was never registered or has been destroyed; createRangeAudio
     * only registers indexes >= 0, so -1 never equals a live index.
     */
    public int getIndex() {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kRangeAudioIdx;
        }
        return -1;
    }

    /// 设置位置更新频率
    /// @param frequency 更新频率
    @Override
    public void setPositionUpdateFrequency(int frequency) {
        // Each setter below follows this pattern: a missing entry means the call is silently
        // dropped and nothing reaches native.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setPositionUpdateFrequencyJni(frequency, idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 设置 RangeAudio 音量
    /// @param volume 音量
    @Override
    public void setRangeAudioVolume(int volume) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setRangeAudioVolumeJni(volume, idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 是否开启空间音效
    ///
    /// @param enable true 表示开启，false 表示不开启
    @Override
    public void enableSpatializer(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableSpatializerJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 设置队伍 ID
    ///
    /// @param team_id 队伍 ID
    @Override
    public void setTeamID(String team_id){
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setTeamIDJni(team_id, idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 设置是否开启扬声器
    ///
    /// @param enable 是否开启扬声器
    @Override
    public void enableSpeaker(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableSpeakerJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 设置事件回调
    ///
    /// @param eventHandler RangeAudio 的事件回调
    @Override
    public void setEventHandler(IZegoRangeAudioEventHandler eventHandler) {
        // Only stores the handler in the shared record, with no native call; on a destroyed
        // instance the lookup fails and the handler is not stored.
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /// 设置自定义说话模式和收听模式
    ///
    /// @param speakMode 说话模式
    /// @param listenMode 收听模式
    @Override
    public void setRangeAudioCustomMode(ZegoRangeAudioSpeakMode speakMode, ZegoRangeAudioListenMode listenMode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Enums cross to native as their value() integers; a null enum throws
            // NullPointerException before any native call.
            ZegoRangeAudioJniAPI.setRangeAudioCustomModeJni(speakMode.value(), listenMode.value(), idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 更新流的位置信息
    ///
    /// @param stream_id 流 ID
    /// @param stream_position 流位置信息
    @Override
    public void updateStreamPosition(String stream_id, float[] stream_position){
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateStreamPositionJni(stream_id, stream_position, idxAndHandler.kRangeAudioIdx);
        }
    }

    /// 设置是否开启麦克风
    ///
    /// @param enable 是否开启麦克风
    @Override
    public void enableMicrophone(boolean enable) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.enableMicrophoneJni(enable, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateAudioSource(String stream_id, float[] stream_position) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.updateAudioSourceJni(stream_id, stream_position, idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * This float overload discards any native result, while the ZegoVocalRangeParam overload below
     * returns it to the caller.
     */
    @Override
    public void setStreamVocalRange(String streamID, float range) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, range, idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * Native creation comes first; only a non-negative index produces a Java object, which is put
     * in the map before it is returned, so every object from here starts with an entry. A negative
     * index yields null and registers nothing.
     */
    public static ZegoRangeAudio createRangeAudio() {
        int idx = ZegoRangeAudioJniAPI.createRangeAudioJni();
        if (idx >= 0) {
            ZegoRangeAudio rangeAudio = new ZegoRangeAudioInternalImpl();
            rangeAudioToIdxAndEventhandler.put(rangeAudio, new ZegoRangeAudioInternalImpl.IdxAndHandler(idx));
            return rangeAudio;
        } else {
            return null;
        }
    }

    /**
     * 设置流的发声范围。
     *
     * @param streamID   流 ID
     * @param param      发声范围参数
     * @return 错误码；未找到对应的 RangeAudio 实例时返回 1000090
     */
    @Override
    public int setStreamVocalRange(String streamID, ZegoVocalRangeParam param) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {

            return ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, param, idxAndHandler.kRangeAudioIdx);

        } else {
            return 1000090;
        }
    }

	/**
     * 设置范围语音模式。
     *
     * @param mode   范围语音模式
     *
     */
    @Override
    public void setRangeAudioMode(ZegoRangeAudioMode mode) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Same value() mapping as setRangeAudioCustomMode, so a null mode throws here.
            ZegoRangeAudioJniAPI.setRangeAudioModeJni(mode.value(), idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置收听范围
     *
     * @param audio_receive_range   收听范围
     *
     */
    @Override
    public void setAudioReceiveRange(float audio_receive_range) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(audio_receive_range, idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 静音用户
     *
     * @param mute   是否静音，true 为静音，false 为取消静音
     *
     */
    @Override
    public void muteUser(String idName, boolean mute) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoRangeAudioJniAPI.muteUserJni(idName, mute, idxAndHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateSelfPosition(float[] position, float[] axisForward, float[] axisRight, float[] axisUp) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The four arrays are passed through as they are, with no length check in this layer.
            ZegoRangeAudioJniAPI.updateSelfPositionJni(position, axisForward, axisRight, axisUp, idxAndHandler.kRangeAudioIdx);
        }
    }

    /**
     * 设置收听范围。
     *
     * @param param   收听范围参数
     * @return 错误码；未找到对应的 RangeAudio 实例时返回 1000090
     */
    @Override
    public int setAudioReceiveRange(ZegoReceiveRangeParam param) {
        IdxAndHandler idxAndHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {

            return ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(param,idxAndHandler.kRangeAudioIdx);

        } else {

            return 1000090;
        }
    }
}
