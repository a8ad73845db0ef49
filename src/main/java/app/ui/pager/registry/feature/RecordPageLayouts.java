package app.ui.pager.registry.feature;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the record pages. */
public final class RecordPageLayouts {
    public static final int fragment_tab_layout = R.layout.fragment_tab_layout;
    public static final int fragment_tab_layout_v2 = R.layout.fragment_tab_layout_v2;
}
