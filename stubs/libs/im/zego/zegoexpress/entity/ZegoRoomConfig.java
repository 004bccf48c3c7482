/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine entity */
package im.zego.zegoexpress.entity;

/** Room login settings. */
public class ZegoRoomConfig {
    public String token = "";
    public boolean isUserStatusNotify;
}
