/*
 * Glide request listener for PictureDrawable loads that puts the target ImageView on a software
 * layer when a drawable is ready and clears the layer type on failure. Both callbacks cast the
 * target to ImageViewTarget.
 */
package com.melvavel.jimsdk.imageloader.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable>
{
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource)
    {
        // The cast throws ClassCastException if the request's target is not an ImageViewTarget.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide go on to set the drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource)
    {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(ImageView.LAYER_TYPE_NONE, null);
        // False keeps Glide's default failure handling, such as showing an error drawable.
        return false;
    }
}
