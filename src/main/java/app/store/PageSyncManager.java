/*
 * Compares each item's local file, by digest, against its url. Items that match are notified,
 * reported with status 3 and marked synced in CacheDb. Every other item gets a download queued on
 * the shared Store executor, keyed by package, so each package has at most one task. When the flag
 * is set, any existing task for the package is first moved to state 16, its files are deleted and
 * its entry is removed, so the new task replaces it. Download callbacks save the item to CacheDb;
 * on completion they also notify and report status 2.
 */
package app.store;

import android.os.SystemClock;

import app.cache.loader.base.BroadcastManager;
import lang.CallbackResult;
import app.shared.guard.EqualityChecks;
import app.util3.DigestUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PageSyncManager {
    public static final PageSyncManager instance = new PageSyncManager();

    public static void sync(List<ExpItem> list, boolean z) {
        // A null or empty list does nothing, and markSynced is not called.
        if (list != null && !list.isEmpty()) {
            ArrayList<ExpItem> svcList = new ArrayList<ExpItem>();
            for (ExpItem item : list) {
                File file = item.getFile();
                boolean matched;
                // A missing file counts as a mismatch, so the item is queued for download without
                // being digested.
                if (!file.exists()) {
                    matched = false;
                } else {
                    matched = EqualityChecks.check(item.url, DigestUtil.digest(file));
                }
                if (!matched) {
                    OcrEngine task = new OcrEngine(item);
                    // The flag forces a restart; without it, an existing task for the same package
                    // is kept.
                    if (z) {
                        Store.InstanceHolder holder = Store.holder;
                        Store store = holder.get();
                        // Store.lock guards the task map while the old task is torn down.
                        synchronized (Store.lock) {
                            String pkg = task.item.pkg;
                            DownloadTask2 task2 = store.tasks.get(pkg);
                            if (task2 != null) {
                                // State is set to 16 only if it is not already 16; then the item's
                                // file and the task's own file are deleted if they exist.
                                if (task2.state.get() != 16) {
                                    task2.setState(16);
                                }
                                OcrEngine task3 = task2.task;
                                File file2 = task3.item.getFile();
                                if (file2.exists()) {
                                    file2.delete();
                                }
                                if (task3.file.exists()) {
                                    task3.file.delete();
                                }
                                store.tasks.remove(pkg);
                            }
                            CallbackResult result = CallbackResult.SUCCESS;
                        }
                    }
                    Store.InstanceHolder holder = Store.holder;
                    Store store = holder.get();
                    Callback callback = new Callback() {
                        @Override
                        public final void onComplete() {
                            CacheDb.instance.saveTask(item);
                            BroadcastManager.notifyUpdated(item.pkg);
                            // Elapsed time is measured from item.startTime on the elapsed-realtime
                            // clock; status 2 is passed here, against 3 for files that already
                            // matched.
                            EventReporter.reportFinished(item.pkg, item.url, SystemClock.elapsedRealtime() - item.startTime, 2);
                        }

                        @Override
                        public final void onError() {
                            CacheDb.instance.saveTask(item);
                        }
                    };
                    String pkg = task.item.pkg;
                    DownloadTask2 task2 = store.tasks.get(pkg);
                    // A task is queued only when no entry exists for the package; otherwise the
                    // new OcrEngine and callback are dropped.
                    if (task2 == null) {
                        DownloadTask2 newTask = new DownloadTask2(task, callback);
                        store.executor.execute(newTask);
                        store.tasks.put(pkg, newTask);
                    }
                } else {
                    svcList.add(item);
                    BroadcastManager.notifyUpdated(item.pkg);
                    EventReporter.reportFinished(item.pkg, item.url, SystemClock.elapsedRealtime() - item.startTime, 3);
                }
            }
            // Only items whose files already matched are marked synced here; downloaded items are
            // saved by their callbacks.
            CacheDb.instance.markSynced(svcList);
        }
    }

}
