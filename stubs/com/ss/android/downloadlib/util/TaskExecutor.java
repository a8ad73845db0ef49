package com.ss.android.downloadlib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for com.ss.android.downloadlib.util.TaskExecutor (the download SDK; written from its callers in this tree): a chain of steps run one after another on a
 * background thread, each given the result of the one before; onFinish steps run on the main thread.
 */
public class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** One step: {@code process} (or {@code run}) turns the input into the output. */
    public interface TaskCallback<I, O> {
        default O process(I input) {
            return run(input);
        }

        default O run(I input) {
            return process(input);
        }
    }

    public static <I, O> Chain execute(TaskCallback<I, O> first, I input) {
        Chain chain = new Chain(input);
        chain.steps.add(new Step(first, false));
        return chain;
    }

    public static final class Step {
        public final TaskCallback<Object, Object> callback;
        public final boolean onMain;

        @SuppressWarnings("unchecked")
        public Step(TaskCallback<?, ?> callback, boolean onMain) {
            this.callback = (TaskCallback<Object, Object>) callback;
            this.onMain = onMain;
        }
    }

    /** The steps of one chain, started with {@link #start()}. */
    public static final class Chain {
        public final Object input;
        public final List<Step> steps = new ArrayList<>();

        public Chain(Object input) {
            this.input = input;
        }

        public Chain then(TaskCallback<?, ?> next) {
            steps.add(new Step(next, false));
            return this;
        }

        public Chain onFinish(TaskCallback<?, ?> last) {
            steps.add(new Step(last, true));
            return this;
        }

        public void start() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    runFrom(0, input);
                }
            });
        }

        private void runFrom(final int index, final Object value) {
            if (index >= steps.size()) {
                return;
            }
            final Step step = steps.get(index);
            if (step.onMain && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        runFrom(index, value);
                    }
                });
                return;
            }
            runFrom(index + 1, step.callback.process(value));
        }
    }
}
