// Stand-in for the lib7z archive library's extraction callback (the library is not served):
// written from this app's callers.
package com.hzy.lib7z;

/** Progress of one archive extraction, reported by {@link Z7Extractor}. */
public interface IExtractCallback {
    /** The number of entries the archive holds, before the first is written. */
    default void onGetFileNum(int count) {
    }

    /** Extraction begins. */
    default void onStart() {
    }

    /** One entry (its name and size in bytes) is being written. */
    default void onProgress(String name, long size) {
    }

    /** Extraction failed; code is one of Z7Extractor's ERROR_ codes. */
    void onError(int code, String message);

    /** Every entry has been written. */
    void onSucceed();
}
