/* Stands in for a piece of the China Unicom login SDK (com.unicom.xiaowo.account.shield.util), written from its
   callers: host of a URL, IPv4 address as an int, hex digest, permission and storage checks. */
package com.unicom.xiaowo.account.shield.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.net.InetAddress;
import java.security.MessageDigest;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String extractHost(String url) {
        try {
            return Uri.parse(url).getHost();
        } catch (Throwable t) {
            return null;
        }
    }

    /** The host's IPv4 address as an int (first octet lowest), -1 if it cannot be resolved. */
    public static int ipToInt(String host) {
        try {
            byte[] a = InetAddress.getByName(host).getAddress();
            if (a.length != 4) {
                return -1;
            }
            return (a[0] & 0xff) | (a[1] & 0xff) << 8 | (a[2] & 0xff) << 16 | (a[3] & 0xff) << 24;
        } catch (Throwable t) {
            return -1;
        }
    }

    public static String digestHex(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isStorageEmulated() {
        return Environment.isExternalStorageEmulated();
    }
}
