package app.permission.request;

import android.content.Context;
import android.net.Uri;

import app.ads.util.StringKeys;

public interface PermissionLauncher {
    boolean hasPermission(String permission);

    Uri buildUri(String str);

    boolean launch(Context context, String permission, int requestCode, String title, boolean dontShowAgain);

    public static final class DefaultImpls {
        public static boolean launch$default(PermissionLauncher permissionLauncher, Context context, String str, int i, String str2, boolean z, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringKeys.get(""));
            }
            if ((i2 & 4) != 0) {
                i = -1;
            }
            if ((i2 & 8) != 0) {
                str2 = null;
            }
            if ((i2 & 16) != 0) {
                z = false;
            }
            return permissionLauncher.launch(context, str, i, str2, z);
        }
    }

}
