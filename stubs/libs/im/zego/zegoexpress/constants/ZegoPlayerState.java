/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine constants */
package im.zego.zegoexpress.constants;

/** Engine constant. */
public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
