/*
 * Runs image-loading tasks on a shared executor and offers a shortcut that builds and starts a
 * fetch request from raw bytes. The lazily created singleton owns an ExecutorFactory executor
 * whose error handler discards every Throwable. submit returns the task's Future of ImageData.
 */
package app.image.fetch;

import app.image.fetch.cache.CacheSettings;
import app.edit.process.task.ImageData;
import app.edit.process.task.LoadCallable;
import app.image.fetch.executor.ExecutorFactory;
import java.util.concurrent.Future;

public class TaskSubmitter {

    public static volatile TaskSubmitter instance;

    public ExecutorFactory executor;
    public ExecutorFactory.MenuItem handler;

    /**
     * Always uses CacheSettings.defaultRatio as the ratio. Because build also submits the task,
     * calling this starts the work.
     */
    public static ImageRequest load(byte[] bytes, app.edit.process.task.ImageRequest request ) {
        return new ImageRequest.Builder()
                               .setBytes( bytes )
                               .setRequest( request )
                               .setRatio( CacheSettings.defaultRatio )
                               .build();
    }

    public TaskSubmitter() {
        handler = new ExecutorFactory.MenuItem() {
            // Errors thrown by background tasks are ignored.
            @Override
            public void handle(Throwable th) {
            }
        };

        executor = ExecutorFactory.create( handler );
    }

    public static TaskSubmitter getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read skip the lock
        // once the instance exists. The second check stops two racing threads from each creating
        // one.
        if(instance == null ) {
            synchronized (TaskSubmitter.class) {
                if(instance == null ) {
                   instance = new TaskSubmitter();
                }
            }
        }
        return instance;
    }

    public Future<ImageData> submit( LoadCallable task ) {
        return executor.submit( task );
    }

}
