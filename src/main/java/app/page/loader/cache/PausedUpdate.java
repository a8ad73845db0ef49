package app.page.loader.cache;

import app.ads.util.StringKeys;
import app.cache.pages2.Page;
import app.cache.request.PagedResult;
import app.core.lib.base.data.template.store.EventTracker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the first, refreshed or next page from the repository.
 */
public final class PausedUpdate extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super PagedResult<Page>>, Object> {
    public int label;
    public final Boolean $paused;
    public final PageLoader this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            Boolean paused = $paused;
            PagedResult pagedResult;
            if (paused == null) {
                pagedResult = EventTracker.loadPageOrFallback$default(EventTracker.INSTANCE,
                        0L, 0, PageLoader.access$getCurrentPage$p(this$0), 3,
                        null);
            } else if (Intrinsics.areEqual(paused, Boxing.boxBoolean(false))) {
                pagedResult = EventTracker.loadPage$default(EventTracker.INSTANCE,
                        0L, 0, PageLoader.access$getCurrentPage$p(this$0), 3,
                        null);
            } else {
                if (!Intrinsics.areEqual(paused, Boxing.boxBoolean(true))) {
                    throw new NoWhenBranchMatchedException();
                }
                pagedResult = EventTracker.loadPage$default(EventTracker.INSTANCE,
                        PageLoader.access$getCursor$p(this$0), 0,
                        PageLoader.access$getCurrentPage$p(this$0), 2, null);
            }
            return pagedResult;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public PausedUpdate(Boolean paused, PageLoader loader,
            Continuation<? super PausedUpdate> completion) {
        super(2, (Continuation) completion);
        $paused = paused;
        this$0 = loader;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PausedUpdate($paused,
                this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope,
            Continuation<? super PagedResult<Page>> completion) {
        return ((PausedUpdate) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
