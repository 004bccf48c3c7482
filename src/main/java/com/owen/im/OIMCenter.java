/*
 * Shared in-memory registry, reached through a lazily created singleton, that keeps three kinds of
 * per-key state: a bridge id for a real id, the earliest and latest message seen, and a history
 * callback. Message bounds are kept as an immutable Pair whose first element is the earliest and
 * second the latest message by local send time, and each update replaces the whole pair. All state
 * lives only as long as the singleton.
 */
package com.owen.im;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.concurrent.ConcurrentHashMap;

public class OIMCenter {

    public static volatile OIMCenter instance;

    /**
     * Per-key (earliest, latest) pair; either side may be null until the matching update method
     * has run for that key.
     */
    public ArrayMap<String, Pair<MsgBean,MsgBean>> messagePairs;
    public ArrayMap<String, HistoryMessageCallback> historyCallbacks;
    /**
     * Maps a real id to its bridge id; ConcurrentHashMap rejects null keys and values, which
     * putIdMapping avoids by skipping empty ids.
     */
    public ConcurrentHashMap<String,String> idMapping;

    public OIMCenter() {
        messagePairs = new ArrayMap<>();
        historyCallbacks = new ArrayMap<>();
        idMapping = new ConcurrentHashMap<>();
    }

    public static OIMCenter getInstance() {
        if (instance == null) {
            synchronized (OIMCenter.class) {
                if (instance == null) {
                    instance = new OIMCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Ignores the call when either id is null or empty; a repeated realId overwrites the earlier
     * bridge id.
     */
    public void putIdMapping(String realId,String bridgeId){
        if (!TextUtils.isEmpty(realId) && !TextUtils.isEmpty(bridgeId)) {
            idMapping.put(realId,bridgeId);
        }
    }

    /**
     * Never returns null: an empty or unknown id yields "".
     */
    public String getIdMapping(String id){
        if (TextUtils.isEmpty(id)) return "";
        if (idMapping.containsKey(id)) {
            return idMapping.get(id);
        }else {
            return "";
        }
    }

    /**
     * Keeps the newest message by local send time: with a stored latest at 200, a message at 150
     * is ignored and one at 300 replaces it, while an equal time keeps the old one. The earliest
     * slot is carried over unchanged.
     */
    public void updateLatestMessage(String key, MsgBean message) {
        Pair<MsgBean, MsgBean> pair = messagePairs.get(key);
        if (pair == null) {
            messagePairs.put(key, new Pair<>(null, message));
        } else {
            MsgBean second = pair.second;
            if (second == null || second.getLocalSendTime() < message.getLocalSendTime()) {
                messagePairs.put(key, new Pair<>(pair.first, message));
            }
        }
    }
    /**
     * Mirror of updateLatestMessage for the first slot: a message replaces the stored earliest
     * only if its local send time is strictly smaller.
     */
    public void updateEarliestMessage(String clinicId, MsgBean message) {
        Pair<MsgBean, MsgBean> pair = messagePairs.get(clinicId);
        if (pair == null) {
            messagePairs.put(clinicId, new Pair<>(message,null));
        } else {
            MsgBean first = pair.first;
            if (first == null || first.getLocalSendTime() > message.getLocalSendTime()) {
                messagePairs.put(clinicId, new Pair<>(message, pair.second));
            }
        }
    }

    public Pair<MsgBean, MsgBean> getMessagePair(String clinicId) {
        return messagePairs.get(clinicId);
    }

    /**
     * One callback per conversation; registering again replaces the previous one.
     */
    public void registerHistoryCallback(String conversationId, HistoryMessageCallback callback) {
        historyCallbacks.put(conversationId, callback);
    }

    public void removeHistoryCallback(String conversationId) {
        historyCallbacks.remove(conversationId);
    }

    public HistoryMessageCallback getHistoryCallback(String conversationId) {
        return historyCallbacks.get(conversationId);
    }
}
