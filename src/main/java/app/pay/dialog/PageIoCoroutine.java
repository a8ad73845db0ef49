package app.pay.dialog;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.util.StringKeys;
import app.common.callback.VipOrderApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PageIoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ReturnPageData<VipOrder>>, Object> {
    public final String $key;
    public int label;
    public final VipOrderPageLoader this$0;

    public PageIoCoroutine( VipOrderPageLoader vipOrderPageLoader, String str, Continuation<? super PageIoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vipOrderPageLoader;
        this.$key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PageIoCoroutine(this.this$0, this.$key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ReturnPageData<VipOrder>> continuation) {
        return ((PageIoCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        ResultKt.throwOnFailure(obj);
        VipOrderApi api = this.this$0.getApi();
        int pageNo = VipOrderPageLoader.getPageNo(this.this$0);
        String str = this.$key;
        this.label = 1;
        Object fetch = api.getOrderPage(pageNo, 99, str, this);
        if (fetch == coroutine_suspended) {
            return coroutine_suspended;
        }
        return fetch;
    }
}
