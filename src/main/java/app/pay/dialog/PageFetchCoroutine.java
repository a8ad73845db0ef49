package app.pay.dialog;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PageFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ReturnPageData<VipOrder>>, Object> {
    public final String $key;
    public int label;
    public final VipOrderPageLoader this$0;

    public PageFetchCoroutine( VipOrderPageLoader vipOrderPageLoader, String str, Continuation<? super PageFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vipOrderPageLoader;
        this.$key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PageFetchCoroutine(this.this$0, this.$key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ReturnPageData<VipOrder>> continuation) {
        return ((PageFetchCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {

        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                CoroutineDispatcher io = Dispatchers.getIO();
                PageIoCoroutine block = new PageIoCoroutine(this.this$0, this.$key, null);
                this.label = 1;
                obj = BuildersKt.withContext(io, block, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                return null;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                return null;
            }
        }
        try {
            return (ReturnPageData) obj;
        } catch (Exception e3) {
            return null;
        }
    }
}
