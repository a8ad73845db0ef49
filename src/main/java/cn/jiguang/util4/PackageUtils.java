package cn.jiguang.util4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.jiguang.control2.ReceiverCompat;
import cn.jiguang.log2.Logger2;
import cn.jiguang.command.ActionProxy;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jpush.android.service.PushReceiver;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import app2.app.ads.util.StringDecoder2;

/**
 * Package / notification / permission / network helpers.
 */
public class PackageUtils {

    public static String sProcessName;
    public static String cachedPackageName = "";
    public static Boolean sIsMainProcess;
    public static String storedValue = "";
    public static String storedKey = "";
    public static String storedTag = "";
    public static String storedText = "";
    public static PackageInfo cachedPackageInfo;
    // Only package names present as keys get their lookups cached.
    public static HashMap<String, HashMap<Integer, PackageInfo>> packageInfoCache = new HashMap();

    public static final HashMap<Integer, PackageInfo> mPackageInfoCache;

    static {
        packageInfoCache.put(StringDecoder2.decode(""), null);
        mPackageInfoCache = new HashMap<>();
    }

    public static int notificationId;
    public static int packageFlags = 0;

    // ===== Component / package info lookups =====

    public static ComponentInfo findComponent(Context context, String packageName, Class<?> componentClass) {
        if (context == null || TextUtils.isEmpty(packageName) || componentClass == null) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + context + StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + componentClass);
            return null;
        }
        int apiType = 0;
        try {
            if (Service.class.isAssignableFrom(componentClass)) apiType = 4;
            else if (BroadcastReceiver.class.isAssignableFrom(componentClass)) apiType = 2;
            else if (Activity.class.isAssignableFrom(componentClass)) apiType = 1;
            else if (ContentProvider.class.isAssignableFrom(componentClass)) apiType = 8;

            PackageInfo pkgInfo = getPackageInfoByName(context, packageName, apiType);
            if (pkgInfo == null) return null;
            ComponentInfo[] componentInfos = null;
            switch (apiType) {
                case 1: componentInfos = pkgInfo.activities; break;
                case 2: componentInfos = pkgInfo.receivers; break;
                case 4: componentInfos = pkgInfo.services; break;
                case 8: componentInfos = pkgInfo.providers; break;
            }
            if (componentInfos == null || componentInfos.length == 0) return null;
            for (ComponentInfo compInfo : componentInfos) {
                try {
                    Class<?> clazz = Class.forName(compInfo.name, false, componentClass.getClassLoader());
                    if (componentClass.isAssignableFrom(clazz)) return compInfo;
                } catch (Throwable t) {
                    // skip
                }
            }
        } catch (Throwable th) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
        }
        return null;
    }

    public static PackageInfo getCachedPackageInfo(int flags) {
        if (cachedPackageInfo != null && (flags == 0 || (packageFlags & flags) != 0)) {
            return cachedPackageInfo;
        }
        if (mPackageInfoCache.containsKey(flags) && mPackageInfoCache.get(flags) != null) {
            return mPackageInfoCache.get(flags);
        }
        if (flags == 0 && mPackageInfoCache.size() > 0) {
            for (int key : mPackageInfoCache.keySet()) {
                PackageInfo info = mPackageInfoCache.get(key);
                if (info != null) return info;
            }
        }
        return null;
    }

    public static PackageInfo getPackageInfo2(Context context, int flags) {
        return getPackageInfoByName(context, getPackageName2(context), flags);
    }

    // ===== ProviderInfo helpers =====

    public static ProviderInfo getProviderInfoByAuthority(Context context, String packageName, String authority) {
        if (context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(authority)) return null;
        try {
            PackageInfo info = getPackageInfoByName(context, packageName, PackageManager.GET_PROVIDERS);
            if (info == null || info.providers == null || info.providers.length == 0) return null;
            for (ProviderInfo p : info.providers) {
                if (authority.equals(p.authority)) return p;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    // ===== Process name helpers =====

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(sProcessName)) return sProcessName;
        try {
            // Preferred path for API 28+: Application.getProcessName()
            if (Build.VERSION.SDK_INT >= 28) {
                sProcessName = android.app.Application.getProcessName();
                if (!TextUtils.isEmpty(sProcessName)) return sProcessName;
            }
            // Fallback through AppReflection
            sProcessName = AppReflection.getProcessName();
            if (!TextUtils.isEmpty(sProcessName)) return sProcessName;
            // Last fallback: read it from a file
            sProcessName = readProcessNameFromFile();
        } catch (Throwable t) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
        }
        return sProcessName;
    }

    // ===== Service / intent helpers =====

    public static String getServiceName(Context context, Intent intent, String permission) {
        try {
            PackageManager pm = context.getPackageManager();
            ResolveInfo info = pm.resolveService(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            if (info.serviceInfo != null) {
                String serviceName = info.serviceInfo.name;
                if (!TextUtils.isEmpty(serviceName)) {
                    boolean bPermSuccess = true;
                    if (!TextUtils.isEmpty(permission)) {
                        bPermSuccess = packageManager.checkPermission(permission, info.serviceInfo.packageName) == PackageManager.PERMISSION_GRANTED;
                    }
                    return bPermSuccess ? serviceName : "";
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getServiceProcessName(Context context, String serviceClassName) {
        try {
            return context.getPackageManager()
                .getServiceInfo(new ComponentName(context.getPackageName(), serviceClassName), PackageManager.GET_META_DATA)
                .processName;
        } catch (Throwable th) {
            return "";
        }
    }

    public static List<String> filterDeniedPermissions(Context context, List<String> permissionList) {
        if (permissionList == null || permissionList.size() == 0) return null;
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissionList) {
            if (!isPermissionGranted(context, permission)) {
                deniedList.add(permission);
            }
        }
        return deniedList;
    }

    public static void sendBroadcastSafely(Context context, Intent intent) {
        try {
            context.sendBroadcast(intent);
        } catch (Throwable t) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
        }
    }

    public static void showNotification(Context context, String content, int category) {
        if (!hasValidSignature(context)) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        Intent intent = new Intent(context, PushReceiver.class);
        intent.setAction(StringDecoder2.decode(""));
        intent.addCategory(context.getPackageName());
        intent.putExtra(StringDecoder2.decode(""), true);
        intent.putExtra(StringDecoder2.decode(""), content);
        intent.putExtra(StringDecoder2.decode(""), category);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(StringDecoder2.decode(""));

        int icon;
        try {
            icon = context.getPackageManager()
                .getApplicationInfo(context.getApplicationContext().getPackageName(), 0)
                .icon;
        } catch (Throwable th) {
            Logger2.errorToFileWithThrowable(StringDecoder2.decode(""), StringDecoder2.decode(""), th);
            icon = android.R.drawable.ic_menu_share;
        }
        String title = StringDecoder2.decode("");
        String text = StringDecoder2.decode("");
        long currentTimeMillis = System.currentTimeMillis();
        Notification notification;
        if (Build.VERSION.SDK_INT >= 11) {
            Notification.Builder when = new Notification.Builder(
                context.getApplicationContext())
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setSmallIcon(icon)
                .setTicker(content)
                .setWhen(currentTimeMillis);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel =
                    notificationManager.getNotificationChannel(StringDecoder2.decode(""));
                if (channel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel(StringDecoder2.decode(""), StringDecoder2.decode(""), 3));
                }
                when.setChannelId(StringDecoder2.decode(""));
            }
            notification = when.getNotification();
            notification.flags = 0 | 32 | 2;
        } else {
            notification = new Notification(icon, content, currentTimeMillis);
            notification.flags = 0 | 32 | 2;
            try {
                AppReflection.invokeMethod(notification, StringDecoder2.decode(""),
                    new Object[]{context, title, text, pendingIntent},
                    new Class[]{Context.class, CharSequence.class, CharSequence.class, PendingIntent.class});
            } catch (Exception ignored) {
            }
        }
        notificationId = 10000;
        notificationManager.notify(notificationId, notification);
    }

    // ===== External storage check =====

    public static boolean isExternalStorageMounted() {
        boolean bMounted;
        try {
            String storageState = Environment.getExternalStorageState();
            bMounted = storageState.equals(StringDecoder2.decode(""));
        } catch (Throwable th) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
            bMounted = false;
        }
        if (!bMounted) Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return bMounted;
    }

    // ===== Action helpers =====

    public static boolean getBooleanFromProvider(Context context, int actionId, boolean defaultValue) {
        try {
            Bundle parameters = new Bundle();
            parameters.putInt(StringDecoder2.decode(""), actionId);
            parameters.putBoolean(StringDecoder2.decode(""), defaultValue);
            Object result = ActionProxy.invokeWithBundle(null, StringDecoder2.decode(""), parameters, null);
            if (result instanceof Boolean) return (Boolean) result;
        } catch (Throwable ignored) {
        }
        return true;
    }

    // ===== PackageInfo =====

    public synchronized static PackageInfo getPackageInfoSafely(Context context, int flags) {
        PackageInfo packageInfo = null;
        String packageName = getPackageName2(context);
        try {
            packageInfo = getCachedPackageInfo(flags);
            if (packageInfo != null) return packageInfo;

            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            int f = flags;
            if (packageFlags == 0) {
                f = f | PackageManager.GET_SIGNATURES;
                f = f | PackageManager.GET_PERMISSIONS;
                f = f | PackageManager.GET_META_DATA;
                f = f | PackageManager.GET_ACTIVITIES;
                f = f | PackageManager.GET_RECEIVERS;
                f = f | PackageManager.GET_SERVICES;
                f = f | PackageManager.GET_PROVIDERS;
                if (Build.VERSION.SDK_INT >= 28) {
                    f = f | 0x08000000;
                }
            }
            packageFlags |= f;
            packageInfo = context.getPackageManager().getPackageInfo(packageName, packageFlags);
            if (packageInfo == null) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
                if (packageInfo != null) {
                    mPackageInfoCache.put(flags, packageInfo);
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + flags);
                }
                return packageInfo;
            }
            cachedPackageInfo = packageInfo;
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + flags + StringDecoder2.decode("") + packageFlags);
        } catch (Throwable th) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            try {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
                if (packageInfo == null) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else {
                    mPackageInfoCache.put(flags, packageInfo);
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + flags);
                }
            } catch (Throwable th2) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + th2.getMessage());
            }
        }
        return packageInfo;
    }

    public static PackageInfo getPackageInfoByName(Context context, String packageName, int flags) {
        PackageInfo packageInfo;
        if (context == null || TextUtils.isEmpty(packageName) || flags < 0) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        }
        try {
            int index = packageName.indexOf(StringDecoder2.decode(""));
            if (index > 0) {
                String processedPackageName = packageName.substring(0, index);
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + processedPackageName);
                packageName = processedPackageName;
            }
            if (TextUtils.equals(getPackageName2(context), packageName)) {
                packageInfo = getPackageInfoSafely(context, flags);
            } else {
                if (!getBooleanFromProvider(context, 1105, true)) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }
                PackageInfo packageInfo2 = null;
                HashMap<Integer, PackageInfo> hashMap = packageInfoCache.get(packageName);
                if (hashMap != null) {
                    packageInfo2 = hashMap.get(flags);
                    if (packageInfo2 != null) {
                        if (TextUtils.isEmpty(packageInfo2.packageName)) {
                            packageInfo2 = null;
                        }
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + flags + StringDecoder2.decode("") + packageInfo2);
                        return packageInfo2;
                    }
                }
                try {
                    Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + flags);
                    packageInfo2 = context.getPackageManager().getPackageInfo(packageName, flags);
                } catch (Throwable th) {
                }
                if (packageInfoCache.containsKey(packageName)) {
                    HashMap<Integer, PackageInfo> hashMap2 = new HashMap<>();
                    hashMap2.put(flags, packageInfo2 != null ? packageInfo2 : new PackageInfo());
                    packageInfoCache.put(packageName, hashMap2);
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + flags);
                }
                return packageInfo2;
            }
            return packageInfo;
        } catch (Throwable th2) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + th2.getMessage());
            return null;
        }
    }

    // ===== ProviderInfo by class =====

    public static ProviderInfo getProviderInfo2(Context context, String packageName, Class<? extends ContentProvider> cls) {
        try {
            return context.getPackageManager().getProviderInfo(new ComponentName(packageName, cls.getName()), 65536);
        } catch (Throwable th) {
            return null;
        }
    }

    // Reads up to 256 bytes, stopping at the first zero byte.
    public static String readProcessNameFromFile() {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(StringDecoder2.decode(""));
            byte[] bArr = new byte[256];
            int i = 0;
            while (true) {
                int read = inputStream.read();
                if (read <= 0 || i >= 256) break;
                bArr[i] = (byte) read;
                i++;
            }
            if (i > 0) {
                String processNameStr = new String(bArr, 0, i, StringDecoder2.decode(""));
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
                return processNameStr;
            }
        } catch (Throwable th) {
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (Throwable ignored) {
            }
        }
        return "";
    }

    // ===== ReceiverInfo helper =====

    public static String getReceiverProcessName(Context context, String receiverClassName) {
        try {
            return context.getPackageManager()
                .getReceiverInfo(new ComponentName(context.getPackageName(), receiverClassName), PackageManager.GET_META_DATA)
                .processName;
        } catch (Throwable th) {
            return "";
        }
    }

    // ===== Process / package name convenience =====

    public static boolean isMainProcess(Context context) {
        if (sIsMainProcess == null) {
            sIsMainProcess = Boolean.valueOf(context.getPackageName().equals(getProcessName(context)));
        }
        return sIsMainProcess.booleanValue();
    }

    public static String getPackageName2(Context context) {
        if (!TextUtils.isEmpty(cachedPackageName)) return cachedPackageName;
        cachedPackageName = context.getPackageName();
        return cachedPackageName;
    }

    // ===== Permission checks =====

    public static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = true;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (context.getApplicationInfo().targetSdkVersion >= 23) {
                    granted = context.checkSelfPermission(permission) ==
                        PackageManager.PERMISSION_GRANTED;
                } else {
                    String op = AppOpsManager.permissionToOp(permission);
                    if (op != null) {
                        AppOpsManager appOpsManager =
                            (AppOpsManager) context.getSystemService(StringDecoder2.decode(""));
                        granted = appOpsManager.noteProxyOpNoThrow(op, context.getPackageName())
                            == AppOpsManager.MODE_ALLOWED;
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            granted = false;
        }
        return granted;
    }

    // ===== Sticky broadcast value =====

    public static int getStickyBroadcastValue(Context context) {
        if (context == null) return -1;
        Intent registerReceiver = null;
        IntentFilter intentFilter =
            new IntentFilter(StringDecoder2.decode(""));
        try {
            registerReceiver = ReceiverCompat.registerReceiver(context, null, intentFilter,
                context.getPackageName() + ServiceBootstrap.permissionSuffix, null);
        } catch (SecurityException e) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } catch (Exception e2) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e2.getMessage());
        }
        if (registerReceiver == null) return -1;
        int kind = registerReceiver.getIntExtra(StringDecoder2.decode(""), -1);
        boolean z = kind == 2 || kind == 5;
        if (!z) return -1;
        return registerReceiver.getIntExtra(StringDecoder2.decode(""), -1);
    }

    // ===== Action string with parameter =====

    @SuppressLint("MissingPermission")
    public synchronized static String getProviderString(Context context, String param) {
        String result = "";
        try {
            Bundle parameters = new Bundle();
            parameters.putString(StringDecoder2.decode(""), param);
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), parameters, null);
            if (response instanceof String) result = (String) response;
        } catch (Exception e) {
        }
        return result;
    }

    public static String queryProviderString(Context context, String value) {
        try {
            Bundle parameters = new Bundle();
            parameters.putString(StringDecoder2.decode(""), value);
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), parameters, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
            // swallow
        }
        return "";
    }

    // ===== Network / signature =====

    public static boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        try {
            if (isPermissionGranted(context, StringDecoder2.decode(""))) {
                ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(StringDecoder2.decode(""));
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return connected;
    }

    // Matches a signing certificate's subject against the expected principal,
    // or else checks that the subject name contains all expected parts.
    public static boolean hasValidSignature(Context context) {
        boolean match = false;
        try {
            boolean isDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + isDebuggable);
            X500Principal expectedPrincipal = new X500Principal(StringDecoder2.decode(""));
            String[] subjectParts = new String[]{
                StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode("")
            };
            PackageInfo packageInfo = getPackageInfo2(context, 64);
            if (packageInfo == null) return match;
            Signature[] signatures = packageInfo.signatures;
            CertificateFactory instance = CertificateFactory.getInstance(StringDecoder2.decode(""));
            int length = signatures.length;
            int i = 0;
            while (i < length) {
                X509Certificate x509Certificate = (X509Certificate) instance.generateCertificate(new ByteArrayInputStream(signatures[i].toByteArray()));
                match = x509Certificate.getSubjectX500Principal().equals(expectedPrincipal);
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + match);
                if (!match) {
                    String name;
                    try {
                        name = x509Certificate.getSubjectX500Principal().getName();
                    } catch (Exception th) {
                        name = null;
                    }
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + name);
                    match = name != null && name.contains(subjectParts[0]) && name.contains(subjectParts[1]) && name.contains(subjectParts[2]);
                    if (match) break;
                    i++;
                } else {
                    break;
                }
            }
        } catch (Throwable th2) {
            // swallow
        }
        return match;
    }

    // ===== Package installed check =====

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (StringUtils2.isBlank(packageName)) return false;
        return getPackageInfoByName(context, packageName, 0) != null;
    }

    // ===== Notification cancel =====

    public static void cancelNotification(Context context) {
        try {
            if (notificationId != 0) {
                NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(StringDecoder2.decode(""));
                notificationManager.cancel(notificationId);
            }
        } catch (Throwable th) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
        }
    }

    // ===== Manifest permission declaration =====

    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            throw new IllegalArgumentException(StringDecoder2.decode(""));
        }
        try {
            PackageInfo packageInfo = getPackageInfoSafely(context, PackageManager.GET_PERMISSIONS);
            if (packageInfo != null) {
                for (String perm : packageInfo.requestedPermissions) {
                    if (permission.equals(perm)) return true;
                }
            }
        } catch (Throwable t) {
            Logger2.warnToFile(StringDecoder2.decode(""), StringDecoder2.decode("") + t.getMessage());
        }
        return false;
    }

    // ===== Formatted string =====

    public static String getFormattedValue(Context context) {
        String value = getStringValue(context);
        if (!TextUtils.isEmpty(value)) value += StringDecoder2.decode("");
        return value;
    }

    // ===== ActionProxy getters =====

    public static String getStringValue(Context context) {
        if (context == null) return "";
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Throwable t) {
        }
        return "";
    }

    public synchronized static String getStringValueSync(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
        }
        return "";
    }

    public static String fetchString(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context,
                StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
        }
        return "";
    }

    public static boolean getBooleanValue(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof Boolean) return (Boolean) response;
        } catch (Exception e) {
        }
        return false;
    }

    public static String fetchStringValue(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    // ===== Reflection on a system service =====

    public static String getReflectedString(Context context) {
        String str = null;
        int i = -1;
        if (context != null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Object systemService = applicationContext.getSystemService(StringDecoder2.decode(""));
                if (systemService != null) {
                    Method declaredMethod = systemService.getClass().getDeclaredMethod(StringDecoder2.decode(""));
                    if (declaredMethod != null) {
                        Object invoke = declaredMethod.invoke(systemService);
                        if (invoke != null) {
                            str = (String) invoke.getClass().getDeclaredMethod(StringDecoder2.decode(""))
                                .invoke(invoke);
                            i = ((Integer) invoke.getClass().getDeclaredMethod(StringDecoder2.decode(""))
                                .invoke(invoke)).intValue();
                        }
                    }
                } else {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            } catch (Throwable th) {
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
            }
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + str + StringDecoder2.decode("") + i);
        return i == 0 || i == 1 ? str : "";
    }

    public static String getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getStringWithDefault(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
        }
        return StringDecoder2.decode("");
    }

    public static String requestString(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
        }
        return "";
    }

    public static String loadString(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
        }
        return "";
    }

    public static String obtainString(Context context) {
        try {
            Object response = ActionProxy.invokeWithBundle(context, StringDecoder2.decode(""), null, null);
            if (response instanceof String) return (String) response;
        } catch (Exception e) {
        }
        return "";
    }

    public static boolean checkPermission(Context context, String permission) {
        return context != null && !TextUtils.isEmpty(permission)
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getTertiaryString(Context context) {
        PackageInfo info = getPackageInfo2(context, 0);
        return info == null ? "" : info.versionName;
    }
}
