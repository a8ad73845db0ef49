package app.editor.core.feature.edit.thumb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Decodes a picture file off the main thread and hands the bitmap (null when it fails) to the callback on the main thread. */
public final class BitmapLoader {

    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private BitmapLoader() {
    }

    public static void load(Context context, String path, Callback callback) {
        executor.execute(() -> {
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            main.post(() -> callback.onLoaded(bitmap));
        });
    }
}
