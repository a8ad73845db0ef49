package patchupdate;

import bolts.Task;

import tasks.TaskCallback;

/**
 * Continuation that runs when a download task ends, whether it succeeded or failed.
 */
public class BaseFragment implements TaskCallback {
    public final PatchDownloader.DownloadState downloadState;
    public final PatchDownloader.DownloadTask2 downloadTask;

    public BaseFragment(PatchDownloader.DownloadState downloadState, PatchDownloader.DownloadTask2 task) {
        this.downloadState = downloadState;
        this.downloadTask = task;
    }

    @Override
    public Object then(Task task) {
        // Clears the single-download slot only if it still holds this task. After that, the next
        // check may start a new download.
        downloadState.taskRef.compareAndSet(downloadTask, null);
        return null;
    }
}
