package app.ads.callbacks;

public interface Releasable {
    void release();
}
