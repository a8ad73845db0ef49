package app.pay.dialog;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.common.util.StringDecoder2;
import app.common.callback.VipOrderApi;
import app.vip.order.config.ApiConfig;
import app.report.model.ReportLogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
        launch(new VipOrderSubmitter$1(callback, VipOrderSubmitter.this, order, serviceToken, deviceId, channelCode, probeCount, affiliateCode, null));
    }
}
