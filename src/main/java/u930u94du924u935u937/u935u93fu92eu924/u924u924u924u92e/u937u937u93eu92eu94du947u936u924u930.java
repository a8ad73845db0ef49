package u930u94du924u935u937.u935u93fu92eu924.u924u924u924u92e;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine intrinsics. */
public final class u937u937u93eu92eu94du947u936u924u930 {
    private u937u937u93eu92eu94du947u936u924u930() {
    }

    /** The marker a coroutine body returns when it suspends. */
    public static Object षषाम्ेशतर() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
