package app.task.base;

/** Base of the app's SyncTasks (snow's task classes extend it and add nothing). */
public class SyncTask {
}
