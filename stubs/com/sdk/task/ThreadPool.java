/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the executor its requests run on. */
package com.sdk.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPool {
    public static final Executor executor = Executors.newCachedThreadPool();
}
