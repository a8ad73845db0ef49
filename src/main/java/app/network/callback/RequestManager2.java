package app.network.callback;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import app.client.sdk.network.api.core.model.RequestError;
import app.network.parse.ResponseParser;
import app.alarm.store.ErrorNotice;
import app.upload.task.TaskRequest;
import app.cache.request.StreamException;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timing.util.Clock;

public final class RequestManager2 {
    public static final Factory FACTORY = new Factory(null);
    public static RequestManager2 instance;
    public Handler handler = new Handler();
    public ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    public RequestManager2() {
    }

    public RequestManager2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Hands the task's results back to the manager, which posts them to the handler thread.
    public static final class ResultCallback<P extends TaskRequest.TaskOutput> implements TaskRequest.BitmapSaver<P> {

        public RequestManager2 manager;
        public TaskRequest.BitmapSaver<P> callback;

        public ResultCallback(RequestManager2 manager, TaskRequest.BitmapSaver<P> callback) {
            this.manager = manager;
            this.callback = callback;
        }


        @Override // TaskRequest.BitmapSaver
        public void onParse(RequestError error) {
            if (manager != null) {
                manager.postParse(error, callback);
            }
        }

        @Override // TaskRequest.BitmapSaver
        public void onFailure(P output) {
            if (manager != null) {
                manager.postFailure(output, callback);
            }
        }

        @Override // TaskRequest.BitmapSaver
        public void onSuccess(P output) {
            if (manager != null) {
                manager.postSuccess(output, callback);
            }
        }
    }

    public final <P extends TaskRequest.TaskOutput> void postSuccess(P output, TaskRequest.BitmapSaver<P> callback) {
        handler.post(() -> deliverSuccess(callback, output));
    }

    public final <P extends TaskRequest.TaskOutput> void postParse(RequestError error, TaskRequest.BitmapSaver<P> callback) {
        handler.post(() -> reportParseError(callback, error));
    }

    public final <Q extends TaskRequest.TaskInput, P extends TaskRequest.TaskOutput> void enqueue(TaskRequest<Q, P> task, Q input, ResponseParser parser, TaskRequest.BitmapSaver<P> callback) {
        if (task != null) {
            task.setInput(input);
        }
        if (task != null) {
            task.setCallback(new ResultCallback<>(this, callback));
        }
        if (task != null) {
            task.setParser(parser);
        }
        if (executor != null) {
            executor.execute(() -> runTask(task));
        }
    }

    public final <P extends TaskRequest.TaskOutput> void postFailure(P output, TaskRequest.BitmapSaver<P> callback) {
        handler.post(() -> deliverFailure(callback, output));
    }

    public static final void deliverSuccess(TaskRequest.BitmapSaver callback, TaskRequest.TaskOutput output) {
        if (callback != null) {
            callback.onSuccess(output);
        }
    }

    public static final void deliverFailure(TaskRequest.BitmapSaver callback, TaskRequest.TaskOutput output) {
        if (callback != null) {
            callback.onFailure(output);
        }
    }

    public static final void reportParseError(TaskRequest.BitmapSaver callback, RequestError error) {
        if (callback != null) {
            ErrorNotice errorNotice = ErrorNotice.instance;
            StreamException exception = new StreamException(error.getTag(), "");
            errorNotice.report(exception, Clock.getTime());
        }
        if (callback != null) {
            callback.onParse(error);
        }
    }

    public static final void runTask(TaskRequest task) {
        if (task != null) {
            task.run();
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RequestManager2 getInstance() {
            if (RequestManager2.instance == null) {
                synchronized (RequestManager2.class) {
                    if (RequestManager2.instance == null) {
                        RequestManager2.instance = new RequestManager2((DefaultConstructorMarker) null);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            RequestManager2 manager = RequestManager2.instance;
            Intrinsics.checkNotNull(manager);
            return manager;
        }
    }

    public static final RequestManager2 currentInstance() {
        return instance;
    }
}
