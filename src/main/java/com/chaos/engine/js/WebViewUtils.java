/*
 * Static helpers for the engine: loadScript adds a script element with the given src to the
 * current page by running JavaScript through loadUrl, and clearWebCache wipes WebView icons, web
 * storage and the app's cache folders, using deleteRecursive for the files.
 */
package com.chaos.engine.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.File;

public class WebViewUtils {

    public static void loadScript(@NonNull WebView view, @NonNull String source) {
        view.loadUrl("javascript:" + buildScriptTag(view.getContext(), source));
    }

    /**
     * source goes into a double-quoted JavaScript string without escaping, so it must not contain
     * double quotes or backslashes.
     */
    public static String buildScriptTag(@NonNull Context context, @NonNull String source) {
        return "var newscript = document.createElement(\"script\");" +
                "newscript.src=\"" + source + "\";" +
                "document.body.appendChild(newscript);";
    }

    /**
     * Depth-first: children are visited before their parent, and only non-directory entries are
     * deleted, so the directories themselves stay in place.
     */
    public static void deleteRecursive(final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File child : files) {
                deleteRecursive(child.getAbsolutePath());
            }
        }
        if (!file.isDirectory()) {
            file.delete();
        } else {
            int length = file.listFiles().length;
        }
    }

    /**
     * 清空webView缓存
     */
    public static void clearWebCache(Context context) {
        // Each step has its own try so that a failure in one does not stop the ones after it.
        try {
            WebIconDatabase.getInstance().removeAllIcons();
        } catch (Exception ignore) {
        }
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Exception ignore) {
        }
        try {
            final File dir = context.getCacheDir();
            File parentFile = null;
            if (dir != null && dir.exists()) {
                // If the cache directory is missing, parentFile stays null and the app_webview
                // cache below is skipped as well.
                parentFile = dir.getParentFile();
                deleteRecursive(dir.getAbsolutePath());
            }

            if (parentFile != null && parentFile.exists()) {
                // Looks for the Cache folder inside app_webview, which sits beside the cache
                // directory under the same parent.
                File webviewFile = new File(parentFile, "app_webview");
                if (webviewFile.exists()) {
                    File cacheFile = new File(webviewFile, "Cache");
                    if (cacheFile.exists()) {
                        deleteRecursive(cacheFile.getAbsolutePath());
                    }

                }
            }
        } catch (Exception ignore) {
        }
    }
}
