package app.ui.base.common;

import com.bxxjandroid.cameraaccts.R;

/** String resource ids of the base UI, as the loading overlay names them. */
public final class LoadingStrings {
    public static final int loading = R.string.loading;

    private LoadingStrings() {
    }
}
