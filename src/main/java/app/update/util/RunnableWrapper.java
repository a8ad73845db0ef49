/*
 * Adapts one Runnable to both Runnable and a task continuation. then runs it whatever the previous
 * task's outcome, yields null, and lets any exception it throws propagate.
 */
package app.update.util;

import bolts.Task;

import tasks.TaskContinuation;

public class RunnableWrapper implements TaskContinuation<Void, Object>, Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public Object then(Task<Void> task) throws Exception {
        runnable.run();
        return null;
    }
}
