package app.cache5;

public final class AnimatorResIds {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
    public static final int decelerate_factor_interpolator = 2130772017;
    public static final int decelerate_low_factor_interpolator = 2130772018;
    public static final int design_bottom_sheet_slide_in = 2130772019;
    public static final int design_bottom_sheet_slide_out = 2130772020;
    public static final int design_snackbar_in = 2130772021;
    public static final int design_snackbar_out = 2130772022;
    public static final int dialog_enter = 2130772023;
    public static final int dialog_exit = 2130772024;
    public static final int fragment_fast_out_extra_slow_in = 2130772046;
    public static final int grow_from_bottom = 2130772049;
    public static final int grow_from_bottomleft_to_topright = 2130772050;
    public static final int grow_from_bottomright_to_topleft = 2130772051;
    public static final int grow_from_top = 2130772052;
    public static final int grow_from_topleft_to_bottomright = 2130772053;
    public static final int grow_from_topright_to_bottomleft = 2130772054;
    public static final int mtrl_bottom_sheet_slide_in = 2130772055;
    public static final int mtrl_bottom_sheet_slide_out = 2130772056;
    public static final int mtrl_card_lowers_interpolator = 2130772057;
    public static final int scale_in_center = 2130772083;
    public static final int scale_out_center = 2130772084;
    public static final int shrink_from_bottom = 2130772088;
    public static final int shrink_from_bottomleft_to_topright = 2130772089;
    public static final int shrink_from_bottomright_to_topleft = 2130772090;
    public static final int shrink_from_top = 2130772091;
    public static final int shrink_from_topleft_to_bottomright = 2130772092;
    public static final int shrink_from_topright_to_bottomleft = 2130772093;
    public static final int slide_in_from_bottom;
    public static final int slide_out_to_bottom;

    static {
        slide_in_from_bottom = 2130772095;
        slide_out_to_bottom = 2130772097;
    }
}
