/*
 * The image-loading entry point: a lazily created singleton that hands every request to an
 * ILoaderStrategy, with GlideLoader as the default. The loadUrl, loadResource and loadFile methods
 * create a LoaderOptions. Calling into or load on those options comes back to load here, which
 * uses the options' own strategy when one is set and the static strategy otherwise. URLs that do
 * not start with "http" are converted with NetFilePathConvertor first.
 */
package com.melvavel.jimsdk.imageloader;

import android.content.Context;

import com.melvavel.jimsdk.imageloader.glide.GlideLoader;
import com.melvavel.jimsdk.utils.NetFilePathConvertor;

import java.io.File;

public class ImageLoader {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile ImageLoader instance;
    /**
     * Static and public, so it can be replaced before use and is shared by every caller. Lifecycle
     * calls throw when it is null.
     */
    public static ILoaderStrategy strategy = new GlideLoader();

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void initialize(Context context) {
        checkStrategy();
        strategy.init(context);
    }

    public void load(LoaderOptions options) {
        // if loaderOptions has it's own strategy,
        // use it , oterwise use the default loader
        if (options.getStrategy() != null) {
            options.getStrategy().loadImage(options);
        } else {
            checkStrategy();
            strategy.loadImage(options);
        }
    }

    public LoaderOptions loadUrl(String url) {
        // relative paths are converted to full network addresses
        if (url != null && !url.startsWith("http")) {
            url = NetFilePathConvertor.getInstance().convertPath(url);
        }
        return new LoaderOptions(url)
                .setStrategy(strategy);
    }

    /**
     * No strategy is attached here or in loadFile, so load falls back to the static strategy at
     * the moment it runs.
     */
    public LoaderOptions loadResource(int resId) {
        return new LoaderOptions(resId);
    }

    public final void checkStrategy() {
        if (strategy == null) {
            throw new NullPointerException("you must be set your imageLoader at first!");
        }
    }


    public void resume(Context context){
        checkStrategy();
        strategy.resume(context);
    }

    /**
     * Static and, unlike the other lifecycle calls, quietly does nothing when no strategy is set.
     */
    public static void releaseAll(){
        if (strategy!=null){strategy.release();}
    }

    public void pause(Context context){
        checkStrategy();
        strategy.pause(context);
    }

    public LoaderOptions loadFile(File file) {
        return new LoaderOptions(file);
    }

    public LoaderOptions loadUrlWithConvert(String url, boolean isConvertUrl) {
        // Conversion runs only when isConvertUrl is false. Passing true keeps a relative path
        // exactly as given.
        if (!isConvertUrl && url != null && !url.startsWith("http")) {
            url = NetFilePathConvertor.getInstance().convertPath(url);
        }
        return new LoaderOptions(url)
                .setStrategy(strategy);
    }
}
