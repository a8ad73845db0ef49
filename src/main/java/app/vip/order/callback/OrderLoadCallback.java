package app.vip.order.callback;

import com.filter.camera.lite.utils.VipOrder;

import java.util.List;

import org.json.JSONException;

public interface OrderLoadCallback{
    void onLoaded(boolean isSuccess, boolean isMoreData, List<VipOrder> vipOrders) throws JSONException;
    void onLoadFinished(boolean isSuccess);
}
