package u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the filter lists. */
public final class AppResources {
    public static final int filter_list_view = R.layout.filter_list_view;
    public static final int item_operation_ui_filter_view = R.layout.item_operation_ui_filter_view;

    private AppResources() {
    }
}
