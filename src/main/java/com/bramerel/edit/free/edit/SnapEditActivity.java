package com.bramerel.edit.free.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.util.StringKeys;
import snow.ImageEditActivity;

/**
 * Opens the photo editor on a photo: joined to snow.ImageEditActivity, which reads the photo path
 * under its (hidden) key. The page the editor is opened from and the record/mode ride along.
 */
public final class SnapEditActivity {
    public static final String EXTRA_FROM = "snap_edit_from";
    public static final String EXTRA_MODE = "snap_edit_mode";

    private SnapEditActivity() {
    }

    public static Intent intentOf(Context context, String photoPath, String fromPage, int mode) {
        Intent intent = new Intent(context, ImageEditActivity.class);
        intent.putExtra(StringKeys.decode(""), photoPath);
        intent.putExtra(EXTRA_FROM, fromPage);
        intent.putExtra(EXTRA_MODE, mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, String photoPath, String fromPage, int mode) {
        if (context != null) {
            context.startActivity(intentOf(context, photoPath, fromPage, mode));
        }
    }

    public static void start(Activity activity, String photoPath, String fromPage, int mode) {
        start((Context) activity, photoPath, fromPage, mode);
    }
}
