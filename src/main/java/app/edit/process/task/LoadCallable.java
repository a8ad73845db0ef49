package app.edit.process.task;

import java.util.concurrent.Callable;

import app.edit.process.LoadTask;

public class LoadCallable implements Callable<AdLogger> {
    public Callback2 callback;

    public LoadCallable(final Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Runs prepare() before reading the target. Returns null when either the callback or its
     * target is missing.
     */
    @Override
    public AdLogger call() throws Exception {
        if(this.callback != null) {
            this.callback.prepare();
        } else {
            return null;
        }
        LoadTask loader = this.callback.getTarget();
        if(loader == null){
            return null;
        }
        return loader.getCallback();
    }
}
