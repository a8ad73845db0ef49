package app.wallpaper.classify;

public final class WallpaperTagPreloader {
    public static final WallpaperTagPreloader INSTANCE = new WallpaperTagPreloader();

    public final void select(int position) {
    }

    public final void deselect(int position) {
    }

    public final void scrollTo(int position) {
    }

    /** Loads the wallpaper tag lists ahead (from the cache while fresh), so the pages open with them. */
    public final void preload(int maxPages) {
        for (int kind = 0; kind < Math.min(maxPages, 2); kind++) {
            new PageRepository().load(kind, new PageRepository.Callback<java.util.List<app.model.entity.TagInfo>>() {
                @Override
                public void onSuccess(java.util.List<app.model.entity.TagInfo> data) {
                }

                @Override
                public void onFail(int code, String message) {
                }
            });
        }
    }
}
