package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.ads.util.StringKeys;

public final class ShareHelper {

    public static final String sharePackage6 = StringKeys.decode("");
    public static final String sharePackage4 = StringKeys.decode("");
    public static final String sharePackage1 = StringKeys.decode("");
    public static final String sharePackage2 = StringKeys.decode("");
    public static final String sharePackage5 = StringKeys.decode("");
    public static final String sharePackage3 = StringKeys.decode("");

    public static final ShareHelper instance = new ShareHelper();

    static {
        instance.getClass().getName();
    }

    public final String resolve(String input) {
        if (input == null) return "";
        switch (input.hashCode()) {
            case -1637701853:
                if (input.equals(sharePackage1)) return StringKeys.decode("");
                break;
            case -1186720938:
                if (input.equals(sharePackage5)) return StringKeys.decode("");
                break;
            case 560468770:
                if (input.equals(sharePackage4)) return StringKeys.decode("");
                break;
            case 801604880:
                if (input.equals(sharePackage3)) return StringKeys.decode("");
                break;
            case 931347805:
                if (input.equals(sharePackage2)) return StringKeys.decode("");
                break;
        }
        return "";
    }

    public final String findInstalledPackage(Context context) {
        if (isInstalled(context, sharePackage1)) {
            return sharePackage1;
        }
        if (isInstalled(context, sharePackage2)) {
            return sharePackage2;
        }
        if (isInstalled(context, sharePackage5)) {
            return sharePackage5;
        }
        if (isInstalled(context, sharePackage3)) {
            return sharePackage3;
        }
        if (isInstalled(context, sharePackage4)) {
            return sharePackage4;
        }
        if (isInstalled(context, sharePackage6)) {
            return sharePackage6;
        }

        return "";
    }

    public final void launchPackage(Context context, String packageName) {
        try {
            String uriStr = StringKeys.decode("") + context.getPackageName();
            Uri uri = Uri.parse(uriStr);

            Intent intent = new Intent(StringKeys.decode(""), uri);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean isInstalled(Context context, String packageName) {
        try {
            if (context == null) return false;
            PackageManager pm = context.getPackageManager();

            pm.getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
