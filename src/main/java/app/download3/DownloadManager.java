/*
 * Process-wide Downloader2 that asks BroadcastHelper for the current task list, converts each
 * TaskInfo into a DownloadInfo2, and hands the list to the callback on the UI thread through a
 * bolts Task. The busy flag lets only one query run at a time: a call made while a query is in
 * flight returns without invoking its callback. The flag is cleared on the UI thread after the
 * callback finishes, and the url argument is used only in the failure event.
 */
package app.download3;

import android.content.Context;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.core.EventBundles;
import app.core.EventDispatcher;
import app.download.cache.DownloadInfo2;
import base.broadcast.OrientationSource.BroadcastHelper;
import base.broadcast.OrientationSource.TaskInfo;
import app.net.Result;

/**
 * Singleton {@link Downloader2} that queries task info through {@link BroadcastHelper}
 * and reports the outcome to the callback on the UI thread.
 */

public class DownloadManager implements Downloader2 {

    public static DownloadManager instance;

    @Override
    public synchronized void download(final Context context,
            final String url,
            final Callback2 callback) {
        // A second request while busy is dropped silently; its callback never fires.
        if (busy) return;

        busy = true;

        BroadcastHelper.queryTasks(context, new BroadcastHelper.ResultListener2() {

            @Override
            public void onResult(Result result) {
                // A non-null result counts as success only when its code is 0, but the task list
                // is delivered for any code.
                if (result != null) {
                    // Tasks are read back through getTasks after the query answers rather than
                    // taken from the result.
                    final List<TaskInfo> list = BroadcastHelper.getTasks(context);

                    final List tasks = new ArrayList();
                    for (TaskInfo task : list) {
                        tasks.add(new DownloadInfo2(task));
                    }

                    Task.call(new Callable() {
                        @Override
                        public Object call() throws Exception {
                            return runOnUi();
                        }

                        public Void runOnUi() {
                            callback.onComplete(result.code == 0, result.code, tasks);
                            // Cleared after the callback returns, so a new download call made from
                            // inside the callback is still rejected.
                            busy = false;
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                } else {
                    // A null result is recorded as a failed completion for the url with status -1
                    // before the callback receives false, -1 and null.
                    EventDispatcher.sendWithFlag(67297653,
                            EventBundles.completionEvent(url, -1, 0L, 0, false, 0), true);

                    Task.call(new Callable() {
                        @Override
                        public Object call() throws Exception {
                            return runOnUi();
                        }

                        public Void runOnUi() throws Exception {
                            callback.onComplete(false, -1, null);
                            busy = false;
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                }
            }
        });
    }

    /**
     * Creates the shared instance on first use under the class lock; every caller gets the same
     * object.
     */
    public static DownloadManager getInstance() {
        synchronized (DownloadManager.class) {
            if (instance == null) {
                synchronized (DownloadManager.class) {
                    if (instance == null) {
                        instance = new DownloadManager();
                    }
                }
            }
            return instance;
        }
    }

    public volatile boolean busy;
}
