package app.pay.dialog;

import app.ads.util.StringKeys;
import app.common.callback.VipOrderApi;
import app.vip.order.api.VipOrderCallback;
import app.vip.order.config.ApiConfig;
import app.cache.presenter.BasePresenter;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VipOrderPageLoader extends BasePresenter implements VipOrderCallback {
    public int pageNo = 1;
    public VipOrderApi api = new VipOrderApi(null, ApiConfig.INSTANCE.buildOrderUrl(), 1, null);

    static {
        StringKeys.decode("");
    }

    // Static accessors used by the coroutine classes.
    public static final void setPageNo(VipOrderPageLoader loader, int pageNo) {
        loader.pageNo = pageNo;
    }

    public static final int getPageNo(VipOrderPageLoader loader) {
        return loader.pageNo;
    }

    // Fetches a page for every equity name in parallel and merges the results.
    public final void loadPages(boolean append,Function1<? super ReturnPageData<VipOrder>,Unit> onSuccess,Function1<? super String ,Unit> onError) {
        launch(new LoadPagesCoroutine(append,this,onSuccess,onError,null));
    }

    public final VipOrderApi getApi() {
        return this.api;
    }

    public final void setApi(VipOrderApi vipOrderApi) {
        this.api = vipOrderApi;
    }

    @Override
    public void loadOrders(Function1<? super ReturnPageData<VipOrder>,Unit> onSuccess,Function1<? super String ,Unit> onError) {
        loadPages(false,onSuccess,onError);
    }

    @Override
    public void loadMoreOrders(Function1<? super ReturnPageData<VipOrder>,Unit> onSuccess,Function1<? super String ,Unit> onError) {
        loadPages(true,onSuccess,onError);
    }
}
