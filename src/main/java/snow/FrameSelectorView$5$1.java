package snow;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.core.main.base.sticker.editor.offline.FlatBufferHelper;
import app.cache.offline.OfflineMapStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FrameSelectorView$5$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<FlatBufferHelper>>>, Object> {
    public int label;

    public FrameSelectorView$5$1(Continuation<? super FrameSelectorView$5$1> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                return OfflineMapStore.INSTANCE.loadGroups();
            }
        }
        throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FrameSelectorView$5$1((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, ? extends List<FlatBufferHelper>>> completion) {
        return ((FrameSelectorView$5$1) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
