/*
 * Writes a task's Properties to a temporary file, reports the write as an "FW" event, then moves
 * the file into the callback's cache location. A state machine records the outcome: 1 is the
 * starting state, 2 means saving, 64 means done and 128 means failed. Entering 64 or 128 updates
 * the callback's status and stores the callback through CacheDb.saveTask.
 */
package app.store;

import android.os.Bundle;
import android.os.SystemClock;

import app.cache.loader.base.BroadcastManager;
import base.io.core.streams.StreamCloser;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.atomic.AtomicInteger;

public final class PropertiesSaver implements Runnable {
    public final ApplyUpdateTask task;
    public final AtomicInteger state;

    public PropertiesSaver(ApplyUpdateTask task) {
        this.task = task;
        this.state = new AtomicInteger(1);
    }

    @Override
    public void run() {
        File targetFile = task.file;

        long startTime = SystemClock.elapsedRealtime();
        // The write counts as successful only if the state is still 2 after storing, so any change
        // to the state during the write marks it as failed.
        setState(2); // Save

        boolean success = false;

        // A leftover temporary file is removed. If there is none, its parent directories are
        // created so that FileWriter can open the path.
        if (targetFile.exists()) {
            targetFile.delete();
        } else {
            File parent = targetFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }

        // With nothing to write, the method returns early, so no event is reported and the state
        // stays at 2.
        if (task.properties == null) {
            return;
        }

        FileWriter writer = null;
        try {
            writer = new FileWriter(targetFile);
            task.properties.store(writer, "\u4fdd\u5b58\u6587\u4ef6" + task.callback.name);
            if (state.get() == 2) {
                success = true;
            }
        } catch (Exception ignored) {
            setState(128);
        } finally {
            StreamCloser.closeQuietly(writer);
        }

        // The measured time covers only the file preparation and the write, not the rename.
        long duration = SystemClock.elapsedRealtime() - startTime;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FW");
        bundle.putString("name_s", task.callback.name);
        bundle.putInt("number_l", success ? 1 : 0);
        bundle.putString("id_s", task.callback.id);
        bundle.putLong("duration_l", duration);
        EventReporter.INSTANCE.report(bundle, true);

        if (success) {
            File cacheFile = task.callback.file();
            // renameTo onto an existing file can fail on some platforms, so the target is moved
            // aside first and restored if the move does not happen.
            File backupFile = new File(cacheFile.getPath() + ".bak");
            if (cacheFile.exists()) {
                backupFile.delete();
                cacheFile.renameTo(backupFile);
            }

            // If the move fails, the backup is put back, the task is marked as failed and the
            // temporary file is removed.
            if (!targetFile.renameTo(cacheFile)) {
                backupFile.renameTo(cacheFile);
                setState(128);
                targetFile.delete();
                return;
            }
            backupFile.delete();
            setState(64);

            BroadcastManager.unregister(task.callback.name);

            EventReporter.INSTANCE.reportFinished(
                    task.callback.name,
                    task.callback.id,
                    SystemClock.elapsedRealtime() - task.callback.startTime,
                    1
            );
        }

        // After a successful move this file no longer exists; after a failed write it removes the
        // partial output.
        targetFile.delete();
    }

    public final void setState(int state) {
        // Repeating the current state is ignored, so the callback is not saved twice for the same
        // state.
        if (state == this.state.get()) {
            return;
        }

        this.state.set(state);

        if (state == 64) {
            task.callback.status = 64;
            task.callback.path = task.callback.file().getAbsolutePath();
            CacheDb.INSTANCE.saveTask(task.callback);
        } else if (state == 128) {
            task.callback.status = 128;
            CacheDb.INSTANCE.saveTask(task.callback);
        }
    }
}
