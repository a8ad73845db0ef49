package app.ui.lifecycle.coroutine;

import app.ui.base.loading.LoadingHost;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** A task with its own coroutine scope on the main thread, cancelled by cancel(); a presenter's base: the screen it answers to is its owner. */
public abstract class ScopedTask {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    public LoadingHost owner;

    public final CoroutineScope getScope() {
        return scope;
    }

    public void cancel() {
        CoroutineScopeKt.cancel(scope, null);
    }

    public LoadingHost getOwner() {
        return owner;
    }

    public void attach(LoadingHost host) {
        this.owner = host;
    }

    /** The screen this presenter answers to (a presenter with a view contract keeps it). */
    public void attachView(Object view) {
    }

    public void detach(LoadingHost host) {
        this.owner = null;
    }

    /** The owner is gone: its coroutines stop and it is answered no more. */
    public void release() {
        cancel();
        this.owner = null;
    }

    public final Job launch(Function2 block) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public final Job launchOnMain(Function2 block) {
        return BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }
}
