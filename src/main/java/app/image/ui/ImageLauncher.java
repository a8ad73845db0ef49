package app.image.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import snow.PhotoPreviewActivity3;

import app.ads.util.StringKeys;
import app.ads.util.preview.type.listener.PreviewSource;

public final class ImageLauncher {
    static {
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
    }

    public static final void launch(Context context, String str, PreviewSource callback2) {
        Intent intent = new Intent(context, PhotoPreviewActivity3.class);
        intent.putExtra(StringKeys.get(""), str);
        intent.putExtra(StringKeys.get(""), callback2.getType());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final void launchWithIndex(Context context, String str, int i, PreviewSource callback2) {
        Intent intent = new Intent(context, PhotoPreviewActivity3.class);
        intent.putExtra(StringKeys.get(""), callback2.getType());
        intent.putExtra(StringKeys.get(""), str);
        intent.putExtra(StringKeys.get(""), i);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
