package app.editor.core.feature.unzip.worker.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.cache.pages2.Page;
import app.editor.core.feature.edit.panel.result.EditResult;
import app.editor.core.feature.item.Item;

/**
 * Unpacks the zip of a template page into the app's files (templates/<zip name>/) on a worker
 * thread. The listener hears the progress (entries done / total) and the end; the result is the
 * unpacked folder as an item (a page that is not a zip is taken as it is).
 */
public class UnzipTask {

    public enum State { IDLE, RUNNING, DONE, ERROR, CANCELLED }

    public interface Listener {
        void onProgress(int progress, int max);

        void onTick(int i);

        void onSuccess();

        void onError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile State state = State.IDLE;
    private volatile boolean cancelled;
    private Listener listener;
    private EditResult result;

    public synchronized State getState() {
        return state;
    }

    public synchronized EditResult getResult() {
        return result;
    }

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
        state = State.CANCELLED;
    }

    /** Starts unpacking the page's file. */
    public void setPage(Activity activity, Page page) {
        final String path = page != null ? page.getPath() : null;
        final File dir = new File(activity.getFilesDir(), "templates");
        state = State.RUNNING;
        new Thread(() -> run(page, path, dir), "unzip").start();
    }

    private void run(Page page, String path, File dir) {
        try {
            String out = path;
            if (!TextUtils.isEmpty(path) && path.endsWith(".zip")) {
                File zip = new File(path);
                File target = new File(dir, zip.getName().substring(0, zip.getName().length() - 4));
                unzip(zip, target);
                out = target.getAbsolutePath();
            }
            if (cancelled) return;
            synchronized (this) {
                result = new EditResult(new Item("template", out), 0, TextUtils.isEmpty(out));
                state = State.DONE;
            }
            post(true);
        } catch (IOException e) {
            synchronized (this) {
                state = State.ERROR;
            }
            post(false);
        }
    }

    private void unzip(File zip, File target) throws IOException {
        int total = 0;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            while (in.getNextEntry() != null) total++;
        }
        String base = target.getCanonicalPath() + File.separator;
        int done = 0;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry e;
            byte[] buf = new byte[8192];
            while ((e = in.getNextEntry()) != null && !cancelled) {
                File f = new File(target, e.getName());
                if (!f.getCanonicalPath().startsWith(base)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                } else {
                    f.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(f)) {
                        copy(in, out, buf);
                    }
                }
                done++;
                final int d = done;
                final int t = total;
                main.post(() -> {
                    Listener l = listener;
                    if (l != null) l.onProgress(d, t);
                });
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buf) throws IOException {
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }

    private void post(boolean ok) {
        main.post(() -> {
            Listener l = listener;
            if (l == null) return;
            if (ok) l.onSuccess();
            else l.onError();
        });
    }
}
