package app.archive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.music.MusicPhotoPreviewActivity;

import app.ads.util.StringKeys;

public final class PhotoPreviewLauncher {
    public static final String ITEM_KEY = StringKeys.decode("");
    public static final String FLAG_KEY = StringKeys.decode("");

    public static final void start(Context context, MediaItem2 photo, String str, boolean fromEdit) {
        Intent intent = new Intent(context, MusicPhotoPreviewActivity.class);
        intent.putExtra(StringKeys.decode(""), str);
        intent.putExtra(ITEM_KEY, photo);
        intent.putExtra(FLAG_KEY, fromEdit);
        if (!fromEdit) {
            context.startActivity(intent);
            return;
        }
        Activity startLaunch;
        if (context instanceof Activity) {
            startLaunch = (Activity) context;
        } else {
            startLaunch = null;
        }
        if (startLaunch != null) {
            startLaunch.startActivityForResult(intent, 2);
        }
    }

    public static void startDefault(Context context, MediaItem2 photo, String str, boolean fromEdit, int i, Object obj) {
        boolean z;
        if ((i & 8) != 0) {
            z = false;
        } else {
            z = fromEdit;
        }
        start(context, photo, str, z);
    }
}
