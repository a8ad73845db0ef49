package app.face.model;

import app.ads.util.StringKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ReceiveAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(label) {
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                Function2<CoroutineScope, Continuation<? super Unit>,Object> function2 = new RefreshJob( null );
                label = 1;
                if (BuildersKt.withContext( dispatcher, (Function2)function2, this) == suspended) {
                    return suspended;
                }
                break;
            default:
                throw new IllegalStateException(StringKeys.of(""));
        }

        return Unit.INSTANCE;
    }

    public ReceiveAction(Continuation<? super ReceiveAction> completion) {
        super(2, (Continuation)completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new ReceiveAction((Continuation)completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ReceiveAction) (Object) this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
