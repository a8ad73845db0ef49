package app.cache.storage2;

import android.content.Context;

import java.io.File;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirectory {
    public static final CacheDirectory INSTANCE = new CacheDirectory();

    public final String createDirectory(Context context, String subDir) {
        Intrinsics.checkNotNullParameter(context, StringKeys.get(""));
        Intrinsics.checkNotNullParameter(subDir, StringKeys.get(""));

        File cacheDir = new File(context.getCacheDir(), subDir);
        cacheDir.mkdirs();

        String dirPath = cacheDir.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(dirPath, StringKeys.get(""));
        return dirPath;
    }
}
