package com.melvavel.jimsdk.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.imageloader.glide.svg.SvgDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * Glide 配置
 *
 * Named in the manifest's meta-data: every URL is fetched through CustomUrlLoader (which decrypts
 * encrypted images) and SVG streams are decoded by SvgDecoder.
 */
public class ImageGlideModule implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new CustomUrlLoader.Factory());
        registry.append(InputStream.class, SVG.class, new SvgDecoder());
    }
}
