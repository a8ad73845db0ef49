package app.photo.editor.puzzle.ui;

import com.bxxjandroid.cameraaccts.R;

/** The puzzle picker's strings. */
public final class AdDialogFragment {
    public static final int select_tip = R.string.select_tip;
    public static final int already_reached_limit = R.string.already_reached_limit;

    private AdDialogFragment() {
    }
}
