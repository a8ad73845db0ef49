package app.permission;

/**
 * Drawable resource ids.
 */
public final class DrawableRes2 {

    public static final int a_logo_dialog_rotate_icon = 2131230730;

    public static final int a_logo_watermark = 2131230734;

    public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;

    public static final int abc_action_bar_item_background_material = 2131230736;

    public static final int abc_btn_borderless_material = 2131230737;

    public static final int abc_btn_check_material = 2131230738;

    public static final int abc_btn_check_material_anim = 2131230739;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;

    public static final int abc_btn_colored_material = 2131230742;

    public static final int abc_btn_default_mtrl_shape = 2131230743;

    public static final int abc_btn_radio_material = 2131230744;

    public static final int abc_btn_radio_material_anim = 2131230745;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230746;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230747;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230748;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230749;

    public static final int abc_cab_background_internal_bg = 2131230750;

    public static final int abc_cab_background_top_material = 2131230751;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230752;

    public static final int abc_control_background_material = 2131230753;

    public static final int abc_dialog_material_background = 2131230754;

    public static final int abc_edit_text_material = 2131230755;

    public static final int abc_ic_ab_back_material = 2131230756;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230757;

    public static final int abc_ic_clear_material = 2131230758;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230759;

    public static final int abc_ic_go_search_api_material = 2131230760;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230761;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230762;

    public static final int abc_ic_menu_overflow_material = 2131230763;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230764;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230765;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230766;

    public static final int abc_ic_search_api_material = 2131230767;

    public static final int abc_ic_voice_search_api_material = 2131230768;

    public static final int abc_item_background_holo_dark = 2131230769;

    public static final int abc_item_background_holo_light = 2131230770;

    public static final int abc_list_divider_material = 2131230771;

    public static final int abc_list_divider_mtrl_alpha = 2131230772;

    public static final int abc_list_focused_holo = 2131230773;

    public static final int abc_list_longpressed_holo = 2131230774;

    public static final int abc_list_pressed_holo_dark = 2131230775;

    public static final int abc_list_pressed_holo_light = 2131230776;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;

    public static final int abc_list_selector_background_transition_holo_light = 2131230778;

    public static final int abc_list_selector_disabled_holo_dark = 2131230779;

    public static final int abc_list_selector_disabled_holo_light = 2131230780;

    public static final int abc_list_selector_holo_dark = 2131230781;

    public static final int abc_list_selector_holo_light = 2131230782;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;

    public static final int abc_popup_background_mtrl_mult = 2131230784;

    public static final int abc_ratingbar_indicator_material = 2131230785;

    public static final int abc_ratingbar_material = 2131230786;

    public static final int abc_ratingbar_small_material = 2131230787;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;

    public static final int abc_seekbar_thumb_material = 2131230793;

    public static final int abc_seekbar_tick_mark_material = 2131230794;

    public static final int abc_seekbar_track_material = 2131230795;

    public static final int abc_spinner_mtrl_am_alpha = 2131230796;

    public static final int abc_spinner_textfield_background_material = 2131230797;

    public static final int abc_star_black_48dp = 2131230798;

    public static final int abc_star_half_black_48dp = 2131230799;

    public static final int abc_switch_thumb_material = 2131230800;

    public static final int abc_switch_track_mtrl_alpha = 2131230801;

    public static final int abc_tab_indicator_material = 2131230802;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230803;

    public static final int abc_text_cursor_material = 2131230804;

    public static final int abc_text_select_handle_left_mtrl = 2131230805;

    public static final int abc_text_select_handle_middle_mtrl = 2131230806;

    public static final int abc_text_select_handle_right_mtrl = 2131230807;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

    public static final int abc_textfield_default_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

    public static final int abc_textfield_search_material = 2131230812;

    public static final int abc_vector_test = 2131230813;

    public static final int avd_hide_password = 2131230836;

    public static final int avd_show_password = 2131230837;

    public static final int bg_my_center_retry = 2131230935;

    public static final int bg_tab_classify_selected = 2131230968;

    public static final int bg_tab_classify_unselected = 2131230969;

    public static final int btn_checkbox_checked_mtrl = 2131230992;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;

    public static final int btn_checkbox_unchecked_mtrl = 2131230994;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230995;

    public static final int btn_fafafa_r10_bg = 2131230996;

    public static final int btn_fafafa_r10_bg_n = 2131230997;

    public static final int btn_radio_off_mtrl = 2131230998;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230999;

    public static final int btn_radio_on_mtrl = 2131231000;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231001;

    public static final int button_outline = 2131231009;

    public static final int button_white_background = 2131231011;

    public static final int button_white_pressed = 2131231012;

    public static final int button_yellow = 2131231013;

    public static final int common_capsule_shape_66ffffff = 2131231141;

    public static final int common_capsule_shape_gradient = 2131231142;

    public static final int common_capsule_shape_grey = 2131231145;

    public static final int common_capsule_shape_vip = 2131231146;

    public static final int common_capsule_shape_white = 2131231147;

    public static final int common_gradient_square = 2131231151;

    public static final int common_icon_back_black = 2131231153;

    public static final int common_icon_back_white = 2131231154;

    public static final int common_icon_loading = 2131231164;

    public static final int common_icon_more = 2131231165;

    public static final int common_shape_setting_switch = 2131231180;

    public static final int common_white_rect_bottom_corner_placeholder_8dp = 2131231182;

    public static final int common_white_rect_placeholder_8dp = 2131231183;

    public static final int common_white_rect_top_corner_placeholder_8dp = 2131231184;

    public static final int design_bottom_navigation_item_background = 2131231222;

    public static final int design_fab_background = 2131231223;

    public static final int design_ic_visibility = 2131231224;

    public static final int design_ic_visibility_off = 2131231225;

    public static final int design_password_eye = 2131231226;

    public static final int design_snackbar_background = 2131231227;

    public static final int dialog = 2131231230;

    public static final int dialog_tip_close = 2131231251;

    public static final int float_view_bubble = 2131231409;

    public static final int gallery_arrow_black = 2131231413;

    public static final int gesture_hand_bg_yellow_down_up = 2131231460;

    public static final int gesture_hand_bg_yellow_left_right = 2131231461;

    public static final int ic_clock_black_24dp = 2131231543;

    public static final int ic_keyboard_black_24dp = 2131231589;

    public static final int ic_mtrl_checked_circle = 2131231624;

    public static final int ic_mtrl_chip_checked_black = 2131231625;

    public static final int ic_mtrl_chip_checked_circle = 2131231626;

    public static final int ic_mtrl_chip_close_circle = 2131231627;

    public static final int ic_permission_camera = 2131231632;

    public static final int ic_permission_camera_selected = 2131231633;

    public static final int ic_permission_location = 2131231634;

    public static final int ic_permission_location_selected = 2131231635;

    public static final int ic_permission_selected = 2131231636;

    public static final int ic_permission_storage = 2131231637;

    public static final int ic_permission_storage_selected = 2131231638;

    public static final int ic_permission_un_selected = 2131231639;

    public static final int icon_cert_not_vip = 2131231736;

    public static final int icon_common_no_data = 2131231756;

    public static final int icon_g_empty = 2131231805;

    public static final int icon_g_error = 2131231806;

    public static final int icon_g_no_net = 2131231807;

    public static final int icon_hand_white = 2131231820;

    public static final int icon_lock = 2131231836;

    public static final int icon_pay_advance_unlocked = 2131231892;

    public static final int icon_permission_phone_state = 2131231896;

    public static final int icon_publish_privacy_close = 2131231910;

    public static final int icon_try = 2131231975;

    public static final int icon_vip = 2131231982;

    public static final int image_background = 2131232046;

    public static final int ksw_md_thumb = 2131232280;

    public static final int lach_tav = 2131232281;

    public static final int layout_bg_main_dialog_corner1 = 2131232287;

    public static final int loading_white = 2131232290;

    public static final int main_icon_home = 2131232299;

    public static final int material_cursor_drawable = 2131232304;

    public static final int material_ic_calendar_black_24dp = 2131232305;

    public static final int material_ic_clear_black_24dp = 2131232306;

    public static final int material_ic_edit_black_24dp = 2131232307;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232308;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232309;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232310;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232311;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232312;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232313;

    public static final int mtrl_dialog_background = 2131232320;

    public static final int mtrl_dropdown_arrow = 2131232321;

    public static final int mtrl_ic_arrow_drop_down = 2131232322;

    public static final int mtrl_ic_arrow_drop_up = 2131232323;

    public static final int mtrl_ic_cancel = 2131232324;

    public static final int mtrl_ic_error = 2131232325;

    public static final int mtrl_popupmenu_background = 2131232326;

    public static final int mtrl_popupmenu_background_dark = 2131232327;

    public static final int mtrl_tabs_default_indicator = 2131232328;

    public static final int navigation_empty_icon = 2131232334;

    public static final int notification_action_background = 2131232390;

    public static final int notification_bg = 2131232392;

    public static final int notification_bg_low = 2131232393;

    public static final int notification_bg_low_normal = 2131232394;

    public static final int notification_bg_low_pressed = 2131232395;

    public static final int notification_bg_normal = 2131232396;

    public static final int notification_bg_normal_pressed = 2131232397;

    public static final int notification_icon_background = 2131232399;

    public static final int notification_template_icon_bg = 2131232403;

    public static final int notification_template_icon_low_bg = 2131232404;

    public static final int notification_tile_bg = 2131232405;

    public static final int notify_panel_notification_icon_bg = 2131232406;

    public static final int nox_az_toast = 2131232407;

    public static final int nox_dialog_bg = 2131232408;

    public static final int nox_guide_banner = 2131232409;

    public static final int nox_notification_bg = 2131232410;

    public static final int nox_progress_background = 2131232411;

    public static final int nox_progress_progress = 2131232412;

    public static final int nox_progressbar_style = 2131232413;

    public static final int nox_small_icon = 2131232414;

    public static final int permission_authority_icon_bg = 2131232439;

    public static final int permission_bottom_shade = 2131232440;

    public static final int permission_icon_bg = 2131232441;

    public static final int permission_item_bg = 2131232442;

    public static final int permission_list_item_bg = 2131232443;

    public static final int rectangle_00e989_28dp = 2131232609;

    public static final int rectangle_c2c4cd_8dp = 2131232627;

    public static final int rectangle_ff27cd_gradient_24dp = 2131232651;

    public static final int rectangle_ff27cd_gradient_26dp = 2131232652;

    public static final int rectangle_ff27cd_gradient_28dp = 2131232653;

    public static final int rectangle_ffffff_16dp = 2131232672;

    public static final int rectangle_ffffff_transparent_1000dp = 2131232674;

    public static final int ripple_common_capsule_shape = 2131232688;

    public static final int ripple_common_rect_bottom_corner_placeholder_8dp = 2131232689;

    public static final int ripple_common_rect_placeholder_8dp = 2131232690;

    public static final int ripple_common_rect_top_corner_placeholder_8dp = 2131232691;

    public static final int rotate_loading = 2131232695;

    public static final int rotate_loading2 = 2131232696;

    public static final int selector_sl_preference_bg = 2131232719;

    public static final int selector_sl_spinner_listselector = 2131232720;

    public static final int shadow_up = 2131232730;

    public static final int sl_icon_arrow = 2131232796;

    public static final int sl_preference_triangle = 2131232797;

    public static final int sl_red_point = 2131232798;

    public static final int sl_switch_bg = 2131232799;

    public static final int sl_switch_thumb = 2131232800;

    public static final int sl_tips_bg_whole = 2131232802;

    public static final int square_direction_down_bubble_bg = 2131232812;

    public static final int square_direction_left_down_bubble_bg = 2131232813;

    public static final int square_direction_up_bubble_bg = 2131232814;

    public static final int square_version_update = 2131232829;

    public static final int store_btn_bg = 2131232833;

    public static final int tag_bg_circle = 2131232854;

    public static final int tag_item_bg = 2131232858;

    public static final int test_custom_background = 2131232878;

    public static final int tooltip_frame_dark = 2131232893;

    public static final int tooltip_frame_light = 2131232894;

    public static final int withdraw_warn = 2131233015;
}
