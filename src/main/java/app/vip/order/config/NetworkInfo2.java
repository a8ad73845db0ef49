package app.vip.order.config;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import core.device.ModeChecks;
import app.broadcast.AppStorage;
import kotlin.text.StringsKt;

public final class NetworkInfo2 {
    public static final NetworkInfo2 INSTANCE;

    public final boolean isFlagA() {
        return AppStorage.instance.getInt(StringKeys.decode(""), 1) == 1;
    }

    public final boolean isFlagB() {
        return AppStorage.instance.getInt(StringKeys.decode(""), 1) == 1;
    }

    public final int getNetworkType() {
        return AppStorage.instance.getInt(StringKeys.decode(""), 1);
    }

    // Stored mode, defaulting to 1 when the token matches and 0 otherwise.
    public final int resolveNetworkMode() {
        String token = ModeChecks.AppFacade.getUserToken();
        int mode = StringsKt.contains((CharSequence) token, (CharSequence) StringKeys.decode(""), false) ? 1 : 0;
        int modeInt = AppStorage.instance.getInt(StringKeys.decode(""), mode);
        String mask = modeInt == 0 ? StringKeys.decode("") : modeInt == 1 ? StringKeys.decode("") : modeInt == 2 ? StringKeys.decode("") : StringKeys.decode("");
        ReportLogKt.reportLogAll(StringKeys.decode("") + mask, null, 2, null);
        return modeInt;
    }

    public final String getDeviceIdSafe() {
        String deviceId = ModeChecks.AppFacade.getDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    static {
        NetworkInfo2 networkInfo2 = new NetworkInfo2();
        INSTANCE = networkInfo2;
    }
}
