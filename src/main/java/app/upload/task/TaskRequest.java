package app.upload.task;

import java.util.UUID;

import app.client.sdk.network.api.core.model.RequestError;
import app.network.parse.ResponseParser;

/**
 * A request task: run() executes it on its input; the subclass hands its output to the callback.
 * Q is the input and P the output.
 */
public abstract class TaskRequest<Q extends TaskRequest.TaskInput, P extends TaskRequest.TaskOutput> implements Runnable {
    /** The input of a task. */
    public interface TaskInput {
    }

    /** The output of a task. */
    public interface TaskOutput {
    }

    /** Gets the output of a task: on success or on failure, or the error of an answer that could not be parsed. */
    public interface BitmapSaver<P> {
        void onSuccess(P output);

        void onFailure(P output);

        void onParse(RequestError error);
    }

    /** Gets the pages that a loading task gives. */
    public interface Listener<R> {
        void onPage(R result);

        void onSuccess(R result);

        /** The load ended without a page. */
        void onLoad(app.reader.core.module.data.book.LoadType.Kind kind);
    }

    public final String requestId = UUID.randomUUID().toString();
    public Q input;
    public BitmapSaver<P> callback;
    public ResponseParser parser;

    public abstract void execute(Q request);

    @Override
    public void run() {
        execute(input);
    }

    public final String getRequestId() {
        return requestId;
    }

    public final Q getInput() {
        return input;
    }

    public final void setInput(Q input) {
        this.input = input;
    }

    public final BitmapSaver<P> getCallback() {
        return callback;
    }

    public final void setCallback(BitmapSaver<P> callback) {
        this.callback = callback;
    }

    public final ResponseParser getParser() {
        return parser;
    }

    public final void setParser(ResponseParser parser) {
        this.parser = parser;
    }

    /** Hands the output to the callback as a success. */
    public final void deliver(P output) {
        if (callback != null) {
            callback.onSuccess(output);
        }
    }

    /** Hands the output to the callback as a failure. */
    public final void fail(P output) {
        if (callback != null) {
            callback.onFailure(output);
        }
    }
}
