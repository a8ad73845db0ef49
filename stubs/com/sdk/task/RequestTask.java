/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: runs a request's future. */
package com.sdk.task;

import java.util.concurrent.FutureTask;

public class RequestTask implements Runnable {
    public final Object tag;
    public final FutureTask<?> future;

    public RequestTask(Object tag, FutureTask<?> future) {
        this.tag = tag;
        this.future = future;
    }

    @Override
    public void run() {
        future.run();
    }
}
