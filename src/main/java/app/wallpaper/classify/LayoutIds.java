package app.wallpaper.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper pages' layout resources. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_wall_paper = R.layout.activity_wall_paper;
    public static final int dialog_static_wallpaper_guide = R.layout.dialog_static_wallpaper_guide;
    public static final int dialog_wp_download = R.layout.dialog_wp_download;
    public static final int discover_tab_item = R.layout.discover_tab_item;
    public static final int fragment_single_category = R.layout.fragment_single_category;
    public static final int fragment_wall_paper = R.layout.fragment_wall_paper;
    public static final int item_template_wall_paper_item = R.layout.item_template_wall_paper_item;
    public static final int item_wallpaper_classify_item = R.layout.item_wallpaper_classify_item;
    public static final int view_wall_paper_holder = R.layout.view_wall_paper_holder;
    public static final int wallpaper_dialog = R.layout.wallpaper_dialog;
    public static final int wallpaper_dialog_privacy = R.layout.wallpaper_dialog_privacy;
}
