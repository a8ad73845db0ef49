package app.ui.pager.registry.feature;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the record pages. */
public final class RecordPageIds {
    public static final int recyclerView = R.id.recyclerView;
    public static final int resource_exception_layout = R.id.resource_exception_layout;
}
