/* Stand-in for BlurView 1.x (eightbitlab.com.blurview, not served by any registry): the settings of a blur. */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** Settings of a BlurView after setupWith. */
public interface BlurViewFacade {
    /** The drawable painted under the captured views each frame (the window background). */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
