package app.client.sdk.network.api.core.store;

import android.content.Context;

import app.ads.util.StringKeys;
import app.alarm.store.EventReporter;
import app.permission.manager.PermissionManager;

public final class AppConfig {

    public static final String codeFor(Integer num) {
        return (num != null && num == 800000) ? StringKeys.getString("") :
                (num != null && num == 900000) ? StringKeys.getString("") :
                        (num != null && num == 1000000) ? StringKeys.getString("") :
                                (num != null && num == 1100000) ? StringKeys.getString("") :
                                        (num != null && num == 9007) ? StringKeys.getString("") :
                                                (num != null && num == 8020) ? StringKeys.getString("") : "";
    }

    public static final void reportEvent(Context context, Integer num, String eventKey, long duration, String desc, String extra, String channel) {
        if (context != null) {
            String code = codeFor(num);
            PermissionManager permissionManager = PermissionManager.getInstance(context);
            EventReporter.getInstance().report(StringKeys.getString(""), eventKey, code, duration, desc, extra, null, permissionManager.getToken(), channel);
        }
    }

    public static final void reportError(String eventKey, String desc, Integer num, long duration, String extra) {
        EventReporter.getInstance().reportError(StringKeys.getString(""), eventKey, desc, duration, num != null ? num.toString() : null, extra);
    }
}
