package app.wallpaper.classify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public interface ShareHelper {
    Activity getActivity();

    int getShareType();

    void shareImage(Context context, String str, Bitmap bitmap, String str2, Boolean bool, String str3);
}
