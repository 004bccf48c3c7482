/*
 * Glide targets that draw into an ImageView without blanking it between loads: a placeholder
 * replaces the current image only when one is given. Subclasses supply setImage for Bitmap or
 * Drawable resources. When the loaded resource is Animatable it is kept in a field, started on
 * load and on lifecycle start, and stopped on clear and on lifecycle stop.
 */
package com.melvavel.jimsdk.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * @描述 显示动画图片的ImageView目标
 * onStart时恢复动画
 * onStop时停止动画
 */

public abstract class SeamlessImageViewTargets<Z> extends CustomViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {

    public SeamlessImageViewTargets(@NonNull ImageView view) {
        super(view);
    }

    @Nullable
    public Animatable animatable;

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        // A null placeholder leaves the previous image in the view.
        if (animatable != null) {
            animatable.stop();
        }
        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onResourceLoading(@Nullable Drawable placeholder) {
        super.onResourceLoading(placeholder);
        // As with clearing, a new load keeps the old image unless a placeholder is supplied.
        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    /**
     * A non-animatable resource clears the field, so a later onStart cannot restart an old
     * animation.
     */
    public final void setAnimatableResource(Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    @Nullable
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // setResource(null) empties the view through setImage first; a null error drawable then
        // leaves it empty.
        setResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // When a transition runs, it has already drawn through setDrawable and getCurrentDrawable,
        // so only animation tracking remains. Without a transition, or if it declines, the
        // resource is set directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        } else {
            setAnimatableResource(resource);
        }
    }

    public abstract void setImage(Z resource);

    public final void setResource(Z resource) {
        setImage(resource);
        setAnimatableResource(resource);
    }

    public static class SeamlessBitmapImageViewTarget extends SeamlessImageViewTargets<Bitmap> {

        public SeamlessBitmapImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void setImage(Bitmap resource) {
            view.setImageBitmap(resource);
        }
    }

    public static class SeamlessDrawableImageViewTarget extends SeamlessImageViewTargets<Drawable> {

        public SeamlessDrawableImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void setImage(Drawable resource) {
            view.setImageDrawable(resource);
        }
    }
}
