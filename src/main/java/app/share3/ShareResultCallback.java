package app.share3;

import android.content.Context;

/** Told when a share request has ended (sent, or the target app is missing), with the share type. */
public interface ShareResultCallback {
    void onResult(Context context, String type);
}
