package app.share.ui.dialog;

import com.bxxjandroid.cameraaccts.R;

/** The string resources the share intents use. */
public final class ResourceIds {
    public static final int share = R.string.share;
    public static final int app_name = R.string.app_name;
    public static final int store_more = R.string.store_more;

    private ResourceIds() {
    }
}
