/* Stand-in for LargeImageView (com.shizhefei.view.largeimage, not served by any registry): an image view for
 * pictures too large to decode whole, which reads them through a region decoder at a size that fits. */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

/**
 * Shows a drawable, or a picture from a decoder factory sampled down to the view's size (the screen's
 * before layout), fitted in the middle.
 */
public class LargeImageView extends ImageView {

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    /** Shows defaultDrawable, then the factory's picture once decoded; defaultDrawable stays if it can't be. */
    public void setImage(BitmapDecoderFactory factory, Drawable defaultDrawable) {
        setImageDrawable(defaultDrawable);
        Bitmap bitmap = decode(factory);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    private Bitmap decode(BitmapDecoderFactory factory) {
        BitmapRegionDecoder decoder = null;
        try {
            decoder = factory.made();
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            int maxWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int maxHeight = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (width / (options.inSampleSize * 2) >= maxWidth || height / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            return decoder.decodeRegion(new Rect(0, 0, width, height), options);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
        }
    }
}
