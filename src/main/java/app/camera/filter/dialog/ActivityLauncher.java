package app.camera.filter.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.CompareActivity;

import app.ads.util.StringKeys;

public final class ActivityLauncher {

    public static final void start(Context ctx, String uri1, String uri2) {
        Intent intent = new Intent(ctx, CompareActivity.class);
        intent.putExtra(StringKeys.decode(""), uri1);
        intent.putExtra(StringKeys.decode(""), uri2);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
