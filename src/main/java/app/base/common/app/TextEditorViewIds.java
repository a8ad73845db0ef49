package app.base.common.app;

import com.bxxjandroid.cameraaccts.R;

/** The text editor screen's view ids. */
public final class TextEditorViewIds {
    public static final int ll_container = R.id.ll_container;
    public static final int content_view = R.id.content_view;
    public static final int view_keyboard = R.id.view_keyboard;
    public static final int view_text = R.id.view_text;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int recycler_font = R.id.recycler_font;
    public static final int recycler_color = R.id.recycler_color;
    public static final int edit_text = R.id.edit_text;
    public static final int img_close = R.id.img_close;
    public static final int img_save = R.id.img_save;
    public static final int color_type = R.id.color_type;
    public static final int color_chooser = R.id.color_chooser;
}
