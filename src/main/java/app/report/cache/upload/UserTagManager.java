package app.report.cache.upload;

import androidx.work.Data;

import java.util.concurrent.ExecutorService;

import app.report.cache.TagSource;
import app.tagging.impl.sdk.TagScheduler;

/**
 * The user-tag SDK's manager: it keeps the app's tag source and the executor the uploads run on, and hands a
 * tag upload's input to the scheduler.
 */
public final class UserTagManager {
    public static volatile UserTagManager instance;

    public TagSource tagSource;
    public ExecutorService executor;

    public static UserTagManager getInstance() {
        if (instance == null) {
            synchronized (UserTagManager.class) {
                if (instance == null) {
                    instance = new UserTagManager();
                }
            }
        }
        return instance;
    }

    public void addTagListener(TagSource tagSource) {
        this.tagSource = tagSource;
    }

    public TagSource getTagSource() {
        return tagSource;
    }

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Uploads the tags with the input data (named name) now. */
    public void putData(String name, Data data) {
        TagScheduler.schedule(data, 0L);
    }
}
