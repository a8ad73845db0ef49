package app.ui.lifecycle.coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** A task with its own coroutine scope on the main thread, cancelled by cancel(). */
public abstract class ScopedTask {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    public final CoroutineScope getScope() {
        return scope;
    }

    public void cancel() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
