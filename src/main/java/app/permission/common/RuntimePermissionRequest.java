package app.permission.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request: with(activity).permission(list).request(callback). Granted
 * permissions are reported at once; the others are asked for through a headless fragment, and the
 * callback hears the result (never = denied with "don't ask again").
 */
public final class RuntimePermissionRequest {

    static final String TAG = "permission_request_fragment";
    static final int REQUEST_CODE = 1102;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private RuntimePermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public static RuntimePermissionRequest with(FragmentActivity activity) {
        return new RuntimePermissionRequest(activity);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public RuntimePermissionRequest permission(List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public void request(PermissionResultListener callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.all = new ArrayList<>(permissions);
        fragment.missing = missing;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and hands the answer to the callback. */
    public static final class RequestFragment extends Fragment {
        List<String> all;
        List<String> missing;
        PermissionResultListener callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                remove();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            super.onRequestPermissionsResult(requestCode, perms, results);
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : all) {
                if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
                else denied.add(p);
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = false;
                Activity a = getActivity();
                for (String p : denied) {
                    if (a != null && !shouldShowRequestPermissionRationale(p)) never = true;
                }
                callback.onDenied(denied, never);
            }
            remove();
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
