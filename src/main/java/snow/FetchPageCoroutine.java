/*
 * Runs a single page fetch as a coroutine body with no suspension points. invoke builds a fresh
 * instance through create and runs invokeSuspend once. That call passes PageRepository.shared and
 * a value read from adLoader's षेवषशष to PageRepository.fetchPage$default, and returns the result
 * directly.
 */
package snow;

import app.core.data.common.Strings;
import app.cache.pages2.Page;
import app.core.data.common.remote.page.core.PageRepository;
import app.core.data.common.result.LoadResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937.u924u936u92eu947_2;

public final class FetchPageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LoadResult<Page>>, Object> {
    public int label;

    public final u924u936u92eu947_2 adLoader;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                // The Kotlin default-argument mask 14 (binary 1110) marks the last three arguments
                // as defaulted, so the repository's own defaults replace the 0L, 0 and false
                // written here.
                return PageRepository.fetchPage$default(PageRepository.shared, this.adLoader.षेवषशष, 0L, 0, false, 14, null);
            }
            // A label other than 0 means the body is being resumed after it has already run, which
            // this single-step body rejects.
            throw new IllegalStateException(Strings.shared("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public FetchPageCoroutine(u924u936u92eu947_2 loader, Continuation<? super FetchPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adLoader = loader;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each create yields a new instance carrying the same adLoader, so every invocation starts
        // again at label 0.
        return (Continuation) new FetchPageCoroutine(this.adLoader, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super LoadResult<Page>> continuation) {
        return ((FetchPageCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
