package app.core.base.feature.template.ui.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.cache.pages2.Page;
import app.cache.request.Dispatcher2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The template detail page's downloader: fetches the resource of the template the user picked into the app's
 * cache, telling the page its progress, then success or failure on the main thread. One download at a time.
 */
public final class TemplateDownloader {
    public enum State { IDLE, LOADING, DONE, FAILED }

    public interface DownloadListener {
        void onError();

        void onSuccess();

        void onProgress(int progress);

        void onProgressChanged(int current, int total);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    public volatile State state = State.IDLE;
    public volatile boolean cancelled;
    private volatile int generation;
    public Activity activity;
    public Page page;
    public Page shown;
    public File file;

    public State getState() {
        return state;
    }

    /** The template now shown in the pager. */
    public void bind(Page page) {
        shown = page;
    }

    public void attach(Activity activity, Page page) {
        this.activity = activity;
        this.page = page;
    }

    public void cancelLoad() {
        cancelled = true;
        synchronized (this) {
            generation++;
        }
        state = State.IDLE;
    }

    public void download(DownloadListener listener) {
        if (activity == null || page == null || state == State.LOADING) {
            return;
        }
        final String url = page.getPath();
        final File dir = new File(activity.getCacheDir(), "templates");
        final File target = new File(dir, String.valueOf(url.hashCode()));
        final int gen;
        synchronized (this) {
            gen = ++generation;
        }
        cancelled = false;
        state = State.LOADING;
        new Thread(() -> {
            boolean ok = false;
            try {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new java.io.IOException(dir.getPath());
                }
                try (Response response = Dispatcher2.client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        long total = body.contentLength();
                        long done = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = openUnlessStale(target, gen)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while (!cancelled && (read = in.read(buffer)) != -1) {
                                synchronized (TemplateDownloader.this) {
                                    if (gen != generation) {
                                        break;
                                    }
                                    out.write(buffer, 0, read);
                                }
                                done += read;
                                if (total > 0) {
                                    final int percent = (int) (done * 100 / total);
                                    main.post(() -> {
                                        if (gen == generation) {
                                            listener.onProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                        ok = !cancelled && gen == generation;
                    }
                }
            } catch (Exception e) {
                ok = false;
            }
            final boolean success = ok;
            main.post(() -> {
                if (cancelled || gen != generation) {
                    return;
                }
                state = success ? State.DONE : State.FAILED;
                if (success) {
                    file = target;
                    listener.onSuccess();
                } else {
                    target.delete();
                    listener.onError();
                }
            });
        }).start();
    }

    // A worker of a cancelled download opens nothing: opening would truncate the newer download's file.
    private synchronized OutputStream openUnlessStale(File target, int gen) throws java.io.IOException {
        return gen == generation ? new FileOutputStream(target) : null;
    }
}
