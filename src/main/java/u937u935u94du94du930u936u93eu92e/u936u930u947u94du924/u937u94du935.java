package u937u935u94du94du930u936u93eu92e.u936u930u947u94du924;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes: a main scope, and cancelling a scope (as kotlinx.coroutines' MainScope/cancel). */
public final class u937u94du935 {
    private u937u94du935() {
    }

    /** A new scope on the main thread with its own job (MainScope). */
    public static u924u93f शिमर() {
        final CoroutineScope scope = CoroutineScopeKt.MainScope();
        return new u924u93f() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }

    /** Cancels the scope's job and its children (cancel$default). */
    public static void षेवषशष(CoroutineScope scope, CancellationException cause, int mask, Object marker) {
        CoroutineScopeKt.cancel(scope, (mask & 1) != 0 ? null : cause);
    }
}
