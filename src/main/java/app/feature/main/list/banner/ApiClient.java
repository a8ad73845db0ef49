package app.feature.main.list.banner;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.wallpaper.classify.WallPaperProvider;
import app.broadcast.AppStorage;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public final boolean isOptionOne() {
        String k = StringKeys.key("");
        String n = StringKeys.key("");
        int v = AppStorage.INSTANCE.getIntOr(k, n, 1);
        return v == 1;
    }


    public final boolean isOptionTwo() {
        String k3 = StringKeys.key("");
        String k4 = StringKeys.key("");
        int vv = AppStorage.INSTANCE.getIntOr(k3, k4, 1);
        return vv == 1;
    }

    public final boolean isOptionThree() {
        String k5 = StringKeys.key("");
        String k6 = StringKeys.key("");
        int vvv = AppStorage.INSTANCE.getIntOr(k5, k6, 1);
        return vvv == 1;
    }

    public final boolean isOptionFour() {
        String k5 = StringKeys.key("");
        String k6 = StringKeys.key("");
        int vvv = AppStorage.INSTANCE.getIntOr(k5, k6, 1);
        return vvv == 1;
    }

    public final boolean isOptionFive() {
        String k7 = StringKeys.key("");
        String k8 = StringKeys.key("");
        int f = AppStorage.INSTANCE.getIntOr(k7, k8, 1);
        return f == 1;
    }

    public final boolean isOptionSix() {
        String k5 = StringKeys.key("");
        String k6 = StringKeys.key("");
        int vvv = AppStorage.INSTANCE.getIntOr(k5, k6, 1);
        return vvv == 1;
    }

    public final boolean isAllowed() {
        if (!FeatureFlags.isEnabled()) return false;

        boolean noAds = WallPaperProvider.INSTANCE.isEnabled();
        return noAds || FeatureFlags.isTestMode();
    }
}
