/*
 * Implements ILoaderStrategy on Glide. loadImage turns a LoaderOptions into one Glide request and
 * starts it into the target ImageView. The image source is picked in a fixed order: URL, then
 * file, then resource id, then Uri. These four use a request manager tied to the context in
 * LoaderUtils, cached in a static field, so init must run first. release drops the cached manager.
 * pause, resume and stop act on the manager Glide returns for the context passed in.
 */
package com.melvavel.jimsdk.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melvavel.jimsdk.imageloader.ILoaderStrategy;
import com.melvavel.jimsdk.imageloader.LoaderOptions;
import com.melvavel.jimsdk.imageloader.LoaderUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class GlideLoader implements ILoaderStrategy {

    /**
     * Shared by all instances and read without a lock in the fast path, so it is volatile.
     */
    public static volatile RequestManager requestManager;

    /**
     * A 200 ms fade with cross-fade enabled, so the old drawable fades out while the new one fades
     * in, rather than the new one being drawn over it.
     */
    public DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory
            .Builder(200)
            .setCrossFadeEnabled(true)
            .build();

    @Override
    public void init(Context context) {
        LoaderUtils.setContext(context);
    }

    @Override
    public void loadImage(final LoaderOptions options) {
        RequestBuilder<Drawable> requestBuilder = null;
        //1.设置图片的目标地址
        if (!TextUtils.isEmpty(options.getUrl())) {
            logMessage("loadImage: url===" + options.getUrl());
            requestBuilder = getApplicationRequestManager().asDrawable().load(options.getUrl());
        } else if (options.getFile() != null) {
            requestBuilder = getApplicationRequestManager().asDrawable().load(options.getFile());
            logMessage("loadImage: getFile===" + options.getFile());
        } else if (options.getResId() != 0) {
            requestBuilder = getApplicationRequestManager().asDrawable().load(options.getResId());
            logMessage("loadImage: getDrawableResId===" + options.getResId());
        } else if (options.getUri() != null) {
            requestBuilder = getApplicationRequestManager().asDrawable().load(options.getUri());
            logMessage("loadImage: uri===" + options.getUri());
        } else {
            // With no source at all, an empty string is loaded through a manager tied to the
            // target view rather than the cached one.
            requestBuilder = getRequestManager(options.getTarget()).asDrawable().load("");
        }
        if (requestBuilder == null) {
            throw new NullPointerException("Picture source is not set，and requestBuilder must not be null");
        }
        //2.是否需要重置大小
        if (options.getHeight() > 0 && options.getWidth() > 0) {
            logMessage(String.format("重置图片大小，宽==%s,高==%s", options.getWidth(), options.getHeight()));
            requestBuilder.override(options.getWidth(), options.getHeight());
        }
        //3.图片显示方式   加载策略
        if (options.isDiskCache()) {
            logMessage("loadImage: 磁盘缓存");
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        // isCircle adds a centerCrop here, and when a radius is set it also selects the combined
        // transform below.
        if (options.isCircle()) {
            logMessage("loadImage: 图片显示方式   centerCrop");
            requestBuilder.centerCrop();
        }
        //4.set error image
        if (options.getErrorRes() != 0) {
            logMessage("loadImage: 设置了加载失败图片===" + options.getErrorRes());
            requestBuilder.error(options.getErrorRes());
        }
        // If both an error resource and an error drawable are set, the drawable, applied second,
        // replaces the resource.
        if (options.getErrorDrawable() != null) {
            logMessage("loadImage: 设置了加载失败图片===" + options.getErrorDrawable());
            requestBuilder.error(options.getErrorDrawable());
        }
        //5.set placeHolder image
        if (options.getPlaceholderRes() != 0) {
            logMessage("loadImage: 设置了加载占位===" + options.getPlaceholderRes());
            requestBuilder.placeholder(options.getPlaceholderRes());
        }
        // The same precedence applies to placeholders: the drawable wins over the resource id.
        if (options.getPlaceholder() != null) {
            logMessage("loadImage: 设置了加载占位===" + options.getPlaceholder());
            requestBuilder.placeholder(options.getPlaceholder());
        }
        //6.set Transformation
        if (options.getRadius() != 0) {
            logMessage("loadImage: 设置了图片圆角显示===" + options.getRadius());

            // The radius is cast to int, which drops any fraction, so 8.9 gives 8 px corners; with
            // isCircle the image is center-cropped before the corners are rounded.
            if (options.isCircle()) {
                requestBuilder.transform(new CenterCrop(),
                        new RoundedCorners((int) options.getRadius()));//圆角
            } else {
                requestBuilder.transform(new RoundedCorners((int) options.getRadius()));
            }
        }
        //7.重要：加载策略
        if (options.isCrossFade()) {
            // Cross-fade uses the shared 200 ms factory.
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory));
        }
        // Order matters: if both flags are set, the later call wins and the memory cache stays
        // enabled.
        if (options.isSkipMemoryCache()) {
            requestBuilder.skipMemoryCache(true);
        }
        if (options.isMemoryCache()) {
            requestBuilder.skipMemoryCache(false);
        }

        // URLs ending in "gif", such as ".../a.gif", override the earlier cache settings with
        // automatic disk caching and no memory cache, whatever the options say.
        if (!TextUtils.isEmpty(options.getUrl()) && options.getUrl().endsWith("gif")) {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true);
        }

        final Object view = options.getTarget();
        if (view instanceof ImageView) {
            logMessage("options.getTargetView() instanceof ImageView");
            try {
                // onLoadFailed returns false so Glide still shows the error drawable.
                // onResourceReady sets the drawable itself and also returns false, so Glide's own
                // target then sets it again, with any transition.
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((ImageView) view).setImageDrawable(drawable);
                        return false;
                    }
                }).into((ImageView) view);//load into imageView
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A target that is not an ImageView is rejected only after the request has been
            // configured, and into is never called, so nothing starts.
            throw new IllegalArgumentException("The target view is not ImageView or its subclass");
        }
    }


    @Override
    public void pause(Context context) {
        logMessage("pause: pause-----------------------------------------------------");
        if (context == null) {
            return;
        }

        // Glide.with(context) returns the manager bound to that context's lifecycle. When it
        // differs from the cached manager, requests started through the cached one are not
        // affected.
        final RequestManager requestManager = Glide.with(context);

        requestManager.pauseRequests();

    }

    @Override
    public void resume(Context context) {
        logMessage("pause: pause****************************************************");

        if (context == null) {
            return;
        }

        final RequestManager requestManager = Glide.with(context);

        requestManager.resumeRequests();

    }

    @Override
    public void stop(Context context) {
        if (context == null) {
            return;
        }

        final RequestManager requestManager = Glide.with(context);
        // Calls the manager's lifecycle stop callback directly, as if its host had stopped.
        requestManager.onStop();

    }

    public final RequestManager getRequestManager(View target) {
        return Glide.with(target);
    }

    public static RequestManager getApplicationRequestManager() {
        // Uses the same double-checked locking as the shared client; LoaderUtils.getContext must
        // already have been set by init.
        if (requestManager == null) {
            synchronized (GlideLoader.class) {
                if (requestManager == null)
                    requestManager =  Glide.with(LoaderUtils.getContext());
            }
        }
        return requestManager;
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Only clears the cached reference, so the next load creates a fresh manager from the
        // stored context.
        requestManager = null;
    }

    public final void logMessage(String text) {
    }

}
