package app.task.base;

/** Base of the app's WorkerTasks (snow's task classes extend it and add nothing). */
public class WorkerTask {
}
