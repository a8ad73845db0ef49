package lang;

import kotlin.ResultKt;

/** Result helpers for resumed coroutine bodies. */
public final class u924u930_2 {
    private u924u930_2() {
    }

    /** Rethrows the failure that a resumed value carries; a plain value passes. */
    public static void शिमर(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
