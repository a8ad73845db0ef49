package app.wallpaper.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper pages' drawable resources. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int a_logo_app_placeholder_icon = R.drawable.a_logo_app_placeholder_icon;
    public static final int bg_static_wallpaper_tab_classify_selected = R.drawable.bg_static_wallpaper_tab_classify_selected;
    public static final int bg_tab_classify_selected = R.drawable.bg_tab_classify_selected;
    public static final int bg_tab_classify_unselected = R.drawable.bg_tab_classify_unselected;
    public static final int ic_default_placeholder_16_9 = R.drawable.ic_default_placeholder_16_9;
    public static final int ic_default_placeholder_330_600 = R.drawable.ic_default_placeholder_330_600;
}
