package cn.jiguang.device4;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jiguang.internal.JConstants;

import cn.jiguang.flag.FlagReader;
import cn.jiguang.bridge2.JCoreBridge;
import cn.jiguang.cache2.CacheController;
import cn.jiguang.cache2.RetryLimiter;
import cn.jiguang.log3.JLogger;
import cn.jiguang.pkg.PackageHelper;
import cn.jiguang.rules.ActionPolicy;
import cn.jiguang.rules.RuleRegistry;

import app.ads.util.StringKeys;

import java.io.File;
import java.io.FileInputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class DeviceInfo {
    public static String osVersion;
    public static String product;
    public static String brand;
    public static String fingerprint;
    public static String manufacturer;
    public static String serial = "";
    public static String buildTags = "";
    public static String hardware = "";
    public static String model;
    public static String locale;
    public static String timezone;
    public static String processName;
    public static String screenResolution;
    public static String packageName = "";
    public static WifiInfo wifiInfo;
    public static String ssid = "";
    public static String cachedSsid = "";
    public static String macAddress;
    public static String cachedId = "";
    public static String bssid = "";
    public static Boolean flagCached;
    public static int rssi;
    public static int networkId;
    public static Boolean enabledFlag;
    public static String emptyDefault = "";
    public static String localIp = "";
    public static String externalPath = "";
    public static HashMap<String, HashMap<Integer, PackageInfo>> packageInfoCache = new HashMap<>();
    
    public static long lastUpdateTime;
    
    public static long lastCheckTime;
    
    public static long cacheInterval = 1000 * 60 * 60;

    // Seeds the cache with one key that maps to no package info.
    static {
        packageInfoCache.put(StringKeys.decode(""), null);
    }
    
    
    public static PackageInfo getPackageInfo(Context context, int flags) {
        return queryPackageInfo(context, getPackageName(context), flags);
    }
    
    public static PackageInfo queryPackageInfo(Context context, String packageName, int flags) {
        if (context == null || TextUtils.isEmpty(packageName) || flags < 0) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        return PackageHelper.getPackageInfo(context, packageName, flags);
    }
    
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (HashUtil.isBlank(packageName)) {
            return false;
        }
        return queryPackageInfo(context, packageName, 0) != null;
    }
    
    
    public static boolean hasRequestedPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        }
        try {
            PackageInfo packageInfo = DeviceInfo.getPackageInfo(context, PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                String[] strArr = packageInfo.requestedPermissions;
                for (String str : strArr) {
                    if (permission.equals(str)) {
                        return true;
                    }
                }
            }
        } catch (Throwable th) {
            JLogger.warnLocal(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }
        return false;
    }
    
    
    public static String getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
    
    
    public static boolean canLaunchPackage(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
                if (launchIntentForPackage == null || packageManager.resolveActivity(launchIntentForPackage, 65536) == null) {
                    return false;
                }
                return true;
            } catch (Throwable th) {
            }
        }
        return false;
    }
    
    
    public static boolean canResolveComponent(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String[] split = str.split(StringKeys.decode(""));
            if (split.length <= 1) {
                return false;
            }
            Intent intentParseUri = parseIntentUri(split[1]);
            intentParseUri.setPackage(split[0]);
            if (packageManager.resolveActivity(intentParseUri, 0) != null) {
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }
    
    
    public static Intent parseIntentUri(String str) throws URISyntaxException {
        int i;
        if (Build.VERSION.SDK_INT >= 22) {
            i = 4;
        } else {
            i = 0;
        }
        return parseIntent(str, i);
    }
    
    public static Intent parseIntent(String str, int i) throws URISyntaxException {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Intent uri = Intent.parseUri(str, i);
        uri.addCategory(StringKeys.decode(""));
        uri.setComponent(null);
        if (Build.VERSION.SDK_INT >= 15) {
            uri.setSelector(null);
        }
        return uri;
    }
    
    
    public static String getLocalIp() {
        if (!TextUtils.isEmpty(localIp)) {
            return localIp;
        }
        try {
            int ttl = getTtlOrDefault(1503);
            if (RateLimiter.isLimited(StringKeys.decode(""), ttl, 1)) {
                return "";
            }
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterfaceNextElement = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterfaceNextElement.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddressNextElement = inetAddresses.nextElement();
                    if (!inetAddressNextElement.isLoopbackAddress() && (inetAddressNextElement instanceof Inet4Address)) {
                        localIp = inetAddressNextElement.getHostAddress();
                        return localIp;
                    }
                }
            }
        } catch (Exception e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return "";
    }
    
    
    public static String getAndroidId(Context context) {
        String stringMethod = "";
        try {
            stringMethod = Settings.Secure.getString(context.getContentResolver(), StringKeys.decode(""));
            JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + stringMethod);
        } catch (Throwable th) {
        }
        return HashUtil.matchesFormat(stringMethod) ? stringMethod : "";
    }
    
    
    public static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            if (JConstants.isAndroidQ(context, false, StringKeys.decode(""))) {
                return "";
            }
            if (hasPermission(context, StringKeys.decode(""))) {
                deviceId = ((TelephonyManager) context.getSystemService(StringKeys.decode(""))).getDeviceId();
                JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + deviceId);
            }
        } catch (Exception e) {
            JLogger.error(StringKeys.decode(""), e.getMessage());
        }
        return deviceId;
    }
    
    
    public static String getSubscriberId(Context context) {
        String subscriberId = "";
        try {
            if (JConstants.isAndroidQ(context, false, StringKeys.decode(""))) {
                return "";
            }
            if (hasPermission(context, StringKeys.decode(""))) {
                subscriberId = ((TelephonyManager) context.getSystemService(StringKeys.decode(""))).getSubscriberId();
                JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + subscriberId);
            }
        } catch (Throwable th) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }
        return subscriberId;
    }
    
    
    public static String getBuildFingerprint(Context context) {
        if (ActionPolicy.getInstance().canReport(1007)) {
            Object cache = CacheController.get(context, 1007, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getFingerprint();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setFingerprint((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return normalizeValue(Build.FINGERPRINT);
                }
            });
            if (cache instanceof String) {
                fingerprint = (String) cache;
            }
        }
        return fingerprint;
    }
    
    
    public static String getProductName(Context context) {
        if (ActionPolicy.getInstance().canReport(1015)) {
            Object cache = CacheController.getCachedOrFetch(context, 1015, true, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getProduct();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setProduct((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return normalizeValue(Build.PRODUCT);
                }
            });
            if (cache instanceof String) {
                product = (String) cache;
            }
        }
        return product;
    }
    
    
    public static String getOsVersionValue(Context context) {
        if (ActionPolicy.getInstance().canReport(1014)) {
            Object cache = CacheController.get(context, 1014, 1000 * 60 * 30, 1000 * 60 * 60 * 24 * 3, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getOsVersion();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setOsVersion((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    String strTrim = String.format(Locale.ENGLISH, Build.VERSION.RELEASE);
                    if (!TextUtils.isEmpty(strTrim)) {
                        return strTrim.trim();
                    }
                    return null;
                }
            });
            if (cache instanceof String) {
                osVersion = (String) cache;
            }
        }
        return osVersion;
    }
    
    public static String getDeviceUniqueId(Context context, boolean z) {
        String stringMethod = "";
        try {
            if (RuleRegistry.getInstance().hasExtra(2000)) {
                return RuleRegistry.getInstance().getExtra(2000);
            }
            CacheController.DefaultCallback defaultCallback = new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getBuildTags();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setBuildTags((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return queryAndroidId(context);
                }
            };
            boolean zIsActive = JCoreBridge.isActive();
            JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + zIsActive);
            if (ActionPolicy.getInstance().checkEnabled(2000)) {
                Object once = zIsActive
                        ? CacheController.getOnce(context, 2000, 1000 * 60 * 60 * 24 * 3, z, defaultCallback)
                        : CacheController.get(context, 2000, 1000 * 60 * 30, 1000 * 60 * 60 * 24 * 3, defaultCallback);
                if (once instanceof String) {
                    stringMethod = (String) once;
                }
            }
        } catch (Throwable th) {
        }
        return stringMethod;
    }

    public static String getDeviceUniqueId(Context context) {
        return getDeviceUniqueId(context, false);
    }
    
    
    public static String getOsVersion() {
        return osVersion;
    }
    
    public static String setOsVersion(String str) {
        osVersion = str;
        return str;
    }
    
    
    public static String getProduct() {
        return product;
    }
    
    public static String setProduct(String str) {
        product = str;
        return str;
    }
    
    
    public static String getManufacturer() {
        return manufacturer;
    }
    
    public static String setManufacturer(String str) {
        manufacturer = str;
        return str;
    }
    
    
    public static String getSerial() {
        return serial;
    }
    
    public static String setSerial(String str) {
        serial = str;
        return str;
    }
    
    
    public static String getFingerprint() {
        return fingerprint;
    }
    
    public static String setFingerprint(String str) {
        fingerprint = str;
        return str;
    }
    
    
    public static String getBuildTags() {
        return buildTags;
    }
    
    public static String setBuildTags(String str) {
        buildTags = str;
        return str;
    }
    
    
    public static String getHardware() {
        return hardware;
    }
    
    public static String setHardware(String str) {
        hardware = str;
        return str;
    }
    
    
    public static String getModel() {
        return model;
    }
    
    public static String setModel(String str) {
        model = str;
        return str;
    }
    
    
    public static String getLocale() {
        return locale;
    }
    
    public static String setLocale(String str) {
        locale = str;
        return str;
    }
    
    
    public static String getTimezone() {
        return timezone;
    }
    
    public static String setTimezone(String str) {
        timezone = str;
        return str;
    }
    
    
    public static String getBrandName() {
        return brand;
    }
    
    public static String setBrand(String str) {
        brand = str;
        return str;
    }
    
    
    public static String getScreenResolution() {
        return screenResolution;
    }
    
    public static String setScreenResolution(String str) {
        screenResolution = str;
        return str;
    }
    
    
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                if (!TextUtils.isEmpty(processName)) {
                    return processName;
                }
            }
            processName = ReflectUtil.getStaticString();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            processName = readProcessName();
        } catch (Throwable th) {
            JLogger.warnLocal(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }
        return processName;
    }
    
    public static String readProcessName() {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(StringKeys.decode(""));
            byte[] bytes = new byte[256];
            int i = 0;
            // Reads up to 256 bytes, stopping at the first zero byte or end of stream.
            while (true) {
                int read = fileInputStream.read();
                if (read <= 0 || i >= 256) {
                    break;
                }
                bytes[i] = (byte) read;
                i++;
            }
            if (i <= 0) {
                return "";
            }
            return new String(bytes, 0, i, StringKeys.decode(""));
        } catch (Throwable th) {
            return "";
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Throwable th) {
            }
        }
    }
    
    
    @SuppressLint("MissingPermission")
    public static synchronized String getSimOperator(Context context, String str) {
        String value = "";
        if (ActionPolicy.getInstance().canReport(2005)) {
            Object cache = CacheController.get(context, 2005, 1000 * 60 * 30, 1000 * 60 * 60 * 24 * 3, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getHardware();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setHardware((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return queryImsi(context);
                }
            });
            if (cache instanceof String) {
                value = (String) cache;
            }
        }
        return !TextUtils.isEmpty(value) ? value : str;
    }
    
    
    public static String getLocaleValue(Context context) {
        if (ActionPolicy.getInstance().canReport(2006)) {
            Object cache = CacheController.getCachedOrFetch(context, 2006, true, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getLocale();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setLocale((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return normalizeValue(context.getResources().getConfiguration().locale.toString());
                }
            });
            if (cache instanceof String) {
                locale = (String) cache;
            }
        }
        return locale;
    }
    
    
    public static String getManufacturerValue(Context context) {
        if (ActionPolicy.getInstance().canReport(2008)) {
            Object cache = CacheController.getCachedOrFetch(context, 2008, true, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getManufacturer();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setManufacturer((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return normalizeValue(Build.MANUFACTURER);
                }
            });
            if (cache instanceof String) {
                manufacturer = (String) cache;
            }
        }
        return manufacturer;
    }
    
    
    public static String getModelName(Context context) {
        if (ActionPolicy.getInstance().canReport(2009)) {
            Object cache = CacheController.getCachedOrFetch(context, 2009, true, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getModel();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setModel((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return normalizeValue(Build.MODEL);
                }
            });
            if (cache instanceof String) {
                model = (String) cache;
            }
        }
        return model;
    }
    
    
    public static String getBrandValue(Context context) {
        if (ActionPolicy.getInstance().canReport(2002)) {
            Object cache = CacheController.getCachedOrFetch(context, 2002, true, false, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getBrandName();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setBrand((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return normalizeValue(String.format(Locale.ENGLISH, Build.BRAND));
                }
            });
            if (cache instanceof String) {
                brand = (String) cache;
            }
        }
        return brand;
    }
    
    
    public static String getResolution(Context context) {
        if (context != null && context.getResources() != null) {
            if (ActionPolicy.getInstance().canReport(2012)) {
                Object cache = CacheController.getCachedOrFetch(context, 2012, true, false, new CacheController.DefaultCallback() {
                    @Override
                    public Object readCache() {
                        return getScreenResolution();
                    }
    
                    @Override
                    public void writeCache(Object obj) {
                        if (obj instanceof String) {
                            setScreenResolution((String) obj);
                        }
                    }
    
                    @Override
                    public Object fetch() {
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        if (displayMetrics == null) {
                            return StringKeys.decode("");
                        }
                        int widthPixels = displayMetrics.widthPixels;
                        int heightPixels = displayMetrics.heightPixels;
                        return widthPixels + StringKeys.decode("") + heightPixels;
                    }
                });
                if (cache instanceof String) {
                    return (String) cache;
                }
            }
            return StringKeys.decode("");
        }
        return StringKeys.decode("");
    }
    
    
    public static String getReflectedValue(Context context) {
        if (ActionPolicy.getInstance().canReport(2001)) {
            return invokeStringMethod(context, StringKeys.decode(""), StringKeys.decode(""));
        }
        return "";
    }
    
    
    public static String getTimezoneOffset(Context context) {
        Object cache = CacheController.getCachedOrFetch(context, 2014, false, false, new CacheController.DefaultCallback() {
            @Override
            public Object readCache() {
                return getTimezone();
            }
    
            @Override
            public void writeCache(Object obj) {
                if (obj instanceof String) {
                    setTimezone((String) obj);
                }
            }
    
            @Override
            public Object fetch() {
                long rawOffset = TimeZone.getDefault().getRawOffset() / 3600000L;
                return (rawOffset > 0 ? StringKeys.decode("") + rawOffset : rawOffset < 0 ? StringKeys.decode("") + rawOffset : "" + rawOffset).replace(StringKeys.decode(""), StringKeys.decode(""));
            }
        });
        if (cache instanceof String) {
            timezone = (String) cache;
        }
        return timezone;
    }
    
    
    public static String getPackageName(Context context) {
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        packageName = context.getPackageName();
        return packageName;
    }
    
    
    public static File findRootDirectory(File file) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return null;
        }
        if (!parentFile.getName().equals(StringKeys.decode(""))) {
            return findRootDirectory(parentFile);
        }
        return parentFile;
    }
    
    
    public static boolean isSystemApp(Context context) {
        String str = context.getApplicationInfo().sourceDir;
        if (HashUtil.isBlank(str)) {
            JLogger.error(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + str);
        if (!str.startsWith(StringKeys.decode(""))) {
            if (str.startsWith(StringKeys.decode(""))) {
                return false;
            }
            JLogger.info(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        return true;
    }
    
    
    public static WifiInfo getWifiInfo(Context context) {
        boolean zIsLimited = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(1505));
        if (!zIsLimited) {
            try {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringKeys.decode(""));
                if (wifiManager != null && hasPermission(context, StringKeys.decode(""))) {
                    wifiInfo = wifiManager.getConnectionInfo();
                    JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + wifiInfo.toString());
                }
            } catch (Throwable th) {
            }
        }
        return wifiInfo;
    }
    
    public static WifiInfo queryWifiInfo(Context context) {
        return DeviceInfo.getWifiInfo(context);
    }
    
    public static synchronized String getWifiSsid(Context context, boolean forceRefresh) {
        if (!ActionPolicy.getInstance().canReport(1600) || !ActionPolicy.getInstance().canReport(1608)) {
            JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        CacheController.DefaultCallback defaultCallback = new CacheController.DefaultCallback() {
            @Override
            public Object readCache() {
                return getSsid();
            }
    
            @Override
            public void writeCache(Object obj) {
                if (obj instanceof String) {
                    setSsid((String) obj);
                }
            }
    
            @Override
            public Object fetch() {
                WifiInfo wifiInfoQueryWifiInfo = queryWifiInfo(context);
                if (wifiInfoQueryWifiInfo != null) {
                    setSsid(wifiInfoQueryWifiInfo.getSSID());
                    JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + getSsid());
                }
                return getSsid();
            }
    
            @Override
            public void invalidate(Object obj) {
                if (obj instanceof String) {
                    setCachedSsid((String) obj);
                }
            }
        };
        boolean zIsLimited = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(1608), 3);
        Object obj = CacheController.get(context, 1608, forceRefresh, zIsLimited, defaultCallback);
        if (obj instanceof String) {
            ssid = (String) obj;
        }
        JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + cachedSsid + StringKeys.decode("") + ssid + StringKeys.decode("") + forceRefresh);
        if (!TextUtils.isEmpty(cachedSsid) && !TextUtils.isEmpty(ssid) && !TextUtils.equals(ssid, cachedSsid) &&
                Build.VERSION.SDK_INT >= 29 && forceRefresh) {
            JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
            getIdentifier(context, "", true);
        }
        return ssid;
    }
    
    
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        if (!ActionPolicy.getInstance().canReport(2007) || !ActionPolicy.getInstance().canReport(1606)) {
            return "";
        }
        WifiInfo wifiInfo = getWifiInfo(context);
        if (wifiInfo != null) {
            boolean zIsLimited = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(1606), 3);
            if (!zIsLimited) {
                macAddress = wifiInfo.getMacAddress();
                JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + macAddress);
            }
        }
        return macAddress;
    }
    
    
    @SuppressLint({"MissingPermission"})
    public static String getMacAddressLegacy(Context context) {
        String stringMethod = "";
        if (Build.VERSION.SDK_INT < 23 && hasPermission(context, StringKeys.decode(""))) {
            try {
                stringMethod = getMacAddress(context);
                JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + stringMethod);
            } catch (Exception e) {
                JLogger.warnWithError(StringKeys.decode(""), StringKeys.decode(""), e);
            }
        }
        return stringMethod;
    }
    
    public static int getTtlOrDefault(int i) {
        int cooldownMillis = ActionPolicy.getInstance().getCooldownMillis(i);
        if (cooldownMillis <= 0) {
            cooldownMillis = 1000 * 60 * 10;
        }
        return cooldownMillis;
    }
    
    
    public static synchronized String getBssid(Context context, boolean forceRefresh) {
        if (ActionPolicy.getInstance().canReport(1600) && ActionPolicy.getInstance().canReport(1601)) {
            CacheController.DefaultCallback defaultCallback = new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getBssidValue();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setBssid((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    WifiInfo wifiInfoQueryWifiInfo = DeviceInfo.queryWifiInfo(context);
                    if (wifiInfoQueryWifiInfo != null) {
                        setBssid(wifiInfoQueryWifiInfo.getBSSID());
                        if (getBssidValue() == null || getBssidValue().startsWith(StringKeys.decode(""))) {
                            setBssid("");
                        }
                        JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + getBssidValue());
                    }
                    return getBssidValue();
                }
            };
            boolean zIsLimited = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(1601), 3);
            Object obj = CacheController.get(context, 1601, forceRefresh, zIsLimited, defaultCallback);
            if (obj instanceof String) {
                bssid = (String) obj;
            }
            return bssid;
        }
        return "";
    }
    
    
    public static synchronized int getRssi(Context context) {
        if (ActionPolicy.getInstance().canReport(1500) && ActionPolicy.getInstance().canReport(1505)) {
            WifiInfo wifiInfo = getWifiInfo(context);
            if (wifiInfo != null) {
                boolean zIsLimited = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(1505), 3);
                if (!zIsLimited) {
                    rssi = wifiInfo.getRssi();
                    JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + rssi);
                }
            }
            return rssi;
        }
        return 0;
    }
    
    
    public static synchronized int getNetworkId(Context context) {
        if (ActionPolicy.getInstance().canReport(1500) && ActionPolicy.getInstance().canReport(1505)) {
            WifiInfo wifiInfo = getWifiInfo(context);
            if (wifiInfo != null) {
                boolean zIsLimited = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(1505), 3);
                if (!zIsLimited) {
                    networkId = wifiInfo.getNetworkId();
                    JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + networkId);
                }
            }
            return networkId;
        }
        return -1;
    }
    
    
    public static Boolean setEnabledFlag(Boolean bool) {
        enabledFlag = bool;
        return enabledFlag;
    }
    
    
    public static Boolean isEnabled() {
        return enabledFlag;
    }
    
    
    public static boolean shouldReport(Context context) {
        String strInvokeStringMethod = invokeStringMethod(context, StringKeys.decode(""), "");
        JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + strInvokeStringMethod);
        String strInvokeStringMethod2 = invokeStringMethod(context, StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(strInvokeStringMethod) && StringKeys.decode("").equals(strInvokeStringMethod) &&
                !TextUtils.isEmpty(strInvokeStringMethod2)) {
            String strInvokeStringMethod3 = invokeStringMethod(context, StringKeys.decode(""), "");
            if (!TextUtils.isEmpty(strInvokeStringMethod3) && strInvokeStringMethod3.startsWith(StringKeys.decode(""))) {
                JLogger.warn(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
        }
        return true;
    }
    
    public static boolean checkFlag(final Context context) {
        if (!ActionPolicy.getInstance().canReport(2500)) {
            return false;
        }
        Object obj = RetryLimiter.get(context, 2500, new RetryLimiter.DefaultFallback() {
            @Override
            public Object readCache() {
                return isEnabled();
            }
    
            @Override
            public void writeCache(Object obj) {
                if (obj instanceof Boolean) {
                    setEnabledFlag((Boolean) obj);
                }
            }
    
            @Override
            public Object fetch() {
                return new FlagReader(context).readFlag();
            }
        });
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }
    
    
    public static String getCachedId() {
        return cachedId;
    }
    
    public static String getFallbackValue(Context context, String str) {
        return resolveValue(context, str);
    }
    
    public static String queryDeviceId(Context context) {
        return getDeviceId(context);
    }
    
    public static String queryImsi(Context context) {
        return getSubscriberId(context);
    }
    
    public static String queryAndroidId(Context context) {
        return getAndroidId(context);
    }
    
    public static String normalizeValue(String str) {
        return trimString(str);
    }

    public static String getBssidValue() {
        return bssid;
    }

    public static String getSsid() {
        return ssid;
    }

    public static String setCachedSsid(String str) {
        cachedSsid = str;
        return str;
    }

    public static String setSsid(String str) {
        ssid = str;
        return str;
    }

    public static String setBssid(String str) {
        bssid = str;
        return str;
    }

    public static String setCachedId(String str) {
        cachedId = str;
        return str;
    }
    
    public static String getIdentifier(final Context context, final String defaultValue, boolean shouldForceUpdate) {
        if (!ActionPolicy.getInstance().canReport(2007)) {
            return cachedId;
        }
        CacheController.DefaultCallback callback = new CacheController.DefaultCallback() {
    
            @Override
            public Object readCache() {
                return getCachedId();
            }
    
            @Override
            public void writeCache(Object obj) {
                if (obj instanceof String) {
                    setCachedId((String) obj);
                }
            }
    
            @Override
            public Object fetch() {
                return getFallbackValue(context, defaultValue);
            }
        };
        Object result;
        if (Build.VERSION.SDK_INT <= 28) {
            result = CacheController.get(context, 2007, 1000 * 60 * 30, 1000 * 60 * 60 * 24 * 10, callback);
        } else {
            boolean isRetryLimitExceeded = RateLimiter.isLimited(StringKeys.decode(""), getTtlOrDefault(2007), 3);
            result = CacheController.get(context, 2007, shouldForceUpdate, isRetryLimitExceeded, callback);
        }
        if (result instanceof String) {
            cachedId = (String) result;
        }
        return cachedId;
    }
    
    
    @TargetApi(19)
    public static String getExternalPath(Context context) {
        String path;
        if (context == null) {
            return "";
        }
        try {
            if (TextUtils.isEmpty(externalPath)) {
                boolean retryLimitExceeded = RateLimiter.isLimited(StringKeys.decode(""), 30000L);
                if (!retryLimitExceeded) {
                    File externalFilesDir = JConstants.getAppContext(context).getExternalFilesDir(null);
                    Objects.requireNonNull(externalFilesDir);
                    File rootDirectory = DeviceInfo.findRootDirectory(externalFilesDir);
                    if (rootDirectory != null) {
                        externalPath = rootDirectory.getAbsolutePath();
                    }
                    JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + externalPath);
                }
            }
        } catch (Throwable th) {
        }
        if (TextUtils.isEmpty(externalPath)) {
            path = StringKeys.decode("");
        } else {
            path = externalPath;
        }
        return path;
    }

    @SuppressLint({"MissingPermission"})
    public static synchronized String getDeviceSerial(Context context, String str) {
        String value = "";
        if (ActionPolicy.getInstance().canReport(2004)) {
            Object cache = CacheController.get(context, 2004, 1000 * 60 * 30, 1000 * 60 * 60 * 24 * 10, new CacheController.DefaultCallback() {
                @Override
                public Object readCache() {
                    return getSerial();
                }
    
                @Override
                public void writeCache(Object obj) {
                    if (obj instanceof String) {
                        setSerial((String) obj);
                    }
                }
    
                @Override
                public Object fetch() {
                    return queryDeviceId(context);
                }
            });
            if (cache instanceof String) {
                value = (String) cache;
            }
        }
        return HashUtil.matchesFormat(value) ? value : str;
    }

    public static synchronized String getPackageName(Context context, String str) {
        return "";
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            if (Build.VERSION.SDK_INT < 23) {
                return true;
            }
            if (context.getApplicationInfo().targetSdkVersion < 23) {
                String permissionToOp = AppOpsManager.permissionToOp(permission);
                if (permissionToOp == null) {
                    return true;
                }
                return ((AppOpsManager) context.getSystemService(StringKeys.decode(""))).noteProxyOpNoThrow(permissionToOp, context.getPackageName()) == 0;
            }
            return context.checkSelfPermission(permission) == 0;
        } catch (Throwable th) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
            return false;
        }
    }

    public static String trimString(String str) {
        if (str != null) {
            return str.trim();
        }
        return null;
    }

    public static String invokeStringMethod(Context context, String key, String defaultValue) {
        String result = "";
        try {
            result = (String) ReflectUtil.invokeStatic(
                    context.getClassLoader().loadClass(StringKeys.decode("")),
                    StringKeys.decode(""),
                    new Object[]{key, defaultValue},
                    new Class[]{String.class, String.class});
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception ex) {
        }
        return result;
    }

    public static String resolveValue(Context context, String str) {
        String tag;
        String message;
        if (!PackageHelper.isAllowed(context)) {
            tag = StringKeys.decode("");
            message = StringKeys.decode("");
        } else {
            String macAddressLegacy = getMacAddressLegacy(context);
            if (!HashUtil.matchesPattern(macAddressLegacy)) {
                macAddressLegacy = getMacFromInterface(context);
            }
            if (HashUtil.matchesPattern(macAddressLegacy)) {
                str = macAddressLegacy;
            }
            tag = StringKeys.decode("");
            message = StringKeys.decode("") + str;
        }
        JLogger.debug(tag, message);
        return str;
    }

    public static String getMacFromInterface(Context context) {
        String result = "";
        String macString = "";
        boolean wifiEnabled = false;
        try {
            if (hasPermission(context, StringKeys.decode(""))) {
                wifiEnabled = ((WifiManager) context.getApplicationContext().getSystemService(StringKeys.decode(""))).isWifiEnabled();
            } else {
                wifiEnabled = false;
            }
            if (!wifiEnabled) {
                JLogger.debug(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            }
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();
                if (StringKeys.decode("").equalsIgnoreCase(networkInterface.getName())) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null && hardwareAddress.length != 0) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            sb.append(String.format(Locale.ENGLISH, StringKeys.decode(""), b));
                        }
                        // Drops the last appended character.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        macString = sb.toString();
                        JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + macString);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        if (!wifiEnabled) {
            JLogger.debug(StringKeys.decode(""), StringKeys.decode("") + macString);
        } else {
            result = macString;
        }
        return result;
    }
}
