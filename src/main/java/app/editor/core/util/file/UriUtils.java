package app.editor.core.util.file;

import android.content.Context;
import android.net.Uri;

import app.bitmap.util.MediaPathResolver;

/** The file path behind a content or file uri. */
public final class UriUtils {

    private UriUtils() {
    }

    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        return MediaPathResolver.getPath(context, uri);
    }
}
