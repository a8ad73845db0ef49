package app.cache.presenter;

import android.app.Activity;

import com.brilaria.lazyprofit.bean.VipGoods;

public interface VipPageListener {
    boolean handleResult(Activity currentActivity, boolean isToVipPage, boolean postProductCode);

    void onShow(Activity currentActivity);

    void onBuy(Activity currentActivity, VipGoods vipGoods);

    void onPageClose();
}
