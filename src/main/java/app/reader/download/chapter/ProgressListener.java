package app.reader.download.chapter;

/** The filter strength slider: its value as it moves, its start and its stop. */
public interface ProgressListener {
    void onProgress(int percent);

    void onProgressStart(int progress);

    void onProgressStop();
}
