package app.cache5;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.ads.util.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SdkConfig {

    String getDomain();
    String getBuild();
    boolean isDebug();
    String getLocale();

    String getSuffix();
    @DrawableRes
    Integer getIconRes();
    boolean isOnline();
    boolean isTestMode();
    boolean isReady();
    String getSecret();
    String getPublicKey();

    String getSign();

    String getNonce();

    String getChannel();
    String getAppVersion();
    String getAppName();
    String getDeviceId();
    String getRegion();
    String getCountry();

    boolean  isAllowed();

    String getBaseUrl();

    CountProvider getCountProvider();

    boolean isAdEnabled();
    boolean isLogEnabled();

    void loadAd(Context context,String placement, Function0<Unit> callback);

    @ColorRes
    Integer getBackgroundColor();

    public final static class DefaultImpls {

        public static void loadAd(SdkConfig config, Context context, String placement, Function0<Unit> callback, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException(StringKeys.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NEh5YJxk1AlAnCS0FXjwDIAlNPBsIHkA="));
            }

            if ((mask & 4) != 0) {
                callback = (Function0)null;
            }

            config.loadAd(context, placement, callback);
        }

        public static boolean isEnabledByDefault(SdkConfig config) {
            return true;
        }

        public static CountProvider getCountProvider(SdkConfig config) {
            return null;
        }

        @ColorRes
        public static Integer getBackgroundColor(SdkConfig config) {
            return null;
        }

        public static boolean isDisabledByDefault(SdkConfig config) {
            return false;
        }

        public static boolean isAlwaysOn(SdkConfig config) {
            return true;
        }
    }

}
