package app.base.common.app;

import com.bxxjandroid.cameraaccts.R;

/** The text editor's message for a text at its length limit. */
public final class TextEditorStrings {
    public static final int square_report_edit_count = R.string.square_report_edit_count;
}
