package app.vip.order.api;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface VipOrderCallback {

    void loadOrders(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError);

    void loadMoreOrders(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError);
}
