package app.peltadex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.EditActivity;

import app.ads.util.StringKeys;
import app.main.base.feature.edit.model.type.EditMode;

public final class ImageViewerLauncher {

    public static final void launch(Context context, String path, EditMode types) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(StringKeys.decode(""), path);
        intent.putExtra(StringKeys.decode(""), types.getType());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final void launchWithIndex(Context context, String path, int index, EditMode types) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(StringKeys.decode(""), types.getType());
        intent.putExtra(StringKeys.decode(""), path);
        intent.putExtra(StringKeys.decode(""), index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
