package app.face.model;

/** A started face task: its id, used to query its result. */
public final class TaskInfo {
    public final String taskId;

    public TaskInfo(String taskId) {
        this.taskId = taskId == null ? "" : taskId;
    }

    public final String getTaskId() {
        return taskId;
    }
}
