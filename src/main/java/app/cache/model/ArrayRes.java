package app.cache.model;

public final class ArrayRes{

	public static final int square_report_cause_field=	0x7f030010;
	public static final int cut_filter_array		=	0x7f030001;
	public static final int user_report			=   0x7f030012;
	public static final int puzzle_back_colors	=	0x7f03000d;
	public static final int tab_bg_shape_array	=	0x7f030011;
	public static final int font_txt_color      =   0x7f030005;

	public static final int fontName			= 0x7f030004;
	public static final int exo_playback_speeds = 0x7f030002;
	public static final int exo_speed_multiplied_by_100 = 0x7f030003;
	public static final int all_char_index_array= 0x7f030000;
}
