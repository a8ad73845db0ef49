// Stand-in for the crop library's (uCrop, renamed; not served under these names) crop-bounds listener.
package app.imaging.cropping.listener;

/** Told when the image view's crop ratio changes, so the overlay can follow. */
public interface CropBoundsChangeListener {
    void onAspectRatioChanged(float aspectRatio);
}
