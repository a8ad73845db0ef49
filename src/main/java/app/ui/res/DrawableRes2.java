package app.ui.res;

import com.bxxjandroid.cameraaccts.R;

/** The drawables that these screens name. */
public final class DrawableRes2 {
    public static final int shape_album_cover_placeholder = R.drawable.shape_album_cover_placeholder;
}
