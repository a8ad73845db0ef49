package app.camera.ui.util;

import android.app.Application;
import android.content.Context;

import app.cache.core.ConfigNodeUtils;
import app.ads.util.StringKeys;
import ads.cache.loader.AdLoader;
import app.broadcast.AppStorage;

public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();

    /**
     * True khi cấu hình bật loại đó và không bị tắt toàn cục.
     * Fallback = false → tắt ngầm khi thiếu cấu hình.
     */
    public final boolean isEnabled(int adType) {
        if (!ConfigNodeUtils.isDisabled()) {

            switch (adType) {
                case 1:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;
                case 2:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;
                case 3:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;
                case 4:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;
                case 5:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;
                case 6:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;
                case 7:
                    return AppStorage.getIntOr(StringKeys.get(""), StringKeys.get(""), 0) == 1;

                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Gọi AdLoader nếu được bật; nếu tắt → no-op.
     */
    public final void show(Context context, int adType) {
        if (!isEnabled(adType)) return;
        if (context == null) return;

        Context appCtx = (context instanceof Application)
                ? context
                : context.getApplicationContext();

        AdLoader.load(appCtx, 93);
    }
}
