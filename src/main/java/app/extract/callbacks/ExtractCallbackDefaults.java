/*
 * Holds empty static bodies for the onGetFileNum, onProgress, onStart and onSucceed callbacks;
 * each takes the callback as its first argument and does nothing.
 */
package app.extract.callbacks;

import com.hzy.lib7z.IExtractCallback;

/**
 * No-op default implementations of the {@link IExtractCallback} methods.
 */
public final class ExtractCallbackDefaults {

    public static void $default$onGetFileNum(IExtractCallback callback, int num) {}

    public static void $default$onProgress(IExtractCallback callback, String name,
                                           long size) {}

    public static void $default$onStart(IExtractCallback callback) {}

    public static void $default$onSucceed(IExtractCallback callback) {}

}
