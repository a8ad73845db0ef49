package app.ads.download;

/**
 * Told how a download goes: its progress (percent), success, or failure with a code and message.
 */
public interface ApplyUpdateTask {
    void onProgress(int percent);

    void onSuccess();

    void onFailed(int code, String message);
}
