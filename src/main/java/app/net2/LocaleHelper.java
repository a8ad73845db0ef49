package app.net2;

import android.os.Build;

import java.util.Locale;

public class LocaleHelper {

    public static Locale getLocale() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        }
        return Locale.getDefault();
    }

}
