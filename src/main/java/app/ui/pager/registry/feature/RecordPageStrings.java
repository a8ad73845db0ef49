package app.ui.pager.registry.feature;

import com.bxxjandroid.cameraaccts.R;

/** The texts of the record pages. */
public final class RecordPageStrings {
    public static final int no_network = R.string.no_network;
    public static final int store_load_failed = R.string.store_load_failed;
}
