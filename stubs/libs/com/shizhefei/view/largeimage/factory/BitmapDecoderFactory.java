/* Stand-in for LargeImageView (com.shizhefei.view.largeimage, not served by any registry): the source of a
 * large picture, read region by region. */
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/** Opens a region decoder over one picture. */
public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
