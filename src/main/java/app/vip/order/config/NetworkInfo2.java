package app.vip.order.config;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import app.sdk.device.AppFacade;
import app.broadcast.AppStorage;
import kotlin.text.StringsKt;

public final class NetworkInfo2 {
    public static final NetworkInfo2 INSTANCE;
    public static final NetworkInfo2 instance;

    public final boolean isFlagA() {
        return AppStorage.INSTANCE.getInt(StringKeys.decode(""), 1) == 1;
    }

    /** Whether the stored switch lets the app report (on unless switched off). */
    public final boolean isConnected() {
        return isFlagA();
    }

    public final boolean isFlagB() {
        return AppStorage.INSTANCE.getInt(StringKeys.decode(""), 1) == 1;
    }

    public final int getNetworkType() {
        return AppStorage.INSTANCE.getInt(StringKeys.decode(""), 1);
    }

    // Stored mode, defaulting to 1 when the token matches and 0 otherwise.
    public final int resolveNetworkMode() {
        String token = AppFacade.getUserToken();
        int mode = StringsKt.contains((CharSequence) token, (CharSequence) StringKeys.decode(""), false) ? 1 : 0;
        int modeInt = AppStorage.INSTANCE.getInt(StringKeys.decode(""), mode);
        String mask = modeInt == 0 ? StringKeys.decode("") : modeInt == 1 ? StringKeys.decode("") : modeInt == 2 ? StringKeys.decode("") : StringKeys.decode("");
        ReportLogKt.infoDefault(StringKeys.decode("") + mask, null, 2, null);
        return modeInt;
    }

    /** The stored report address; empty when none is stored (callers then take their built-in one). */
    public final String getBaseUrl() {
        String url = AppStorage.INSTANCE.getText(StringKeys.decode(""), "");
        return url == null ? "" : url;
    }

    public final String getDeviceIdSafe() {
        String deviceId = AppFacade.getDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    static {
        NetworkInfo2 networkInfo2 = new NetworkInfo2();
        INSTANCE = networkInfo2;
        instance = networkInfo2;
    }
}
