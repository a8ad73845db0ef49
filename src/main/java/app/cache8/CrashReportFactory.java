package app.cache8;

import android.content.Context;

import java.io.File;

/** Makes the report of a crash (or of a crash log being sent again). */
public final class CrashReportFactory {
    private CrashReportFactory() {
    }

    public static ResourceBundle createMarker(Context context, Throwable error) {
        File dir = new File(CacheDirs.getCacheRoot(context), String.valueOf(System.currentTimeMillis()));
        return new ResourceBundle(dir);
    }
}
