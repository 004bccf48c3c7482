/*
 * Shows an image in one of two stacked children: a GifDrawable goes to a plain ImageView and is
 * started, while anything else goes to a LargeImageView. Both children fill the frame, and each
 * setImage call makes exactly one of them visible.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

/**
 * Shows GIFs in a plain ImageView and other images in a LargeImageView.
 */
public class GifLargeImageView extends FrameLayout {

    private LargeImageView largeImageView;
    private ImageView gifImageView;


    public GifLargeImageView(Context context) {
        super(context);
        init(context);
    }

    public GifLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The bitmap is wrapped in a BitmapDrawable, which is not a GifDrawable, so it always ends up
     * in the large view.
     */
    public void setImage(Bitmap imageBitmap) {
        setImageDrawable(new BitmapDrawable(getResources(), imageBitmap));
    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof GifDrawable) {
            gifImageView.setVisibility(VISIBLE);
            largeImageView.setVisibility(GONE);
            // The GIF is started right after it is set on the ImageView.
            gifImageView.setImageDrawable(drawable);
            ((GifDrawable) drawable).start();
        } else {
            gifImageView.setVisibility(GONE);
            largeImageView.setVisibility(VISIBLE);
            largeImageView.setImage(drawable);
        }
    }

    private void init(Context context) {
        largeImageView = new LargeImageView(context);
        gifImageView = new ImageView(context);
        addView(largeImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the GIF view sits above the large view; it starts hidden until a
        // GifDrawable arrives.
        addView(gifImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gifImageView.setVisibility(GONE);
    }

    /**
     * Decoder input always goes to the large view, and the GIF view is hidden.
     */
    public void setImage(BitmapDecoderFactory decoderFactory) {
        gifImageView.setVisibility(GONE);
        largeImageView.setVisibility(VISIBLE);
        largeImageView.setImage(decoderFactory, null);
    }
}
