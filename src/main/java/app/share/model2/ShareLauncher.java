package app.share.model2;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import snow.PickShareAppActivity;

import app.ads.util.StringKeys;

public class ShareLauncher {

    static {
        StringKeys.decode("");
    }

    public static void launch(
            Activity activity,
            ArrayList<String> imagePaths,
            boolean forceDownload,
            String storageRootPath,
            int requestCode) {

        if (activity == null || imagePaths == null)
            return;

        Intent intent = PickShareAppActivity.createIntent(
                activity,
                imagePaths,
                forceDownload,
                storageRootPath);

        activity.startActivityForResult(intent, requestCode);
    }
}
