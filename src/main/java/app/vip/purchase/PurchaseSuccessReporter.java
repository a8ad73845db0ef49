package app.vip.purchase;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.HashMap;

import app.ads.util.StringKeys;
import app.common.util.Analytics;
import app.report.model.ReportLogKt;
import app.vip.data.VipRepositoryImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessReporter extends Lambda implements Function2 {
    public final IAPCommonApi.IAPCallback $callback;
    public final Function1<Boolean, Unit> $onFinished;
    public final String $orderId;
    public final long $startTime;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handleResult(((Number) obj).intValue(), (String) obj2);
        return Unit.INSTANCE;
    }

    public PurchaseSuccessReporter(String str, IAPCommonApi.IAPCallback iAPCallback, long j, Function1<? super Boolean, Unit> function1) {
        super(2);
        this.$orderId = str;
        this.$callback = iAPCallback;
        this.$startTime = j;
        this.$onFinished = (Function1<Boolean, Unit>) function1;
    }

    public final void handleResult(int i, String str) {
        HashMap<String, Object> map = new HashMap<>();
        ReportLogKt.log(StringKeys.get("") + str, StringKeys.get(""));
        ReportLogKt.log(StringKeys.get("") + this.$orderId, StringKeys.get(""));
        map.put(StringKeys.get(""), str);
        map.put(StringKeys.get(""), this.$orderId);
        this.$callback.onResult(IAPResult.success(map));
        // goods ids and prices of all cached goods, each joined by a separator
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        Iterable goodsList = VipRepositoryImpl.INSTANCE.getGoodsList();
        if (goodsList != null) {
            int i2 = 0;
            for (Object obj : goodsList) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                VipGoods vipGoods = (VipGoods) obj;
                if (i2 != 0) {
                    sb.append(StringKeys.get(""));
                    sb2.append(StringKeys.get(""));
                }
                sb.append(vipGoods.getGoodsId());
                sb2.append(vipGoods.getPrice());
                i2 = i3;
            }
        }
        ReportLogKt.log(StringKeys.get("") + ((Object) sb), StringKeys.get(""));
        ReportLogKt.log(StringKeys.get("") + ((Object) sb2), StringKeys.get(""));
        // a result code of 1 reports no duration
        long j = 0;
        if (i != 1) {
            j = System.currentTimeMillis() - this.$startTime;
        }
        long j2 = j;
        String str2 = this.$orderId;
        String sb3 = sb.toString();
        String sb4 = sb2.toString();
        Analytics.logAction(j2, str2, StringKeys.get(""), sb3, sb4);
        String str3 = this.$orderId;
        String sb5 = sb2.toString();
        Analytics.logSimple(str3, sb5);
        this.$onFinished.invoke(Boolean.TRUE);
    }
}
