/* Stand-in for Tinker's SharePatchFileUtil (Tinker is not served): the patch folder and file names. */
package com.tencent.tinker.loader.shareutil;

import android.content.Context;

import java.io.File;

public class SharePatchFileUtil {
    public static File getPatchDirectory(Context context) {
        return new File(context.getApplicationInfo().dataDir, "tinker");
    }

    public static String getPatchVersionDirectory(String version) {
        return version == null || version.length() != 32 ? null : "patch-" + version.substring(0, 8);
    }

    public static String getPatchVersionFile(String version) {
        return version == null || version.length() != 32 ? null : getPatchVersionDirectory(version) + ".apk";
    }

    public static boolean isLegalFile(File file) {
        return file != null && file.exists() && file.canRead() && file.isFile() && file.length() > 0;
    }
}
