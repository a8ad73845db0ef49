/*
 * Runs plugin tasks on the executor from InstallConfig and tracks at most one pending task per
 * plugin id. startTaskWithMode wraps a task with a LoadStep. startTask cancels any earlier task
 * for the same id, submits dispatch to the executor and records the resulting PendingTask in
 * taskMap, and cancelTask cancels and clears that entry. As a PushCallbackDispatcher it gives each
 * task its loader, installer, file store, config and policy through the getters.
 */
package com.kwad.library.solder.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import com.kwad.library.solder.lib.ext.InstallConfig;
import com.kwad.library.solder.lib.ext.PluginPolicy;
import com.kwad.library.solder.lib.plugin.PluginFileStore;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.library.solder.lib.plugin.PushCallbackDispatcher;
import com.kwad.library.solder.lib.plugin.PushController;
import com.kwad.library.solder.lib.plugin.Updater;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class PluginDispatcher implements PushCallbackDispatcher {
    public final Updater installer;
    public final PushController loader;
    public final InstallConfig config;
    public final PluginFileStore fileStore;
    public final PluginPolicy listener;
    /**
     * Created lazily by ensureMap and accessed only inside the synchronized findTask and putTask,
     * so it stays null until the first lookup or store.
     */
    public Map<String, PendingTask> taskMap;

    public PluginDispatcher(PushController pushController, Updater updater, PluginFileStore pluginFileStore, InstallConfig installConfig, PluginPolicy pluginPolicy) {
        this.loader = pushController;
        this.installer = updater;
        this.fileStore = pluginFileStore;
        this.config = installConfig;
        this.listener = pluginPolicy;
    }

    public abstract static class StepHandler {
        public final PushCallbackDispatcher manager;

        public static final class UpdateStep extends StepHandler {
            public UpdateStep(PushCallbackDispatcher pushCallbackDispatcher) {
                super(pushCallbackDispatcher);
            }

            @Override
            public final void handle(PluginTask pluginTask) {
                this.manager.getInstaller().update(pluginTask);
            }
        }


        public static final class LoadStep extends StepHandler {
            public LoadStep(PushCallbackDispatcher pushCallbackDispatcher) {
                super(pushCallbackDispatcher);
            }

            @Override
            public final void handle(PluginTask pluginTask) {
                this.manager.getLoader().load(pluginTask);
            }
        }


        public StepHandler(PushCallbackDispatcher pushCallbackDispatcher) {
            this.manager = pushCallbackDispatcher;
        }

        public abstract void handle(PluginTask pluginTask);

        /**
         * Only type 1 yields an UpdateStep; every other value, including the 16 passed by
         * startTaskWithMode, yields a LoadStep that calls the dispatcher's loader.
         */
        public static StepHandler create(PushCallbackDispatcher pushCallbackDispatcher, int type) {
            switch (type) {
                case 1:
                    return new UpdateStep(pushCallbackDispatcher);
                default:
                    return new LoadStep(pushCallbackDispatcher);
            }
        }
    }
    /**
     * Pairs a task with the Future of its executor run so both can be stopped together.
     */
    public static final class PendingTask {
        public final PluginTask request;
        public final Future<PluginTask> future;

        public PendingTask(PluginTask pluginTask, Future<PluginTask> future) {
            this.request = pluginTask;
            this.future = future;
        }

        public final void cancel() {
            this.request.cancel();
            // cancel(true) interrupts the executor thread if the work is already running, and it
            // does nothing if the work has finished.
            this.future.cancel(true);
        }
    }

    @Override
    public final PushController getLoader() {
        return this.loader;
    }

    @Override
    public final Updater getInstaller() {
        return this.installer;
    }

    @Override
    public final PluginFileStore getFileStore() {
        return this.fileStore;
    }

    @Override
    public final InstallConfig getConfig() {
        return this.config;
    }

    @Override
    public final PluginPolicy getListener() {
        return this.listener;
    }

    // The mode argument is not used; the task always runs the load step.
    public final PendingTask startTaskWithMode(@NonNull final PluginTask pluginTask, @NonNull int mode) {
        return startTask(pluginTask, StepHandler.create(this, 16));
    }

    private PendingTask startTask(@NonNull final PluginTask pluginTask, @NonNull final StepHandler stepHandler) {
        // Any earlier task for the same plugin id is canceled before the new one is submitted, so
        // only the newest request per id stays tracked.
        PendingTask findTask = findTask(pluginTask.getPluginId());
        if (findTask != null) {
            findTask.cancel();
        }
        // The manager is set before submission so that the background dispatch and the loader's
        // notify helpers already find this dispatcher through getManager().
        pluginTask.setManager(this);
        Future submit = this.config.getExecutor().submit(new Callable<PluginTask>() {
            @Override
            public final PluginTask call() {
                return PluginDispatcher.this.dispatch(pluginTask, stepHandler);
            }
        });
        findTask = new PendingTask(pluginTask, submit);
        // This overwrites the entry, so a later cancelTask or startTask for this id reaches this
        // run; a task with a null plugin id is never stored and so cannot be found again.
        putTask(pluginTask.getPluginId(), findTask);
        return findTask;
    }

    /**
     * Runs the step synchronously on the calling thread, which is the executor thread when reached
     * through startTask, and returns the same task as the Future's result. The manager is filled
     * in here when dispatch is called directly.
     */
    public final PluginTask dispatch(@NonNull PluginTask pluginTask, @NonNull StepHandler stepHandler) {
        if (pluginTask.getManager() == null) {
            pluginTask.setManager(this);
        }
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getPluginId()).append(StringKeys.decode("")).append(pluginTask.getLog());
        stepHandler.handle(pluginTask);
        return pluginTask;
    }

    public final void cancelTask(@NonNull PluginTask pluginTask) {
        PendingTask findTask = findTask(pluginTask.getPluginId());
        if (findTask != null) {
            findTask.cancel();
        }
        // Stores null instead of removing the key, so findTask returns null for this id until a
        // new task is started.
        putTask(pluginTask.getPluginId(), null);
    }

    @Nullable
    private synchronized PendingTask findTask(String pluginId) {
        this.taskMap = ensureMap(this.taskMap);
        if (pluginId != null) {
            return this.taskMap.get(pluginId);
        }
        return null;
    }
    private synchronized void putTask(String pluginId, PendingTask pendingTask) {
        this.taskMap = ensureMap(this.taskMap);
        if (pluginId != null) {
            this.taskMap.put(pluginId, pendingTask);
        }
    }

    public static Map<String, PendingTask> ensureMap(Map<String, PendingTask> map) {
        // Collections.EMPTY_MAP is immutable, so it is replaced by a new HashMap just as null is;
        // any other map is returned unchanged.
        return (map == null || map == Collections.EMPTY_MAP) ? new HashMap<>() : map;
    }
}
