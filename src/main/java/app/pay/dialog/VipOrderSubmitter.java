package app.pay.dialog;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.common.util.StringDecoder2;
import app.pay.main.api.VipOrderApi;
import app.pay.main.callback.VipOrderApiImpl;
import app.vip.order.config.ApiConfig;
import app.report.model.ReportLogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class VipOrderSubmitter extends EventTracker implements VipOrderApi {

    public VipOrderSubmitter() {
        setApi(new VipOrderApiImpl(ApiConfig.Companion.buildSuffixAUrl(), ApiConfig.Companion.buildSuffixBUrl()));
    }

    @Override
    public void submit(VipOrder order, String serviceToken, String deviceId, String channelCode, int probeCount, String affiliateCode, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.षवातम(order, StringDecoder2.decode(""));
        Intrinsics.षवातम(serviceToken, StringDecoder2.decode(""));
        Intrinsics.षवातम(deviceId, StringDecoder2.decode(""));
        Intrinsics.षवातम(channelCode, StringDecoder2.decode(""));
        Intrinsics.षवातम(affiliateCode, StringDecoder2.decode(""));
        Intrinsics.षवातम(callback, StringDecoder2.decode(""));
        ReportLogKt.log(StringDecoder2.decode("") + order.getOrderId() + " ", StringDecoder2.decode(""));
        runRequest(new VipOrderSubmitter$1(callback, VipOrderSubmitter.this, order, serviceToken, deviceId, channelCode, probeCount, affiliateCode, null));
    }
}
