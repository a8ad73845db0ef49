package app.ui.res;

import com.bxxjandroid.cameraaccts.R;

/** The view ids that these screens name. */
public final class IdRes2 {
    public static final int album_cover = R.id.album_cover;
    public static final int album_media_count = R.id.album_media_count;
    public static final int album_name = R.id.album_name;
    public static final int check_view = R.id.check_view;
    public static final int fl_cover_view = R.id.fl_cover_view;
    public static final int fl_crop_view = R.id.fl_crop_view;
    public static final int fl_root_view = R.id.fl_root_view;
    public static final int fl_top_indicate_container = R.id.fl_top_indicate_container;
    public static final int image_view = R.id.image_view;
    public static final int img_item_icon = R.id.img_item_icon;
    public static final int iv_album_cover = R.id.iv_album_cover;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_finish = R.id.iv_finish;
    public static final int la_loading_view = R.id.la_loading_view;
    public static final int list_view = R.id.list_view;
    public static final int ll_loading_view = R.id.ll_loading_view;
    public static final int no_photo_gallery_layout = R.id.no_photo_gallery_layout;
    public static final int pb_loading = R.id.pb_loading;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rl_preview_detail = R.id.rl_preview_detail;
    public static final int rl_preview_rename = R.id.rl_preview_rename;
    public static final int rl_preview_set_as = R.id.rl_preview_set_as;
    public static final int rv_album_bucket = R.id.rv_album_bucket;
    public static final int titleView = R.id.titleView;
    public static final int toast_text = R.id.toast_text;
    public static final int tv_check_value = R.id.tv_check_value;
    public static final int tv_indicator = R.id.tv_indicator;
    public static final int tv_loading_title = R.id.tv_loading_title;
    public static final int tv_sample = R.id.tv_sample;

    private IdRes2() {
    }
}
