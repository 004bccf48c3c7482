/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine entity */
package im.zego.zegoexpress.entity;

/** A stream published in a room. */
public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo = "";
}
