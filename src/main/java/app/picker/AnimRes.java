/*
 * Groups named int constants for animation and interpolator entries, with no methods or state, so
 * other code reads them as plain ints. Every field is a static final int with a literal value, so
 * each is a compile-time constant copied into the classes that use it. A changed value only
 * reaches callers that are recompiled.
 */
package app.picker;

/**
 * The class is final but declares no constructor, so it keeps the implicit public one even though
 * it holds only static fields.
 */
public final class AnimRes {
    /**
     * Values rise with position in the list and step by one within a run of related names. For
     * example, abc_fade_in is 2130771968 and abc_tooltip_exit, eleven entries later, is
     * 2130771979.
     */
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
    public static final int activity_back_in = 2130771980;
    public static final int activity_back_out = 2130771981;
    public static final int activity_in = 2130771982;
    public static final int activity_out = 2130771983;
    /**
     * The run breaks here: activity_out is 2130771983 and this entry is 2130771986, so no constant
     * here holds 2130771984 or 2130771985.
     */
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
    /**
     * Another jump follows the radio entries, from 2130771997 to 2130772019. Similar gaps come
     * before float_view_fade_in, mtrl_bottom_sheet_slide_in, no_animation, slide_in_from_bottom,
     * slide_out_to_bottom and success_bow_roate.
     */
    public static final int design_bottom_sheet_slide_in = 2130772019;
    public static final int design_bottom_sheet_slide_out = 2130772020;
    public static final int design_snackbar_in = 2130772021;
    public static final int design_snackbar_out = 2130772022;
    public static final int float_view_fade_in = 2130772044;
    public static final int float_view_fade_out = 2130772045;
    public static final int fragment_fast_out_extra_slow_in = 2130772046;
    public static final int mtrl_bottom_sheet_slide_in = 2130772055;
    public static final int mtrl_bottom_sheet_slide_out = 2130772056;
    public static final int mtrl_card_lowers_interpolator = 2130772057;
    public static final int no_animation = 2130772060;
    /**
     * The ps_anim entries form the longest unbroken run, 2130772061 through 2130772076, and
     * include two interpolator names beside the enter, exit and fade transitions.
     */
    public static final int ps_anim_album_dismiss = 2130772061;
    public static final int ps_anim_album_show = 2130772062;
    public static final int ps_anim_alpha_enter = 2130772063;
    public static final int ps_anim_alpha_exit = 2130772064;
    public static final int ps_anim_anticipate_interpolator = 2130772065;
    public static final int ps_anim_down_out = 2130772066;
    public static final int ps_anim_enter = 2130772067;
    public static final int ps_anim_exit = 2130772068;
    public static final int ps_anim_fade_in = 2130772069;
    public static final int ps_anim_fade_out = 2130772070;
    public static final int ps_anim_fall_enter = 2130772071;
    public static final int ps_anim_layout_fall_enter = 2130772072;
    public static final int ps_anim_modal_in = 2130772073;
    public static final int ps_anim_modal_out = 2130772074;
    public static final int ps_anim_overshoot_interpolator = 2130772075;
    public static final int ps_anim_up_in = 2130772076;
    public static final int slide_in_from_bottom = 2130772095;
    public static final int slide_out_to_bottom = 2130772097;
    public static final int success_bow_roate = 2130772104;
    public static final int success_mask_layout = 2130772105;
}
