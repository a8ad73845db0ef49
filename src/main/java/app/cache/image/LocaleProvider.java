package app.cache.image;

import java.util.Locale;

/** The locale dates and numbers are formatted in. */
public class LocaleProvider {
    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
