package app2.ads.Callback2.BitmapSaver;

import com.bxxjandroid.cameraaccts.R;

/** The string resources of the bitmap saver. */
public final class BitmapSaverStrings {
    public static final int app_name = R.string.app_name;

    private BitmapSaverStrings() {
    }
}
