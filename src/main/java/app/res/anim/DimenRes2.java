/*
 * Holds int constants in the same inlined public static final form as AnimRes, but in a separate
 * value range. Every value here differs from every AnimRes value, so a constant from one class
 * never equals one from the other.
 */
package app.res.anim;

public final class DimenRes2 {

    /**
     * Field names are used as written, including the leading and trailing underscores of _test_,
     * which holds the lowest value in the class.
     */
    public static final int _test_=0x7f0b0000;

    public static final int abc_config_activityDefaultDur=0x7f0b0001;

    public static final int abc_config_activityShortDur=0x7f0b0002;

    public static final int app_bar_elevation_anim_duration=0x7f0b0003;

    public static final int bottom_sheet_slide_duration=0x7f0b0004;

    public static final int cancel_button_image_alpha=0x7f0b0005;

    public static final int config_tooltipAnimTime=0x7f0b0006;

    public static final int design_snackbar_text_max_lines=0x7f0b0007;

    public static final int design_tab_indicator_anim_duration_ms=0x7f0b0008;

    /**
     * These two follow each other, 0x7f0b000b and 0x7f0b000c, while the entries before and after
     * skip values. Neighbouring names do not imply neighbouring numbers.
     */
    public static final int drag_min_height_percent = 0x7f0b000b;
    public static final int drag_min_height_top_percent = 0x7f0b000c;

    public static final int hide_password_duration=0x7f0b000f;

    public static final int mtrl_badge_max_character_count=0x7f0b0016;

    public static final int mtrl_btn_anim_delay_ms=0x7f0b0017;

    public static final int mtrl_btn_anim_duration_ms=0x7f0b0018;

    public static final int mtrl_calendar_header_orientation=0x7f0b0019;

    public static final int mtrl_calendar_selection_text_lines=0x7f0b001a;

    public static final int mtrl_calendar_year_selector_span=0x7f0b001b;

    public static final int mtrl_card_anim_delay_ms=0x7f0b001c;

    public static final int mtrl_card_anim_duration_ms=0x7f0b001d;

    public static final int mtrl_chip_anim_duration=0x7f0b001e;

    public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0b001f;

    public static final int show_password_duration=0x7f0b0020;

    public static final int status_bar_notification_info_maxnum=0x7f0b0021;

    public static final int tooltip_animation_duration=0x7f0b0022;
}
