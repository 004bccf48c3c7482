/* Stand-in for BlurView 1.x (eightbitlab.com.blurview, not served by any registry): a blur of a bitmap. */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Blurs bitmaps. */
public interface BlurAlgorithm {
    /** @return the blurred picture (the given bitmap, blurred in place) */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
