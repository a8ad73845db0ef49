package app.feature.base;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ui.lifecycle.coroutine.BaseActivity;

/** Writes the camera's photos as JPEG: to the uri the caller asked for, else to the pictures folder (then scanned). */
public class PhotoSaver {
    public final BaseActivity activity;
    public String lastPath;

    public PhotoSaver(BaseActivity activity) {
        this.activity = activity;
    }

    public String save(Bitmap bitmap, Uri uri) throws IOException {
        if (uri != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException(String.valueOf(uri));
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            lastPath = uri.toString();
            return lastPath;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException(dir.getPath());
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        lastPath = file.getPath();
        MediaScannerConnection.scanFile(activity, new String[]{lastPath}, null, null);
        return lastPath;
    }
}
