package app.camera.toggle;

import com.filter.camera.lite.utils.VipOrder;

import app.ads.util.StringKeys;
import app.cache.image.SettingsEntry;
import app.cache.image.VipRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VipOrderLauncherCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SettingsEntry>, Object> {
    public final /* synthetic */ int $count;
    public final /* synthetic */ String $orderId;
    public final /* synthetic */ String $payType;
    public final /* synthetic */ String $price;
    public final /* synthetic */ String $productId;
    public final /* synthetic */ VipOrder $order;

    public int label;

    public VipOrderLauncherCoroutine(VipOrder $order, String $orderId, String $productId,
                              String $price, int $count, String $payType, Continuation<? super VipOrderLauncherCoroutine> $completion) {
        super(2, (Continuation) $completion);

        this.$order = $order;
        this.$orderId = $orderId;
        this.$productId = $productId;
        this.$price = $price;
        this.$count = $count;
        this.$payType = $payType;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new VipOrderLauncherCoroutine(this.$order, this.$orderId, this.$productId, this.$price, this.$count, this.$payType, (Continuation) $completion);
    }


    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super SettingsEntry> p2) {
        return ((VipOrderLauncherCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                return VipRepository.INSTANCE.submitOrder($order, $orderId, $productId, $price, $count, $payType);
            default:
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }
}
