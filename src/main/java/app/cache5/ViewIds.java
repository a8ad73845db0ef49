package app.cache5;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the VIP pages. */
public final class ViewIds {
    public static final int circle_progress_bar = R.id.circle_progress_bar;
    public static final int emptyView = R.id.emptyView;
    public static final int fragment_container = R.id.fragment_container;
    public static final int baseView = R.id.baseView;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_crop_failed_icon = R.id.iv_crop_failed_icon;
    public static final int load_fail_layout = R.id.load_fail_layout;
    public static final int loading_layout = R.id.loading_layout;
    public static final int lottie = R.id.lottie;
    public static final int lyt_loading = R.id.lyt_loading;
    public static final int title_bar_layout = R.id.title_bar_layout;
    public static final int titlebar_left = R.id.titlebar_left;
    public static final int titlebar_text = R.id.titlebar_text;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_by_hand = R.id.tv_by_hand;
    public static final int tv_crop_failed_desc = R.id.tv_crop_failed_desc;
    public static final int tv_crop_failed_title = R.id.tv_crop_failed_title;
    public static final int tv_loading = R.id.tv_loading;
    public static final int tv_to_indicate = R.id.tv_to_indicate;
    public static final int txt_loading = R.id.txt_loading;
    public static final int txt_loading_cancel = R.id.txt_loading_cancel;
    public static final int web_container = R.id.web_container;
    public static final int web_view = R.id.web_view;
}
