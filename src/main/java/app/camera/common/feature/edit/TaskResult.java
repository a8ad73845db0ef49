package app.camera.common.feature.edit;

/** The editor server's answer to a submitted edit: the id of the task to poll. */
public final class TaskResult {
    public final String taskId;

    public TaskResult(String taskId) {
        this.taskId = taskId == null ? "" : taskId;
    }

    public final String getTaskId() {
        return taskId;
    }
}
