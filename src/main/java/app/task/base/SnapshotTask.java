package app.task.base;

/** Base of the app's SnapshotTasks (snow's task classes extend it and add nothing). */
public class SnapshotTask {
}
