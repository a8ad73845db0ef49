// Stand-in for the crop library's (uCrop, renamed; not served under these names) transform listener holder.
package app.imaging.cropping.transform;

/** The image view's transform events. */
public final class TransformEvents {

    /** A scale gesture on the crop image: its start, each step (the current scale) and its end. */
    public interface ScaleListener {
        void onStart();

        void onProgress(float scale);

        void onEnd(float scaleFactor);
    }
}
