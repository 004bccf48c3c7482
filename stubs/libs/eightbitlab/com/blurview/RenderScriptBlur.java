/* Stand-in for BlurView 1.x (eightbitlab.com.blurview, not served by any registry): its RenderScript blur,
 * done here in plain Java (RenderScript is native code). */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs with three passes of a box blur across and down, which comes close to a Gaussian blur. */
public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int radius = Math.max(1, Math.round(blurRadius));
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel with its neighbours up to radius away along a row (across) or a column. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean across) {
        int lines = across ? height : width;
        int length = across ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[across ? line * width + k : k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[across ? line * width + i : i * width + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
