package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.ConfirmDialog2;

/**
 * Asks for the permissions of the given configs. When some are missing, a dialog names them
 * (title of the first config, the configs' descriptions as message): OK asks the system for them
 * and reports them as granted-pending to the callback, Cancel reports them denied.
 */
public final class PermissionHelper2 {

    public static final int REQUEST_CODE = 1101;

    private PermissionHelper2() {
    }

    public static ConfirmDialog2 request(final Activity activity, List<PermissionConfig> configs, final PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        List<String> all = new ArrayList<>();
        StringBuilder message = new StringBuilder();
        String title = null;
        if (configs != null) {
            for (PermissionConfig config : configs) {
                if (config == null || config.permissions == null) continue;
                boolean configMissing = false;
                for (String p : config.permissions) {
                    all.add(p);
                    if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(p);
                        configMissing = true;
                    }
                }
                if (configMissing) {
                    if (title == null && config.titleRes != 0) title = text(activity, config.titleRes);
                    String sub = text(activity, config.priority);
                    if (sub != null) {
                        if (message.length() > 0) message.append('\n');
                        message.append(sub);
                    }
                }
            }
        }
        final String[] missingArr = missing.toArray(new String[0]);
        if (missingArr.length == 0) {
            if (callback != null) callback.onGranted(all.toArray(new String[0]));
            return null;
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(activity, title, message.toString(), new ConfirmDialog2.Listener2() {
            @Override
            public void onConfirm() {
                ActivityCompat.requestPermissions(activity, missingArr, REQUEST_CODE);
                if (callback != null) callback.onGranted(missingArr);
            }

            @Override
            public void onCancel() {
                if (callback != null) callback.onDenied(missingArr);
            }
        });
        if (!activity.isFinishing()) dialog.show();
        return dialog;
    }

    /** What to do when the user turns the request down (e.g. offer the app's settings page). */
    public interface DeniedAction {
        void onDenied(android.content.Context context);
    }

    /** As request(activity, configs, callback), for a source screen; a turned-down request also runs onDeny. */
    public static ConfirmDialog2 request(String source, final Activity activity, List<PermissionConfig> configs,
                                         final DeniedAction onDeny, final PermissionCallback callback) {
        return request(activity, configs, new PermissionCallback() {
            @Override
            public void onGranted(String[] granted) {
                if (callback != null) callback.onGranted(granted);
            }

            @Override
            public void onDenied(String[] denied) {
                if (onDeny != null) onDeny.onDenied(activity);
                if (callback != null) callback.onDenied(denied);
            }
        });
    }

    private static String text(Activity activity, int resId) {
        if (resId == 0) return null;
        try {
            return activity.getString(resId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
