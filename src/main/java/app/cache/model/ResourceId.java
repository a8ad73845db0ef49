package app.cache.model;

import com.bxxjandroid.cameraaccts.R;

/** The view ids that these screens name. */
public final class ResourceId {
    public static final int fl_empty_container = R.id.fl_empty_container;
    public static final int img_download_flag = R.id.img_download_flag;
    public static final int img_select = R.id.img_select;
    public static final int iv_background = R.id.iv_background;
    public static final int iv_selected = R.id.iv_selected;
    public static final int obscuration_view = R.id.obscuration_view;
    public static final int photo_display = R.id.photo_display;
    public static final int puzzle_list = R.id.puzzle_list;
    public static final int rarl_color = R.id.rarl_color;
    public static final int recyclerView = R.id.recyclerView;
    public static final int resource_exception_layout = R.id.resource_exception_layout;
    public static final int support_skbar_progress = R.id.support_skbar_progress;
    public static final int tv_empty_desc = R.id.tv_empty_desc;

    private ResourceId() {
    }
}
