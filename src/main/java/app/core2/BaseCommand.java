package app.core2;

/**
 * Written from its callers. The callbacks of a permission request's target: the request's subclass
 * overrides those it handles (as app/permission/Unit does), the others do nothing.
 */
public class BaseCommand {

    public int pendingCount() {
        return 0;
    }

    public void onGranted(String[] permissions) {
    }

    public void onPermanentlyDenied(String[] permissions) {
    }

    public void onDenied(String[] permissions) {
    }

    public void onShowRationale(Object payload) {
    }

    public void onRequestFinished(Object payload) {
    }
}
