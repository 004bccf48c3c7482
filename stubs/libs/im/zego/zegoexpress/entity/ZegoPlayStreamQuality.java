/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine entity */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

/** Play quality report. */
public class ZegoPlayStreamQuality {
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
}
