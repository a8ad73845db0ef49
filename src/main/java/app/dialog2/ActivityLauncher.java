package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.ContentActivity;

import app.ads.util.StringKeys;

public final class ActivityLauncher {
    public static final void launch(Context context, String str) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(StringKeys.decode(""), str);
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-Activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchDefault(Context context, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        launch(context, str);
    }
}
