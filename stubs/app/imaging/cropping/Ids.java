// Stand-in for the crop library's (uCrop, renamed; not served under these names) view ids.
package app.imaging.cropping;

import com.bxxjandroid.cameraaccts.R;

/** The ids of the crop view's two children in its layout. */
public final class Ids {
    public static final int image_view_crop = R.id.image_view_crop;
    public static final int view_overlay = R.id.view_overlay;
}
