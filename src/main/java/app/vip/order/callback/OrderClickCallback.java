package app.vip.order.callback;

import com.filter.camera.lite.utils.VipOrder;

public interface OrderClickCallback extends BaseCallback {
    void onOrderClick(VipOrder order, String payType, String orderId, String paySucTime, int orderStatus, String goodsName);
}
