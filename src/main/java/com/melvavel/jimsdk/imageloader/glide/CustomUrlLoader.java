/*
 * Plugs the fetcher into Glide as the loader for GlideUrl models. The Factory's build makes a
 * loader bound to one Call.Factory, and each load gets a fresh CustomGlideStreamFetcher that
 * shares it. When no factory is given, a single OkHttpClient is created lazily and shared by every
 * Factory built with the no-argument constructor.
 */
package com.melvavel.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * @描述 自定义网络请求加载器
 */

public class CustomUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;


    public CustomUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * 所有GlideUrl都由此加载器处理
     */
    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Returning true for every model means all GlideUrl loads route through this loader.
        return true;
    }

    /**
     * 建造的LoadData对象，以及加载数据的DataFetcher对象
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                               @NonNull Options options) {
        // The GlideUrl itself is the cache key. A new fetcher is needed per load because the
        // fetcher holds per-request stream, body and callback state.
        return new LoadData<>(model, new CustomGlideStreamFetcher(callFactory, model));
    }

    /**
     * 自定义GlideUrl的工厂类
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public static volatile Call.Factory internalCallFactory;
        public final Call.Factory callFactory;

        public Factory() {
            this(getDefaultCallFactory());
        }

        public Factory(@NonNull Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CustomUrlLoader(callFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        public static Call.Factory getDefaultCallFactory() {
            // Double-checked locking on the volatile field: the outer check skips the lock once
            // the client exists, and the inner check stops two threads from both creating one.
            if (internalCallFactory == null) {
                synchronized (Factory.class) {
                    if (internalCallFactory == null) {
                        internalCallFactory = new OkHttpClient();
                    }
                }
            }
            return internalCallFactory;
        }
    }
}
