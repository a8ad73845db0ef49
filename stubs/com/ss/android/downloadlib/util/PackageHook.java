package com.ss.android.downloadlib.util;

import com.ss.android.downloadlib.addownload.DownloadGlobals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/** Stand-in for the download SDK's package file helper (the download SDK; written from its callers in this tree): the file's MD5 and its check. */
public class PackageHook {
    /** Where the installed package's APK lies, null when it is not installed. */
    public static String getApkPath(String packageName) {
        try {
            return DownloadGlobals.getContext().getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFileMd5(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** 0 when the APK at apkPath has the given MD5, 1 when it differs, 2 when it cannot be read. */
    public static int verifyFile(String md5, String apkPath) {
        String installedMd5 = getFileMd5(apkPath);
        if (installedMd5 == null || md5 == null) {
            return 2;
        }
        return installedMd5.equalsIgnoreCase(md5) ? 0 : 1;
    }
}
