package app.ui.res;

import com.bxxjandroid.cameraaccts.R;

/** The layouts that these screens name. */
public final class LayoutRes2 {
    public static final int adapter_selected_album_media = R.layout.adapter_selected_album_media;
    public static final int dialog_preview_menu = R.layout.dialog_preview_menu;
    public static final int fragment_preview_item = R.layout.fragment_preview_item;
    public static final int layout_toast_album_select_max = R.layout.layout_toast_album_select_max;
}
