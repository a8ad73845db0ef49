package ads.policy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether a request for the user's prompts may go out: only while the device is online. */
public final class AdsGate {
    public static final AdsGate INSTANCE = new AdsGate();

    private AdsGate() {
    }

    public final boolean allow(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
