package app.media.source;

public interface PlayerCallback {
    void setMuted(boolean muted);
    void setSource(String url);
    void start();
    void pause();
    void stop();
    void release();

    void onProgress(int what);
    void onRelease();
    void onDetachFromWindow();


    void reset();

    final class DefaultImpls {
        public static void release(PlayerCallback callback) {

        }
    }
}
