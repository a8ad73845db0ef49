/*
 * Coroutine body that loads the tab map, from tab name to entry list, by calling
 * ClickCallback.loadTabData directly and without suspending. loadTabs in the strip runs it through
 * withContext on the IO dispatcher, so the load happens off the main thread. invoke builds a fresh
 * instance with create and runs it at once, so each run starts at label 0.
 */
package snow;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.camera.core.watermark.data.model.item.ClickCallback;
import app.gallery.holder2.PhotoItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<PhotoItem>>>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has only one state, so any label other than 0 is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        // A failure that the coroutine was resumed with is rethrown before loading starts.
        ResultKt.throwOnFailure(result);
        return ClickCallback.INSTANCE.loadTabData();
    }

    public TabDataLoader(Continuation<? super TabDataLoader> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TabDataLoader((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
            Continuation<? super Map<String, ? extends List<PhotoItem>>> completion) {
        return ((TabDataLoader) (Object) create(coroutineScope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
