package app.permission.core.core.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.permission.request2.PermissionCallback;
import app.permission.request2.PermissionHelper;

/**
 * Base fragment of the screens that ask for permissions through PermissionHelper: it keeps the
 * callback of the pending request and hands the system's answer to PermissionHelper, which tells
 * the callback whether all were granted.
 */
public class PermissionFragment extends Fragment {

    private PermissionCallback callback;

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback pending = callback;
        if (pending != null) {
            callback = null;
            PermissionHelper.getInstance().onRequestPermissionsResult(grantResults, pending);
        }
    }
}
