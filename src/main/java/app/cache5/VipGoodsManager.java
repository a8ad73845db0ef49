package app.cache5;

import android.app.Activity;
import android.content.Context;

import bolts.Task;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.google.gson.reflect.TypeToken;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;
import com.brilaria.lazyprofit.web.LpWebView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.common.callback.EquityLogUploader;
import app.net.http.ApiException;
import app.report.model.ReportLogKt;
import app.cache.presenter.VipPageListener;
import app.common.util.Analytics;
import app.common.util.JsonUtils;
import app.vip.data.VipRepositoryImpl;
import app.vip.order.config.ApiConfig;
import app.webcache.CustomWebViewClient;
import app.webcache.LoggingChromeClient;
import app.webcache.WebCacheHandler;
import app.webcache.WebViewPool;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Loads VIP goods, preloads web pages and keeps the page listener and payment callbacks. */
public final class VipGoodsManager {
    public static final String TAG = StringKeys.get("");
    public VipPageListener pageListener;
    public ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> callbacks;

    /** The ad platform the VIP page may show an ad through: none is set. */
    public final lang.AdPlatform getAdPlatform() {
        return null;
    }

    public final VipPageListener getPageListener() {
        return this.pageListener;
    }

    public final WebLoadCallback newWebLoadCallback() {
        return new WebLoadCallback();
    }

    public final ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> getCallbacks() {
        return this.callbacks;
    }

    public final void setPageListener(VipPageListener pageListener) {
        Intrinsics.checkNotNullParameter(pageListener, StringKeys.get(""));
        ReportLogKt.log(StringKeys.get(""), TAG);
        this.pageListener = pageListener;
    }

    public final void releasePageListener() {
        ReportLogKt.log(StringKeys.get(""), TAG);
        this.pageListener = null;
    }

    public final void registerCallback(String code, Function4<? super Activity, ? super JSONObject, ? super IAPCommonApi.IAPCallback, ? super Function0<Unit>, Unit> callback) {
        Intrinsics.checkNotNullParameter(code, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(callback, StringKeys.get(""));
        ReportLogKt.log(StringKeys.get(""), TAG);
        if (this.callbacks == null) {
            this.callbacks = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> concurrentHashMap = this.callbacks;
        if (concurrentHashMap != null) {
            Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit> put = concurrentHashMap.put(code,
                    (Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>) callback);
        }
    }

    // Default-argument bridge: bits 2, 4 and 8 of the mask select the defaults for domains, filePath and mode
    public static void startDefault(VipGoodsManager vipGoodsManager, Context context, List list, String str, int i2, int i3, Object obj) {
        vipGoodsManager.start(context,
                (i3 & 2) != 0 ? CollectionsKt.listOf(AdLogger.companion.getInstance().getList()) : list,
                (i3 & 4) != 0 ? "" : str,
                (i3 & 8) != 0 ? -1 : i2);
    }

    public final void start(Context context, List<String> domains, String filePath, int mode) {
        Intrinsics.checkNotNullParameter(context, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(domains, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(filePath, StringKeys.get(""));
        prepare(context, domains, filePath, mode);
    }

    public final void prepare(Context context, List<String> domains, String filePath, int mode) {
        WebCacheHandler.INSTANCE.setFilePath(filePath);
        WebCacheHandler.INSTANCE.setMode(mode);
        preloadAll(context, domains);
    }

    public final void preloadAll(Context context, List<String> domains) {
        try {
            for (String url : domains) {
                preloadUrl(context, url);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void preloadUrl(Context context, String url) {
        LpWebView it = WebViewPool.companion.getInstance().acquire(context);
        it.setCustomWebViewClient(new CustomWebViewClient(newWebLoadCallback()));
        it.setCustomWebChromeClient(new LoggingChromeClient(newWebLoadCallback()));
        it.loadUrl(url);
    }

    public static void loadGoodsDefault$default(VipGoodsManager vipGoodsManager, Function1 function1, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            function1 = null;
        }
        vipGoodsManager.loadGoods(function1);
    }

    public final void loadGoods(Function1<? super List<VipGoodsGroup>, Unit> onResult) {
        ReportLogKt.log(StringKeys.get(""), TAG);
        Ref.LongRef loadTimer = new Ref.LongRef();
        Task.callInBackground(() -> loadGoods$lambda$0(loadTimer, onResult));
    }

    public static final Unit loadGoods$lambda$0(Ref.LongRef $timer$delegate, Function1 function1) {
        Intrinsics.checkNotNullParameter($timer$delegate, StringKeys.get(""));
        Unit result = null;
        StringBuilder stringBuilder;
        String message;
        try {
            // The Kotlin calls below throw ApiException without declaring it; this lets javac accept its handler
            if (false) {
                throw (ApiException) null;
            }
            $timer$delegate.element = System.currentTimeMillis();
            JSONArray it = new EquityLogUploader(null, ApiConfig.INSTANCE.buildOrderUrl(), null, null, null, null, 61, null).getHistory();
            long duration = System.currentTimeMillis() - $timer$delegate.element;
            Analytics.track$default(StringKeys.get(""), duration, StringKeys.get(""), null, null, null, 56, null);
            ReportLogKt.report$default(new StringBuilder()
                    .append(StringKeys.get(""))
                    .append(it != null ? JsonUtils.toJson(it) : null)
                    .toString(), null, 2, null);
            if (it != null) {
                VipRepositoryImpl.Companion.saveArray(it);
                String json1 = it.toString();
                Intrinsics.checkNotNullExpressionValue(json1, StringKeys.get(""));
                List goods = (List) JsonUtils.gsonFor(true).fromJson(json1, new TypeToken<List<? extends VipGoodsGroup>>() {}.getType());
                ReportLogKt.report$default(StringKeys.get("") + JsonUtils.toJson(goods), null, 2, null);
                if (function1 != null) {
                    function1.invoke(goods);
                }
                VipRepositoryImpl.Companion.saveGroups(goods);
                result = Unit.INSTANCE;
            } else if (function1 != null) {
                function1.invoke(null);
            }
            return result;
        } catch (ApiException e) {
            e.printStackTrace();
            if (function1 != null) {
                function1.invoke(null);
            }
            long duration_1 = System.currentTimeMillis() - $timer$delegate.element;
            String code = String.valueOf(e.getCode());
            String errorMessage = e.getErrorMessage();
            Analytics.track$default(StringKeys.get(""), duration_1, StringKeys.get(""), code, errorMessage, null, 32, null);
            stringBuilder = new StringBuilder();
            stringBuilder.append(StringKeys.get(""));
            stringBuilder.append(e.getCode());
            stringBuilder.append(StringKeys.get(""));
            message = e.getErrorMessage();
        } catch (Exception e2) {
            e2.printStackTrace();
            if (function1 != null) {
                function1.invoke(null);
            }
            long duration_2 = System.currentTimeMillis() - $timer$delegate.element;
            String errorMessage = e2.getMessage();
            Analytics.track$default(StringKeys.get(""), duration_2, StringKeys.get(""), StringKeys.get(""), errorMessage, null, 32, null);
            stringBuilder = new StringBuilder();
            stringBuilder.append(StringKeys.get(""));
            message = e2.getMessage();
        }
        ReportLogKt.reportTrace$default(stringBuilder.append(message).toString(), null, 2, null);
        result = Unit.INSTANCE;
        return result;
    }

    public final String currentBaseUrl() {
        String str = StringKeys.get("") + ApiConfig.INSTANCE.getBaseUrl();
        ReportLogKt.log(str, TAG);
        return ApiConfig.INSTANCE.getBaseUrl();
    }
}
