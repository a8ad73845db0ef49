package app.ads.callbacks;

import app.ads.util.StringKeys;

public final class LoaderFactory {
    static {
        StringKeys.decode("");
    }


    public static final ImageLoader create(String whichClick) {
        boolean isII = whichClick != null && (whichClick.equals(StringKeys.decode("")) || whichClick.equals(StringKeys.decode("")) || whichClick.equals(StringKeys.decode("")) || whichClick.equals(StringKeys.decode("")) ||
                whichClick.equals(StringKeys.decode("")) || whichClick.equals(StringKeys.decode("")) || whichClick.equals(StringKeys.decode("")));
        return isII ? new AgeLabelBuilder() : new LocaleHelper();
    }
}
