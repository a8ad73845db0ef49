package app.ads.callbacks;

public interface Callback2 {
    void release();
}
