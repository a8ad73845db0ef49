package app.ads.view;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;

/** Shares the photos picked in the picker (their paths and thumbnails) instead of returning them. */
public interface ShareCallback {
    void share(Activity activity, ArrayList<String> paths, ArrayList<Bitmap> thumbnails);
}
