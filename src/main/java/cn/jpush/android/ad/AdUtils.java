/*
 * Static helpers for an SDK's notification and in-app message screens. They cover app and activity
 * discovery through PackageManager, WebView setup, content-type probing over HTTP, version and hex
 * formatting, permission checks and explicit broadcast fan-out. Several static fields act as lazy
 * caches: processName, appLabel and cachedLookupValue are filled on first use and re-queried while
 * still empty. checkContentType stores results in a shared map that popCachedValue later reads and
 * clears. Almost every method catches Throwable and falls back to false, null or "" instead of
 * throwing, so callers must treat those values as failure.
 */
package cn.jpush.android.ad;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.ui.PopWinActivity;
import cn.jpush.android.ui.PushActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

public class AdUtils {

    /**
     * Process name cached by getProcessName; it stays null or empty until a resolution succeeds.
     */
    public static String processName;

    /**
     * Exact content-type strings accepted by isSupportedContentType; filled with three entries in
     * the static block.
     */
    public static List<String> supportedContentTypes;

    /**
     * Map from URL to content type written by checkContentType through cacheValue and consumed
     * once by popCachedValue; it keeps insertion order.
     */
    public static LinkedHashMap<String, String> cache;

    /**
     * Application label cached by getAppLabel; the empty string set in the static block marks it
     * as not yet loaded.
     */
    public static String appLabel;

    /**
     * Encoded class name that BytesDecoder turns into the class used by hardenWebSettings and
     * enableHiddenWebSetting.
     */
    public static final byte[] classNameBytes = {};

    /**
     * Encoded name of the boolean method invoked reflectively by hardenWebSettings.
     */
    public static final byte[] methodNameBytes = {};

    /**
     * Encoded name of the boolean method invoked reflectively by enableHiddenWebSetting.
     */
    public static final byte[] altMethodNameBytes = {};

    /**
     * Result of the reflective lookup cached by getCachedLookupValue; while empty, every call
     * repeats the lookup.
     */
    public static String cachedLookupValue;

    /**
     * Permission name that requestNotificationPermission adds to its request list on API 33 and
     * above.
     */
    public static String notificationPermission;

    static {
        // Runs once at class load, before any method can read these fields, so the list and the
        // map are never null when the methods use them.
        supportedContentTypes = new ArrayList<String>();
        supportedContentTypes.add(StringKeys.decode(""));
        supportedContentTypes.add(StringKeys.decode(""));
        supportedContentTypes.add(StringKeys.decode(""));
        cachedLookupValue = "";
        appLabel = "";
        cache = new LinkedHashMap<>();
        notificationPermission = StringKeys.decode("");
    }

    /**
     * Returns the value stored for key and removes it, so each cached entry can be read only once;
     * a missing key gives null from the map, not "".
     */
    public static String popCachedValue(String key) {
        try {
            String value = cache.get(key);
            cache.remove(key);
            return value;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Keeps the first value stored for a key; later calls with the same key leave the existing
     * entry unchanged.
     */
    public static void cacheValue(String key, String value) {
        try {
            if (!cache.containsKey(key))
                cache.put(key, value);
        } catch (Throwable t) {
            //ignored
        }
    }

    /**
     * From API level 28 a WebView used in a secondary process needs its own data directory suffix.
     * This sets the process name as the suffix only when the process differs from the package
     * name, so the main process keeps the default directory.
     */
    public static void setWebViewDataSuffix(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = getProcessName(context);
                String packageName = context.getPackageName();
                // When the process name cannot be resolved, getProcessName returns null and the
                // suffix is skipped.
                if (processName != null && packageName != null && !packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + processName);
                }
            }
        } catch (Throwable th) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + th);
        }
    }

    /**
     * Builds an intent with the decoded action and the parsed URI, optionally pinned to pkg, and
     * reports whether any activity resolves it. An empty URI or any exception gives false.
     */
    public static boolean canOpenUri(Context context, String pkg, String uri) {
        try {
            if (TextUtils.isEmpty(uri)) {
                return false;
            }

            Logger.d(StringKeys.decode(""), StringKeys.decode("") + uri);
            Intent intent = new Intent(StringKeys.decode(""), Uri.parse(uri));
            if (!TextUtils.isEmpty(pkg)) {
                intent.setPackage(pkg);
            }

            PackageManager packageManager = context.getPackageManager();
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            if (resolveInfo != null) {
                return true;
            }
        } catch (Throwable t) {
            //ignored
        }
        return false;
    }

    /**
     * Returns true right away when the package is installed; otherwise falls back to canOpenUri,
     * so an app that isn't found by package name can still count as available through its URI.
     */
    public static boolean isAppAvailable(Context context, String pkg, String uri) {
        if (isPackageInstalled(context, pkg)) {
            return true;
        }

        Logger.d(StringKeys.decode(""), StringKeys.decode("") + pkg);
        try {
            boolean available = canOpenUri(context, pkg, uri);
            return available;
        } catch (Throwable t) {
            //ignored
        }

        return false;
    }

    /**
     * Starts the app's launcher activity, attaching extraValue under a decoded key when it is
     * non-empty. Nothing happens when getLaunchIntent returns null, and start failures are only
     * logged.
     */
    public static void launchApp(Context context, String extraValue) {
        try {
            Intent intent = getLaunchIntent(context);
            if (intent != null) {
                if (!TextUtils.isEmpty(extraValue)) {
                    intent.putExtra(StringKeys.decode(""), extraValue);
                }
                context.startActivity(intent);
            }
        } catch (Throwable t) {
            Logger.dd(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
    }

    public static void launchMainActivity(Context context) {
        launchApp(context, null);
    }

    /**
     * Prefixes name with the package name plus a decoded separator, so names stay unique per app.
     */
    public static String withPackagePrefix(Context context, String name) {
        return context.getPackageName() + StringKeys.decode("") + name;
    }

    /**
     * Returns the cached label when it is non-empty. Otherwise it reads the label from the
     * package's ApplicationInfo; if that fails, the result stays "" and the lookup runs again on
     * the next call.
     */
    public static String getAppLabel(Context context) {
        if (!TextUtils.isEmpty(appLabel)) {
            return appLabel;
        }

        try {

            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            appLabel = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Throwable t) {
            //ignored
        }

        return appLabel;
    }

    /**
     * Trims the value and requires the whole string to match the decoded pattern, because
     * matches() anchors both ends. Null or empty input gives false without compiling the pattern.
     */
    public static boolean isValidFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        value = value.trim();
        Pattern pattern = Pattern.compile(StringKeys.decode(""));
        boolean match = pattern.matcher(value).matches();
        if (!match) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + value);
        }
        return match;
    }

    /**
     * Resolves the name through ProcessNameResolver using the application context and caches it in
     * processName. A failed or empty result is not kept as final, so the next call tries again.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            context = JPushConstants.getAppContext(context);
            processName = ProcessNameResolver.resolveProcessName(context);
        } catch (Throwable t) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

        return processName;
    }


    /**
     * Returns the package's launcher intent with FLAG_ACTIVITY_NEW_TASK added, which lets callers
     * start it from a non-Activity context such as a service. Returns null when the package name
     * is empty or no launcher activity exists.
     */
    public static Intent getLaunchIntent(Context context) {
        Intent intent = null;
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getApplicationContext().getPackageName();
            if (TextUtils.isEmpty(pkgName)) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            intent = pm.getLaunchIntentForPackage(pkgName);
            if (intent == null) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
        return intent;
    }

    /**
     * Calls a reflected static String method with the given key; returns "" on failure.
     */
    public static String invokeStringLookup(String key) {
        try {
            Class[] parameterTypes = {String.class};
            Object[] parameters = {key};
            // The class and method names are decoded at run time. The class object is passed as
            // the receiver, which is ignored when the method is static.
            Class lookupClass = Class.forName(StringKeys.decode(""));
            Method method = lookupClass.getDeclaredMethod(StringKeys.decode(""), parameterTypes);
            // A null returned by the invoked method is passed through unchanged, so callers can
            // receive null as well as "".
            String value = (String) method.invoke(lookupClass, parameters);
            Logger.i(StringKeys.decode(""), StringKeys.decode("") + key + StringKeys.decode("") + value);
            return value;
        } catch (Throwable t) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + key + StringKeys.decode("") + t.getMessage());
        }

        return "";
    }

    /**
     * Caches the reflective lookup after its first non-empty result; an empty result, including
     * the "" returned on failure, leads to another lookup on the next call.
     */
    public static String getCachedLookupValue() {
        if (!TextUtils.isEmpty(cachedLookupValue)) {
            return cachedLookupValue;
        }
        return cachedLookupValue = invokeStringLookup(StringKeys.decode(""));
    }

    /**
     * Returns true when the device manufacturer matches the decoded name or the cached lookup
     * value starts with the decoded prefix. Otherwise it needs a second lookup that is non-null
     * and not blank after trimming. Any exception gives false.
     */
    public static boolean isManufacturerSupported() {
        try {
            String value = getCachedLookupValue();
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + value);
            if (!Build.MANUFACTURER.equalsIgnoreCase(StringKeys.decode(""))
                    && !value.startsWith(StringKeys.decode(""))) {
                String otherValue = invokeStringLookup(StringKeys.decode(""));
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + otherValue);
                if (otherValue == null) {
                    return false;
                }
                if (TextUtils.isEmpty(otherValue.trim())) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            //ignored
        }
        return false;
    }

    /**
     * Hashes the bytes with the decoded digest algorithm and hex-encodes the result; null input or
     * an unavailable algorithm gives null.
     */
    public static String digestToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringKeys.decode(""));
            messageDigest.update(bytes);
            return toHexString(messageDigest.digest());
        } catch (Throwable t) {
            //ignored
        }
        return null;
    }

    /**
     * Null or empty text gives null. Other text is converted with the platform default charset
     * before hashing, so the digest depends on that charset for non-ASCII input.
     */
    public static String digestStringToHex(String text) {
        if (text != null && !"".equals(text)) {
            return digestToHex(text.getBytes());
        }
        return null;
    }

    /**
     * Each byte becomes two characters, so the buffer is sized to twice the input length; null
     * gives "", not null.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(buffer, bytes[i]);
        }
        return buffer.toString();
    }

    /**
     * Uses the high and low four bits of b as indexes into the decoded character table, which
     * therefore needs at least 16 characters. For byte 0x3A the indexes are 3 then 10. For byte
     * -1, b >> 4 sign-extends to -1 and the mask still yields 15, so the indexes are 15 and 15.
     */
    public static void appendHexByte(StringBuffer buf, byte b) {
        buf.append(StringKeys.decode("").charAt((b >> 4) & 0x0f));
        buf.append(StringKeys.decode("").charAt(b & 0x0f));
    }

    /**
     * Compares numeric parts one by one; missing parts count as zero,
     * unparsable input falls back to plain string order.
     */
    public static int compareVersion(String version1, String version2) {
        // version1 must not be null, because equals is called before the try block; equal strings
        // return 0 without splitting.
        if (version1.equals(version2)) {
            return 0;
        }
        try {
            String[] version1Array = version1.split(StringKeys.decode(""));
            String[] version2Array = version2.split(StringKeys.decode(""));
            // The shorter array is padded with nulls up to the longer length; nulls count as 0 in
            // the loop. For example, parts 1,0 against 1 compare as 1,0 against 1,0 and return 0.
            if (version1Array.length > version2Array.length) {
                version2Array = Arrays.copyOf(version2Array, version1Array.length);
            } else if (version1Array.length < version2Array.length) {
                version1Array = Arrays.copyOf(version1Array, version2Array.length);
            }
            for (int index = 0; index < version1Array.length; index++) {
                // The difference is taken as a long, so large parts cannot overflow an int. For
                // example, parts 1,2 against 1,10 give 2 - 10 = -8 at the second part, and the
                // method returns -1.
                long diff = (TextUtils.isEmpty(version1Array[index]) ? 0L : Long.parseLong(version1Array[index]))
                        - (TextUtils.isEmpty(version2Array[index]) ? 0L : Long.parseLong(version2Array[index]));
                if (diff > 0L) {
                    return 1;
                }
                if (diff < 0L) {
                    return -1;
                }
            }
            return 0;
        } catch (Throwable t) {
            // A non-numeric part makes parseLong throw, and the plain string order is used
            // instead; that result can be any int, not only -1, 0 or 1.
            return version1.compareTo(version2);
        }
    }


    /**
     * Checks the manifest setup. A missing PushActivity, PopWinActivity or action handler only
     * logs warnings. A failing isNotifyActivityValid check or an empty message receiver class
     * returns false.
     */
    public static boolean checkPushSetup(Context context) {

        Logger.dd(StringKeys.decode(""), StringKeys.decode(""));

        if (!isActivityRegistered(context, PushActivity.class)) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + PushActivity.class.getCanonicalName());
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
        }

        if (!isActivityRegistered(context, PopWinActivity.class)) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + PopWinActivity.class.getCanonicalName());
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
        }

        if (!hasActivityForAction(context, StringKeys.decode(""))) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
        }

        if (!isNotifyActivityValid(context)) {
            return false;
        }

        String className = JPushConstants.getMessageReceiverClass(context);
        if (TextUtils.isEmpty(className)) {
            Logger.ke(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        return true;
    }

    /**
     * Resolves the action with the package name as a category. Only a null resolution returns
     * false; an exception is logged and still returns true.
     */
    public static boolean hasActivityForAction(Context context, String action) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(action);
            intent.addCategory(context.getPackageName());
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            if (resolveInfo == null) {
                return false;
            }
        } catch (Throwable t) {
            Logger.dd(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

        return true;
    }

    /**
     * First tries to resolve an explicit intent for the class. If that fails, it scans the
     * package's declared activities with getComponentInfo, which also accepts a declared subclass
     * of componentClass.
     */
    public static boolean isActivityRegistered(Context context, Class<?> componentClass) {
        if (context == null) {
            return false;
        }
        try {
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(new Intent(context, componentClass), 0);
            if (resolveInfo != null) {
                return true;
            }
            return getComponentInfo(context, context.getPackageName(), componentClass) != null;
        } catch (Throwable t) {
            Logger.dd(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
            return false;
        }
    }

    /**
     * Looks up the declared component of the package whose class is assignable to the given type.
     */
    public static ComponentInfo getComponentInfo(Context context, String pkgName, Class<?> componentClass) {
        if (context == null || TextUtils.isEmpty(pkgName) || componentClass == null) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + context + StringKeys.decode("") + pkgName
                    + StringKeys.decode("") + componentClass);
            return null;
        }
        try {
            int flags;
            // The flag is chosen by the first matching base type in the order service, receiver,
            // activity, provider. A class matching none of them gets 0, which falls to the default
            // branch and returns null.
            if (Service.class.isAssignableFrom(componentClass)) {
                flags = PackageManager.GET_SERVICES;
            } else if (BroadcastReceiver.class.isAssignableFrom(componentClass)) {
                flags = PackageManager.GET_RECEIVERS;
            } else if (Activity.class.isAssignableFrom(componentClass)) {
                flags = PackageManager.GET_ACTIVITIES;
            } else if (ContentProvider.class.isAssignableFrom(componentClass)) {
                flags = PackageManager.GET_PROVIDERS;
            } else {
                flags = 0;
            }
            PackageInfo packageInfo = JCoreHelper.getPackageInfo(context, pkgName, flags);
            if (packageInfo == null) {
                return null;
            }
            ComponentInfo[] components;
            switch (flags) {
                case PackageManager.GET_ACTIVITIES:
                    components = packageInfo.activities;
                    break;
                case PackageManager.GET_RECEIVERS:
                    components = packageInfo.receivers;
                    break;
                case PackageManager.GET_SERVICES:
                    components = packageInfo.services;
                    break;
                case PackageManager.GET_PROVIDERS:
                    components = packageInfo.providers;
                    break;
                default:
                    components = null;
                    break;
            }
            if (components == null) {
                return null;
            }
            for (ComponentInfo component : components) {
                try {
                    // Loads each declared class with initialize set to false, so its static
                    // initializers do not run. Classes that fail to load are skipped, and the
                    // first component assignable to componentClass wins.
                    if (componentClass.isAssignableFrom(Class.forName(component.name, false, componentClass.getClassLoader()))) {
                        return component;
                    }
                } catch (Throwable t) {
                    //ignored
                }
            }
        } catch (Throwable t) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
        return null;
    }

    /**
     * Ignores context and only reads the JPushConstants.isForeGround flag; the app counts as in
     * the background when the flag is exactly 0.
     */
    public static boolean isAppInBackground(Context context) {
        return JPushConstants.isForeGround == 0;
    }


    /**
     * Cuts the URL at the first occurrence of the first decoded marker when it is past index 0,
     * then returns the text from the last occurrence of the second marker onward, marker included.
     * If that marker is absent, lastIndexOf gives -1, substring throws, and the catch returns "".
     */
    public static String extractSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String ext = "";
        try {
            int index = url.indexOf(StringKeys.decode(""));
            if (index > 0) {
                url = url.substring(0, index);
            }
            if (TextUtils.isEmpty(url)) {
                return "";
            }

            index = url.lastIndexOf(StringKeys.decode(""));
            ext = url.substring(index);
        } catch (Throwable th) {
            //ignored
        }

        return ext;
    }

    /**
     * Opens an HTTP connection; reading the content type sends the request and reads the response
     * headers. The type must equal one of supportedContentTypes exactly. When the check passes and
     * cache is true, the type is stored under the URL for popCachedValue.
     */
    public static boolean checkContentType(String url, boolean cache) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean ret = false;
        HttpURLConnection conn = null;
        try {
            URL urlObj = new URL(url);
            conn = (HttpURLConnection) urlObj.openConnection();
            String type = conn.getContentType();
            Logger.v(StringKeys.decode(""), StringKeys.decode("") + type);
            ret = isSupportedContentType(type);
            if (ret) {
                if (cache) {
                    cacheValue(url, type);
                }
            } else {
                Logger.ke(StringKeys.decode(""), StringKeys.decode("") + type);
            }
        } catch (Throwable t) {
            //ignored
        }
        // The disconnect runs after the try block, so the connection is released whether the probe
        // succeeded or threw.
        if (conn != null) {
            try {
                conn.disconnect();
            } catch (Throwable th) {
                //ignored
            }
        }
        return ret;
    }

    /**
     * Parses an intent URI and adds the decoded category. It then clears any explicit component
     * and, on API 15 and above, any selector, so the intent can only resolve through its action,
     * data and categories. Parse errors are thrown to the caller.
     */
    public static Intent parseIntentUri(String uri, int flags) throws URISyntaxException {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }

        Intent intent = Intent.parseUri(uri, flags);
        intent.addCategory(StringKeys.decode(""));
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= 15) {
            intent.setSelector(null);
        }
        return intent;
    }

    /**
     * Walks the recorded activities via reflection and returns the first one whose flag
     * is not set, provided it belongs to this package.
     */
    public static Activity getTopActivity(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // The holder class, its instance method and its field names are decoded at run time.
            // The holder is obtained from a static no-argument method, so null is passed as the
            // receiver.
            Class holderClass = Class.forName(StringKeys.decode(""));
            Method instanceMethod = holderClass.getMethod(StringKeys.decode(""));
            Object holder = instanceMethod.invoke(null);

            Field recordsField = holderClass.getDeclaredField(StringKeys.decode(""));
            recordsField.setAccessible(true);
            Map recordMap = (Map) recordsField.get(holder);
            if (recordMap == null) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }
            Collection<Object> records = recordMap.values();
            // Records are checked in the map's iteration order, and the first record whose boolean
            // field is false decides the result. If its activity is null or belongs to another
            // package, null is returned without checking later records.
            for (Object record : records) {
                Class recordClass = record.getClass();
                Field flagField = recordClass.getDeclaredField(StringKeys.decode(""));
                flagField.setAccessible(true);
                if (!flagField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField(StringKeys.decode(""));
                    activityField.setAccessible(true);
                    Activity act = (Activity) activityField.get(record);
                    if (act == null) {
                        Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                        return null;
                    }
                    if (!act.getPackageName().equals(context.getPackageName())) {
                        Logger.w(StringKeys.decode(""), StringKeys.decode("") + act.getPackageName() + StringKeys.decode("") + context.getPackageName());
                        return null;
                    }
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + act.getLocalClassName());
                    return act;
                }
            }
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

        return null;
    }

    /**
     * File access is turned off before the reflective call, so it stays off even when the class or
     * method lookup fails and only a warning is logged.
     */
    public static void hardenWebSettings(WebSettings settings) {
        try {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            settings.setAllowFileAccess(false);
            Class<?> clazz = Class.forName(BytesDecoder.decode(classNameBytes));
            Method method = clazz.getMethod(BytesDecoder.decode(methodNameBytes), boolean.class);
            method.invoke(settings, true);
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
    }

    /**
     * Uses List.contains, so the match is exact and case-sensitive: a type with extra parameters
     * does not equal a listed entry.
     */
    public static boolean isSupportedContentType(String contentType) {
        try {
            return supportedContentTypes.contains(contentType);
        } catch (Throwable t) {
            //ignored
        }

        return false;
    }

    public static boolean isTransparentActivity(Activity activity) {
        if (activity != null) {
            try {
                Resources.Theme theme = activity.getTheme();
                // The attribute indexes read below follow this array order: 0 no title, 1 content
                // overlay, 2 window background, 3 translucent, 4 background cache hint.
                TypedArray typedArray = theme.obtainStyledAttributes(new int[]{
                        android.R.attr.windowNoTitle,
                        android.R.attr.windowContentOverlay,
                        android.R.attr.windowBackground,
                        android.R.attr.windowIsTranslucent,
                        android.R.attr.colorBackgroundCacheHint
                });
                boolean windowNoTitle = typedArray.getBoolean(0, false);
                Drawable overlay = typedArray.getDrawable(1);
                // A missing background defaults to white, which then fails the transparent
                // comparison; a background that cannot be read as a color throws and ends in the
                // catch, returning false.
                int backgroundColor = typedArray.getColor(2, Color.WHITE);
                boolean isTranslucent = typedArray.getBoolean(3, false);
                Drawable colorBackgroundCacheHint = typedArray.getDrawable(4);

                Logger.d(StringKeys.decode(""), StringKeys.decode("") + windowNoTitle +
                        StringKeys.decode("") + overlay +
                        StringKeys.decode("") + backgroundColor +
                        StringKeys.decode("") + isTranslucent +
                        StringKeys.decode("") + colorBackgroundCacheHint);

                // Recycled before the comparison because every needed value has already been
                // copied into locals.
                typedArray.recycle();
                // All five conditions must hold: no title, translucent, no overlay, no cache hint,
                // and a background equal to the system transparent color.
                if (windowNoTitle &&
                        isTranslucent &&
                        overlay == null &&
                        colorBackgroundCacheHint == null &&
                        backgroundColor == activity.getResources().getColor(android.R.color.transparent)) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    return true;
                }
            } catch (Throwable th) {
                Logger.w(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
            }
        }
        return false;
    }

    /**
     * An empty package name gives false without a lookup; otherwise the result is true exactly
     * when JCoreHelper.getPackageInfo returns non-null.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        boolean ret = JCoreHelper.getPackageInfo(context, pkgName, 0) != null;
        return ret;
    }

    /**
     * Runs three checks in order: JNotifyActivity must resolve, its theme must equal the decoded
     * theme resource, and the decoded action with the decoded and package categories must resolve.
     * Any failure or exception returns false.
     */
    public static boolean isNotifyActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        try {
            String appPkgName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(context, JNotifyActivity.class);
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            if (resolveInfo == null) {
                Logger.ke(StringKeys.decode(""), StringKeys.decode("") + JNotifyActivity.class.getCanonicalName() + StringKeys.decode(""));
                return false;
            }
            int jcoreVer = JCoreHelper.getJCoreSDKVersionInt();
            // The version comparison only logs an error and never fails the check.
            if (jcoreVer < 336) {
                int pushVer = JPushConstants.SDK_VERSION_CODE;
                if (pushVer >= 483) {
                    Logger.ke(StringKeys.decode(""), StringKeys.decode("") + pushVer + StringKeys.decode(""));
                }
            }

            //check theme
            int actTheme = resolveInfo.activityInfo.theme;
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the resource does not exist. An activity declared
            // without a theme also reports 0, so that pair passes this comparison.
            int expectedTheme = resources.getIdentifier(StringKeys.decode(""), StringKeys.decode(""), appPkgName);
            if (actTheme != expectedTheme) {
                Logger.ke(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            //check intent

            intent = new Intent();
            intent.setAction(StringKeys.decode(""));
            intent.addCategory(StringKeys.decode(""));
            intent.addCategory(context.getPackageName());
            resolveInfo = packageManager.resolveActivity(intent, 0);
            if (resolveInfo == null) {
                Logger.ke(StringKeys.decode(""), StringKeys.decode(""));
                Logger.ke(StringKeys.decode(""), StringKeys.decode(""));
                Logger.ke(StringKeys.decode(""), StringKeys.decode(""));
                Logger.ke(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
        } catch (Throwable t) {
            Logger.kd(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Null or empty input returns null rather than an empty list, so callers must check for both.
     * Otherwise it returns the permissions that isPermissionGranted rejects, in input order.
     */
    public static List<String> filterDeniedPermissions(Context context, List<String> permissions) {
        if (permissions == null || permissions.size() == 0) {
            return null;
        }

        ArrayList<String> denied = new ArrayList<String>();
        for (String perm : permissions) {
            if (!isPermissionGranted(context, perm)) {
                denied.add(perm);
            }
        }

        return denied;
    }

    /**
     * Below API 23 every permission counts as granted. For apps targeting below 23, the app-ops
     * mode decides, and a permission without an op counts as granted. Otherwise
     * checkSelfPermission decides. An exception leaves the result false.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = false;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (context.getApplicationInfo().targetSdkVersion < 23) {
                    String op = AppOpsManager.permissionToOp(permission);
                    if (op != null) {
                        AppOpsManager appOps = (AppOpsManager) context
                                .getSystemService(StringKeys.decode(""));
                        int mode = appOps.noteProxyOpNoThrow(op,
                                context.getPackageName());
                        granted = mode == AppOpsManager.MODE_ALLOWED;
                    } else {
                        granted = true;
                    }
                } else {
                    granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                }
            } else {
                granted = true;
            }
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + StringKeys.decode(granted ? "" : ""));
        } catch (Throwable th) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }
        return granted;
    }

    /**
     * Lists the class names of receivers matching the intent. When permission is non-empty, a
     * receiver is kept only if its package holds that permission. Entries without activityInfo or
     * name are skipped, and the result is empty, never null, on failure.
     */
    public static List<String> queryReceiverNames(Context context, Intent intent, String permission) {
        ArrayList<String> names = new ArrayList<String>();
        try {
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            PackageManager pm = context.getPackageManager();
            for (ResolveInfo resolvedInfo : resolveInfos) {
                if (resolvedInfo.activityInfo == null) {
                    continue;
                }
                String receiver = resolvedInfo.activityInfo.name;
                if (!TextUtils.isEmpty(receiver)) {
                    boolean passed = true;
                    if (!TextUtils.isEmpty(permission)) {
                        int checkResult = pm.checkPermission(permission, resolvedInfo.activityInfo.packageName);
                        passed = checkResult == PackageManager.PERMISSION_GRANTED;
                    }

                    if (passed) {
                        names.add(receiver);
                    }
                }
            }
        } catch (Throwable t) {
            //ignored
        }

        return names;
    }

    /**
     * Only intents whose action equals one of the two decoded actions are sent. Each matching
     * receiver gets its own clone with an explicit component, so the caller's intent is never
     * changed.
     */
    public static void broadcastToReceivers(Context context, Intent intent, String permission) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (!StringKeys.decode("").equals(action) &&
                !StringKeys.decode("").equals(action)) {
            return;
        }

        List<String> receivers = queryReceiverNames(context, intent, permission);
        if (receivers == null || receivers.isEmpty()) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + intent.getAction());
            return;
        }

        for (String receiver : receivers) {
            try {
                Intent intnClone = (Intent) intent.clone();
                // The component always uses the caller's package name, whatever package the
                // receiver was resolved in.
                intnClone.setComponent(new ComponentName(context.getPackageName(), receiver));
                if (TextUtils.isEmpty(permission)) {
                    context.sendBroadcast(intnClone);
                } else {
                    // With a permission, only receivers holding it can get the broadcast; a send
                    // failure for one receiver is logged and the loop continues with the next.
                    context.sendBroadcast(intnClone, permission);
                }
            } catch (Exception e) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e.getMessage() + StringKeys.decode("") + intent.getAction());
            }
        }
    }

    /**
     * Compares the storage state with the decoded state string; any exception is logged and leaves
     * the result false.
     */
    public static boolean isExternalStorageReady() {
        boolean mounted = false;
        try {
            String state = Environment.getExternalStorageState();
            mounted = state.equals(StringKeys.decode(""));
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t);
        }

        if (!mounted) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        }

        return mounted;
    }

    /**
     * Returns true only when an active network exists and reports connected; a missing service or
     * any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
            NetworkInfo ni = cm.getActiveNetworkInfo();
            boolean connected = ni != null && ni.isConnected();
            return connected;
        } catch (Throwable t) {
            //ignored
        }

        return false;
    }

    /**
     * Turns off file access, form-data and password saving and caching, and turns on wide
     * viewport, overview mode, DOM storage and zoom. The on-screen zoom buttons are hidden on API
     * 11 and above, while pinch zoom stays on.
     */
    public static void configureWebSettings(WebSettings webSettings) {
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        // The reflective setting is applied before the text encoding is set; a failure there is
        // logged inside and does not stop the remaining settings.
        enableHiddenWebSetting(webSettings);

        webSettings.setDefaultTextEncodingName(StringKeys.decode(""));
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
    }

    /**
     * Uses the same decoded class as hardenWebSettings but the alternate method name, invoking it
     * with true on the given settings.
     */
    public static void enableHiddenWebSetting(WebSettings webSettings) {
        try {
            Class<?> clazz = Class.forName(BytesDecoder.decode(classNameBytes));
            Method method = clazz.getMethod(BytesDecoder.decode(altMethodNameBytes), boolean.class);
            method.invoke(webSettings, true);
        } catch (Throwable t) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
    }

    /**
     * Removes three named JavaScript interfaces on API 11 and above, and sets mixed-content mode
     * to compatibility on API 21 and above.
     */
    public static void removeUnsafeJsInterfaces(final WebView webView) {
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                webView.removeJavascriptInterface(StringKeys.decode(""));
                webView.removeJavascriptInterface(StringKeys.decode(""));
                webView.removeJavascriptInterface(StringKeys.decode(""));
            }

            if (Build.VERSION.SDK_INT >= 21) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Throwable th) {
            // If these calls throw, a listener is registered on API 12 and above that retries
            // reflectively each time the view is attached to a window; errors inside it are only
            // logged.
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + th);
            if (Build.VERSION.SDK_INT >= 12) {
                webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        WebSettings webSettings = webView.getSettings();
                        if (webSettings != null) {
                            try {
                                Method method = webSettings.getClass().getDeclaredMethod(StringKeys.decode(""), String.class);
                                if (method != null) {
                                    method.invoke(webView, StringKeys.decode(""));
                                    method.invoke(webView, StringKeys.decode(""));
                                    method.invoke(webView, StringKeys.decode(""));
                                }
                            } catch (Throwable t) {
                                Logger.e(StringKeys.decode(""), StringKeys.decode("") + t);
                            }
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }
    }

    /**
     * The permission request is made by reflectively invoking a method on the context, so the
     * context must be an Activity; other contexts are logged and ignored.
     */
    public static void requestNotificationPermission(Context context) {
        if (!(context instanceof Activity)) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        try {
            List<String> permissions = new LinkedList<String>();
            // Below API 33 the list stays empty, filterDeniedPermissions returns null, and the
            // method returns before making any request.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(notificationPermission);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
                // Disabled notifications are only logged; whether a request is made depends on the
                // permission check below.
                boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
                if (!areNotificationsEnabled) {
                    Logger.ww(StringKeys.decode(""), StringKeys.decode("") + notificationPermission + StringKeys.decode(""));
                }
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + Build.VERSION.SDK_INT + StringKeys.decode(""));
            }

            permissions = filterDeniedPermissions(context, permissions);
            if (permissions == null || permissions.isEmpty()) {
                return;
            }

            Logger.v(StringKeys.decode(""), StringKeys.decode("") + permissions);
            Class<?> requesterClass = Class.forName(StringKeys.decode(""));
            Method method = requesterClass.getDeclaredMethod(StringKeys.decode(""), String[].class, int.class);
            // Requests the still-denied permissions as a String array with request code 1;
            // reflection failures are caught and logged.
            method.invoke(context, permissions.toArray(new String[permissions.size()]), 1);
        } catch (Exception e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

}
