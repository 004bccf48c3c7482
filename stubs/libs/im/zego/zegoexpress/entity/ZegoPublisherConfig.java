/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine entity */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;

/** Publishing settings. */
public class ZegoPublisherConfig {
    public ZegoStreamCensorshipMode streamCensorshipMode = ZegoStreamCensorshipMode.NONE;
}
