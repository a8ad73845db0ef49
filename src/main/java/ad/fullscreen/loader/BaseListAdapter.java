package ad.fullscreen.loader;

import app.ads.util.StringKeys;

public final class BaseListAdapter extends CachedPageUrl {
    public static final BaseListAdapter INSTANCE = new BaseListAdapter();

    public BaseListAdapter() {
        super(StringKeys.decode(""), null);
    }
}
