package app.main.shared.feature.feed.page.presenter;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.main.shared.feature.feed.page.repository.Features;
import app.cache.request.PagedResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BaseFragmentLoad extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PagedResult<Page>>, Object> {
    public final long val$since;
    public int label;

    public BaseFragmentLoad(long j, Continuation<? super BaseFragmentLoad> continuation) {
        super(2, (Continuation) continuation);
        this.val$since = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BaseFragmentLoad(this.val$since, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PagedResult<Page>> continuation) {
        return ((BaseFragmentLoad) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringKeys.decode(""));
            }
            ResultKt.throwOnFailure(obj);
            return Features.fetchPage$default(Features.INSTANCE, this.val$since, 0, 2, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
