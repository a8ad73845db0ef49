/*
 * Parses val$str as a decimal integer and passes 3, that number and val$flag to
 * PageRepository.shared.invoke. The call's result is returned from a coroutine body that never
 * suspends. invoke creates a fresh instance for each call and runs it once with Unit.
 */
package snow;

import app.core.data.common.Strings;
import app.core.data.common.remote.page.core.PageRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ParseIntCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final boolean val$flag;
    public final String val$str;

    public ParseIntCoroutine(String str, boolean z, Continuation<? super ParseIntCoroutine> continuation) {
        this.val$str = str;
        this.val$flag = z;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new ParseIntCoroutine(this.val$str, this.val$flag, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped bridge for the raw Function2; arguments that are not a CoroutineScope and a
        // Continuation fail the casts with ClassCastException.
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((ParseIntCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // parseInt accepts only a plain decimal string, so "42" gives 42, while "4.2" or null
            // throws NumberFormatException, which nothing here catches.
            return PageRepository.shared.invoke(3, Integer.parseInt(this.val$str), this.val$flag);
        }
        throw new IllegalStateException(Strings.shared("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
