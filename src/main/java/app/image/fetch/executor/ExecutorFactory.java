package app.image.fetch.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.concurrent.BackgroundExecutor;

/** Runs the image loads on the app's background pool, handing what a load throws to its handler. */
public class ExecutorFactory {

    public interface MenuItem {
        void handle(Throwable th);
    }

    public final MenuItem handler;

    public ExecutorFactory(MenuItem handler) {
        this.handler = handler;
    }

    public static ExecutorFactory create(MenuItem handler) {
        return new ExecutorFactory(handler);
    }

    public <T> Future<T> submit(final Callable<T> task) {
        return BackgroundExecutor.getInstance().executor.submit(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                handler.handle(e);
                throw e;
            }
        });
    }
}
