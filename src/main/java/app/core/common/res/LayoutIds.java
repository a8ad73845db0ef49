package app.core.common.res;

import com.bxxjandroid.cameraaccts.R;

/** Layout resources of the shared views. */
public final class LayoutIds {
    public static final int layout_loading_white_progressbar = R.layout.layout_loading_white_progressbar;

    private LayoutIds() {
    }
}
