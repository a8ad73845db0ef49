package app.preview.page;

import app.ads.util.StringKeys;

public final class SelectPageFactory {

    static {
        StringKeys.decode("");
    }

    public static final PreviewPage create(String type) {
        if (type.equals(StringKeys.decode(""))) {
            return new FusionPreviewPage();
        }
        if (type.equals(StringKeys.decode(""))) {
            return new GenderPreviewPage();
        }
        if (type.equals(StringKeys.decode(""))) {
            return new CartoonStyleSelectPage();
        }
        if (type.equals(StringKeys.decode(""))) {
            return new GenderAgeSelectPage();
        }
        // Unknown types fall back to the fusion page
        return new FusionPreviewPage();
    }
}
