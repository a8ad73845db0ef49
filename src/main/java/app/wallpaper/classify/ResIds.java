package app.wallpaper.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper pages' id resources. */
public final class ResIds {
    private ResIds() {
    }

    public static final int cancel = R.id.cancel;
    public static final int cl_root_view = R.id.cl_root_view;
    public static final int confirm = R.id.confirm;
    public static final int container = R.id.container;
    public static final int downloading = R.id.downloading;
    public static final int fail_iv = R.id.fail_iv;
    public static final int fail_tv = R.id.fail_tv;
    public static final int img_thumb = R.id.img_thumb;
    public static final int ivBack = R.id.ivBack;
    public static final int ivPlay = R.id.ivPlay;
    public static final int iv_play_icon = R.id.iv_play_icon;
    public static final int iv_shadow = R.id.iv_shadow;
    public static final int iv_wallpaper_cover_thumb = R.id.iv_wallpaper_cover_thumb;
    public static final int list_player_recyclerview = R.id.list_player_recyclerview;
    public static final int list_player_root = R.id.list_player_root;
    public static final int list_player_textureview = R.id.list_player_textureview;
    public static final int ll_classify_tab = R.id.ll_classify_tab;
    public static final int lottie_view = R.id.lottie_view;
    public static final int page_load_state_view = R.id.page_load_state_view;
    public static final int parent = R.id.parent;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rlContent = R.id.rlContent;
    public static final int rl_empty_view = R.id.rl_empty_view;
    public static final int root_view = R.id.root_view;
    public static final int rv_tab_Classify = R.id.rv_tab_Classify;
    public static final int rv_wallpaper_list = R.id.rv_wallpaper_list;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_tab_item_title = R.id.tv_tab_item_title;
    public static final int tv_template_name = R.id.tv_template_name;
    public static final int vpContent = R.id.vpContent;
    public static final int vp_template = R.id.vp_template;
    public static final int webView = R.id.webView;
    public static final int zhanwei_01 = R.id.zhanwei_01;
    public static final int zhanwei_02 = R.id.zhanwei_02;
}
