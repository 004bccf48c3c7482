/*
 * A mutable description of one image request: its source, its display options and the view it goes
 * into. Each constructor sets one source, either a file, a URL or a resource id, and leaves the
 * others null or 0. The chainable setters return this, so options can be built in one expression.
 * into stores the target view and hands the object to the ImageLoader singleton. That loader runs
 * it through this object's strategy if one is set, and through its global strategy otherwise.
 * Several public fields have no setter and can only be assigned directly.
 */
package com.melvavel.jimsdk.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.File;

public class LoaderOptions {
    public File file;
    public String url;
    public float radius;
    public Uri uri;
    public int width, height;
    public boolean circle;
    public Drawable errorDrawable;
    public int errorRes;
    public int placeholderRes;
    /**
     * RGB_565 stores 2 bytes per pixel and no alpha channel, half the memory of ARGB_8888.
     */
    public Bitmap.Config config = Bitmap.Config.RGB_565;
    public View target;
    public Drawable placeholder;
    public boolean crossFade;
    public boolean memoryCache;
    public boolean diskCache;
    public boolean skipMemoryCache;
    /**
     * Left null for resource and file sources, which makes ImageLoader use its static strategy.
     */
    public ILoaderStrategy strategy;
    /**
     * used to record resource id.
     */
    public int resId;


    public LoaderOptions(File file) {
        this.file = file;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }


    public View getTarget() {
        return target;
    }

    public boolean isMemoryCache() {
        return memoryCache;
    }


    public boolean isCrossFade() {
        return crossFade;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public LoaderOptions(String url) {
        this.url = url;
    }

    public ILoaderStrategy getStrategy() {
        return strategy;
    }

    public LoaderOptions setStrategy(ILoaderStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Loads past Glide's memory cache (a local file that was just replaced).
     */
    public LoaderOptions skipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public LoaderOptions setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public LoaderOptions(int resId) {
        this.resId = resId;
    }


    public boolean isCircle() {
        return circle;
    }

    /**
     * Stores the target and then starts loading at once. A second call loads again into the newer
     * view.
     */
    public void into(View target) {
        this.target = target;
        load();
    }

    /**
     * Can be called without into, in which case the target stays null.
     */
    public final void load() {
        ImageLoader.getInstance().load(this);
    }

    public File getFile() {
        return file;
    }

    /**
     * Both dimensions stay 0 unless set here.
     */
    public LoaderOptions setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }


    public Drawable getPlaceholder() {
        return placeholder;
    }


    public LoaderOptions setPlaceholderRes(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public LoaderOptions setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public int getResId() {
        return resId;
    }


    public Drawable getErrorDrawable() {
        return errorDrawable;
    }


    public LoaderOptions setErrorRes(@DrawableRes int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

}
