// Stand-in for the crop library's (uCrop, renamed; not served under these names) view attributes.
package app.imaging.cropping;

import com.bxxjandroid.cameraaccts.R;

/** The crop view's attributes: the target ratio, the grid and the colours of the overlay. */
public final class Styleables {
    public static final int[] ucrop_UCropView = R.styleable.ucrop_UCropView;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = R.styleable.ucrop_UCropView_ucrop_aspect_ratio_x;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = R.styleable.ucrop_UCropView_ucrop_aspect_ratio_y;
    public static final int ucrop_UCropView_ucrop_show_grid = R.styleable.ucrop_UCropView_ucrop_show_grid;
    public static final int ucrop_UCropView_ucrop_dimmed_color = R.styleable.ucrop_UCropView_ucrop_dimmed_color;
    public static final int ucrop_UCropView_ucrop_frame_color = R.styleable.ucrop_UCropView_ucrop_frame_color;
}
