package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bxxjandroid.cameraaccts.R;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.HashMap;
import java.util.List;

import app.ads.core.dialog.DialogHelper;
import app.ads.util.SdkConfig;
import app.ads.util.StringKeys;
import app.ads.core.util.user.UserState;
import app.cache5.PageCacheManager;
import app.cache5.ProfitState;
import app.cache5.SdkManager;
import app.cache5.VipGoodsManager;
import app.cache.presenter.ResultCallback;
import app.cache.presenter.VipPageListener;
import app.hook.core.base.common.config.AppConfig;
import app.stats.core.config.logger.ChannelLookup;
import app.util.core.prefs.NamedPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PageLauncher {

    public static final String PREF_NAME;
    public static final String KEY_A;
    public static final String KEY_B;

    public static final PageLauncher INSTANCE;

    public final void initProfit(Context context) {
        SdkManager.INSTANCE.getAdManager().getProfitManager().showConfirmDialog(context);
    }

    public final String getKeyA() {
        synchronized (this) {
            return (NamedPrefs.getPrefs(PREF_NAME).getString(KEY_A, ""));
        }
    }

    public final void setKeyA(String str) {
        synchronized (this) {
            NamedPrefs.getPrefs(PREF_NAME).putString(KEY_A, str);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final String getKeyB() {
        synchronized (this) {
            return (NamedPrefs.getPrefs(PREF_NAME).getString(KEY_B, ""));
        }
    }

    public final void setKeyB(String str) {
        synchronized (this) {
            NamedPrefs.getPrefs(PREF_NAME).putString(KEY_B, str);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final ProfitState getProfitState() {
        return SdkManager.INSTANCE.getAdManager().getProfitManager().getProfitState();
    }

    public final String getVipState() {
        return SdkManager.INSTANCE.getAdManager().getVipManager().currentBaseUrl();
    }

    // Compiled form of a "when" over strings: dispatches on the hash, then confirms with equals.
    public final boolean isAllowed(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -865150008) {
            if (hashCode != -264073315
                    ? hashCode == 1378469301 && str.equals(StringKeys.get(""))
                    : str.equals(StringKeys.get(""))) {
                return (false);
            }
        } else if (str.equals(StringKeys.get(""))) {
            return UserState.INSTANCE.getCurrent().isActive();
        }
        return (true);
    }

    // Default-argument bridge: bit 1 of the mask replaces the key with an empty string.
    public static boolean getTextOrDefault$default(PageLauncher pageLauncher, String str, int i, Object obj) {
        return pageLauncher.isAllowed((i & 1) != 0 ? "" : str);
    }

    public final void showInterstitial() {
        VipGoodsManager.loadGoodsDefault$default(SdkManager.INSTANCE.getAdManager().getVipManager(), null, 1, null);
    }

    public final void showVipGoods(Context context, List<String> list) {
        VipGoodsManager.startDefault(SdkManager.INSTANCE.getAdManager().getVipManager(), context, list, null, 0, 12, null);
    }

    public final void resetProfit() {
        SdkManager.INSTANCE.getAdManager().getProfitManager().clearCache();
    }

    static {
        PageLauncher pageLauncher;
        StringKeys.get("");
        PREF_NAME = StringKeys.get("");
        KEY_A = StringKeys.get("");
        KEY_B = StringKeys.get("");

        pageLauncher = new PageLauncher();
        INSTANCE = pageLauncher;
        AppConfig.INSTANCE.setReadyChecker(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return Boolean.valueOf(DialogHelper.INSTANCE.isReady());
            }
        });
    }

    public static final boolean checkAndSetReady() {
        boolean enabled = INSTANCE.getProfitState().isEnabled();
        DialogHelper.INSTANCE.setReady(enabled);
        return enabled;
    }

    public static final void refreshVip() {
        SdkManager.INSTANCE.getAdManager().getVipManager().releasePageListener();
    }

    public static final void registerCallback(ResultCallback resultCallback) {
        SdkManager.INSTANCE.getAdManager().getProfitManager().registerCallback(resultCallback);
    }

    public static final void unregisterCallback(ResultCallback resultCallback) {
        SdkManager.INSTANCE.getAdManager().getProfitManager().unregisterCallback(resultCallback);
    }

    public static final void setPageCloseAction(final Function0<Unit> function0) {
        SdkManager.INSTANCE.getAdManager().getVipManager().setPageListener(new VipPageListener() {
            @Override
            public boolean onPageBack(Activity activity, boolean z, boolean z2) {
                return true;
            }

            @Override
            public void onGoodsClick(Activity activity, VipGoods vipGoods) {
            }

            @Override
            public void onPageClose() {
                function0.invoke();
            }

            @Override
            public void onPageShow(Activity activity) {
            }
        });
    }

    public static final void openPageInternal(Context context, String str, int i, HashMap<String, String> hashMap, float f, String str2, Bundle bundle) {
        int i2 = -1;
        HashMap<String, String> hashMap2 = hashMap == null ? new HashMap<>() : hashMap;
        hashMap2.put(StringKeys.get(""), String.valueOf(ChannelLookup.INSTANCE.getChannel(context)));
        hashMap2.put(StringKeys.get(""), String.valueOf(getTextOrDefault$default(INSTANCE, null, 1, null)));
        String keyA = INSTANCE.getKeyA();
        if (hashMap2.get(StringKeys.get("")) == null) {
            if (keyA.length() > 0) {
                if (i != -1) {
                    i = -1;
                }
                hashMap2.put(StringKeys.get(""), keyA);
                i2 = i;
            } else if (i == -1) {
                i2 = R.raw.t;
            } else {
                i2 = i;
            }
        }
        String keyB = INSTANCE.getKeyB();
        if (keyB.length() > 0) {
            hashMap2.put(StringKeys.get(""), keyB);
        }
        PageCacheManager.openPage$default(SdkManager.INSTANCE.getAdManager().getProfitManager(), context, str, null, null, i2, null, null, null, f, null, hashMap2, str2, bundle, 748, null);
        if (Intrinsics.areEqual(StringKeys.get(""), str)) {
            SdkConfig.INSTANCE.show(context);
        }
    }

    // Default-argument bridge: each set bit in the mask replaces the matching argument with its default.
    public static void openPageInternal$default(Context context, String str, int i, HashMap hashMap, float f, String str2, Bundle bundle, int mask, Object obj) {
        openPageInternal(context, (mask & 2) != 0 ? "" : str, (mask & 4) != 0 ? -1 : i, (mask & 8) != 0 ? null : hashMap,
                (mask & 0x10) != 0 ? 0.0f : f, (mask & 0x20) != 0 ? null : str2, (mask & 0x40) == 0 ? bundle : null);
    }

    public static final void showInterstitialPlaceholder(Context context, String str) {
        PageLauncher.openPageInternal(context, str, -1, null, 0.0f, null, null);
    }

    /** Whether the VIP page is open. */
    public static boolean isShowing() {
        java.lang.ref.WeakReference<com.brilaria.lazyprofit.activity.VipBuyActivity> ref = com.brilaria.lazyprofit.activity.VipBuyActivity.shown;
        com.brilaria.lazyprofit.activity.VipBuyActivity page = ref == null ? null : ref.get();
        return page != null && !page.isFinishing();
    }

    /** Closes the VIP page if it is open. */
    public static void dismiss() {
        java.lang.ref.WeakReference<com.brilaria.lazyprofit.activity.VipBuyActivity> ref = com.brilaria.lazyprofit.activity.VipBuyActivity.shown;
        com.brilaria.lazyprofit.activity.VipBuyActivity page = ref == null ? null : ref.get();
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    public static boolean isVip() {
        return INSTANCE.getProfitState().isVip();
    }

    public static final PageLauncher Companion = new PageLauncher();

    /** The VIP time left that the profile page shows (0 until it is known). */
    public final androidx.lifecycle.MutableLiveData<Long> balance = new androidx.lifecycle.MutableLiveData<>(0L);

    public androidx.lifecycle.MutableLiveData<Long> getBalance() {
        return balance;
    }

    public void onLoginChanged() {
    }

    public void openHelp(android.content.Context arg0) {
    }
}
