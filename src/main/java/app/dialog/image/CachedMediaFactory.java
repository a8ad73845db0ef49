package app.dialog.image;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import app.net.http.model.ConnectionKey;

/**
 * The preload queue of the story pages' videos: the pages hand over the next videos to fetch, and
 * everything pending is dropped when the pages stop. (The tree's downloader VideoCacheDownloader is not in
 * the build.)
 */
public final class CachedMediaFactory {
    public static final Deque<ConnectionKey> pending = new ArrayDeque<>();

    private CachedMediaFactory() {
    }

    public static synchronized void enqueue(List<ConnectionKey> keys) {
        pending.clear();
        pending.addAll(keys);
    }

    public static synchronized void stopAll() {
        pending.clear();
    }
}
