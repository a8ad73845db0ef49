package app.media.source;

public interface Callback2<T> {
    void release();
    void clear();
}
