/*
 * Static DRM session event methods, each taking a DrmSessionEventListener, an int and an optional
 * media period id; every body is empty, so a call returns at once without reading the listener or
 * any argument.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmSessionEventDispatch{
  /**
   * The extra int and a null mediaPeriodId are both accepted, since nothing here reads them.
   */
  public static void onDrmSessionAcquired(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int i2){
}
  public static void onDrmKeysLoaded(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId){
}
  @Deprecated
  public static void onDrmKeysRestored(DrmSessionEventListener drmSessionEventListener, int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId){
}
}
