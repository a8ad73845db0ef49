package app.face.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.util.StringKeys;

import snow.VideoResultActivity;

public final class DetailLauncher {

    public static final void launch(final Context context, final VideoItem videoItem) {
        Intent intent = new Intent(context, VideoResultActivity.class);
        intent.putExtra(StringKeys.get(""), videoItem);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
}
