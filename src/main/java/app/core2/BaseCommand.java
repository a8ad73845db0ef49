package app.core2;

/**
 * Written from its callers.
 */
public class BaseCommand {

    public int pendingCount() {
        return 0;
    }

    public Object onGranted(String[] arg0) {
        return null;
    }

    public Object onPermanentlyDenied(String[] arg0) {
        return null;
    }

    public Object onDenied(String[] arg0) {
        return null;
    }

    public Object onShowRationale(Object arg0) {
        return null;
    }

    public Object onRequestFinished(Object arg0) {
        return null;
    }
}
