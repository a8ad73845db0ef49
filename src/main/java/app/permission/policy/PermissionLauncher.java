package app.permission.policy;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.permission.common.RuntimePermissionRequest;
import app.permission.common.PermissionResultListener;

/**
 * Asks for the permissions through the app's request fragment and routes the answer through the
 * requester, which passes it on to the callback.
 */
public final class PermissionLauncher {

    private PermissionLauncher() {
    }

    public static void requestPermissions(final Activity activity, final ArrayList<String> permissions,
                                          final PermissionRequester requester, final PermissionResultListener callback) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        RuntimePermissionRequest.with((FragmentActivity) activity).permission(permissions).request(new PermissionResultListener() {
            @Override
            public void onDenied(List<String> denied, boolean never) {
                requester.onDenied(activity, permissions, denied, never, callback);
            }

            @Override
            public void onGranted(List<String> granted, boolean all) {
                requester.onGranted(activity, permissions, granted, all, callback);
            }
        });
    }
}
