package app.ui.res;

import com.bxxjandroid.cameraaccts.R;

/** The drawables that these screens name. */
public final class DrawableRes2 {
    public static final int ic_album_arrow_down = R.drawable.ic_album_arrow_down;
    public static final int ic_album_arrow_up = R.drawable.ic_album_arrow_up;
    public static final int bg_circle_red = R.drawable.bg_circle_red;
    public static final int ic_album_select_state_normal = R.drawable.ic_album_select_state_normal;
    public static final int shape_album_cover_placeholder = R.drawable.shape_album_cover_placeholder;
    public static final int ic_album_select_state_checked = R.drawable.ic_album_select_state_checked;
    public static final int photo_camera = R.drawable.photo_camera;
    public static final int gallery_guide_sample_small_preview = R.drawable.gallery_guide_sample_small_preview;
}
