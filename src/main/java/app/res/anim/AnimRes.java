/*
 * Holds named int constants, one per animation-style name, with no methods and no state. Each
 * field is public static final and set from a literal, so Java inlines its value into any class
 * that reads it. After a value changes here, dependent classes must be recompiled or they keep the
 * old number. Values grow in the order the fields appear, and no two are equal.
 */
package app.res.anim;

/**
 * Declared final and holds only static members, so it cannot be subclassed. A default public
 * constructor still exists because none is declared.
 */
public final class AnimRes {
    public static final int abc_fade_in=0x7f010000;

    public static final int abc_fade_out=0x7f010001;

    public static final int abc_grow_fade_in_from_bottom=0x7f010002;

    public static final int abc_popup_enter=0x7f010003;

    public static final int abc_popup_exit=0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;

    public static final int abc_slide_in_bottom=0x7f010006;

    public static final int abc_slide_in_top=0x7f010007;

    public static final int abc_slide_out_bottom=0x7f010008;

    public static final int abc_slide_out_top=0x7f010009;

    public static final int abc_tooltip_enter=0x7f01000a;

    public static final int abc_tooltip_exit=0x7f01000b;

    public static final int activity_back_in=0x7f01000c;

    public static final int activity_back_out=0x7f01000d;

    public static final int activity_in=0x7f01000e;

    public static final int activity_out=0x7f01000f;

    /**
     * The values jump from 0x7f01000f to 0x7f010012 here. The sequence is not contiguous, so no
     * code should compute one constant from another by adding an offset.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010012;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010013;

    public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010014;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010015;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010016;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010017;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f010018;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010019;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001a;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f01001b;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001c;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001d;

    /**
     * Another gap, from 0x7f01001d to 0x7f01002c. Adding a constant between existing ones needs a
     * value that none of the others already holds.
     */
    public static final int cutedit_down_in=0x7f01002c;

    public static final int cutedit_down_out=0x7f01002d;

    public static final int cutedit_up_in=0x7f01002e;

    public static final int cutedit_up_out=0x7f01002f;

    public static final int design_bottom_sheet_slide_in=0x7f010033;

    public static final int design_bottom_sheet_slide_out=0x7f010034;

    public static final int design_snackbar_in=0x7f010035;

    public static final int design_snackbar_out=0x7f010036;

    public static final int float_view_fade_in=0x7f01004c;

    public static final int float_view_fade_out=0x7f01004d;

    public static final int fragment_fast_out_extra_slow_in=0x7f01004e;

    public static final int fscv_fade_in=0x7f01004f;

    public static final int fscv_fade_out=0x7f010050;

    public static final int mtrl_bottom_sheet_slide_in=0x7f010057;

    public static final int mtrl_bottom_sheet_slide_out=0x7f010058;

    public static final int mtrl_card_lowers_interpolator=0x7f010059;

    public static final int no_animation=0x7f01005c;

    public static final int slide_in_from_bottom=0x7f01007f;

    public static final int slide_out_to_bottom=0x7f010081;

    /**
     * The name is kept as spelled. Renaming the field breaks every caller that refers to it by
     * name, while callers compiled earlier keep the inlined value.
     */
    public static final int success_bow_roate=0x7f010088;

    public static final int success_mask_layout=0x7f010089;
}
