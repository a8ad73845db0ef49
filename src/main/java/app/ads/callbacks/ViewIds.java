package app.ads.callbacks;

import com.bxxjandroid.cameraaccts.R;

/** The view ids that these screens name. */
public final class ViewIds {
    public static final int cl_half_loading_container = R.id.cl_half_loading_container;
    public static final int cl_header = R.id.cl_header;
    public static final int cl_result_container = R.id.cl_result_container;
    public static final int cl_reward_container = R.id.cl_reward_container;
    public static final int cl_root = R.id.cl_root;
    public static final int desc = R.id.desc;
    public static final int fl_ad_container = R.id.fl_ad_container;
    public static final int fl_close = R.id.fl_close;
    public static final int fl_container = R.id.fl_container;
    public static final int fl_content = R.id.fl_content;
    public static final int fl_icon_container = R.id.fl_icon_container;
    public static final int fl_loading_container = R.id.fl_loading_container;
    public static final int fl_preview_tricks = R.id.fl_preview_tricks;
    public static final int fl_top_container = R.id.fl_top_container;
    public static final int full_screen_loading = R.id.full_screen_loading;
    public static final int half_screen_loading = R.id.half_screen_loading;
    public static final int hsv_tab_layout = R.id.hsv_tab_layout;
    public static final int ivBifacialView = R.id.ivBifacialView;
    public static final int ivResultBack = R.id.ivResultBack;
    public static final int iv_face_value_src = R.id.iv_face_value_src;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_origin = R.id.iv_origin;
    public static final int iv_pic = R.id.iv_pic;
    public static final int iv_preview_back = R.id.iv_preview_back;
    public static final int iv_result = R.id.iv_result;
    public static final int iv_select = R.id.iv_select;
    public static final int iv_transfer_pic = R.id.iv_transfer_pic;
    public static final int iv_water_mark = R.id.iv_water_mark;
    public static final int ll_groups = R.id.ll_groups;
    public static final int ll_unlock = R.id.ll_unlock;
    public static final int ll_vip_unlock = R.id.ll_vip_unlock;
    public static final int ly_header = R.id.ly_header;
    public static final int privacy_layout = R.id.privacy_layout;
    public static final int rl_bottom_tools = R.id.rl_bottom_tools;
    public static final int rl_half_screen_retry_container = R.id.rl_half_screen_retry_container;
    public static final int rl_result_container = R.id.rl_result_container;
    public static final int root_view = R.id.root_view;
    public static final int roundContainer = R.id.roundContainer;
    public static final int rvComicType = R.id.rvComicType;
    public static final int rv_material_list = R.id.rv_material_list;
    public static final int rv_tap_position = R.id.rv_tap_position;
    public static final int save_button = R.id.save_button;
    public static final int seek_bar = R.id.seek_bar;
    public static final int statusBar = R.id.statusBar;
    public static final int tvFreeView = R.id.tvFreeView;
    public static final int tvTips = R.id.tvTips;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTransformation = R.id.tvTransformation;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_continue = R.id.tv_continue;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_exchange_gender = R.id.tv_exchange_gender;
    public static final int tv_face_value = R.id.tv_face_value;
    public static final int tv_face_value_desc = R.id.tv_face_value_desc;
    public static final int tv_face_value_result_rate = R.id.tv_face_value_result_rate;
    public static final int tv_face_value_result_score = R.id.tv_face_value_result_score;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_num = R.id.tv_num;
    public static final int tv_result_desc = R.id.tv_result_desc;
    public static final int tv_tips_cover = R.id.tv_tips_cover;
    public static final int tv_title = R.id.tv_title;
    public static final int v_full_screen_top_space = R.id.v_full_screen_top_space;
    public static final int v_material_space = R.id.v_material_space;
    public static final int viewContent = R.id.viewContent;
    public static final int view_seek_bar = R.id.view_seek_bar;

    private ViewIds() {
    }
}
