package app.ui.share;

import android.app.Activity;

import java.util.ArrayList;

import app.share.model2.ShareLauncher;

public class ShareUtils {
    public static void share(Activity activity, ArrayList<String> list, boolean enabled, String text, int value) {
        ShareLauncher.launch(activity, list, enabled, text, value);
    }
}
