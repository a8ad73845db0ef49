package app.telemetry.payload;

import android.content.Context;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

/**
 * The device-id report the app sends to its id server: the address and the body.
 */
public class ReportRequest {
    public static final String URL = StringKeys.decode("");

    public final Context context;
    public final String type;

    public ReportRequest(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public String getUrl() {
        return URL;
    }

    /** The body: the report type, the app and the device. */
    public byte[] getBody() {
        String body = type + '\n' + AppFacade.getPackageName() + '\n' + AppFacade.getVersionName() + '\n' + AppFacade.getDeviceId();
        return body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
