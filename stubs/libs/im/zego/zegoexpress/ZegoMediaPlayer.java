/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): media player */
package im.zego.zegoexpress;

/** A media player made by the engine (the calls module makes none). */
public abstract class ZegoMediaPlayer {
}
