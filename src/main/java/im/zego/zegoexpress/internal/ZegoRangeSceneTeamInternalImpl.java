/*
 * Joins and leaves teams in one range scene through ZegoRangeSceneTeamJniAPI, using the scene
 * handle from the constructor to find the shared HandleAndHandler record in
 * ZegoRangeSceneInternalImpl. On a zero native result the callback waits in the record's join or
 * leave map under the seq written to a fresh ZegoSeq. On failure it is called at once on the
 * caller's thread, whereas the item operations post failures to the main thread. setEventHandler
 * stores the team event handler in that record.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneTeam;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.entity.ZegoSeq;
import im.zego.zegoexpress.entity.ZegoTeamParam;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeSceneTeamInternalImpl extends ZegoRangeSceneTeam {

    private int rangeSceneHandle;

    /**
     * 加入队伍。
     *
     * @param param 加入队伍参数
     * @param callback 加入队伍回调
     */
    @Override
    public void joinTeam(ZegoTeamParam param, IZegoRangeSceneJoinTeamCallback callback) {
        // The scan keeps the last record whose handle matches.
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }
        if (handlerAndHandlerObj != null) {
            ZegoSeq seqObj = new ZegoSeq();

            // The record's handle equals rangeSceneHandle, since that was the match condition.
            int joinTeamErrorCode = ZegoRangeSceneTeamJniAPI.joinTeamJni(handlerAndHandlerObj.rangeSceneHandle, seqObj, param);
            // The callback is stored by seq only when the native call returns 0. Otherwise this
            // method calls it directly with the native error code.
            if (joinTeamErrorCode == 0) {
                if (callback != null) {
                    handlerAndHandlerObj.joinTeamCallbackHashMap.put(seqObj.seq, callback);
                }
            } else if (callback != null) {
                // Reports team ID 0 when param is null.
                callback.onJoinTeamCallback(joinTeamErrorCode, param != null ? param.teamID : 0);
            }
        } else {
            if (callback != null) {
                // With no matching record, no native call is made and the callback receives
                // 1019001 synchronously.
                callback.onJoinTeamCallback(1019001, param.teamID);
            }
        }
    }

    /**
     * 离开队伍。
     *
     * @param team_id 离开的队伍 ID
     * @param callback 离开队伍回调
     */
    @Override
    public void leaveTeam(int team_id, IZegoRangeSceneLeaveTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handlerAndHandlerObj = null;
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handlerAndHandlerObj = entry.getValue();
            }
        }
        if (handlerAndHandlerObj != null) {
            ZegoSeq seqObj = new ZegoSeq();

            // Same flow as joinTeam; team_id is a plain int, so both failure paths report it
            // directly.
            int leaveTeamErrorCode = ZegoRangeSceneTeamJniAPI.leaveTeamJni(handlerAndHandlerObj.rangeSceneHandle, seqObj, team_id);
            if (leaveTeamErrorCode == 0) {
                if (callback != null) {
                    handlerAndHandlerObj.leaveTeamCallbackHashMap.put(seqObj.seq, callback);
                }
            } else if (callback != null) {
                callback.onLeaveTeamCallback(leaveTeamErrorCode, team_id);
            }
        } else {
            if (callback != null) {
                callback.onLeaveTeamCallback(1019001, team_id);
            }
        }
    }

    /**
     * 设置需要监听的数据
     *
     * @param rangeSceneTeamEventHandler RangeScene Team 的数据监听类，可以继承实现其子类监听对应的数据。
     */
    @Override
    public boolean setEventHandler(IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler) {
        // The first matching record receives the handler; returns false when none matches.
        Iterator<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entryIt = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = entryIt.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneTeamEventHandler = rangeSceneTeamEventHandler;
                return true;
            }
        }
        return false;
    }

    public ZegoRangeSceneTeamInternalImpl(int handle) {
        rangeSceneHandle = handle;
    }
}
