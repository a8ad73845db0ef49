package app.reader.core.module.data.book.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.client.sdk.network.api.core.model.RequestError;
import app.network.parse.ResponseParser;
import app.reader.core.module.data.book.LoadType;
import app.upload.task.TaskRequest;

/**
 * Runs the book tasks off the main thread and hands their answers to the listener on it: a page
 * of items to onPage, a failed request to onLoad (NO_NETWORK when there was no connection).
 */
public final class RequestManager {
    public static final Holder INSTANCE = new Holder();

    public static final class Holder {
        private final RequestManager manager = new RequestManager();

        public final RequestManager get() {
            return manager;
        }
    }

    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final <Q extends TaskRequest.TaskInput, P extends TaskRequest.TaskOutput> void send(TaskRequest<Q, P> task, Q input,
            ResponseParser parser, TaskRequest.Listener<P> listener) {
        task.setInput(input);
        task.setParser(parser);
        task.setCallback(new TaskRequest.BitmapSaver<P>() {
            @Override
            public void onSuccess(P output) {
                handler.post(() -> listener.onPage(output));
            }

            @Override
            public void onFailure(P output) {
                handler.post(() -> listener.onLoad(LoadType.Kind.ERROR));
            }

            @Override
            public void onParse(RequestError error) {
                // Dispatcher2's -996: no connection
                LoadType.Kind kind = error.getTag() == -996 ? LoadType.Kind.NO_NETWORK : LoadType.Kind.ERROR;
                handler.post(() -> listener.onLoad(kind));
            }
        });
        executor.execute(task);
    }
}
