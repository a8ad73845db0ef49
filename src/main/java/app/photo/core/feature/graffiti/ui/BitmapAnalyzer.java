package app.photo.core.feature.graffiti.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Looks at the photo for a region to mark before the user draws. The answer comes on the main thread as
 * (found, the analysis, the region's mask). No detector ships with the app, so it answers that none was found
 * and the page goes on to free drawing.
 */
public final class BitmapAnalyzer {

    public static final BitmapAnalyzer INSTANCE = new BitmapAnalyzer();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public void analyze(Bitmap bitmap, Function3<Boolean, Object, Bitmap, Unit> callback) {
        handler.post(() -> callback.invoke(false, null, null));
    }
}
