package app.ui.base.res.values;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the art filter list (filter_list_view). */
public final class ViewIds {
    public static final int filterList = R.id.filterList;
}
