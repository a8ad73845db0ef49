package guide.ui;

import android.app.Activity;
import android.content.Intent;

import snow.LaunchActivity;

/**
 * Sends a screen opened before the privacy policy was agreed to back to the launcher, which asks
 * for the consent first.
 */
public final class PermissionPage {

    public static final PermissionPage INSTANCE = new PermissionPage();

    private PermissionPage() {
    }

    public final void showPermissionDialog(Activity activity, Intent extras) {
        Intent intent = new Intent(activity, LaunchActivity.class);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /** Default-argument bridge: bit 2 of the mask drops the extras. */
    public static void showPermissionDialog(PermissionPage page, Activity activity, Intent extras, int mask, Object unused) {
        page.showPermissionDialog(activity, (mask & 2) != 0 ? null : extras);
    }
}
