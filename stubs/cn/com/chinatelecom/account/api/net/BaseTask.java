/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: a task run off the main thread, with an optional time limit (onTimeout when it passes first). */
package cn.com.chinatelecom.account.api.net;

public abstract class BaseTask {
    public final long timeoutMs;
    private boolean done;
    private Runnable timeout;

    public BaseTask() {
        this(0);
    }

    public BaseTask(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /** The work (the default is doInBackground). */
    public void runTask() {
        doInBackground();
    }

    public void doInBackground() {
    }

    public void onTimeout() {
        timeout = null;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized void setDone(boolean done) {
        this.done = done;
    }

    void setTimeout(Runnable r) {
        timeout = r;
    }

    public void cancelTimeout() {
        Runnable r = timeout;
        if (r != null) {
            NetworkBinder.getMainHandler().removeCallbacks(r);
            timeout = null;
        }
    }
}
