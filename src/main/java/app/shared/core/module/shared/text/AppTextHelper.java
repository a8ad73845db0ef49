package app.shared.core.module.shared.text;

import app.ads.util.StringKeys;

/** The tip text of the border page. */
public final class AppTextHelper {
    public static final AppTextHelper INSTANCE = new AppTextHelper();

    private AppTextHelper() {
    }

    public CharSequence getText() {
        return StringKeys.decode("");
    }
}
