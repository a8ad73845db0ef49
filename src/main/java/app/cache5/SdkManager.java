package app.cache5;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.MainThread;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import app.webcache.WebViewPool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.sdk.device.AppFacade;

public final class SdkManager {
    /** The signed-in user as the benefits need it. */
    public static final java.util.function.Supplier<UserSessionInfo> holder = UserSessionInfo::new;

    public static final class UserSessionInfo {
        public final boolean isLoggedIn() {
            return app.ads.util.account.LoginState.Companion.isLoggedIn();
        }

        public final String getToken() {
            return app.prefs3.Preferences.getToken();
        }

        public final String getUserId() {
            return app.prefs3.Preferences.getUserId();
        }
    }


    public static final String TAG = StringKeys.decode("");
    public static final Companion Companion = new Companion(null);
    /** The names its callers reach the companion by. */
    public static final Companion INSTANCE = Companion;
    public static final Companion configs = Companion;
    public SdkConfig config;
    public static SdkManager instance;
    public PageCacheManager pageCacheManager;
    public VipGoodsManager vipGoodsManager;

    public SdkManager(SdkConfig config) {
        this.config = config;
        pageCacheManager = new PageCacheManager();
        vipGoodsManager = new VipGoodsManager();
    }

    public SdkManager(SdkConfig config, DefaultConstructorMarker marker) {
        this(config);
    }

    public static final SdkManager getInstance() {
        return instance;
    }

    // Accessor for the config of the given manager
    public static final SdkConfig access$getConfig$p(SdkManager manager) {
        return manager.config;
    }

    public static final void setInstance(SdkManager manager) {
        instance = manager;
    }

    // The VIP page's look as the app's config gives it: no placeholder page of its own, the theme colour as its background.
    public final <T> T getPlaceholderProvider() {
        return null;
    }

    public final Integer getBackgroundColorRes() {
        return config.getThemeColorRes();
    }

    public final Integer getTextColorRes() {
        return null;
    }

    public PageCacheManager getPageCacheManager() {
        PageCacheManager manager = pageCacheManager;
        if (manager == null) {
            ReportLogKt.error(StringKeys.decode(""), TAG);
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        } else {
            return manager;
        }
    }

    public PageCacheManager getProfitManager() {
        return getPageCacheManager();
    }

    public VipGoodsManager getVipManager() {
        return getVipGoodsManager();
    }

    public VipGoodsManager getVipGoodsManager() {
        VipGoodsManager manager = vipGoodsManager;
        if (manager == null) {
            ReportLogKt.error(StringKeys.decode(""), TAG);
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        } else {
            return manager;
        }

    }

    public static final class Companion {

        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SdkConfig getConfig() {
            SdkManager current = getInstance();
            if ((current != null ? current.config : null) == null) {
                throw new IllegalArgumentException(StringKeys.decode("").toString());
            } else {
                SdkManager manager = getInstance();
                return manager.config;
            }
        }

        @MainThread
        public final void init(SdkConfig config) {
            // Failures during initialization are logged, not rethrown
            Throwable failure = null;
            try {
                if (!(Looper.getMainLooper() == Looper.myLooper())) {
                    throw new RuntimeException(StringKeys.decode(""));
                }

                ReportLogKt.info(StringKeys.decode(""), StringKeys.decode(""));
                if (SdkManager.getInstance() == null) {
                    SdkManager.setInstance(new SdkManager(config, null));
                }

                EquityManager.INSTANCE.loadFromCache();
                EquityManager.INSTANCE.initialize();
                WebViewPool pool = WebViewPool.Companion.getInstance();
                Context context = AppFacade.getContext();
                WebViewPool.fillPool$default(pool, context, 0, 2, null);
                ReportLogKt.info(StringKeys.decode(""), StringKeys.decode(""));
                ReportLogKt.error(StringKeys.decode("") + AppFacade.getContext(), StringKeys.decode(""));
            } catch (Throwable e) {
                failure = e;
            }

            if (failure != null) {
                failure.printStackTrace();
                ReportLogKt.error(StringKeys.decode("") + failure.getMessage(), StringKeys.decode(""));
            }

        }

        @MainThread
        public final void register(SdkConfig config) {
            init(config);
        }

        public final SdkManager getInstance() {
            return SdkManager.instance;
        }

        /** Buys in the store for the activity: no store's billing is served here, so every purchase ends unpaid
         *  (onFailed, then onFinished); onPurchased is never heard. */
        public final void registerPurchase(Activity activity, Function0<Unit> onFailed, Function0<Unit> onCancelled,
                                           Function0<Unit> onError, Function0<Unit> onFinished, Function0<Unit> onPurchased) {
            ReportLogKt.info(StringKeys.decode(""), StringKeys.decode(""));
            onFailed.invoke();
            onFinished.invoke();
        }

        /** A purchase that ended unpaid: noted in the log. */
        public final void handleFailure() {
            ReportLogKt.error(StringKeys.decode(""), StringKeys.decode(""));
        }

        public final SdkManager getAdManager() {
            return requireInstance();
        }

        public final SdkManager requireInstance() {
            SdkManager current = getInstance();
            if (current == null) {
                ReportLogKt.error(StringKeys.decode(""), StringKeys.decode(""));
                throw new IllegalArgumentException(Unit.INSTANCE.toString());
            } else {
                SdkManager manager = SdkManager.getInstance();
                return manager;
            }
        }
    }
}
