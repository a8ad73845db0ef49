/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: runs a task on a worker thread and its time limit on the main thread. */
package cn.com.chinatelecom.account.api.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskRunner {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public void execute(final BaseTask task) {
        if (task.timeoutMs > 0) {
            Runnable timeout = new Runnable() {
                @Override
                public void run() {
                    task.onTimeout();
                }
            };
            task.setTimeout(timeout);
            NetworkBinder.getMainHandler().postDelayed(timeout, task.timeoutMs);
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.runTask();
            }
        });
    }
}
