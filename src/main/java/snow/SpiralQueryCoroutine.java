package snow;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.core.common.feature.material.ui.spiral.SpiralItem;
import app.core.common.feature.material.ui.spiral.SpiralResources;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpiralQueryCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<SpiralItem>>>, Object> {
    public int label;
    public final SpiralSelectorView view;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        return SpiralResources.instance.asyncQuery(view.getMResourceType());
    }

    public SpiralQueryCoroutine(SpiralSelectorView spiralSelectorView,
            Continuation<? super SpiralQueryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.view = spiralSelectorView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpiralQueryCoroutine(view, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
            Continuation<? super Map<String, ? extends List<SpiralItem>>> continuation) {
        return ((SpiralQueryCoroutine) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
