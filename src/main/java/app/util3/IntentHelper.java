package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Whether the store page intents have an app to open them. */
public final class IntentHelper {
    public static boolean isViewIntentSafe(Context context) {
        return canResolve(context, new Intent(Intent.ACTION_VIEW, Uri.parse("http://")));
    }

    public static boolean isMarketIntentSafe(Context context) {
        return canResolve(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static boolean canResolve(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
