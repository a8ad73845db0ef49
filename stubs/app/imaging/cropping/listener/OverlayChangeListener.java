// Stand-in for the crop library's (uCrop, renamed; not served under these names) overlay listener.
package app.imaging.cropping.listener;

import android.graphics.RectF;

/** Told when the overlay's crop frame changes, so the image view can follow. */
public interface OverlayChangeListener {
    void onCropRectChanged(RectF cropRect);
}
