package u937u935u94du94du930u936u93eu92e.u936u930u947u94du924;

import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2;
import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u937u93eu92eu94du947u936u924u930.u92eu924u924u94du94du930u935_2;

/** Coroutine builders. */
public final class u924u930_2 {
    private u924u930_2() {
    }

    /**
     * Runs the block on the calling thread and blocks until it has finished; returns its result.
     * context: the context to run in (null or unset: empty); mask bit 1 means the context was not given.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T शरत(CoroutineContext context, u92eu924u924u94du94du930u935_2 block, int mask, Object unused) {
        final CoroutineContext ctx = (context == null || (mask & 1) != 0) ? EmptyCoroutineContext.INSTANCE : context;
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] outcome = new Object[1];
        u937u947u935u937u936u937_2<Object> completion = new u937u947u935u937u936u937_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return ctx;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                done.countDown();
            }
        };
        u924u93f scope = new u924u93f() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return ctx;
            }
        };
        Object result = block.invoke(scope, completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
            result = outcome[0];
            ResultKt.throwOnFailure(result);
        }
        return (T) result;
    }
}
