package app.cache5;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.ads.util.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SdkConfig {

    // The members below carry the names its one implementation (SdkInitializer) gives them.
    String getAppId();
    String getPublicKey();
    String getPrivateKey();
    String getDomain();
    String getAppName();
    String getChannelId();
    String getBrand();
    String getVersion();
    String getRegion();
    String getSource();
    String getAccessToken();
    boolean isDebugEnabled();
    boolean isTestMode();
    String getBaseUrl();
    boolean isPermissionGranted();
    String getFlavor();
    boolean isSessionInvalid();
    String getLocale();

    CountProvider getCountProvider();
    boolean isAutoLoginEnabled();
    boolean isGuestLoginEnabled();
    boolean isAgreementRequired();

    @ColorRes
    Integer getThemeColorRes();

    void startLogin(Context context, String scene, Function0<Unit> callback);

    @DrawableRes
    Integer getLoginIconRes();

    String getLogoUrl();

    // Names other callers use for the same values.
    default String getSuffix() {
        return getFlavor();
    }

    default String getUserId() {
        return SdkManager.holder.get().getUserId();
    }

    default boolean isLogin() {
        return SdkManager.holder.get().isLoggedIn();
    }

    default boolean isEnabled() {
        return isPermissionGranted();
    }

    // Asked by the VIP page's pay bridge (PaymentDialogHelper): VIP is the benefits' state; the page's other
    // answers and addresses are not given by the app's config (SdkInitializer), so they are none.
    default boolean isVip() {
        return SdkManager.Companion.getAdManager().getProfitManager().getProfitState().isVip();
    }

    default boolean isSubscribed() {
        return false;
    }

    default boolean isFree() {
        return false;
    }

    default String getOrderId() {
        return "";
    }

    default String getPayId() {
        return "";
    }

    default String getExtra() {
        return "";
    }

    default String getSessionId() {
        return getAccessToken();
    }

    public final static class DefaultImpls {

        public static void loadAd(SdkConfig config, Context context, String placement, Function0<Unit> callback, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException(StringKeys.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NEh5YJxk1AlAnCS0FXjwDIAlNPBsIHkA="));
            }

            if ((mask & 4) != 0) {
                callback = (Function0)null;
            }

            config.startLogin(context, placement, callback);
        }

        public static boolean isAutoLoginEnabled(SdkConfig config) {
            return true;
        }

        public static CountProvider getCountProvider(SdkConfig config) {
            return null;
        }

        @ColorRes
        public static Integer getThemeColorRes(SdkConfig config) {
            return null;
        }

        public static boolean isGuestLoginEnabled(SdkConfig config) {
            return false;
        }

        public static boolean isAgreementRequired(SdkConfig config) {
            return true;
        }
    }

}
