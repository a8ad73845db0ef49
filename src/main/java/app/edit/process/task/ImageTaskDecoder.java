package app.edit.process.task;

import android.graphics.Bitmap;

import app.filter.image.gl.OverlayFilter;

/** How an image task decodes its bytes and which filters it renders with. */
public interface ImageTaskDecoder {
    Bitmap decode(byte[] bytes);

    boolean canDecode();

    OverlayFilter getOverlayFilter();

    OverlayFilter getFallbackFilter();
}
