package app.vip.order.api;

import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface VipOrderApi extends VipOrderCallback {
    void placeOrder(VipOrder order,
                    String productCode,
                    String province,
                    String startTime,
                    int status,
                    String gateway,
                    Function2<? super Boolean, ? super String, Unit> callback);
}
