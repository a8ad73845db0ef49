package app.config.store;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;

import app.ads.view.ImageInfo;

/** The saved image's file: its details, its siblings of the same name, and renaming it. */
public final class MediaScanHelper {
    public final Context context;

    public MediaScanHelper(Context context) {
        this.context = context;
    }

    /** Shows the image's name, size and date in a dialog with the given title. */
    public static void showInfo(ImageInfo imageInfo, Activity activity, int titleRes) {
        StringBuilder text = new StringBuilder();
        if (imageInfo.name != null) {
            text.append(imageInfo.name).append('\n');
        }
        if (imageInfo.sizeText != null) {
            text.append(imageInfo.sizeText).append('\n');
        }
        if (imageInfo.dateText != null) {
            text.append(imageInfo.dateText);
        }
        new AlertDialog.Builder(activity).setTitle(titleRes).setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The paths of the files in the same folder whose names start with the file's base name. */
    public static ArrayList<String> findMatches(Context context, String filePath) {
        ArrayList<String> result = new ArrayList<>();
        File file = new File(filePath);
        File dir = file.getParentFile();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File[] siblings = dir == null ? null : dir.listFiles();
        if (siblings != null) {
            for (File sibling : siblings) {
                if (sibling.isFile() && sibling.getName().startsWith(base)) {
                    result.add(sibling.getAbsolutePath());
                }
            }
        }
        return result;
    }

    /** Renames the image to newName (keeping its extension) and scans it; false when it failed. */
    public final boolean scanFile(String imagePath, String newName) {
        File file = new File(imagePath);
        if (!file.exists() || newName == null || newName.isEmpty()) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File target = new File(file.getParentFile(), newName + (dot >= 0 ? name.substring(dot) : ""));
        if (target.exists() || !file.renameTo(target)) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{imagePath, target.getAbsolutePath()}, null, null);
        return true;
    }
}
