/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): callback */
package im.zego.zegoexpress.callback;

/** Told when destroyEngine has finished. */
public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
