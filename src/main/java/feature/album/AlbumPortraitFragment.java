package feature.album;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.account.cache.sync.SessionHelper;
import app.cache.db2.CacheRecord;

/**
 * The checks the account SDK asks the app for: photo access and sign-in.
 */
public class AlbumPortraitFragment {
    public enum PermissionState {
        GRANTED,
        DENIED
    }

    public static class Companion {
        /** Whether the app may read the user's photos. */
        public static PermissionState checkPermission(Context context) {
            String permission = Build.VERSION.SDK_INT >= 33
                    ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                    ? PermissionState.GRANTED
                    : PermissionState.DENIED;
        }

        /** Whether a user is signed in (a stored session that has not expired). */
        public static boolean isLoggedIn(Context context) {
            CacheRecord session = SessionHelper.getSession(context);
            return session != null && !session.isExpired() && !session.isGuest();
        }
    }
}
