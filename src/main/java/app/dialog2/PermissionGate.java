package app.dialog2;

import android.content.Context;

import app.ads.util.StringKeys;
import lib.ads.base.config.AdSwitch;
import app.camera.ui.util.CameraPrefs;
import app.face.model.FilterViewModel;
import app.launcher.PageLauncher;
import app.ui.dialog.AdLoadingDialog;

public final class PermissionGate {
    public static final PermissionGate INSTANCE;

    static {
        StringKeys.decode("");
        INSTANCE = new PermissionGate();
    }

    public static final void access$showDialog(PermissionGate gate, Context context) {
        gate.showDialog(context);
    }

    public final boolean shouldShow() {
        return !PageLauncher.isBlocked() && AdSwitch.isEnabled();
    }

    public final void showDialog(Context context) {
        new AdLoadingDialog(context).show();
    }

    public final void check(Context context) {
        if (!CameraPrefs.INSTANCE.isPrivacyAccepted()) {
            FilterViewModel.INSTANCE.get().subscribe(new PermissionGateCallback(context));
        } else if (shouldShow()) {
            showDialog(context);
        }
    }
}
