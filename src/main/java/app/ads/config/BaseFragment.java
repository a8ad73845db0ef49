package app.ads.config;

import app.ads.core.util.StringDecoder2;
import app.ads.util.StringKeys;

public final class BaseFragment {

    public static final void init() {
        StringKeys.init(StringDecoder2.decode(""));
    }
}
