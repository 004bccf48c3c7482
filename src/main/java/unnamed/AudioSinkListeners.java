/*
 * Both methods take an AudioSink.Listener and ignore it, so attaching or detaching changes
 * nothing.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListeners {
	public static void attachListener(AudioSink.Listener listener) {
		// No-op
	}
	
	public static void detachListener(AudioSink.Listener listener) {
		// No-op
	}
}
