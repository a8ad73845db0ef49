/*
 * Interface for decoding image bytes into a bitmap and supplying overlay filters and a caching
 * choice.
 */
package app.edit.process.task;

import android.graphics.Bitmap;

import app.filter.image.gl.OverlayFilter;

public interface BitmapProcessor{
    Bitmap decode(byte[] data);
    OverlayFilter getFilter();
    OverlayFilter getPreFilter();
    boolean shouldCache();
}
