/*
 * Adapts PictureSelector's image-loading calls to Glide through one shared instance. Every method
 * first asks ImageLoaderUtils whether the context is still alive and returns without touching
 * Glide when it is not, so the target view simply keeps what it showed before. Glide.with on a
 * destroyed activity throws, which is why the check comes before each call. Loads use Glide's
 * default caching; only the crop, sizing and bitmap choice differ between methods.
 */
package com.melvavel.mediapick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.widget.GifLargeImageView;
import com.melvavel.mediapick.utils.ImageLoaderUtils;

/**
 * PictureSelector's image loading through Glide. Requests for a finished or destroyed activity
 * are skipped.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created eagerly when the class loads; the private constructor means this is the only
     * instance.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    /**
     * PicturePreviewUtil and PictureSelectorUtil both pass this same object to PictureSelector.
     */
    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // A dead context ends the call here, before Glide.with can be reached.
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a still picture or a GIF into the large-image preview; a GIF plays.
     */
    public void loadImage(Context context, String url, GifLargeImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // A plain ImageView target can't be used here, so a CustomViewTarget passes each Drawable
        // Glide produces to the view's setImage.
        Glide.with(context).load(url).into(new CustomViewTarget<GifLargeImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setImage(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // No error drawable is set on this request, so this normally passes null and
                // clears the view.
                view.setImage(errorDrawable);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Called when Glide releases the request; the view drops the old drawable so it no
                // longer shows a recycled resource.
                view.setImage(placeholder);
            }
        });
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // override caps the decoded size at maxWidth by maxHeight, so a large file is not decoded
        // at full resolution.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // asBitmap decodes one still frame, so an animated file shows as a static album cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // centerCrop fills the square grid cell and crops the overflow instead of letterboxing.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // Paused requests stay queued until resumeRequests runs on the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // Resumes whatever pauseRequests held back for this context.
        Glide.with(context).resumeRequests();
    }
}
