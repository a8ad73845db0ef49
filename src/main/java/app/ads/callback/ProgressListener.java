package app.ads.callback;

public interface ProgressListener {
    void onProgress(int progressPercent);
}
