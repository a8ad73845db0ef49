package app.device.core.util;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.device.AppFacade;
import app.util3.RolloutBucket;
import app.util3.SampleBucket;
import app.ads.util.StringKeys;

public class PermissionChecker2 {

    public static boolean isPercentAllowed() {

        int defaultVal = 100;
        int percent = defaultVal;
        String s = AppFacade.getConfig(StringKeys.decode(""), "");

        if (!TextUtils.isEmpty(s)) {
            try {
                percent = Integer.parseInt(s);
            } catch (Exception ignored) {
                percent = defaultVal;
            }
        }
        return RolloutBucket.isInRollout(AppFacade.getContext(), percent);
    }

    public static boolean isRolloutAllowed() {

        if (AppFacade.isTestMode())
            return true;

        return RolloutBucket.isInRollout(AppFacade.getContext(), 1);
    }

    public static boolean isSampleAllowed(Context ctx) {
        return SampleBucket.isInSample(ctx, 1);
    }

    public static boolean isSampleAllowed2(Context context) {
        return SampleBucket.isInSample(context, 1);
    }

    public static boolean isSampleAllowed3(Context context) {
        return SampleBucket.isInSample(context, 1);
    }

    public static boolean isRolloutAllowed2(Context ctx) {
        return RolloutBucket.isInRollout(ctx, 1);
    }

    public static boolean isBluetoothAllowed(Context context) {
        return RolloutBucket.isInRollout(context, 1);
    }
}
