package app.task.base;

/** Base of the app's DelegateTasks (snow's task classes extend it and add nothing). */
public class DelegateTask {
}
