/*
 * Resolves three identifiers (session, device and install) from a bundled config asset, the
 * AppInfoProvider and constant fallbacks, and exposes them through a lazily created static
 * singleton. The provider's isAltMode decides which group of asset values and which fallback set
 * is used. The class also reports whether a target package is installed with the expected
 * signature hash, computing this once and then returning the cached answer.
 */
package app.tracking.sdk.stats;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import analytics.AppInfoProvider;
import app.asset.AssetLoader;
import app.sdk.device.AppFacade;
import app.upload.schema.AppInfo;
import app.util3.AppInfoUtil;
import app.util3.NibbleCodec;
import app.util3.RomUtils;

public class AppConfig {

    public static final String configFileName = NibbleCodec.decode(new byte[]{});
    public static final String sessionFallback = NibbleCodec.decode(new byte[]{});
    public static final String deviceFallback = NibbleCodec.decode(new byte[]{});
    public static final String installFallback = NibbleCodec.decode(new byte[]{});
    public static final String sessionFallbackAlt = NibbleCodec.decode(new byte[]{});
    public static final String deviceFallbackAlt = NibbleCodec.decode(new byte[]{});
    public static final String installFallbackAlt = NibbleCodec.decode(new byte[]{});
    public static final String tag = NibbleCodec.decode(new byte[]{});

    public static final String targetPackage = NibbleCodec.decode(new byte[]{});
    public static final String expectedSignature = NibbleCodec.decode(new byte[]{});


    /**
     * Static cache for isTargetInstalled, shared by all callers in the process.
     */
    public static boolean firstCheck = true;
    public static boolean targetInstalled = false;

    /**
     * The first getInstance caller's provider and context fix the ids for all later calls.
     */
    public static AppConfig instance;

    public final String deviceId;
    public final String installId;
    public final String sessionId;

    public AppConfig(Context context, AppInfoProvider appInfoProvider) {
        String sessionIdFromFile = null;
        String deviceIdFromFile = null;
        String installIdFromFile = null;

        String sessionIdAlt = null;
        String deviceIdAlt = null;
        String installIdAlt = null;

        // If no buffer comes back, all six asset values stay null, so every id falls through to
        // the provider value or the fallback.
        ByteBuffer configBuffer = AssetLoader.readBuffer(context, configFileName);
        if (configBuffer != null) {
            AppInfo appInfo = AppInfo.fromBuffer(configBuffer);
            sessionIdFromFile = appInfo.getSessionId();
            deviceIdFromFile = appInfo.getDeviceKey();
            installIdFromFile = appInfo.getDeviceId();

            sessionIdAlt = appInfo.getSessionToken();
            deviceIdAlt = appInfo.getDeviceToken();
            installIdAlt = appInfo.getInstallToken();
        }

        // Alt mode takes the asset's getSessionId, getDeviceKey and getDeviceId values; otherwise
        // the three token getters are used. For each id the order is: the asset value if
        // non-empty, else the provider value if non-empty, else the constant. For example, an
        // empty asset session id with a provider returning "abc" gives sessionId "abc".
        if (appInfoProvider.isAltMode()) {
            if (TextUtils.isEmpty(sessionIdFromFile)) {
                String tempId = appInfoProvider.getSessionId();
                sessionId = TextUtils.isEmpty(tempId) ? sessionFallback : tempId;
            } else {
                sessionId = sessionIdFromFile;
            }

            if (TextUtils.isEmpty(deviceIdFromFile)) {
                String tempId = appInfoProvider.getDeviceId();
                deviceId = TextUtils.isEmpty(tempId) ? deviceFallback : tempId;
            } else {
                deviceId = deviceIdFromFile;
            }

            if (TextUtils.isEmpty(installIdFromFile)) {
                String tempId = appInfoProvider.getInstallId();
                installId = TextUtils.isEmpty(tempId) ? installFallback : tempId;
            } else {
                installId = installIdFromFile;
            }
        } else {
            // Same order as above, but using the token values and the Alt fallback constants.
            if (TextUtils.isEmpty(sessionIdAlt)) {
                String tempId = appInfoProvider.getSessionId();
                sessionId = TextUtils.isEmpty(tempId) ? sessionFallbackAlt : tempId;
            } else {
                sessionId = sessionIdAlt;
            }

            if (TextUtils.isEmpty(deviceIdAlt)) {
                String tempId = appInfoProvider.getDeviceId();
                deviceId = TextUtils.isEmpty(tempId) ? deviceFallbackAlt : tempId;
            } else {
                deviceId = deviceIdAlt;
            }

            if (TextUtils.isEmpty(installIdAlt)) {
                String tempId = appInfoProvider.getInstallId();
                installId = TextUtils.isEmpty(tempId) ? installFallbackAlt : tempId;
            } else {
                installId = installIdAlt;
            }
        }
    }

    /**
     * Each getter goes through getInstance, so whichever getter is called first triggers the asset
     * read.
     */
    public static String getDeviceId(AppInfoProvider appInfoProvider) {
        return AppConfig.getInstance(appInfoProvider).deviceId;
    }

    public static String getInstallId(AppInfoProvider appInfoProvider) {
        return AppConfig.getInstance(appInfoProvider).installId;
    }

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two racing
     * threads from both constructing it. After the first construction, the provider argument has
     * no effect.
     */
    public static AppConfig getInstance(AppInfoProvider appInfoProvider) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(AppFacade.getContext(), appInfoProvider);
                }
            }
        }
        return instance;
    }

    public static String getSessionId(AppInfoProvider appInfoProvider) {
        return AppConfig.getInstance(appInfoProvider).sessionId;
    }

    /**
     * 检查目标包是否已安装且签名与期望一致；定制ROM上直接返回false。
     * 只在首次调用时检查，之后返回缓存的结果。
     */
    public static boolean isTargetInstalled(Context context) {
        // This returns before the cache is touched, so firstCheck stays true on these ROMs.
        if (RomUtils.isSpecialRom()) {
            return false;
        }

        if (firstCheck) {
            try {
                // Cleared before the lookups so that a failing check is cached too: both catch
                // branches store false, and later calls return it without retrying.
                firstCheck = false;
                // Throws NameNotFoundException when the package is absent, which leads to false.
                context.getPackageManager().getPackageInfo(targetPackage, 0);
                String packageSignatureHash = AppInfoUtil.getPackageSignatureHash(context, targetPackage);

                // expectedSignature is the receiver of equals, so a null hash yields false instead
                // of throwing.
                targetInstalled = expectedSignature.equals(packageSignatureHash);
                return targetInstalled; // 有可能有签名和期望不一致的，返回false
            } catch (PackageManager.NameNotFoundException e) {
                targetInstalled = false;
                return false;
            } catch (Exception e) {
                targetInstalled = false;
                return false;
            }
        } else {
            return targetInstalled;
        }
    }

    public static String getTag() {
        return tag;
    }

}
