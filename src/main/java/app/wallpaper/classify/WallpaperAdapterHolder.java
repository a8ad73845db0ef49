package app.wallpaper.classify;

import app.ads.util.StringKeys;
import app.ui.base.BaseListAdapter;

public final class WallpaperAdapterHolder {
    public static final WallpaperAdapterHolder INSTANCE;

    public static BaseListAdapter adapter;

    static {
        // The decoded values are not used.
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        INSTANCE = new WallpaperAdapterHolder();
    }

    public final BaseListAdapter getAdapter() {
        return adapter;
    }

    public final void select(int position) {
        WallpaperTagPreloader.INSTANCE.select(position);
    }

    public final void deselect(int position) {
        WallpaperTagPreloader.INSTANCE.deselect(position);
    }

    public final void setAdapter(BaseListAdapter baseListAdapter) {
        adapter = baseListAdapter;
    }

}
