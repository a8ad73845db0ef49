/*
 * Runs after a background download task finishes, whether it succeeded or failed. It clears the
 * shared current-task slot only if that slot still holds this task, which lets a later check start
 * a new download.
 */
package patchupdate;

import app.patch.AppConfig;
import bolts.Task;

import bolts.Continuation;

public class DownloadEndContinuation implements Continuation {
    public final AppConfig.DownloadState downloadState;
    public final AppConfig.DownloadTask2 downloadTask;

    public DownloadEndContinuation(AppConfig.DownloadState downloadState, AppConfig.DownloadTask2 task) {
        this.downloadState = downloadState;
        this.downloadTask = task;
    }

    @Override
    public Object then(Task task) {
        downloadState.currentTask.compareAndSet(downloadTask, null);
        return null;
    }
}
