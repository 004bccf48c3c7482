/*
 * Dispatches results and events, each tagged with an integer scene handle, to Java listeners held
 * in the shared static map ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler. Every method
 * walks that map's entries, skips those whose rangeSceneHandle differs, acts on the first match
 * and then stops. One group completes pending requests: it takes the callback stored under
 * requestIndex in a per-operation map, removes it, and invokes it with the error code and any
 * payload. The other group forwards unsolicited events to the scene's event, item, team or stream
 * handler, passing the map key, the ZegoRangeScene, as the source. Integer states become enums by
 * ordinal position, and string or user arrays become ArrayLists.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserCountCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserListInViewCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLoginSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLogoutSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;

import java.util.Map;
import java.util.Set;

/**
 * Routes native range scene events to the handlers and pending request callbacks of the scene with the matching handle.
 */
public class ZegoRangeSceneJniCallback {
    /**
     * Completes the create-item request numbered requestIndex on the scene whose handle matches.
     * If no entry matches, or the matching entry's map is null, nothing happens and the result is
     * dropped. Example: handle 3 with requestIndex 7 finds the entry whose rangeSceneHandle is 3,
     * takes the callback under key 7, removes that key, and calls the callback with errorCode and
     * itemID.
     */
    public static void onCreateItem(int handle, int requestIndex, int errorCode, long itemID) {
        // The shared map is read at call time, so a scene whose entry is absent or carries a
        // different handle when the result arrives never sees it.
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            // A null callback map is treated like a handle mismatch: the loop continues to later
            // entries instead of stopping at this scene, so only an entry with both the right
            // handle and a map ends the search.
            if (e.getValue().rangeSceneHandle != handle || e.getValue().createItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneCreateItemCallback iZegoRangeSceneCreateItemCallback = e.getValue().createItemCallbackHashMap.get(requestIndex);
            // The key is removed before the callback runs and even when no callback was stored
            // under it, so each request index resolves at most once; a second result for index 7
            // would find nothing and be ignored.
            e.getValue().createItemCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneCreateItemCallback != null) {
                iZegoRangeSceneCreateItemCallback.onCreateItemCallback(errorCode, itemID);
            }
            // Only the first entry with this handle and a non-null map is served; any later entry
            // with the same handle is never examined.
            break;
        }
    }
    /**
     * Completes a destroy-item request with the same lookup, remove and invoke sequence as
     * onCreateItem, using destroyItemCallbackHashMap; itemID is forwarded exactly as received,
     * whatever errorCode says.
     */
    public static void onDestroyItem(int handle, int requestIndex, int errorCode, long itemID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().destroyItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneDestroyItemCallback iZegoRangeSceneDestroyItemCallback = e.getValue().destroyItemCallbackHashMap.get(requestIndex);
            e.getValue().destroyItemCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneDestroyItemCallback != null) {
                iZegoRangeSceneDestroyItemCallback.onDestroyItemCallback(errorCode, itemID);
            }
            break;
        }
    }
    /**
     * Completes a bind-item request from bindItemCallbackHashMap; the stored callback is consumed
     * even if errorCode reports a failure, so a retry has to register a new callback under a new
     * index.
     */
    public static void onBindItem(int handle, int requestIndex, int errorCode, long itemID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().bindItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneBindItemCallback iZegoRangeSceneBindItemCallback = e.getValue().bindItemCallbackHashMap.get(requestIndex);
            e.getValue().bindItemCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneBindItemCallback != null) {
                iZegoRangeSceneBindItemCallback.onBindItemCallback(errorCode, itemID);
            }
            break;
        }
    }
    /**
     * Completes an unbind-item request from unbindItemCallbackHashMap, one-shot like the other
     * request results; a missing callback or map means the result is silently discarded.
     */
    public static void onUnbindItem(int handle, int requestIndex, int errorCode, long itemID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().unbindItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneUnbindItemCallback iZegoRangeSceneUnbindItemCallback = e.getValue().unbindItemCallbackHashMap.get(requestIndex);
            e.getValue().unbindItemCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneUnbindItemCallback != null) {
                iZegoRangeSceneUnbindItemCallback.onUnbindItemCallback(errorCode, itemID);
            }
            break;
        }
    }
    /**
     * Completes an update-item-status request from updateItemStatusCallbackHashMap; itemID
     * identifies the item the result concerns and is not checked against anything here.
     */
    public static void onUpdateItemStatus(int handle, int requestIndex, int errorCode, long itemID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().updateItemStatusCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneUpdateItemStatusCallback iZegoRangeSceneUpdateItemStatusCallback = e.getValue().updateItemStatusCallbackHashMap.get(requestIndex);
            e.getValue().updateItemStatusCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneUpdateItemStatusCallback != null) {
                iZegoRangeSceneUpdateItemStatusCallback.onUpdateItemStatusCallback(errorCode, itemID);
            }
            break;
        }
    }
    /**
     * Completes an update-item-command request from updateItemCommandCallbackHashMap, following
     * the same rule that the first matching entry with a map wins and the index is removed before
     * invoking.
     */
    public static void onUpdateItemCommand(int handle, int requestIndex, int errorCode, long itemID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().updateItemCommandCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneUpdateItemCommandCallback iZegoRangeSceneUpdateItemCommandCallback = e.getValue().updateItemCommandCallbackHashMap.get(requestIndex);
            e.getValue().updateItemCommandCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneUpdateItemCommandCallback != null) {
                iZegoRangeSceneUpdateItemCommandCallback.onUpdateItemCommandCallback(errorCode, itemID);
            }
            break;
        }
    }
    /**
     * Completes a send-custom-command request; unlike the item results there is no payload, so the
     * callback gets only errorCode.
     */
    public static void onSendCustomCommand(int handle, int requestIndex, int errorCode) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().sendCustomCommandCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneSendCustomCommandCallback iZegoRangeSceneSendCustomCommandCallback = e.getValue().sendCustomCommandCallbackHashMap.get(requestIndex);
            e.getValue().sendCustomCommandCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneSendCustomCommandCallback != null) {
                iZegoRangeSceneSendCustomCommandCallback.onSendCustomCommandCallback(errorCode);
            }
            break;
        }
    }
    /**
     * Completes a get-user-list-in-view request. The array-to-list copy happens only after a
     * matching entry with a non-null map is found, so a result for an unknown handle skips the
     * copy entirely.
     */
    public static void onGetUserListInViewCallback(int handle, int requestIndex, int errorCode, String[] userIDs) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().getUserListInViewCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneGetUserListInViewCallback iZegoRangeSceneGetUserListInViewCallback = e.getValue().getUserListInViewCallbackHashMap.get(requestIndex);
            e.getValue().getUserListInViewCallbackHashMap.remove(requestIndex);
            // A null userIDs array produces an empty list instead of null, so the callback, when
            // invoked, never receives null; element order follows the array and null or repeated
            // IDs are copied as they are.
            java.util.ArrayList<String> userIDsList = new java.util.ArrayList<String>();
            if (userIDs != null) {
                for (int i = 0; i < userIDs.length; i++) {
                    userIDsList.add(userIDs[i]);
                }
            }
            if (iZegoRangeSceneGetUserListInViewCallback != null) {
                iZegoRangeSceneGetUserListInViewCallback.onGetUserListInViewCallback(errorCode, userIDsList);
            }
            break;
        }
    }
    /**
     * Completes a get-user-count request; userCount is passed on unchecked together with
     * errorCode, so the callback must consult errorCode before trusting the count.
     */
    public static void onGetUserCountCallback(int handle, int requestIndex, int errorCode, int userCount) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().getUserCountCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneGetUserCountCallback iZegoRangeSceneGetUserCountCallback = e.getValue().getUserCountCallbackHashMap.get(requestIndex);
            e.getValue().getUserCountCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneGetUserCountCallback != null) {
                iZegoRangeSceneGetUserCountCallback.onGetUserCountCallback(errorCode, userCount);
            }
            break;
        }
    }
    /**
     * Completes a login request; config has no null check here, so whatever object or null arrives
     * is handed to the callback unchanged and not copied.
     */
    public static void onLoginSceneCallback(int handle, int requestIndex, int errorCode, im.zego.zegoexpress.entity.ZegoSceneConfig config) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().loginSceneCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneLoginSceneCallback iZegoRangeSceneLoginSceneCallback = e.getValue().loginSceneCallbackHashMap.get(requestIndex);
            e.getValue().loginSceneCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneLoginSceneCallback != null) {
                iZegoRangeSceneLoginSceneCallback.onLoginSceneCallback(errorCode, config);
            }
            break;
        }
    }
    /**
     * Completes a logout request. Only the logout entry for this index is removed; the other
     * callback maps and the handler fields are left as they were, so pending requests of other
     * kinds and the event handlers stay registered.
     */
    public static void onLogoutSceneCallback(int handle, int requestIndex, int errorCode) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().logoutSceneCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneLogoutSceneCallback iZegoRangeSceneLogoutSceneCallback = e.getValue().logoutSceneCallbackHashMap.get(requestIndex);
            e.getValue().logoutSceneCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneLogoutSceneCallback != null) {
                iZegoRangeSceneLogoutSceneCallback.onLogoutSceneCallback(errorCode);
            }
            break;
        }
    }
    /**
     * Forwards a token-expiry warning to the scene's eventHandler. Event forwarders have no
     * requestIndex and remove nothing, so the handler receives every such event for as long as it
     * is set.
     */
    public static void onSceneTokenWillExpire(int handle, int remainTimeInSecond) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            // Event forwarders test only the handle. A null handler is checked after the match and
            // the loop still breaks, so a second entry with the same handle is never tried, unlike
            // the request methods that skip a null map.
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                // The ZegoRangeScene key is passed so a handler shared by several scenes can tell
                // them apart; remainTimeInSecond is forwarded as received.
                iZegoRangeSceneEventHandler.onSceneTokenWillExpire(e.getKey(), remainTimeInSecond);
            }
            break;
        }
    }
    /**
     * Forwards a user entering the view; user and position are passed by reference without null
     * checks or copies.
     */
    public static void onEnterView(int handle, im.zego.zegoexpress.entity.ZegoUser user, im.zego.zegoexpress.entity.ZegoPosition position) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                iZegoRangeSceneEventHandler.onEnterView(e.getKey(), user, position);
            }
            break;
        }
    }
    /**
     * Forwards a user leaving the view; only the user ID is supplied, so a handler that tracks
     * positions has to look up the user itself.
     */
    public static void onLeaveView(int handle, String userID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                iZegoRangeSceneEventHandler.onLeaveView(e.getKey(), userID);
            }
            break;
        }
    }
    /**
     * Forwards a user status change. The same byte array instance is passed on, so changes the
     * handler makes to data are visible to anything else holding that array; type stays a raw int.
     */
    public static void onUserStatusUpdate(int handle, String userID, im.zego.zegoexpress.entity.ZegoPosition position, int type, byte[] data) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                iZegoRangeSceneEventHandler.onUserStatusUpdate(e.getKey(), userID, position, type, data);
            }
            break;
        }
    }
    /**
     * Forwards a user command change with the same argument shape as onUserStatusUpdate, but to
     * the handler's separate onUserCommandUpdate method.
     */
    public static void onUserCommandUpdate(int handle, String userID, im.zego.zegoexpress.entity.ZegoPosition position, int type, byte[] data) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                iZegoRangeSceneEventHandler.onUserCommandUpdate(e.getKey(), userID, position, type, data);
            }
            break;
        }
    }
    /**
     * Forwards a scene state change, with the integer state translated to ZegoSceneState and
     * reason left as a raw int.
     */
    public static void onSceneStateUpdate(int handle, int state, int reason) {
        // Conversion is by ordinal: state 0 selects the first declared ZegoSceneState constant and
        // state 2 the third. Because this runs before the loop, an out-of-range state throws
        // ArrayIndexOutOfBoundsException even when no scene matches the handle.
        im.zego.zegoexpress.constants.ZegoSceneState sceneState = im.zego.zegoexpress.constants.ZegoSceneState.values()[state];
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                iZegoRangeSceneEventHandler.onSceneStateUpdate(e.getKey(), sceneState, reason);
            }
            break;
        }
    }
    /**
     * Forwards a custom command payload to eventHandler; the byte array is passed as is, including
     * null or an empty array.
     */
    public static void onCustomCommandUpdate(int handle, byte[] data) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneEventHandler iZegoRangeSceneEventHandler = e.getValue().eventHandler;
            if (iZegoRangeSceneEventHandler != null) {
                iZegoRangeSceneEventHandler.onCustomCommandUpdate(e.getKey(), data);
            }
            break;
        }
    }
    /**
     * Forwards an item entering the view to rangeSceneItemEventHandler, a field separate from
     * eventHandler, so a scene with only an event handler receives no item events.
     */
    public static void onItemEnterView(int handle, long itemID, int type, im.zego.zegoexpress.entity.ZegoPosition position, String[] userList) {
        // The list is built before the loop, so the copy is made even if no scene matches; a null
        // userList becomes an empty list.
        java.util.ArrayList<String> userListList = new java.util.ArrayList<String>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                userListList.add(userList[i]);
            }
        }
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler iZegoRangeSceneItemEventHandler = e.getValue().rangeSceneItemEventHandler;
            if (iZegoRangeSceneItemEventHandler != null) {
                iZegoRangeSceneItemEventHandler.onItemEnterView(e.getKey(), itemID, type, position, userListList);
            }
            break;
        }
    }
    /**
     * Forwards an item leaving the view to the item handler; only the item ID is supplied.
     */
    public static void onItemLeaveView(int handle, long itemID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler iZegoRangeSceneItemEventHandler = e.getValue().rangeSceneItemEventHandler;
            if (iZegoRangeSceneItemEventHandler != null) {
                iZegoRangeSceneItemEventHandler.onItemLeaveView(e.getKey(), itemID);
            }
            break;
        }
    }
    /**
     * Forwards an item status change; position and data are passed by reference and type remains
     * an unconverted int.
     */
    public static void onItemStatusUpdate(int handle, long itemID, im.zego.zegoexpress.entity.ZegoPosition position, int type, byte[] data) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler iZegoRangeSceneItemEventHandler = e.getValue().rangeSceneItemEventHandler;
            if (iZegoRangeSceneItemEventHandler != null) {
                iZegoRangeSceneItemEventHandler.onItemStatusUpdate(e.getKey(), itemID, position, type, data);
            }
            break;
        }
    }
    /**
     * Forwards an item command change, mirroring onItemStatusUpdate but calling the handler's
     * onItemCommandUpdate.
     */
    public static void onItemCommandUpdate(int handle, long itemID, im.zego.zegoexpress.entity.ZegoPosition position, int type, byte[] data) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler iZegoRangeSceneItemEventHandler = e.getValue().rangeSceneItemEventHandler;
            if (iZegoRangeSceneItemEventHandler != null) {
                iZegoRangeSceneItemEventHandler.onItemCommandUpdate(e.getKey(), itemID, position, type, data);
            }
            break;
        }
    }
    /**
     * Forwards a bind change for one item; a single userID is supplied, whereas the unbind event
     * carries a list of users.
     */
    public static void onItemBindUpdate(int handle, long itemID, String userID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler iZegoRangeSceneItemEventHandler = e.getValue().rangeSceneItemEventHandler;
            if (iZegoRangeSceneItemEventHandler != null) {
                iZegoRangeSceneItemEventHandler.onItemBindUpdate(e.getKey(), itemID, userID);
            }
            break;
        }
    }
    /**
     * Forwards an unbind change for one item, with the user array copied into a list first.
     */
    public static void onItemUnbindUpdate(int handle, long itemID, String[] userList) {
        // Same conversion as in onItemEnterView: null gives an empty list, and the copy is made
        // before any handle match.
        java.util.ArrayList<String> userListList = new java.util.ArrayList<String>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                userListList.add(userList[i]);
            }
        }
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler iZegoRangeSceneItemEventHandler = e.getValue().rangeSceneItemEventHandler;
            if (iZegoRangeSceneItemEventHandler != null) {
                iZegoRangeSceneItemEventHandler.onItemUnbindUpdate(e.getKey(), itemID, userListList);
            }
            break;
        }
    }
    /**
     * Completes a join-team request from joinTeamCallbackHashMap and passes teamID through; the
     * index is consumed whether or not the join succeeded.
     */
    public static void onJoinTeamCallback(int handle, int requestIndex, int errorCode, int teamID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().joinTeamCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneJoinTeamCallback iZegoRangeSceneJoinTeamCallback = e.getValue().joinTeamCallbackHashMap.get(requestIndex);
            e.getValue().joinTeamCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneJoinTeamCallback != null) {
                iZegoRangeSceneJoinTeamCallback.onJoinTeamCallback(errorCode, teamID);
            }
            break;
        }
    }
    /**
     * Completes a leave-team request from leaveTeamCallbackHashMap; this touches only the leave
     * map, so a join still pending for the same scene keeps its callback.
     */
    public static void onLeaveTeamCallback(int handle, int requestIndex, int errorCode, int teamID) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle || e.getValue().leaveTeamCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneLeaveTeamCallback iZegoRangeSceneLeaveTeamCallback = e.getValue().leaveTeamCallbackHashMap.get(requestIndex);
            e.getValue().leaveTeamCallbackHashMap.remove(requestIndex);
            if (iZegoRangeSceneLeaveTeamCallback != null) {
                iZegoRangeSceneLeaveTeamCallback.onLeaveTeamCallback(errorCode, teamID);
            }
            break;
        }
    }
    /**
     * Forwards a team state change to rangeSceneTeamEventHandler together with the team ID and a
     * raw reason code.
     */
    public static void onTeamStateUpdate(int handle, int teamID, int state, int reason) {
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneTeamEventHandler iZegoRangeSceneTeamEventHandler = e.getValue().rangeSceneTeamEventHandler;
            if (iZegoRangeSceneTeamEventHandler != null) {
                // Unlike onSceneStateUpdate, the ordinal lookup sits inside the call, so it runs
                // only when a matching scene has a team handler; state 1 maps to the second
                // declared ZegoTeamState constant.
                iZegoRangeSceneTeamEventHandler.onTeamStateUpdate(e.getKey(), teamID, im.zego.zegoexpress.constants.ZegoTeamState.values()[state], reason);
            }
            break;
        }
    }
    /**
     * Forwards a change in a team's membership; type is turned into ZegoUpdateType and the users
     * into a list.
     */
    public static void onTeamMemberUpdate(int handle, int teamID, int type, im.zego.zegoexpress.entity.ZegoUser[] userList) {
        // The ZegoUser references themselves are shared, not cloned, and a null array yields an
        // empty list; the copy is made before the handle search.
        java.util.ArrayList<im.zego.zegoexpress.entity.ZegoUser> userListList = new java.util.ArrayList<im.zego.zegoexpress.entity.ZegoUser>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                userListList.add(userList[i]);
            }
        }
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneTeamEventHandler iZegoRangeSceneTeamEventHandler = e.getValue().rangeSceneTeamEventHandler;
            if (iZegoRangeSceneTeamEventHandler != null) {
                // The ZegoUpdateType lookup is evaluated only when a team handler exists, so an
                // out-of-range type goes unnoticed if no handler is set.
                iZegoRangeSceneTeamEventHandler.onTeamMemberUpdate(e.getKey(), teamID, im.zego.zegoexpress.constants.ZegoUpdateType.values()[type], userListList);
            }
            break;
        }
    }
    /**
     * Forwards a user's stream state change to rangeSceneStreamEventHandler, identified by both
     * user and stream ID.
     */
    public static void onUserStreamStateUpdate(int handle, String userID, String streamID, int state) {
        // Converted before the loop, so an out-of-range state throws
        // ArrayIndexOutOfBoundsException regardless of whether any scene or handler would receive
        // it.
        im.zego.zegoexpress.constants.ZegoStreamState streamState = im.zego.zegoexpress.constants.ZegoStreamState.values()[state];
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler iZegoRangeSceneStreamEventHandler = e.getValue().rangeSceneStreamEventHandler;
            if (iZegoRangeSceneStreamEventHandler != null) {
                iZegoRangeSceneStreamEventHandler.onUserStreamStateUpdate(e.getKey(), userID, streamID, streamState);
            }
            break;
        }
    }
    /**
     * Forwards a user's microphone state; the int is turned into ZegoDeviceState by ordinal before
     * the handle search.
     */
    public static void onUserMicUpdate(int handle, String userID, int state) {
        im.zego.zegoexpress.constants.ZegoDeviceState deviceState = im.zego.zegoexpress.constants.ZegoDeviceState.values()[state];
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler iZegoRangeSceneStreamEventHandler = e.getValue().rangeSceneStreamEventHandler;
            if (iZegoRangeSceneStreamEventHandler != null) {
                iZegoRangeSceneStreamEventHandler.onUserMicUpdate(e.getKey(), userID, deviceState);
            }
            break;
        }
    }
    /**
     * Forwards a user's camera state using the same ZegoDeviceState ordinal conversion as the
     * microphone event, evaluated before the loop.
     */
    public static void onUserCameraUpdate(int handle, String userID, int state) {
        im.zego.zegoexpress.constants.ZegoDeviceState deviceState = im.zego.zegoexpress.constants.ZegoDeviceState.values()[state];
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler iZegoRangeSceneStreamEventHandler = e.getValue().rangeSceneStreamEventHandler;
            if (iZegoRangeSceneStreamEventHandler != null) {
                iZegoRangeSceneStreamEventHandler.onUserCameraUpdate(e.getKey(), userID, deviceState);
            }
            break;
        }
    }
    /**
     * Forwards a user's speaker state, again converted to ZegoDeviceState first and delivered only
     * to the first scene with this handle.
     */
    public static void onUserSpeakerUpdate(int handle, String userID, int state) {
        im.zego.zegoexpress.constants.ZegoDeviceState deviceState = im.zego.zegoexpress.constants.ZegoDeviceState.values()[state];
        Set<Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>> entrySet = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet();
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> e : entrySet) {
            if (e.getValue().rangeSceneHandle != handle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler iZegoRangeSceneStreamEventHandler = e.getValue().rangeSceneStreamEventHandler;
            if (iZegoRangeSceneStreamEventHandler != null) {
                iZegoRangeSceneStreamEventHandler.onUserSpeakerUpdate(e.getKey(), userID, deviceState);
            }
            break;
        }
    }
}
