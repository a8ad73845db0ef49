package u930u94du924u935u937.u935u93fu92eu924.u92eu93eu92e.u936u930u947u94du924;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import u930u94du924u935u937.u935u93fu92eu924.u937u947u935u937u936u937_2;

/**
 * Base of a suspending lambda: the body is in invokeSuspend, create makes a fresh instance bound to
 * a completion, and resumeWith runs the body again and hands its result to the completion.
 */
public abstract class u935u937u94du936u93fu92eu924u94d_2 implements u937u947u935u937u936u937_2<Object> {
    public final int arity;
    public final u937u947u935u937u936u937_2<Object> completion;

    public u935u937u94du936u93fu92eu924u94d_2(int arity, u937u947u935u937u936u937_2<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract u937u947u935u937u936u937_2<?> create(Object value, u937u947u935u937u936u937_2<?> completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable t) {
            outcome = kotlin.ResultKt.createFailure(t);
        }
        if (completion != null) completion.resumeWith(outcome);
    }
}
