package app.share.ui.module.dialog;

import com.bxxjandroid.cameraaccts.R;

/** The share list's string resources. */
public final class Strings {
    private Strings() {
    }

    public static final int store_more = R.string.store_more;
}
