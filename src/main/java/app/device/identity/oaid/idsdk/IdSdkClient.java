package app.device.identity.oaid.idsdk;

import android.content.Context;

/**
 * Client of the industry id SDK. init answers 1 when the SDK is ready; no such SDK ships in this
 * build, so init answers 0 and the client stays unsupported.
 */
public class IdSdkClient {

    private boolean supported;
    private String oaid;

    public int init(Context context, Object listener) {
        supported = false;
        oaid = null;
        return 0;
    }

    public boolean isSupported() {
        return supported;
    }

    public String getOaid() {
        return oaid;
    }
}
