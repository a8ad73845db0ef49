package app.pay.dialog;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.common.util.StringDecoder2;
import app.common.callback.VipOrderApi;
import app.vip.order.config.ApiConfig;
import app.report.model.ReportLogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.cache5.PayStrings;
import app.equity.model.EquityStatus;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.sdk.device.AppFacade;

public class VipOrderSubmitter extends VipOrderPageLoader implements app.vip.order.api.VipOrderApi {

    public VipOrderSubmitter() {
        setApi(new VipOrderApi(ApiConfig.INSTANCE.buildSuffixAUrl(), ApiConfig.INSTANCE.buildSuffixBUrl()));
    }

    @Override
    public void placeOrder(VipOrder order, String serviceToken, String deviceId, String channelCode, int probeCount, String affiliateCode, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(order, StringDecoder2.decode(""));
        Intrinsics.checkNotNullParameter(serviceToken, StringDecoder2.decode(""));
        Intrinsics.checkNotNullParameter(deviceId, StringDecoder2.decode(""));
        Intrinsics.checkNotNullParameter(channelCode, StringDecoder2.decode(""));
        Intrinsics.checkNotNullParameter(affiliateCode, StringDecoder2.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(""));
        ReportLogKt.log(StringDecoder2.decode("") + order.getOrderId() + " ", StringDecoder2.decode(""));
        launch(new PlaceOrderTask(callback, VipOrderSubmitter.this, order, serviceToken, deviceId, channelCode, probeCount, affiliateCode, null));
    }

    public static final class PlaceOrderTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final Function2<Boolean, String, Unit> callback;
        public final String serviceToken;
        public final VipOrderSubmitter submitter;
        public final VipOrder order;
        public final String deviceId;
        public final String channelCode;

        public final int quantity;
        public final String affiliateCode;

        public int label;

        public PlaceOrderTask(Function2<? super Boolean, ? super String, Unit> callback, VipOrderSubmitter submitter, VipOrder order, String serviceToken, String deviceId, String channelCode, int quantity, String affiliateCode, Continuation<? super PlaceOrderTask> continuation) {
            super(2, (Continuation) continuation);
            this.callback = (Function2<Boolean, String, Unit>) callback;
            this.submitter = submitter;
            this.order = order;
            this.serviceToken = serviceToken;
            this.deviceId = deviceId;
            this.channelCode = channelCode;
            this.quantity = quantity;
            this.affiliateCode = affiliateCode;

        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PlaceOrderTask(this.callback, submitter, order, serviceToken, deviceId, channelCode, quantity, affiliateCode, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((PlaceOrderTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            // State 0 starts the request, state 1 resumes with its result.
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
            } else if (i != 1) {
                throw new IllegalStateException(StringDecoder2.decode(""));
            }
            try {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    CoroutineDispatcher io = Dispatchers.getIO();
                    this.label = 1;
                    obj = BuildersKt.withContext(io, new CreateOrderTask(submitter, order, serviceToken, deviceId, channelCode, quantity, affiliateCode, null), this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }

                EquityStatus equityStatus = (EquityStatus) obj;
                if (equityStatus == null) {
                    ReportLogKt.log$default(StringDecoder2.decode(""), null, 2, null);
                    callback.invoke(Boxing.boxBoolean(false), AppFacade.getContext().getString(PayStrings.cm_vip_net_not_ok));
                    return Unit.INSTANCE;
                }
                callback.invoke(Boxing.boxBoolean(equityStatus.isActive()), null);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder2.decode(""));
                e.printStackTrace();
                sb.append(Unit.INSTANCE);
                ReportLogKt.error(sb.toString(), StringDecoder2.decode(""));

                this.callback.invoke(Boxing.boxBoolean(false), AppFacade.getContext().getString(PayStrings.cm_vip_net_not_ok));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class CreateOrderTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super EquityStatus>, Object> {
        public final VipOrder order;
        public final String serviceToken;
        public final VipOrderSubmitter submitter;
        public final String deviceId;
        public final String channelCode;

        public final int quantity;
        public final String affiliateCode;

        public int label;

        public CreateOrderTask(VipOrderSubmitter submitter, VipOrder order, String serviceToken, String deviceId, String channelCode, int quantity, String affiliateCode, Continuation<? super CreateOrderTask> continuation) {
            super(2, (Continuation) continuation);
            this.submitter = submitter;
            this.order = order;
            this.serviceToken = serviceToken;
            this.deviceId = deviceId;
            this.channelCode = channelCode;
            this.quantity = quantity;
            this.affiliateCode = affiliateCode;

        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CreateOrderTask(submitter, order, serviceToken, deviceId, channelCode, quantity, affiliateCode, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super EquityStatus> continuation) {
            return ((CreateOrderTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(obj);
            // The request is blocking, so there is no suspension point here.
            return submitter.getApi().createOrder(order, serviceToken, deviceId, channelCode, quantity, affiliateCode);
        }
    }
}
