package app.ads.select.util.analytics;

import android.os.Bundle;
import android.util.Log;

/** Reports a bundle of figures under an event code (logged; no backend). */
public final class BundleReporter {
    public static void report(int code, Bundle bundle) {
        Log.d("BundleReporter", code + " " + bundle);
    }
}
