package app.album.media.picker;

import com.bxxjandroid.cameraaccts.R;

/** The dimensions the picker's portrait page names. */
public final class DimenRes2 {
    public static final int portrait_loading_view_size = R.dimen.portrait_loading_view_size;
    public static final int portrait_loading_view_min_size = R.dimen.portrait_loading_view_min_size;
    public static final int dimen_30dp = R.dimen.dimen_30dp;
    public static final int dp_18 = R.dimen.dp_18;
}
