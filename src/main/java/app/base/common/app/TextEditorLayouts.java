package app.base.common.app;

import com.bxxjandroid.cameraaccts.R;

/** The text editor screen's layout. */
public final class TextEditorLayouts {
    public static final int activity_text_editor = R.layout.activity_text_editor;
}
