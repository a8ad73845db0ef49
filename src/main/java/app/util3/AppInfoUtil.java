package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.security.MessageDigest;

/** Facts about installed packages: install times, version, signature hash; and the APK installer. */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    private static PackageInfo packageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return context != null && packageName != null && packageInfo(context, packageName, 0) != null;
    }

    public static long getPackageFirstInstallTime(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        return info != null ? info.firstInstallTime : 0L;
    }

    public static long getPackageLastUpdateTime(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        return info != null ? info.lastUpdateTime : 0L;
    }

    public static long getInstallTime(Context context) {
        return getPackageFirstInstallTime(context, context.getPackageName());
    }

    public static long getUpdateTime(Context context) {
        return getPackageLastUpdateTime(context, context.getPackageName());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName(), 0);
        return info != null ? info.versionCode : 0;
    }

    /** The version name, or the version code when the package has no name. */
    public static String getVersionTag(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName(), 0);
        if (info == null) {
            return "";
        }
        return info.versionName != null ? info.versionName : String.valueOf(info.versionCode);
    }

    /** The MD5 hex of the package's signatures, or null when it is not installed. */
    @SuppressWarnings("deprecation")
    public static String getPackageSignatureHash(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, PackageManager.GET_SIGNATURES);
        return info != null ? hashSignatures(info.signatures) : null;
    }

    public static String getApkHash(Context context) {
        return getPackageSignatureHash(context, context.getPackageName());
    }

    public static String hashSignatures(Signature[] signatures) {
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
            return HexUtil.toHexString(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the system installer on the APK file. */
    public static void startInstall(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName(), apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
