/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine entity */
package im.zego.zegoexpress.entity;

/** Engine report entity (its fields are read by no caller). */
public class ZegoSoundLevelInfo {
}
