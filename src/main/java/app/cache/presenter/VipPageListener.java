package app.cache.presenter;

import android.app.Activity;

import com.brilaria.lazyprofit.bean.VipGoods;

public interface VipPageListener {
    boolean onPageBack(Activity currentActivity, boolean isToVipPage, boolean postProductCode);

    void onPageShow(Activity currentActivity);

    void onGoodsClick(Activity currentActivity, VipGoods vipGoods);

    void onPageClose();

    default void onPayCancel(Activity currentActivity, boolean isToVipPage, String message) {
    }
}
