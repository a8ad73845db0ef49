package app.ads.config;

import app.ads.core.util.StringDecoder2;
import app.ads.core.util.ads.BaseListAdapter;

public final class BaseFragment {

    public static final void init() {
        BaseListAdapter.setup(StringDecoder2.decode(""));
    }
}
