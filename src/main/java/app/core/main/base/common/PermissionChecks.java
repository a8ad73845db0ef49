package app.core.main.base.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.util.FeatureFlags;

/**
 * The permission checks of the save/share pages: whether a permission is granted, which of the
 * permissions the app asks for (its manifest) are still not granted, and whether Android wants a
 * rationale shown before asking again.
 */
public final class PermissionChecks {
    public static final PermissionChecks INSTANCE = new PermissionChecks();

    private PermissionChecks() {
    }

    public final boolean hasPermission(String permission) {
        Context context = FeatureFlags.getContext();
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final Collection<String> getMissingPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        if (activity == null) {
            return missing;
        }
        String[] requested;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return missing;
        }
        if (requested == null) {
            return missing;
        }
        for (String permission : requested) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public final boolean shouldShowRationale(Activity activity, String permission) {
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
