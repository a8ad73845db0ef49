package sdk.app.metrics;

import android.content.Context;
import android.content.pm.PackageManager;

import app.channel.migration.ChannelReader;

public final class MetricsKeys {
    private MetricsKeys() {
    }

    public static String getChannel(Context context) {
        return ChannelReader.getChannel(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
