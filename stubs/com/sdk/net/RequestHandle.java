/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: a started request, to be cancelled. */
package com.sdk.net;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class RequestHandle<T> {
    /** The work of the handle, with the parameters it was started with. */
    public static class Worker implements Callable<String> {
        public Object[] params;
        private final HttpMethod<?> method;

        Worker(HttpMethod<?> method) {
            this.method = method;
        }

        @Override
        public String call() {
            return method.call();
        }
    }

    public final Worker worker;
    public final FutureTask<String> future;
    public volatile boolean executed;

    public RequestHandle(HttpMethod<T> method) {
        this.worker = new Worker(method);
        this.future = new FutureTask<>(worker);
    }

    public void cancel() {
        future.cancel(true);
    }
}
