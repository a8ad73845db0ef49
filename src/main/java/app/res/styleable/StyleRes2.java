package app.res.styleable;

/**
 * Holds the attribute arrays for the ListItem and SwitchButton styleables, with one index constant
 * per entry. Every constant is a position in its own array, not an attribute ID. The array element
 * at that position is the attribute ID. All values are static final compile-time constants, so
 * Java inlines them into calling classes. Code that uses them must be recompiled after any change
 * here.
 */
public final class StyleRes2 {

    /**
     * Fifteen entries. They match ListItem_li_arrow (0) through ListItem_li_title (14), which
     * follow the same alphabetical order as the attribute names. Entries ascend by one from
     * 0x7f04037a to 0x7f040388. Index n therefore holds 0x7f04037a + n, e.g. ListItem_li_icon = 9
     * reads 0x7f040383. Inserting, removing or reordering an entry without renumbering the
     * constants makes them read a different attribute's value. A TypedArray obtained with this
     * array is indexed the same way, so valid indices run from 0 to 14.
     */
    public static final int[] ListItem={
            0x7f04037a,
            0x7f04037b,
            0x7f04037c,
            0x7f04037d,
            0x7f04037e,
            0x7f04037f,
            0x7f040380,
            0x7f040381,
            0x7f040382,
            0x7f040383,
            0x7f040384,
            0x7f040385,
            0x7f040386,
            0x7f040387,
            0x7f040388
    };

    /**
     * <p>This symbol is the offset where the {@code li_arrow}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_arrow=0;

    /**
     * <p>This symbol is the offset where the {@code li_arrow_visible}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_arrow_visible=1;

    /**
     * <p>This symbol is the offset where the {@code li_checked}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_checked=2;

    /**
     * <p>This symbol is the offset where the {@code li_clickable}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_clickable=3;

    /**
     * <p>This symbol is the offset where the {@code li_divider_align_with_text_area}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_divider_align_with_text_area=4;

    /**
     * <p>This symbol is the offset where the {@code li_divider_color}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_divider_color=5;

    /**
     * <p>This symbol is the offset where the {@code li_divider_margin_end}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_divider_margin_end=6;

    /**
     * <p>This symbol is the offset where the {@code li_divider_margin_start}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_divider_margin_start=7;

    /**
     * <p>This symbol is the offset where the {@code li_divider_thickness}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_divider_thickness=8;

    /**
     * <p>This symbol is the offset where the {@code li_icon}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_icon=9;

    /**
     * <p>This symbol is the offset where the {@code li_icon_visible}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_icon_visible=10;

    /**
     * <p>This symbol is the offset where the {@code li_layout}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_layout=11;

    /**
     * <p>This symbol is the offset where the {@code li_summary}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_summary=12;

    /**
     * <p>This symbol is the offset where the {@code li_summary_visible}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_summary_visible=13;

    /**
     * <p>This symbol is the offset where the {@code li_title}
     * attribute's value can be found in the {@link #ListItem}
     * array.
     *
     */
    public static final int ListItem_li_title=14;

    /**
     * Twenty-one entries. They match SwitchButton_kswAnimationDuration (0) through
     * SwitchButton_kswTintColor (20), in alphabetical order of the attribute names. Entries ascend
     * by one from 0x7f040315 to 0x7f040329. Index n therefore holds 0x7f040315 + n, e.g.
     * SwitchButton_kswThumbColor = 10 reads 0x7f04031f. Valid indices run from 0 to 20. Any change
     * to the array's length or order must be mirrored in the constants that follow.
     */
    public static final int[] SwitchButton={
            0x7f040315,
            0x7f040316,
            0x7f040317,
            0x7f040318,
            0x7f040319,
            0x7f04031a,
            0x7f04031b,
            0x7f04031c,
            0x7f04031d,
            0x7f04031e,
            0x7f04031f,
            0x7f040320,
            0x7f040321,
            0x7f040322,
            0x7f040323,
            0x7f040324,
            0x7f040325,
            0x7f040326,
            0x7f040327,
            0x7f040328,
            0x7f040329
    };

    /**
     * <p>This symbol is the offset where the {@code kswAnimationDuration}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswAnimationDuration=0;

    /**
     * <p>This symbol is the offset where the {@code kswAutoAdjustTextPosition}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswAutoAdjustTextPosition=1;

    /**
     * <p>This symbol is the offset where the {@code kswBackColor}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswBackColor=2;

    /**
     * <p>This symbol is the offset where the {@code kswBackDrawable}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswBackDrawable=3;

    /**
     * <p>This symbol is the offset where the {@code kswBackMeasureRatio}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswBackMeasureRatio=4;

    /**
     * <p>This symbol is the offset where the {@code kswBackRadius}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswBackRadius=5;

    /**
     * <p>This symbol is the offset where the {@code kswFadeBack}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswFadeBack=6;

    /**
     * <p>This symbol is the offset where the {@code kswTextMarginH}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswTextMarginH=7;

    /**
     * <p>This symbol is the offset where the {@code kswTextOff}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswTextOff=8;

    /**
     * <p>This symbol is the offset where the {@code kswTextOn}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswTextOn=9;

    /**
     * <p>This symbol is the offset where the {@code kswThumbColor}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbColor=10;

    /**
     * <p>This symbol is the offset where the {@code kswThumbDrawable}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbDrawable=11;

    /**
     * <p>This symbol is the offset where the {@code kswThumbHeight}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbHeight=12;

    /**
     * <p>This symbol is the offset where the {@code kswThumbMargin}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbMargin=13;

    /**
     * <p>This symbol is the offset where the {@code kswThumbMarginBottom}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbMarginBottom=14;

    /**
     * <p>This symbol is the offset where the {@code kswThumbMarginLeft}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbMarginLeft=15;

    /**
     * <p>This symbol is the offset where the {@code kswThumbMarginRight}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbMarginRight=16;

    /**
     * <p>This symbol is the offset where the {@code kswThumbMarginTop}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbMarginTop=17;

    /**
     * <p>This symbol is the offset where the {@code kswThumbRadius}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbRadius=18;

    /**
     * <p>This symbol is the offset where the {@code kswThumbWidth}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswThumbWidth=19;

    /**
     * <p>This symbol is the offset where the {@code kswTintColor}
     * attribute's value can be found in the {@link #SwitchButton}
     * array.
     *
     */
    public static final int SwitchButton_kswTintColor=20;
}
