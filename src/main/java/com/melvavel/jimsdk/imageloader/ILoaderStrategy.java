package com.melvavel.jimsdk.imageloader;

import android.content.Context;

/**
 * An image loading engine behind ImageLoader.
 */
public interface ILoaderStrategy {

    /**
     * Gets the engine ready with the application's context.
     */
    void init(Context context);

    /**
     * Loads the options' source into their target view.
     */
    void loadImage(LoaderOptions options);

    void pause(Context context);

    void resume(Context context);

    void stop(Context context);

    /**
     * Releases what the engine holds.
     */
    void release();
}
