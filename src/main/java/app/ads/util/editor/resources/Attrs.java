/*
 * Integer resource attribute identifiers exposed as static constants.
 */
package app.ads.util.editor.resources;

public final class Attrs {
    public static final int cut_filter_array;
    public static final int exo_playback_speeds = 2130903042;
    public static final int exo_speed_multiplied_by_100 = 2130903043;
    public static final int fontName = 2130903044;
    public static final int font_txt_color = 2130903045;

    static {
        // Because it is assigned in the static block, this field is not a constant expression,
        // unlike the other fields.
        cut_filter_array = 2130903041;
    }
}
