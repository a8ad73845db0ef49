package app.cache.pages;

import com.bxxjandroid.cameraaccts.R;

/** The dimensions of the store's tab pages. */
public final class LayoutMode {
    public static final int exception_cutout_tab_height = R.dimen.exception_cutout_tab_height;
    public static final int exception_sticker_tab_height = R.dimen.exception_sticker_tab_height;
}
