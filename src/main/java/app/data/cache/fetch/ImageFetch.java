package app.data.cache.fetch;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.cache.model4.FutureCache;
import app.edit.process.task.ImageData;

/** Hands out the pending load of a picture, registered in FutureCache under the picture's key. */
public final class ImageFetch {

    private static final ImageFetch INSTANCE = new ImageFetch();

    private ImageFetch() {
    }

    public static ImageFetch getInstance() {
        return INSTANCE;
    }

    /** The load registered for the key (taken once), or a completed empty one when there is none. */
    public Future<ImageData> fetch(String key) {
        Future<ImageData> future = FutureCache.getInstance().take(key);
        if (future != null) return future;
        FutureTask<ImageData> empty = new FutureTask<>(ImageData::new);
        empty.run();
        return empty;
    }
}
