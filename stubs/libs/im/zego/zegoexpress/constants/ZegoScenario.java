/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine constants */
package im.zego.zegoexpress.constants;

/** Engine constant. */
public enum ZegoScenario {
    DEFAULT, STANDARD_VIDEO_CALL, HIGH_QUALITY_VIDEO_CALL, STANDARD_CHATROOM, HIGH_QUALITY_CHATROOM, BROADCAST, KARAOKE
}
