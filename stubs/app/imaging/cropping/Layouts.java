// Stand-in for the crop library's (uCrop, renamed; not served under these names) layouts.
package app.imaging.cropping;

import com.bxxjandroid.cameraaccts.R;

/** The crop view's layout: the image under its overlay. */
public final class Layouts {
    public static final int ucrop_view = R.layout.ucrop_view;
}
