/* Stand-in for BlurView 1.x (eightbitlab.com.blurview, not served by any registry): a FrameLayout whose
 * background is a blurred picture of the views behind it. */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Each time it draws, it draws the root view (over the frame-clear drawable) into a bitmap at 1/8 scale
 * around its own place on the screen, blurs that, and paints it stretched under its children.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;

    private ViewGroup rootView;
    private BlurAlgorithm blurAlgorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what the root view shows behind this view with the given algorithm. */
    public BlurViewFacade setupWith(@NonNull ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        this.rootView = rootView;
        this.blurAlgorithm = blurAlgorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // This view is inside the root it is capturing: it does not draw itself into the capture.
            return;
        }
        Bitmap blurred = blurredBackground();
        if (blurred != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    private Bitmap blurredBackground() {
        if (rootView == null || blurAlgorithm == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas capture = new Canvas(bitmap);
        int[] own = new int[2];
        int[] root = new int[2];
        getLocationOnScreen(own);
        rootView.getLocationOnScreen(root);
        capture.scale(1 / SCALE, 1 / SCALE);
        capture.translate(root[0] - own[0], root[1] - own[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(capture);
        }
        capturing = true;
        try {
            rootView.draw(capture);
        } finally {
            capturing = false;
        }
        return blurAlgorithm.blur(bitmap, blurRadius);
    }
}
