/*
 * Decodes an SVG document from a Glide input stream into an AndroidSVG object. It sizes the
 * document to the width and height Glide requests and wraps it as a Glide resource.
 */
package com.melvavel.jimsdk.imageloader.glide.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG>
{

    /**
     * Accepts every stream without reading it, so Glide tries this decoder for any InputStream
     * source it is registered for.
     */
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
    {
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException
    {
        try
        {
            SVG svg = SVG.getFromInputStream(source);
            // Overwrites the SVG's own document size with the requested target size, so a 400×300
            // request lays the drawing out at 400×300.
            svg.setDocumentWidth(width);
            svg.setDocumentHeight(height);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex)
        {
            // Parse errors become the IOException that decode declares, so Glide reports a
            // malformed SVG as an ordinary load failure.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

}
